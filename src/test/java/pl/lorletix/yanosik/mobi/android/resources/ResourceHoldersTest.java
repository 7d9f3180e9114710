/*
 * Checks the holder classes of int resource numbers against the app's resource table. Each public
 * int field whose value the table knows must resolve to an entry named like the field. Values the
 * table does not know are skipped rather than failed, and a minimum count guards against the loop
 * passing with almost nothing checked.
 */
package pl.lorletix.yanosik.mobi.android.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceHoldersTest {

    /** Each holder number that the resource table knows names the resource the field is named after. */
    @Test
    public void holderNumbersResolveToTheirOwnNames() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] holders = {StringRes.class, LayoutIds.class, ResourceIds.class, DrawableRes.class, DimenIds.class,
                ColorIds.class, StyleResources.class, SoundIds.class, AnimResources.class, ArrayResources.class,
                StringIds.class, AttrResources.class, IdResources.class};
        int found = 0;
        for (Class<?> holder : holders) {
            for (Field f : holder.getFields()) {
                // getFields returns only public fields, and non-int ones are left out.
                // getInt(null) below also needs each field to be static, or it throws.
                if (f.getType() != int.class) continue;
                String name;
                try {
                    name = res.getResourceEntryName(f.getInt(null));
                } catch (Resources.NotFoundException absent) {
                    continue;
                }
                // The holder's simple name is the failure message, so a mismatch tells which class
                // holds the wrong number.
                assertEquals(holder.getSimpleName(), f.getName(), name);
                found++;
            }
        }
        // Without this floor, a table that resolved almost nothing would still pass, because every
        // field would be skipped.
        assertTrue(found > 1000);
        // This spot-checks one string value end to end, through the holder's number to the text in
        // the resources.
        assertEquals("Yanosik Biznes", res.getString(StringRes.app_name));
    }
}
