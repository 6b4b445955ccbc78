/*
 * Sends one WeChat template message. It first posts the appid and secret from WeiXinUtil to the
 * stable_token endpoint and reads the access token from the reply. It then builds the message
 * body: the recipient openid, the template id, a mini-program link that carries id, and five
 * colored data fields. Finally it posts that body with the token, so the two calls must run in
 * this order.
 */
package com.bralazo.common.http;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bralazo.Model.weixin.AccessToken;
import com.bralazo.Model.weixin.WeiXinUtil;

public class Message2 {
    //模板消息推送
    public static String send(String openid,String order_num,String h_type,String live_end,String user_name,String hotel_name,String id) throws Exception{

        Gson gson = new Gson();
        String access_token ="";
 	   //获取公众号token
        JSONObject json = new JSONObject();
        json.put("grant_type", "client_credential");
        json.put("appid",WeiXinUtil.appid_g);
        json.put("secret",WeiXinUtil.screct_g);
        String url = "https://api.weixin.qq.com/cgi-bin/stable_token";

        // The reply is parsed with Gson into AccessToken, and only its token string is kept.
        access_token = HttpsClient.sendJson(url, json);
        AccessToken at = gson.fromJson(access_token, AccessToken.class);
        access_token = at.getAccess_token();


        JSONObject jsonObject = new JSONObject();
        //接受者
        jsonObject.put("touser",openid);
        //模板id
        jsonObject.put("template_id","pQLY-9pKW-lD-6PuOlxieatGmuCHOezubTxI99cs7Zo");

        //小程序信息
        JSONObject minprogram = new JSONObject();
        minprogram.put("appid",WeiXinUtil.appid_c);
        // id is appended to the page path exactly as given, with no encoding.
        minprogram.put("pagepath","/pages/push/push?id="+id);
        jsonObject.put("miniprogram",minprogram);
        //模板参数
        JSONObject character_string1 = new JSONObject();
        character_string1.put("value",order_num);
        character_string1.put("color","#173177");
        JSONObject thing6 = new JSONObject();
        thing6.put("value",h_type);
        thing6.put("color","#0000FF");
        JSONObject time11 = new JSONObject();
        time11.put("value",live_end);
        time11.put("color","#173177");
        JSONObject thing10 = new JSONObject();
        thing10.put("value",user_name);
        thing10.put("color","#173177");
        JSONObject thing9 = new JSONObject();
        thing9.put("value",hotel_name);
        thing9.put("color","#173177");

        //data
        JSONObject data = new JSONObject();
        // These keys must match the field names the template defines.
        data.put("character_string1",character_string1);
        data.put("thing6",thing6);
        data.put("time11",time11);
        data.put("thing10",thing10);
        data.put("thing9",thing9);
        jsonObject.put("data",data);

        // The token goes in the query string, not in the JSON body.
        String d_url = "https://api.weixin.qq.com/cgi-bin/message/template/send?access_token="+access_token;

        // The send reply is returned as raw text and is not parsed here.
        return HttpsClient.sendJson(d_url, jsonObject);
    }
}
