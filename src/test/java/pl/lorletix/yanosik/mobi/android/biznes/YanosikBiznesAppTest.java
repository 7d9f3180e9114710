/*
 * Checks, under Robolectric, that the application built from the manifest is a YanosikBiznesApp
 * and has already installed the biznes configuration when a test runs. It does this by reading the
 * global state that startup leaves behind: the context held by MainApplication, the settings and
 * action type in AppConfig, the default-screen preference and the two activity classes AppConfig
 * hands out.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.biznes.config.OfflineCondition;
import pl.lorletix.yanosik.mobi.android.biznes.config.ServerConfig;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

@RunWith(RobolectricTestRunner.class)
public class YanosikBiznesAppTest {

    /** The manifest's application starts the process with the biznes configuration. */
    @Test
    public void processStartsWithTheBiznesConfig() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YanosikBiznesApp);
        assertSame(app, MainApplication.getContext());
        assertTrue(AppConfig.getSettings() instanceof ServerConfig);
        assertTrue(AppConfig.getActionType() instanceof OfflineCondition);
        // The default-screen preference must already read 1 right after startup, before any test
        // code has written it.
        assertEquals(1, AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN));
        assertEquals(YanosikBiznesActivity.class, AppConfig.getSecondActivityClass());
        assertEquals(YanosikBiznesMapActivity.class, AppConfig.getMapActivityClass());
    }
}
