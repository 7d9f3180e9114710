/*
 * Opens WebViewActivity on a fixed portal page when the info view is tapped. The intent is built
 * on the application context and started through the fragment.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class ObdInfoClickListener implements View.OnClickListener {

	final WhatObdIsFragment fragment;

	ObdInfoClickListener(WhatObdIsFragment whatObdIsFragment) {
		fragment = whatObdIsFragment;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(MainApplication.getContext(), WebViewActivity.class);
		i.putExtra("url", "http://portal.example/_app/site/connect/#jak-to-dziala");
		fragment.startActivity(i);
	}
}
