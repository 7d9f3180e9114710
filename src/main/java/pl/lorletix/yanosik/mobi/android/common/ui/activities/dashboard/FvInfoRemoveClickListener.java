/*
 * Remove-button handler for one row that asks the adapter's owning activity to confirm deleting
 * that record; nothing is deleted here.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class FvInfoRemoveClickListener implements View.OnClickListener {
	final FvInfoAdapter adapter;
	final FvInfo item;

	FvInfoRemoveClickListener(FvInfoAdapter adapter, FvInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		adapter.owner.confirmRemove(item);
	}
}
