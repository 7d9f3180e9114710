/*
 * Shows the OBD info screen and wires its three controls. The negative button and the info view
 * open web pages, and the positive button notifies the host activity. onAttach stores the host in
 * the field that the positive listener casts.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * OBD info screen. The host activity must implement IntroStepListener for the positive button
 * to act.
 */
public class WhatObdIsFragment extends Fragment {

	/**
	 * Set in onAttach, and package-private so that WhatObdIsPositiveClickListener can read it.
	 */
	Activity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.what_obd_is_view, container, false);
		// A retained fragment keeps its instance across configuration changes, and onAttach runs
		// again with the new activity, which updates the activity field.
		setRetainInstance(true);
		view.findViewById(ResourceIds.obd_button_what_is_negative).setOnClickListener(new WhatObdIsNegativeClickListener(this));
		view.findViewById(ResourceIds.obd_button_what_is_positive).setOnClickListener(new WhatObdIsPositiveClickListener(this));
		view.findViewById(ResourceIds.obd_info).setOnClickListener(new ObdInfoClickListener(this));
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}
}
