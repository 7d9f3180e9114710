// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    /**
     * Only the token is taken here; the SDK's constructor also takes the granted and denied
     * permissions.
     */
    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
