package pl.lorletix.yanosik.mobi.android.common.share.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Klasa opisująca obiekt obsługujący zdarzenie logowania do Facebooka.
 */
class LoginCallback implements FacebookCallback {
    /**
     * Holds a strong reference to the owner. The owner registers this object with LoginManager in
     * its constructor.
     */
    final FacebookShare owner;

    /**
     * Tworzy obiekt zdarzeniowy obsługi logowania do Facebooka.
     *
     * @param owner posiadający obiekt udostępniania
     */
    LoginCallback(FacebookShare owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object loginResult) {
        onLoginSuccess((LoginResult) loginResult);
    }

    public void onLoginSuccess(LoginResult loginResult) {
        // Shares only if setData stored data before the login finished.
        if (owner.data != null)
            owner.doShare(owner.data);

    }

    /**
     * A cancelled or failed login ends without sharing and without a listener call.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
