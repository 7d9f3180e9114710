// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A button that starts sign-in with the given publish permissions. A click listener set from
 * outside runs first, then the sign-in.
 */
public class LoginButton extends Button {
    private List<String> publishPermissions = new ArrayList<String>();
    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;
    private OnClickListener externalListener;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Facebook");
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (externalListener != null) {
                    externalListener.onClick(v);
                }
                LoginManager.getInstance().registerCallback(callbackManager, callback);
                // This always signs in, passing no activity. The SDK's button uses its host
                // activity and offers sign-out when someone is already signed in.
                LoginManager.getInstance().logInWithPublishPermissions(null, publishPermissions);
            }
        });
    }

    public void setPublishPermissions(List<String> permissions) {
        publishPermissions = permissions;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        externalListener = listener;
    }
}
