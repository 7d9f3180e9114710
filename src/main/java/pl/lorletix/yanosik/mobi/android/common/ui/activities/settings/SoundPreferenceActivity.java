/*
 * Builds the sound settings screen. onCreate chooses which rows to show from the stored DVR mode
 * and the TTS-allowed flag, fills the audio channel and lector spinners, and binds the checkbox
 * rows to preference keys. It wires the speed limit, help and demo buttons to listeners that
 * receive this activity. The package-private methods show the tolerance dialog, check the
 * installed and default TTS engines, and open the TTS error, install and language data dialogs,
 * each passing this activity to its button listeners.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.util.AudioStream;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ArrayResources;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class SoundPreferenceActivity extends SettingsBaseActivity {
    /**
     * Engine package name, compared against the default engine and against each installed engine's
     * name.
     */
    private final static String GOOGLE_TTS = "com.google.android.tts";
    /**
     * Created at field initialization, before onCreate runs. It is attached to the extra button
     * only in DVR modes below YANOSIK_DVR_NAVROAD.
     */
    public View.OnClickListener helpClickListener = new SoundSettingsClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_preferences_sound);
        // Modes below YANOSIK_DVR_NAVROAD get the audio channel spinner. Other modes hide the
        // channel, mute, phone-call and lector rows, so there the lector row stays hidden even
        // when TTS is allowed.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            fillPpecifiedRadioButton();
        } else {
            hideAudioChannelList();
        }
        // When TTS is not allowed, the lector row is hidden and its spinner is never filled or
        // given a listener.
        if (AppPreferences.getBoolean(PreferenceKey.SOUND_TTS_ALLOWED)) {
            fillSpinnerWithData();
        } else {
            hideOptions();
        }
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_sound_poi_beep_check), PreferenceKey.SOUND_POI_BEEP);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_sound_poi_double_beep_check), PreferenceKey.SOUND_POI_DOUBLE_BEEP);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_navi_voice_message_check), PreferenceKey.NAVI_VOICE_MESSAGE);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_sound_connection_error_check), PreferenceKey.SOUND_CONNECTION_ERROR);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_sound_no_gps_check), PreferenceKey.SOUND_NO_GPS);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_phone_call_off_check), PreferenceKey.PHONE_CALL_SOUND_ON_SETTINGS);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_sound_mute_check), PreferenceKey.MUTE_BACKGROUND_SOUND);
        Button speedExceedButton = ((Button) findViewById(ResourceIds.preferences_speed_limits_exceed_check));
        speedExceedButton.setOnClickListener(new SoundPrefClickListener(this));
        setTitle(StringRes.preferences_sound);
        // Same mode check as above, so the help button appears exactly when the audio channel
        // spinner does.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            setExtraButtonResource(DrawableRes.ic_launcher_settings_inset, helpClickListener);
        }
        ((ImageButton) findViewById(ResourceIds.preferences_sound_demo_button)).setOnClickListener(new SoundTestClickListener(this));
    }

    /**
     * Metoda wywołująca dialog ustawiający margines tolerancji nad przekroczeniem prędkości
     */
    final void showSpeedToleranceDialog() {
        // Index 0 holds the off label and indexes 1 to 5 hold tolerance texts, so a stored integer
        // is matched to a position by its string form.
        final String[] possibleValues = new String[]{getString(StringRes.preferences_sound_speed_exceed_beep_turn_off), "0", "5", "10", "15", "20"};
        final int currentSelection;
        final int currentTolerance = AppPreferences.getInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE);
        // A stored -1 selects the off entry at index 0. Otherwise, for example, a tolerance of 10
        // becomes "10" at index 3. A value not in the list, such as 7, gives -1, which leaves no
        // item checked.
        if (currentTolerance == -1) {
            currentSelection = 0;
        } else {
            List<String> possibleValuesList = Arrays.asList(possibleValues);
            currentSelection = possibleValuesList.indexOf(String.valueOf(AppPreferences.getInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE)));
        }
        // Themed with the AlertDialog style through a wrapper, whereas the TTS dialogs below build
        // on the clicked view's context.
        final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(this, StyleResources.AlertDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        builder.setTitle(getString(StringRes.preferences_sound_speed_exceed_beep_chose));
        builder.setNegativeButton(StringRes.cancel, new DismissDialogListener(this));
        builder.setSingleChoiceItems(possibleValues, currentSelection, new SoundToleranceDialogListener(this));
        builder.create().show();
    }

    /**
     * Sprawdza czy domyślny silnik TTS to Google
     */
    final Boolean isGoogleTtsDefault() {
        try {
            // A null SoundPlayer.tts, a null inner tts or a null default engine name throws
            // NullPointerException and yields false, as does any default engine other than
            // GOOGLE_TTS.
            return SoundPlayer.tts.tts.getDefaultEngine().equals(GOOGLE_TTS);
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Sprawdza czy Google Tts jest zainstalowane i zwraca odpowiedni typ boolean
     */
    final Boolean isGoogleTtsInstalled() {
        try {
            // Returns true at the first engine named GOOGLE_TTS, and false for an empty list. A
            // null player, engine object or list is caught as NullPointerException and also gives
            // false.
            List<TextToSpeech.EngineInfo> engines = SoundPlayer.tts.tts.getEngines();
            for (TextToSpeech.EngineInfo engine : engines) {
                if (engine.name.equals(GOOGLE_TTS)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Besides the channel row, this also hides the mute, phone-call and lector rows; hideOptions
     * hides the lector row too, so running both does no harm.
     */
    private void hideAudioChannelList() {
        ((RelativeLayout) findViewById(ResourceIds.layout_sound_audio_channel)).setVisibility(View.GONE);
        findViewById(ResourceIds.separator_sound_audio_channel).setVisibility(View.GONE);
        findViewById(ResourceIds.preferences_sound_mute_check_layout).setVisibility(View.GONE);
        findViewById(ResourceIds.preferences_phone_call_off_layout).setVisibility(View.GONE);

        findViewById(ResourceIds.layout_lector_change).setVisibility(View.GONE);
        findViewById(ResourceIds.separator_sound_lector_change).setVisibility(View.GONE);
    }

    private void fillPpecifiedRadioButton() {
        // The stored stream type is converted to an AudioStream so it can be matched against the
        // spinner items.
        final AudioStream selectedStream = AudioStream.fromStreamType(AppPreferences.getInt(PreferenceKey.SOUND_STREAM_AUDIO_CHANNEL));
        final Spinner spinner = (Spinner) findViewById(ResourceIds.preferences_sound_audio_channel);
        final String[] values = getResources().getStringArray(ArrayResources.preferences_sound_channel_description);
        final List<SettingItem> items = new SoundStreamList(this, values);
        // ArrayAdapter shows the items in list order and labels each one with its toString.
        final ArrayAdapter<SettingItem> adapter = new ArrayAdapter<SettingItem>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AudioChannelSelectListener(this));
        // The lookup uses a SettingItem with a null label, so a match depends on how SettingItem
        // defines equals. The listener is attached before this selection is made.
        spinner.setSelection(items.indexOf(new SettingItem(null, selectedStream)));
    }

    private void fillSpinnerWithData() {
        final Spinner spinner = (Spinner) findViewById(ResourceIds.preferences_sound_lector_change);
        final String[] values = getResources().getStringArray(ArrayResources.preferences_sound_lector_change_description);
        final List<String> items = new ArrayList<>();
        // Only the first two description strings are used: position 0 means TTS off and position 1
        // means on, matching the setSelection mapping below.
        items.add(values[0]);
        items.add(values[1]);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // If the default engine is not GOOGLE_TTS or cannot be read, the TTS-enabled preference is
        // forced to false first, so the spinner then starts at position 0.
        if (!isGoogleTtsDefault()) {
            AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
        }
        spinner.setSelection(!AppPreferences.getBoolean(PreferenceKey.SOUND_TTS_ENABLED) ? 0 : 1, false);
        // Attached after the initial selection, which is the reverse of the order used for the
        // audio channel spinner.
        spinner.setOnItemSelectedListener(new TtsSelectListener(this));
    }

    private void hideOptions() {
        final LinearLayout linearLayout = (LinearLayout) findViewById(ResourceIds.layout_lector_change);
        linearLayout.setVisibility(View.GONE);
        findViewById(ResourceIds.separator_sound_lector_change).setVisibility(View.GONE);
    }

    /**
     * Pokazuje błąd TTS
     */
    final void showTtsErrorDialog(View view) {
        // The title and labels are fixed strings, not resources. Settings goes to
        // TtsSettingsDialogListener, cancel goes to CancelDialogListener, and back can dismiss the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Nieprawid\u0142owe ustawienia TTS").setPositiveButton("Ustawienia", new TtsSettingsDialogListener(this)).setNegativeButton("Anuluj",
                new CancelDialogListener(this)).setCancelable(true);
        builder.create().show();
    }

    /**
     * Wyświetla dialog instalowania Google Tts
     */
    final void showTtsInstallDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Nie zainstalowano modu\u0142u Google TTS").setPositiveButton("Zainstaluj",
                new InstallTtsClickListener(this)).setNegativeButton("Anuluj",
                new SoundCancelListener(this)).setCancelable(true);
        builder.create().show();
    }

    final void showLanguageDataDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // Follows the same pattern as the other TTS dialogs, but with SoundDialogCancelListener as
        // its cancel handler.
        builder.setTitle("Czy chcesz zainstalowa\u0107 dane j\u0119zyka?").setPositiveButton("Instaluj", new InstallLanguageDataClickListener(this)).setNegativeButton("Anuluj", new SoundDialogCancelListener(this)).setCancelable(true);
        builder.create().show();
    }
}
