/*
 * Takes one company record through its whole life. FvInfoNewActivity creates it. The same
 * activity, reopened in edit mode with the record's uuid, changes it. FvInfo.removeByUuid deletes
 * it. After each step FvInfo.loadAll and findByUuid read the stored records back, so the test
 * checks what was saved, not only what the screen shows.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class FvInfoNewActivityTest {

    /** A company record is added, then edited in place, then removed, all in fv.json. */
    @Test
    public void companyRecordsAreAddedEditedAndRemoved() {
        // External storage is marked as mounted before the first record is saved.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FvInfoNewActivity add = Robolectric.setupActivity(FvInfoNewActivity.class);
        add.nameInput.setText("Firma");
        add.nipInput.setText("1234567890");
        // The same button saves in both modes; in add mode it also finishes the screen.
        add.findViewById(ResourceIds.fvinfo_button_new).performClick();
        assertTrue(add.isFinishing());
        assertEquals(1, FvInfo.loadAll().size());
        // The uuid generated on save is the key the editor opens with and the key the later
        // lookups use.
        String uuid = FvInfo.loadAll().get(0).getUuid();

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), FvInfoNewActivity.class)
                .putExtra("edit_mode", true).putExtra("uuid", uuid);
        FvInfoNewActivity editor = Robolectric.buildActivity(FvInfoNewActivity.class, edit).setup().get();
        assertEquals("Firma", editor.nameInput.getText().toString());
        editor.nameInput.setText("Firma 2");
        editor.findViewById(ResourceIds.fvinfo_button_new).performClick();
        // Still one record, so the edit replaced it in place and did not add a second.
        assertEquals(1, FvInfo.loadAll().size());
        assertEquals("Firma 2", FvInfo.findByUuid(uuid).getName());
        // The NIP was not touched in the editor and survives the save.
        assertEquals("1234567890", FvInfo.findByUuid(uuid).getNip());

        FvInfo.removeByUuid(uuid);
        assertEquals(0, FvInfo.loadAll().size());
    }
}
