/*
 * Sends sample order details through Message2.send and passes only when the parsed reply's errcode
 * is 0.
 */
package com.bralazo.common.http;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import org.junit.Test;

public class Message2Test {
    @Test
    public void sendPushesOrderNotice() throws Exception {
        String reply = Message2.send("o-guest", "20261217001", "大床房", "2026-12-20 12:00", "张三", "海景酒店", "42");
        assertEquals(0, JSON.parseObject(reply).getIntValue("errcode"));
    }
}
