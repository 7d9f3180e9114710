/*
 * Reopens the destination field's drop-down, reaching the activity through the row-click listener
 * that posted it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class ShowDestinationDropDownRunnable implements Runnable {

    final DestinationItemClickListener parent;

    ShowDestinationDropDownRunnable(DestinationItemClickListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.owner.tripToView.showDropDown();
    }
}
