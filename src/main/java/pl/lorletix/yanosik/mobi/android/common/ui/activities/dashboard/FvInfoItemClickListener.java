/*
 * Row-tap handler that opens FvInfoDetailsActivity for the tapped record.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class FvInfoItemClickListener implements AdapterView.OnItemClickListener {
	final FvInfoActivity owner;

	FvInfoItemClickListener(FvInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		FvInfo item = (FvInfo) adapter.getItemAtPosition(position);
		DebugLog.debug("FVInfoActivity - onItemClick: " + item);
		Intent intent = new Intent(owner, FvInfoDetailsActivity.class);
		// The record itself is not sent; the receiving screen gets only the uuid, under the key
		// "uuid".
		intent.putExtra("uuid", item.getUuid());
		owner.startActivity(intent);
	}
}
