/*
 * Robolectric test of MultiSelectSpinner: with nothing selected it shows its title, and after a
 * selection its shown text and selected strings follow the items' order.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiSelectSpinnerTest {

    @Test
    public void customerTagsFollowTheItemOrderAndIgnoreUnknownNames() {
        MultiSelectSpinner spinner = new MultiSelectSpinner(RuntimeEnvironment.getApplication(), null);
        spinner.setTitle("Tags");
        spinner.setItems(Arrays.asList("shop", "fuel", "office"));
        assertEquals("Tags", spinner.getSelectedItem());

        // "gone" is not among the items and is dropped; "office" selects index 2.
        spinner.setSelection(new ArrayList<String>(Arrays.asList("office", "gone")));
        // Checking index 0 adds "shop", and the result lists it before "office" because order
        // comes from the items, not from when each was chosen.
        spinner.onClick(null, 0, true);

        assertEquals(Arrays.asList("shop", "office"), spinner.getSelectedStrings());
        assertEquals("shop, office", spinner.getSelectedItem());
    }
}
