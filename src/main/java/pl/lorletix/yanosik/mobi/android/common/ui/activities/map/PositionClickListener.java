/*
 * Click handler for the speed-limit bubble. Without GPS it shows a short no-signal toast;
 * otherwise it opens a SpeedLimitDialog at the best known location and stores it in
 * controller.positionDialog, where saveState and restoreState find it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.SpeedLimitDialog;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class PositionClickListener implements View.OnClickListener {

	final MapButtonsController controller;

	PositionClickListener(MapButtonsController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		try {
			if (LocationController.status == GpsStatus.INACTIVE) {
				Toast.makeText(controller.activity, StringRes.no_gps_signal, Toast.LENGTH_SHORT).show();
			} else {
				// wyświetlenie okna z bieżącą pozycją
				GpsPosition position = new GpsPosition(LocationController.getBestLocation());
				// Each click builds a new dialog and replaces the stored reference, and the
				// previous dialog is not dismissed here.
				controller.positionDialog = new SpeedLimitDialog(controller.activity);
				controller.positionDialog.setPosition(position);
				controller.positionDialog.show();
			}
		} catch (NullPointerException e) {
			// Any NullPointerException raised while building or showing the dialog is logged, and
			// the click does nothing more.
			DebugLog.error(e);
		}
	}
};
