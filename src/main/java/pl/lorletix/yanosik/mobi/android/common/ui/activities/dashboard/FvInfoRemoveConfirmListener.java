/*
 * OK handler for the remove dialog that deletes every stored record with the item's uuid, then
 * reloads the owner's list so the row disappears.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.DialogInterface;

class FvInfoRemoveConfirmListener implements DialogInterface.OnClickListener {
	final FvInfoActivity owner;
	final FvInfo item;

	FvInfoRemoveConfirmListener(FvInfoActivity owner, FvInfo item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FvInfo.removeByUuid(item.getUuid());
		owner.reloadItems();
	}
}
