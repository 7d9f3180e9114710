/*
 * Insurance companies with numeric codes and localized titles. Codes are not contiguous, so
 * fromCode searches them all and returns UNKNOWN (code 666, empty title) for any unlisted code.
 * Titles come from string resources when the enum class initializes. NOT_AVAILABLE, with code -1,
 * carries the picker prompt text.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum InsuranceCompany {
    OTHER(0, MainApplication.getContext().getResources().getString(StringRes.cuk_company_other)),
    ALLIANZ(1, MainApplication.getContext().getResources().getString(StringRes.cuk_company_allianz)),
    HESTIA(8, MainApplication.getContext().getResources().getString(StringRes.cuk_company_hestia)),
    LIBERTY(11, MainApplication.getContext().getResources().getString(StringRes.cuk_company_liberty)),
    LINK4(12, MainApplication.getContext().getResources().getString(StringRes.cuk_company_link4)),
    MTU(13, MainApplication.getContext().getResources().getString(StringRes.cuk_company_mtu)),
    GOTHAER(14, MainApplication.getContext().getResources().getString(StringRes.cuk_company_gothaer)),
    AXA(22, MainApplication.getContext().getResources().getString(StringRes.cuk_company_axa)),
    PROAMA(25, MainApplication.getContext().getResources().getString(StringRes.cuk_company_proama)),
    PZU(26, MainApplication.getContext().getResources().getString(StringRes.cuk_company_pzu)),
    NOT_AVAILABLE(-1, MainApplication.getContext().getResources().getString(StringRes.cuk_picker_choose)),
    UNKNOWN(666, "");

    private final int code;
    private final String title;

    public int getCode() {
        return code;
    }

    InsuranceCompany(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public static InsuranceCompany fromCode(int code) {
        for (InsuranceCompany company : values())
            if (company.getCode() == code) return company;
        return UNKNOWN;
    }

    /**
     * Returns the localized title instead of the constant name, so UNKNOWN prints as an empty
     * string.
     */
    @Override
    public String toString() {
        return title;
    }

}
