package dbg;

import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void t() {
        System.setProperty("robolectric.bindRealServices", "true");
        Robolectric.buildActivity(pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG " + shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections());
    }
}
