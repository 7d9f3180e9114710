/*
 * Passes a positive-button click to the fragment's stored host activity as an intro confirmation.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.IntroStepListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class WhatObdIsPositiveClickListener implements View.OnClickListener {

	final WhatObdIsFragment fragment;

	WhatObdIsPositiveClickListener(WhatObdIsFragment whatObdIsFragment) {
		fragment = whatObdIsFragment;
	}

	@Override
	public void onClick(View v) {
		// If the host does not implement IntroStepListener, the click is only logged.
		try {
			((IntroStepListener)fragment.activity).onIntroConfirmed();
		} catch (ClassCastException e) {
			DebugLog.error(e);
		}
	}
}
