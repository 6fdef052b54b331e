// Stand-in for the Naver login SDK 4.x (com.nhn.android.naverlogin.data.OAuthErrorCode): why the last login failed.
package com.nhn.android.naverlogin.data;

public enum OAuthErrorCode {

    NONE(""),
    CLIENT_USER_CANCEL("user_cancel");

    private final String code;

    OAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
