/*
 * Callback offering three choices of which notes to delete: last week, today, or all.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs;

public interface DeleteNotesCallback {
    void deleteLastWeek();

    void deleteToday();

    void deleteAll();

}
