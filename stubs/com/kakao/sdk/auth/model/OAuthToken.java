// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.model.OAuthToken): the token a Kakao login returns.
package com.kakao.sdk.auth.model;

public class OAuthToken {

    private final String accessToken;

    public OAuthToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
