/*
 * Click listener bound to one row position; on click it passes that position to the
 * PositionListener held by its FloatingPoiAdapter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

class PositionClickListener implements View.OnClickListener{
	final FloatingPoiAdapter owner;
	final int position;
	PositionClickListener(FloatingPoiAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		 owner.listener.onPositionSelected(position);
	}
}
