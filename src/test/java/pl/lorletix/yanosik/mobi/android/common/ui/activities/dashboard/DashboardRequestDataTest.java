/*
 * Checks DashboardRequestData.findByClass, which picks a dashboard child-screen entry from an
 * activity class plus an optional CukMode.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukMode;

@RunWith(RobolectricTestRunner.class)
public class DashboardRequestDataTest {

    /** A message or advert target finds the child screen by its activity and mode. */
    @Test
    public void targetsMapToTheirChildScreen() {
        // For InsuranceInfoActivity the class alone decides, so the mode can be null.
        assertEquals(DashboardRequestData.BENEFIA, DashboardRequestData.findByClass(InsuranceInfoActivity.class, null));
        // CarAddInfoActivity backs two entries, so the mode chooses between them: CAR_ADD gives
        // CAR_SCAN and OC gives CUK.
        assertEquals(DashboardRequestData.CAR_SCAN, DashboardRequestData.findByClass(CarAddInfoActivity.class, CukMode.CAR_ADD));
        assertEquals(DashboardRequestData.CUK, DashboardRequestData.findByClass(CarAddInfoActivity.class, CukMode.OC));
        // An activity with no entry of its own gives UNKNOWN rather than null.
        assertEquals(DashboardRequestData.UNKNOWN, DashboardRequestData.findByClass(ThanksActivity.class, null));
    }
}
