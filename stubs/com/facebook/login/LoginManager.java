// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;

import java.util.Collection;

/**
 * Starts sign-in. There is no Facebook to sign in to, so every attempt ends at once in the
 * registered callback's onError.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callback manager is ignored here. The SDK registers the callback with it, so sign-in
     * results arrive through its onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sign-in is not available; asked for " + permissions));
        }
    }

    /**
     * A recoverable Graph error is resolved by signing in again.
     */
    public void resolveError(Activity activity, GraphResponse response) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sign-in is not available to resolve: "
                    + response.getError().getErrorMessage()));
        }
    }

    public void logOut() {
        // Nobody is signed in, so there is no token to drop.
    }
}
