/*
 * Shares content through the Facebook SDK and reports the outcome to the ShareListener. setData
 * stores the content and either asks LoginManager for publish permission, after which
 * LoginCallback calls doShare, or calls doShare at once; ShareApi then reports back to onSuccess
 * or onError here. Some error categories get one retry, tracked by the retried flag, and notices
 * appear as Crouton messages on the calling activity. The caller must forward its onActivityResult
 * here for the login result to arrive.
 */
package pl.lorletix.yanosik.mobi.android.common.share.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.share.ShareRequest;
import pl.lorletix.yanosik.mobi.android.common.share.ShareResult;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Klasa udostępniania mediów w serwisie Facebook.
 */
public class FacebookShare extends ShareRequest<ShareContent>
        implements FacebookCallback {
    /**
     * Requested at login and checked with containsAll against the current token's permissions.
     */
    public static final List<String> PUBLISH_PERMISSIONS =
            Arrays.asList(new String[]{"publish_actions"});

    /**
     * Weak, so this object does not keep the calling activity alive; guarded notices and login
     * requests are skipped once it is gone.
     */
    private final WeakReference<Activity> activityRef;

    /**
     * Fed by onActivityResult; routes login results to the callback registered with it.
     */
    private CallbackManager callbackManager;
    /**
     * True once the current request has been retried after an error; doShare also uses it to skip
     * the info notice on the retry.
     */
    private boolean retried;

    /**
     * Holds this object as owner, so a successful login can start the share with the stored data.
     */
    private FacebookCallback<LoginResult> loginCallback =
            new LoginCallback(this);

    /**
     * Tworzy obiekt udostępniania z określoną aktywnością wywołującą.
     *
     * @param activity aktywność wywołująca
     */
    public FacebookShare(Activity activity) {
        // The SDK is initialized with the activity before the callback manager and login manager
        // below are used.
        FacebookSdk.sdkInitialize(activity);

        this.activityRef = new WeakReference<>(activity);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                loginCallback);
    }

    /**
     * Ustawia dane do udostępnienia i rozpoczyna udostępnianie,
     * w razie potrzeby najpierw prosząc o uprawnienia do publikacji.
     *
     * @param data dane
     */
    @Override
    public void setData(ShareContent data) {
        super.setData(data);

        // Each new request gets a fresh retry allowance.
        retried = false;
        // Login is requested when there is no token or the token lacks any publish permission;
        // otherwise the share starts at once. If the activity is gone, nothing starts, though the
        // data stays stored.
        if (AccessToken.getCurrentAccessToken() == null ||
                (AccessToken.getCurrentAccessToken() != null &&
                        !AccessToken.getCurrentAccessToken().getPermissions()
                                .containsAll(PUBLISH_PERMISSIONS))) {
            if (activityRef.get() != null)
                LoginManager.getInstance().logInWithPublishPermissions(
                        activityRef.get(), PUBLISH_PERMISSIONS);
        } else
            doShare(data);
    }

    /**
     * Called by LoginCallback and DvrShareManager to start sharing. Results come back to this
     * object's FacebookCallback methods.
     */
    public final void doShare(ShareContent data) {
        // The info notice shows only on the first attempt, so an onError retry does not repeat it.
        if (!retried) {
            if (activityRef.get() != null)
                Crouton
                        .makeText(activityRef.get(),
                                StringRes.gamification_share_info,
                                Style.INFO)
                        .show();
        }
        ShareApi.share(data, this);
    }


    /**
     * Obsługuje wiadomość zwrotną dla aktywności wywołującej udostępnianie.
     *
     * @param requestCode identyfikator żądania
     * @param resultCode  kod wiadomości zwrotnej
     * @param data        obiekt danych zwracanych przez aktywność
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the activity's own onActivityResult; without it the login result
        // never reaches loginCallback and the share does not start.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Obsługuje wynik udostępniania.
     *
     * @param result wynik udostępniania
     */
    public void handleResult(Sharer.Result result) {
        DebugLog.debug("Facebook: Sharer.Result " + result.getPostId());
        DebugLog.debug("FB Plik udostępniony " + result.getPostId());
        Crouton
                .makeText(activityRef.get(),
                        StringRes.gamification_share_info_ok,
                        Style.INFO)
                .show();
        if (listener != null)
            listener.onShareResult(ShareResult.OK);
    }

    @Override
    public void onSuccess(Object result) {
        // The callback is raw, so the result arrives as Object; ShareApi supplies a Sharer.Result.
        handleResult((Sharer.Result) result);
    }

    @Override
    public void onCancel() {
        // A cancelled share is only logged; the listener gets no result.
        DebugLog.debug("Facebook: Sharer.Result onCancel");
    }

    @Override
    public void onError(FacebookException exception) {
        DebugLog.debug("Facebook: Sharer.Result exception: " +
                exception.toString() + "  " + exception.getMessage().toString());
        // Only Graph response errors are examined; any other exception is only logged and the
        // listener is not told.
        if (exception instanceof FacebookGraphResponseException) {
            FacebookGraphResponseException fbException =
                    (FacebookGraphResponseException) exception;
            GraphResponse response = fbException.getGraphResponse();
            if (response != null) {
                FacebookRequestError errors =
                        fbException.getGraphResponse().getError();
                if (errors != null)
                    switch (errors.getCategory()) {
                        // Shows a permissions alert and passes the response to
                        // LoginManager.resolveError; no retry is made and the listener is not
                        // called.
                        case LOGIN_RECOVERABLE:
                            DebugLog.debug(
                                    "Facebook: ErrorMessage Category: LOGIN_RECOVERABLE ");
                            if (activityRef.get() != null) {
                                Crouton
                                        .makeText(activityRef.get(),
                                                StringRes.gamification_share_error_permissions,
                                                Style.ALERT)
                                        .show();
                                LoginManager.getInstance().resolveError(
                                        activityRef.get(), response);
                            }
                            break;
                        // Example: the first failure sees retried false, sets it true and calls
                        // doShare without the info notice; a second failure sees true, shows the
                        // error notice and reports FAIL.
                        case TRANSIENT:
                            DebugLog.debug(
                                    "Facebook: ErrorMessage Category: TRANSIENT " +
                                            retried);
                            if(!retried) {
                                retried = true;
                                doShare(data);
                            }
                            else{
                                if (activityRef.get() != null) {
                                    Crouton
                                            .makeText(activityRef.get(),
                                                    StringRes.gamification_share_error,
                                                    Style.ALERT)
                                            .show();
                                }
                                if (listener != null)
                                    listener.onShareResult(ShareResult.FAIL);
                            }
                            break;

                        // Any other category also gets one retry; after that a no-connection
                        // notice shows when the status is DISCONNECTED and the general share error
                        // otherwise, with FAIL reported either way.
                        default:
                            DebugLog.debug(
                                    "Facebook: ErrorMessage: " + errors.getErrorMessage());
                            if(!retried) {
                                retried = true;
                                doShare(data);
                            }
                            else{
                                if(ConnectionStatusManager.status ==
                                        ConnectionStatus.DISCONNECTED) {
                                    if (activityRef.get() != null) {
                                        Crouton
                                                .makeText(activityRef.get(),
                                                        StringRes.main_no_connection,
                                                        Style.ALERT)
                                                .show();
                                    }
                                    if (listener != null)
                                        listener.onShareResult(ShareResult.FAIL);
                                } else {
                                    if (activityRef.get() != null) {
                                        Crouton
                                                .makeText(activityRef.get(),
                                                        StringRes.gamification_share_error,
                                                        Style.ALERT)
                                                .show();
                                    }
                                    if (listener != null)
                                        listener.onShareResult(ShareResult.FAIL);
                                }
                            }
                    }
            }
        }
    }
}
