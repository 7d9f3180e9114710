/*
 * Base activity for the settings screens. It writes the title and an optional extra button into a
 * custom action bar, binds switches to boolean preferences or to POI profile flags, and adds
 * screen transitions to back and home navigation. Switches bound through bindPreference share one
 * listener, and switches bound through bindProfile share another. Those listeners call back into
 * savePreference and saveProfile, which subclasses may override.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiPreferences;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.PreferenceItem;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * Abstrakcyjna aktywnosc bazowa dla aktywnosci ustawien.
 * Klasa zawiera metody ulatwiajace stworzyenie aktywnosci, ktore faktycznie
 * sluzy do wyswietlenia ustawien
 * 
 */
public abstract class SettingsBaseActivity extends AppActivity {
	/**
	 * Each listener is shared by all buttons of its kind and tells them apart by the button's tag.
	 */
	private CompoundButton.OnCheckedChangeListener profileListener = new ProfileToggleListener(this);
	private CompoundButton.OnCheckedChangeListener preferenceListener = new PreferenceToggleListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Obsluga klikniecia przycisku wstecz.
	 * 
	 * @param view
	 *            : widok przycisku wstecz.
	 */
	public void onBackClick(View view) {
		// The back transition is requested right after finish, in the same order as onBackPressed.
		finish();
		navigateUp();
	}

	@Override
	public void setTitle(int titleResId) {
		// Both overloads write only to the custom action bar title view; if the layout has none,
		// nothing is shown and the window title is not set either.
		setTitle(this.getString(titleResId));
	}

	@Override
	public void setTitle(CharSequence title) {
		TextView titleView = (TextView) findViewById(ResourceIds.actionbar_title);
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setExtraButtonResource(int resId, View.OnClickListener onClickListener) {
		// If the layout has no extra button, nothing happens; otherwise the button gets the icon
		// and handler and is made visible.
		ImageButton imageButton = ((ImageButton) findViewById(ResourceIds.actionbar_extraButton));
		if (imageButton != null) {
			imageButton.setImageResource(resId);
			imageButton.setOnClickListener(onClickListener);
			imageButton.setVisibility(View.VISIBLE);
		}
	}

	public void setExtraButtonDrawable(Drawable drawable, View.OnClickListener onClickListener) {
		ImageButton imageButton = ((ImageButton) findViewById(ResourceIds.actionbar_extraButton));
		if (imageButton != null) {
			// 9 dp of padding on every side becomes 13 px at density 1.5 (13.5 truncated), and
			// with CENTER_INSIDE it keeps a drawable of any size inside the button.
			final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources()
					.getDisplayMetrics());

			imageButton.setAdjustViewBounds(true);
			imageButton.setPadding(padding, padding, padding, padding);
			imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			imageButton.setImageDrawable(drawable);
			imageButton.setOnClickListener(onClickListener);
			imageButton.setVisibility(View.VISIBLE);
		}
	}

	protected void bindPreference(CompoundButton button, PreferenceKey preferenceKey) {
		// The tag and the saved state are set before the shared listener is attached, so loading
		// the stored value does not write it back.
		button.setTag(preferenceKey);
		button.setChecked(AppPreferences.getBoolean(preferenceKey));
		button.setOnCheckedChangeListener(preferenceListener);
	}

	protected void bindProfile(CompoundButton button, PoiType poiType) {
		// Same order as bindPreference, with the state read from PoiPreferences.
		button.setTag(poiType);
		button.setChecked(PoiPreferences.isPoiTypeEnabled(poiType));
		button.setOnCheckedChangeListener(profileListener);
	}

	protected void savePreference(PreferenceKey preferenceKey, boolean enabled) {
		AppPreferences.putBoolean(preferenceKey, enabled);
	}

	protected void saveProfile(PoiType poiType, boolean enabled) {
		PoiPreferences.setPoiTypeEnabled(poiType, enabled);
	}

	protected PreferenceItem createTabItem(Class<?> clazz, int textId, int iconId) {
		PreferenceItem item = new PreferenceItem(clazz, getString(textId), iconId);
		return item;
	}

	protected void navigateUp() {
		ActivityHelper.transitionBack(this);
	}

	/**
	 * Called by FactorySettingsClickListener after it starts the default settings screen.
	 */
	protected void navigateHome() {
		ActivityHelper.transitionForward(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The default super call finishes the activity before the back transition is applied.
		navigateUp();
	}
}
