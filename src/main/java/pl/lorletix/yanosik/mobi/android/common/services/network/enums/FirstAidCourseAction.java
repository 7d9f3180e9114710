/*
 * Starts the first-aid info screen through FirstAidLauncher, without the login check that the
 * dashboard actions make.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.FirstAidLauncher;

final class FirstAidCourseAction implements GamificationAction {

    @Override
    public void perform(Activity activity) {
        FirstAidLauncher.startFirstAidInfo(activity);
    }
}
