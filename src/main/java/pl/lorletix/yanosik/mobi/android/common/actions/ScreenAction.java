/*
 * Maps screen actions to the activity class to open; an action is identified either by an integer
 * id or by a name found inside an action string. getTargetClass reloads Activation from
 * preferences first, so the login check sees current stored data. The classes from
 * AppConfig.getScanClass and getOfferClass are read once, when the enum constants are created.
 * AppConfig must therefore hold them before ScreenAction is first used, or those entries keep
 * null.
 */
package pl.lorletix.yanosik.mobi.android.common.actions;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.InsuranceInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukMode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.qr.QrScannerActivity;

/**
 * Akcje wymagajace otwarcia ekranu. Dla zalogowanego uzytkownika wybierana jest klasa glowna,
 * w przeciwnym razie klasa druga.
 */
public enum ScreenAction {
    WEB_VIEW(0, "action_act_webview", WebViewActivity.class, WebViewActivity.class, WebViewActivity.class),
    CAR_SCAN_INFO(1, "action_act_mycar", CarAddInfoActivity.class, CukMode.CAR_ADD, AppConfig.getScanClass(), WebViewActivity.class),
    CUK(2, "action_act_cuk", CarAddInfoActivity.class, CukMode.OC, AppConfig.getScanClass(), WebViewActivity.class),
    AUTOSTOP_OFFER(3, "action_act_autostop_offer", AppConfig.getOfferClass(), AppConfig.getOfferClass(), AppConfig.getOfferClass()),
    BENEFIA(4, "action_act_benefia", InsuranceInfoActivity.class, InsuranceInfoActivity.class, WebViewActivity.class),
    PAYOSIK(5, "action_act_payosik_scan", QrScannerActivity.class, QrScannerActivity.class, QrScannerActivity.class);

    private final int actionId;
    private final String actionName;
    private final Class<?> primaryClass;
    private final Class<?> secondaryClass;
    private final Class<?> fallbackClass;
    private final Enum extra;

    ScreenAction(int id, String name, Class<?> primaryClass, Class<?> secondaryClass, Class<?> fallbackClass) {
        this.actionId = id;
        this.actionName = name;
        this.primaryClass = primaryClass;
        this.secondaryClass = secondaryClass;
        extra = null;
        this.fallbackClass = fallbackClass;
    }

    /**
     * The extra value is a CukMode for the two entries that use this form and is null for all
     * other entries; it is passed alongside the target class.
     */
    ScreenAction(int id, String name, Class<?> primaryClass, Enum extra, Class<?> secondaryClass, Class<?> fallbackClass) {
        this.actionId = id;
        this.actionName = name;
        this.primaryClass = primaryClass;
        this.secondaryClass = secondaryClass;
        this.extra = extra;
        this.fallbackClass = fallbackClass;
    }

    public Enum getExtra() {
        return extra;
    }

    public int getId() {
        return actionId;
    }

    public Class<?> getTargetClass() {
        Activation.getInstance().loadPreferences();
        // When featureC is set, every action resolves to its fallback class regardless of login;
        // for example, BENEFIA then opens WebViewActivity instead of InsuranceInfoActivity.
        if (AppConfig.featureC) {
            return fallbackClass;
        } else {
            return Activation.getInstance().isUserLoggedIn() ? primaryClass : secondaryClass;
        }
    }

    public String getActionName() {
        return actionName;
    }

    public static ScreenAction fromId(int id) {
        for (ScreenAction action : values()) {
            if (action.getId() == id) {
                return action;
            }
        }
        // An unknown id falls back to WEB_VIEW instead of returning null.
        return WEB_VIEW;
    }

    public static ScreenAction fromAction(String action) {
        for (ScreenAction screenAction : values()) {
            // Matching is by substring and stops at the first constant in declaration order, so an
            // action string containing action_act_cuk yields CUK; a null action throws.
            if (action.contains(screenAction.getActionName())) {
                return screenAction;
            }
        }
        return WEB_VIEW;
    }
}
