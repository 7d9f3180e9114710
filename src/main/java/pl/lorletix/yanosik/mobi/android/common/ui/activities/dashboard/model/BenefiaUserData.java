/*
 * Pairs an email with a phone number, both assigned only by the constructor and not exposed by any
 * accessor here.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

public class BenefiaUserData {
    private String Email;
    private String PhoneNumber;

    public BenefiaUserData(String email, String phoneNumber) {
        Email = email;
        PhoneNumber = phoneNumber;
    }

}
