package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa aktywności odpowiedzialnej za wyświetlenie aktywności z pytaniem o zamknięcie aplikacji.
 */
public class CloseActivity extends AppActivity {
	/**
	 * Klucz extra z kolejną akcją do wykonania.
	 */
	public static String EXTRA_NEXT_ACTION = "next_action";
	/**
	 * Opcja oznaczająca brak działania.
	 */
	public static int ACTION_NOTHING = 0;
	/**
	 * Opcja oznaczająca przejście aplikacji w tryb tła.
	 */
	public static int ACTION_BACKGROUND = 3;
	/**
	 * Opcja zwracana, gdy aktywność została zatrzymana bez wyboru użytkownika.
	 */
	public static int ACTION_CLOSE_ON_STOP = 4;
	/**
	 * Flaga aktywności po zakończeniu jej przez użytkownika.
	 */
	private static boolean finishedByUser = false;
	/**
	 * Czy automatycznie wybierać tryb tła.
	 */
	private boolean autoClose;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_close);

		DebugLog.debug("CloseActivity onCreate");

		// handle check box
		CheckBox checkBox = (CheckBox) findViewById(ResourceIds.close_auto_check_box);
		checkBox.setOnCheckedChangeListener(new CloseActivityCheckedListener(this));

		if (AppConfig.getConfigItemB() != null) {
			autoClose = AppConfig.getConfigItemB().isEnabled();

			// if auto close
			if (autoClose) {
				// The result is set up front so that leaving without a button press still reports
				// the auto-close choice. A null close config sets no result here and leaves
				// autoClose false.
				setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_NEXT_ACTION, ACTION_BACKGROUND));
				checkBox.setVisibility(View.INVISIBLE);
			} else {
				setResult(Activity.RESULT_CANCELED);
				checkBox.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		DebugLog.debug("CloseActivity onBackPressed");

		if (autoClose) {
			setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_NEXT_ACTION, ACTION_BACKGROUND));
		} else {
			setResult(Activity.RESULT_CANCELED);
		}

		// This marks the exit as user-chosen so that onStop does not replace the result.
		finishedByUser = true;
	}

	/**
	 * Metoda obsługująca kliknięcie przycisku braku zachowania.
	 * Dodaje do rezultatu stałą o nie zamykaniu aplikacji.
	 */
	public void onNothing(View v) {
		DebugLog.debug("CloseActivity onNothing");
		setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_NEXT_ACTION, ACTION_NOTHING));
		finishedByUser = true;
		finish();
	}

	/**
	 * Metoda obsługująca kliknięcie przycisku zamykania aplikacji.
	 * Ustawia rezultat anulowania.
	 */
	public void onClose(View v) {
		DebugLog.debug("CloseActivity onClose");
		// Closing is reported as RESULT_CANCELED with no extra. The other choices use RESULT_OK
		// with EXTRA_NEXT_ACTION.
		setResult(Activity.RESULT_CANCELED);
		finishedByUser = true;
		finish();
	}

	/**
	 * Metoda obsługująca kliknięcie przycisku uruchamiającego aplikację w tle.
	 * Dodaje do rezultatu stałą o uruchamianiu w tle aplikacji.
	 */
	public void onBackgroundMode(View v) {
		DebugLog.debug("CloseActivity onBackgroundMode");
		setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_NEXT_ACTION, ACTION_BACKGROUND));
		finishedByUser = true;
		finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		DebugLog.debug("CloseActivity onSavedInstanceState");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DebugLog.debug("CloseActivity onDestroy");
	}

	@Override
	protected void onStop() {
		super.onStop();
		DebugLog.debug("CloseActivity onStop");

		// Stopping without a user choice reports ACTION_CLOSE_ON_STOP and finishes.
		if (!finishedByUser) {
			setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_NEXT_ACTION, ACTION_CLOSE_ON_STOP));
			finish();
		}

		// The flag is static and shared by all instances, so it is reset here for the next
		// instance.
		finishedByUser = false;
	}
}
