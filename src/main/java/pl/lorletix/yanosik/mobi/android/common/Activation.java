/*
 * Keeps the user's registration and activation data in one lazily created instance, backed by
 * SharedPreferences from PreferenceStore. loadPreferences reads its eleven keys into the instance
 * fields. It then calls updateStaticInfo, which copies some of them into public static current*
 * fields that other code reads without the instance, such as AdsUrlBuilder and isUserLoggedIn.
 * Each save method writes its keys, commits, then calls loadPreferences, so the fields and the
 * static copies match storage. The instance is built from MainApplication.context, so that context
 * must be set before the first getInstance call.
 */
package pl.lorletix.yanosik.mobi.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;

/**
 * Klasa przechowujaca dane rejestracji i aktywacji uzytkownika
 */

public class Activation {

    private static Activation instance = null;

    private String login;
    private String nick;
    private String password;
    private String email;
    private long activationId;
    private String referenceCode;
    private String portalLogin;
    private String portalPassword;
    private String portalEmail;
    private long creandiId;
    private String phoneNumber;
    private Context context;

    public static Activation getInstance() {
        if (instance == null) {
            instance = new Activation(MainApplication.context);
        }
        return instance;
    }

    /**
     * Clearing the instance makes the next getInstance build a new object that rereads all keys;
     * the static current* fields keep their old values until then.
     */
    public static void resetInstance() {
        instance = null;
    }

    private Activation(Context context) {
        this.context = context;
        loadPreferences();
        DebugLog.debug("AppActivation start");
    }

    /**
     * Static snapshot refreshed by updateStaticInfo on every load. The phone number, reference
     * code and portal fields have no copy here, and these stay at 0 or null until the first
     * instance loads.
     */
    public static long currentActivationId;
    public static String currentLogin;
    public static String currentNick;
    public static String currentPassword;
    public static String currentEmail;
    public static long currentCreandiId;

    public void loadPreferences() {
        try {
            SharedPreferences prefs = PreferenceStore.getInstance(context).getPreferences();
            login = prefs.getString("login", "");
            nick = prefs.getString("nick", "");
            password = prefs.getString("password", "");
            email = prefs.getString("email", "");
            activationId = prefs.getLong("activation_id", 0);
            referenceCode = prefs.getString("reference_code", "");
            portalLogin = prefs.getString("portal_login", "");
            portalPassword = prefs.getString("portal_password", "");
            portalEmail = prefs.getString("portal_email", "");
            creandiId = prefs.getLong("creandi_id", 0);
            phoneNumber = prefs.getString("phoneNumber", "");
            DebugLog.debug("AppActivation: " + login + " / " + nick + " / " + activationId + " / " + email + " / " + creandiId + " / " + portalEmail + " / " + phoneNumber);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        updateStaticInfo();
    }

    /**
     * Activated means a non-zero activation id and a non-empty login; with the defaults of 0 and
     * an empty string, a fresh install reports false.
     */
    public boolean isActivated() {
        if (activationId != 0 && !login.equals("")) {
            return true;
        }
        return false;
    }

    public boolean hasPhoneNumber() {
        DebugLog.debug("AppActivation - phoneNumber: " + phoneNumber);
        return !TextUtils.isEmpty(phoneNumber);
    }

    /**
     * Stores the login, nick, password and activation id from registration; commit writes
     * synchronously, so the loadPreferences call that follows reads the new values.
     */
    public void saveRegistration(ActivationResponseMessage msg) {
        try {
            SharedPreferences.Editor editor = PreferenceStore.getInstance(context).getPreferences().edit();
            editor.putString("login", msg.getLogin());
            editor.putString("nick", msg.getNick());
            editor.putString("password", msg.getPassword());
            editor.putLong("activation_id", msg.getActivationId());
            editor.commit();
            loadPreferences();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Unlike saveRegistration, this writes only the activation id and takes the login from the
     * nickname, leaving the stored nick and password as they were.
     */
    public void saveActivation(FlotisActivationResponseMessage msg) {
        try {
            SharedPreferences.Editor editor = PreferenceStore.getInstance(context).getPreferences().edit();
            editor.putLong("activation_id", msg.getActivationId());
            editor.putString("login", msg.getNickname());
            editor.commit();
            loadPreferences();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public void saveEmail(String email) {
        try {
            this.email = email;
            SharedPreferences.Editor editor = PreferenceStore.getInstance(context).getPreferences().edit();
            editor.putString("email", email);
            editor.commit();
            loadPreferences();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Reads the static email copy, not the instance field, so it reflects the last load. A
     * non-empty email wins; otherwise the stored IS_USER_LOGGED_IN flag is used if present. With
     * an empty email and no flag, the result is false.
     */
    public boolean isUserLoggedIn() {
        if (currentEmail != null && !currentEmail.equals("")) {
            return true;
        } else if (AppPreferences.contains(PreferenceKey.IS_USER_LOGGED_IN)) {
            return AppPreferences.getBoolean(PreferenceKey.IS_USER_LOGGED_IN);
        }
        return false;
    }

    public void savePhoneNumber(String number) {
        try {
            // The field is set before the write so it keeps the new number even if the commit or
            // the reload fails.
            this.phoneNumber = number;
            SharedPreferences.Editor editor = PreferenceStore.getInstance(context).getPreferences().edit();
            editor.putString("phoneNumber", number);
            editor.commit();
            loadPreferences();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public void updateStaticInfo() {
        currentActivationId = activationId;
        currentLogin = login;
        currentNick = nick;
        currentPassword = password;
        currentEmail = email;
        currentCreandiId = creandiId;
        DebugLog.debug("AppActivation: updateInfo " + login + " / " + nick + " / " + activationId + " / " + email + " / " + creandiId);
    }

    public String getNick() {
        return nick;
    }

    public String getEmail() {
        return email;
    }

    public long getActivationId() {
        return activationId;
    }

    public long getCreandiId() {
        return creandiId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
