/*
 * Subclass of PoiAlertActivity that adds no behaviour; its onCreate only passes the saved state to
 * the parent.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.PoiAlertActivity;

public class YanosikBiznesPoiAlertActivity extends PoiAlertActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
