/*
 * Opens BenefiaActivity with an empty BenefiaWidgetModel extra and checks its web form. The wait
 * overlay is visible first. The JavaScript bridge registered as jsToMobileInterface answers a
 * user-data request by evaluating a script on the page, and it finishes the activity when asked to
 * close.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaBindObject;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class BenefiaActivityTest {

    /** The form opens behind the wait overlay; the page's bridge gets the user data and can close the screen. */
    @Test
    public void insurerFormTalksToThePageThroughTheBridge() {
        // The model goes under this full extra key, written out as a literal string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BenefiaActivity.class)
                .putExtra("pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaExtModel", new BenefiaWidgetModel());
        BenefiaActivity activity = Robolectric.buildActivity(BenefiaActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.benefia_wait_layout).getVisibility());

        // The bridge is fetched from the shadow WebView under the same name page scripts call it
        // by.
        BenefiaBindObject bridge = (BenefiaBindObject) shadowOf(activity.webView).getJavascriptInterface("jsToMobileInterface");
        bridge.requestUserData();
        // Idling the main looper runs any reply queued there; the reply calls
        // SMARTMINI.provideUserData with a JSON object string.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.webView).getLastEvaluatedJavascript().startsWith("SMARTMINI.provideUserData('{"));

        bridge.closeApp();
        // closeApp finishes the activity directly, with no looper idle needed.
        assertTrue(activity.isFinishing());
    }
}
