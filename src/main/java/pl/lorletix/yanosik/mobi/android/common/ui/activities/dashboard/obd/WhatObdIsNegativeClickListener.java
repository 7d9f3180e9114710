/*
 * Opens WebViewActivity on the portal's connect page when the negative button is tapped. The
 * intent is built on the application context and started through the fragment.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class WhatObdIsNegativeClickListener implements View.OnClickListener {

	final WhatObdIsFragment fragment;

	WhatObdIsNegativeClickListener(WhatObdIsFragment whatObdIsFragment) {
		fragment = whatObdIsFragment;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(MainApplication.getContext(), WebViewActivity.class);
		i.putExtra("url", "http://portal.example/_app/site/connect/");
		fragment.startActivity(i);
	}
}
