/*
 * Sends a fastjson object as a UTF-8 JSON POST body and returns the reply body as a string.
 */
package com.bralazo.common.http;

import com.alibaba.fastjson.JSONObject;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class HttpsClient {
    //POST JSON(UTF-8)，返回应答正文
    public static String sendJson(String url, JSONObject json) throws Exception {
        // URI.create throws IllegalArgumentException when the url text is malformed.
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/json; charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(json.toJSONString()))
                .build();
        // Each call builds a new HttpClient and blocks until the reply arrives; the body is
        // returned for any status code.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}
