package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

/**
 * Closes the factory-settings confirmation. The held listener is not used by this method.
 */
class FactorySettingsDismissListener implements DialogInterface.OnClickListener {

	/**
	 * Listener, ktory zawiera klase.
	 */
	final FactorySettingsClickListener listener;

	/**
	 * Konstruktor.
	 * 
	 * @param listener
	 *            : Listener, ktory zawiera klase.
	 */
	FactorySettingsDismissListener(FactorySettingsClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
