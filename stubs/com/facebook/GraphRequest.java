// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * A Graph API request. With nobody signed in and no Graph server, each request completes on the
 * main thread with an error response and no data.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public final void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Here executeAsync returns nothing and never reads the parameters. The SDK's version sends
     * them over the network and returns a GraphRequestAsyncTask.
     */
    public final void executeAsync() {
        final GraphResponse response = new GraphResponse(null, new FacebookRequestError(
                FacebookRequestError.Category.LOGIN_RECOVERABLE,
                accessToken == null ? "No access token" : "The Graph API is not available"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(null, response);
                }
            }
        });
    }
}
