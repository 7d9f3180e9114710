/*
 * One-method callback held by each achievement. perform runs its navigation step from the given
 * activity.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;

public interface GamificationAction {

    void perform(Activity activity);
}
