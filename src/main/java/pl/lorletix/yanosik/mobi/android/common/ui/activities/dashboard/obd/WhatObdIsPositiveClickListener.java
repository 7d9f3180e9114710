package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.TrackSelectionListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class WhatObdIsPositiveClickListener implements View.OnClickListener {

	final WhatObdIsFragment fragment;

	WhatObdIsPositiveClickListener(WhatObdIsFragment whatObdIsFragment) {
		fragment = whatObdIsFragment;
	}

	@Override
	public void onClick(View v) {
		// If the host does not implement TrackSelectionListener, the click is only logged.
		try {
			((TrackSelectionListener)fragment.activity).onTrackSelected();
		} catch (ClassCastException e) {
			DebugLog.error(e);
		}
	}
}
