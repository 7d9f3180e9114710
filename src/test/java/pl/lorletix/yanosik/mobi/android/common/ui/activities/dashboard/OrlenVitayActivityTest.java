/*
 * Checks OrlenVitayActivity against the kit's YanosikServer in two phases. With no card
 * registered, loading the statistics ends with the error container shown. After a card number is
 * registered through DashboardService and retry is pressed, the statistics load and the card shows
 * its number and barcode. deliverLastStart hands each request the app sends to the bound
 * NetworkService, because started services are only recorded. scanBarcode draws the barcode view
 * onto a recording Canvas and decodes the dark bars with ZXing's Code128Reader.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.Code128Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class OrlenVitayActivityTest {

    /** Without a card the statistics fail to the retry state; once registered, the card shows with its Code 128 barcode. */
    @Test
    public void registeredCardShowsItsNumberAndBarcode() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            final OrlenVitayActivity screen = BiznesTestKit.launch(OrlenVitayActivity.class, null);
            BiznesTestKit.waitFor(() -> screen.networkService != null);
            deliverLastStart(screen);
            // On the first delivery no card exists yet, so the statistics fail and the retry state
            // shows.
            BiznesTestKit.waitFor(() -> screen.errorContainer.getVisibility() == View.VISIBLE);

            // The registration is a request of its own, so it is delivered too, and the test waits
            // until the server holds the number.
            DashboardService.sendRegisterCard("1234567890123");
            deliverLastStart(screen);
            BiznesTestKit.waitFor(() -> kit.server.cards.containsValue("1234567890123"));
            // Retry sends the statistics request again, which is delivered next.
            screen.findViewById(ResourceIds.button_retry).performClick();
            deliverLastStart(screen);
            BiznesTestKit.waitFor(() -> screen.statisticsLoaded);

            // The number is shown in groups of four: 1234567890123 becomes 1234 5678 9012 3.
            assertEquals("1234 5678 9012 3", ((TextView) screen.findViewById(ResourceIds.vitay_card_number)).getText().toString());
            assertEquals("1234567890123Y", scanBarcode(screen.findViewById(ResourceIds.vitay_barcode)));
        } finally {
            kit.close();
        }
    }

    /** The app's last send request reaches the running NetworkService, as on a device. */
    private static void deliverLastStart(OrlenVitayActivity screen) {
        // The last intent with a request extra wins; it stays null if nothing was started.
        Intent last = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            last = intent.hasExtra("request") ? intent : last;
        }
        screen.networkService.onStartCommand(last, 0, 1);
    }

    /** Draws the view and reads its dark bars back as one scan line. */
    private static String scanBarcode(View view) throws Exception {
        // Lays the view out 1000 pixels wide and 40 high so it draws at a known size.
        view.layout(0, 0, 1000, 40);
        // 1100 bits hold the 1000 drawn columns, shifted 50 to the right, with blank margins on
        // both sides for the reader to find the start and end of the symbol.
        final BitArray row = new BitArray(1100);
        // This Canvas subclass records instead of painting: every black rectangle passed to
        // drawRect sets its pixel columns in the row.
        view.draw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                if (paint.getColor() == Color.BLACK) {
                    // Rounded edges become columns; for example, a rect from 10.4 to 13.6 rounds
                    // to 10 and 14 and sets x = 10 to 13, which are bits 60 to 63.
                    for (int x = Math.round(rect.left); x < Math.round(rect.right); x++) {
                        row.set(x + 50);
                    }
                }
            }
        });
        // Uses row number 0 and no hints; decodeRow throws if the bits are not a valid Code 128
        // symbol, and that fails the test.
        return new Code128Reader().decodeRow(0, row, null).getText();
    }
}
