/*
 * Holds one access_token string; a getter reads it, and no setter is shown.
 */
package com.bralazo.Model.weixin;

public class AccessToken {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
