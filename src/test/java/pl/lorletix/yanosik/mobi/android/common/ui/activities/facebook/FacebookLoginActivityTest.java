/*
 * Clicks the Facebook login button in a Robolectric-built FacebookLoginActivity, where no sign-in
 * completes. It then checks the signed-out state that remains: no current access token, an empty
 * user name and a visible registration button.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.facebook.AccessToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/** Facebook signs nobody in: a login attempt leaves no token and no user name, and registering stays offered. */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginActivityTest {

    @Test
    public void failedLoginLeavesTheUserSignedOut() {
        FacebookLoginActivity activity = Robolectric.buildActivity(FacebookLoginActivity.class).setup().get();

        activity.findViewById(ResourceIds.fb_login_button).performClick();

        assertNull(AccessToken.getCurrentAccessToken());
        // userNameView is read as a field, so the test depends on it staying visible to this
        // package.
        assertEquals("", activity.userNameView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.registration_button).getVisibility());
    }
}
