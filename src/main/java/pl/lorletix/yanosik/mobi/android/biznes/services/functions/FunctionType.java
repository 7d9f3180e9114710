/*
 * Function kinds, each with an integer code. getTitle returns the CRM title for CRM_FUNCTION, the
 * notify string for YANOSIK_FUNCTION, and an empty string for UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.functions;

import android.content.Context;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum FunctionType {
    CRM_FUNCTION(1),
    YANOSIK_FUNCTION(2),
    UNKNOWN(69);

    private final int code;

    FunctionType(int code) {
        this.code = code;
    }

    public String getTitle(Context context){
        return this == CRM_FUNCTION ? context.getResources().getString(R.string.main_function_crm) : this == YANOSIK_FUNCTION ? context.getResources().getString(StringRes.notify) : "";
    }
}
