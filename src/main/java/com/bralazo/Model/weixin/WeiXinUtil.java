package com.bralazo.Model.weixin;

//微信配置：由账号所有者填写
public class WeiXinUtil {
    //公众号appid
    public static String appid_g = "OFFICIAL_ACCOUNT_APPID";
    //公众号secret
    public static String screct_g = "OFFICIAL_ACCOUNT_SECRET";
    //小程序appid
    public static String appid_c = "MINI_PROGRAM_APPID";
}
