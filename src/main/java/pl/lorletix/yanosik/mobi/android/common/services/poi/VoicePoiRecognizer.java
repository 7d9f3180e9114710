/*
 * Runs a voice-driven POI report in two steps. startVoiceRecognition checks the GPS status and
 * whether a recognizer is available, saves the current GPS position, and launches the system
 * speech activity. The host Activity must forward its onActivityResult here. That method accepts
 * only this class's request code with RESULT_OK and passes the phrases to parseResult. parseResult
 * classifies the phrases with PoiKeywordClassifier and hands the type and the saved position to
 * PoiNotifier. The report therefore uses where the user was when speaking began, not when the
 * results arrive.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Wrapper on android speech recognition providing functionality for starting recognition and parsing results.
 *
 */
public class VoicePoiRecognizer {

    /**
     * Tells this class's result apart from other startActivityForResult calls made by the same
     * Activity, so it must not clash with them.
     */
    private static final int VOICE_RECOGNITION_REQUEST_CODE = 735;

    /**
     * Computed only in the constructor, so a recognizer installed later is not seen by this
     * instance.
     */
    private boolean recognizerAvailable;
    /**
     * Null until the first launch attempt passes both checks. Each later attempt overwrites it,
     * and parseResult reads it.
     */
    private GpsPosition position;
    private Activity activity;

    public VoicePoiRecognizer(Activity activity) {
        this.activity = activity;
        this.recognizerAvailable = isRecognitionAvailable(activity);
    }

    public void startVoiceRecognition() {
        // GPS is checked first, so without a fix the user sees the no-GPS toast even when no
        // recognizer exists.
        if (!isGpsActive()) {
            showToast(StringRes.no_gps_signal);
        } else if (!recognizerAvailable) {
            showToast(StringRes.voice_recognition_no_service);
        } else {
            // Saved before launching so the position matches the moment speaking started.
            position = new GpsPosition(LocationController.gpsLocation);
            try {
                String promptString = activity.getString(StringRes.voice_recognition_poi_type);
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, promptString);
                activity.startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
            } catch (Exception ex) {
                DebugLog.error(ex);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // A null or empty result list is ignored silently, which lets parseResult use
            // matches.get(0).
            if (matches != null && matches.size() > 0) {
                parseResult(matches);
            }
        }
    }

    private void parseResult(List<String> matches) {
        if (matches != null) {
            PoiType poiType= PoiKeywordClassifier.classifyPoiType(matches);
            // List.contains uses equals, so this fires only when a whole alternative is exactly
            // that word. It runs after classification and overrides any type found.
            if (matches.contains("bagiety")) {
                poiType = PoiType.SPEED_CONTROL;
            }
            if (poiType == PoiType.UNKNOWN) {
                // Shows the top-ranked alternative, substituted into the localized format string.
                showToast(String.format(activity.getString(StringRes.voice_recognition_unknown_poi), matches.get(0)));
                playGunshotForWords(matches);
            } else {
                DebugLog.debug("VoicePoiNotify - parseResutl - SUCCESS: " + poiType);
                PoiNotifier.startPoiNotify(activity, position, poiType);
            }
        }
    }

    private static boolean isRecognitionAvailable(Activity activity) {
        try {
            final PackageManager pm = activity.getPackageManager();
            // Available only if at least one activity resolves ACTION_RECOGNIZE_SPEECH. Any
            // exception counts as unavailable.
            final List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
            return activities.size() != 0;
        } catch (Exception e) {
            DebugLog.error(e);
            return false;
        }
    }

    private static boolean isGpsActive() {
        return LocationController.status == GpsStatus.ACTIVE;
    }

    private void showToast(int id) {
        Toast.makeText(activity, id, Toast.LENGTH_LONG).show();
    }

    private void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    private void playGunshotForWords(List<String> matches) {
        try {
            // Logs every alternative and plays a clip for each one that exactly equals the listed
            // word. All exceptions, including playback errors, are swallowed.
            for (String word : matches) {
                DebugLog.info("VoicePoiNotify - ACTION_RECOGNIZE_SPEECH: " + word);
                if (word.equals("kurwa")) {
                    SoundPlayer.play(new int[]{SoundIds.gunshot});
                }
            }
        } catch (Exception ignored) {
        }
    }
}
