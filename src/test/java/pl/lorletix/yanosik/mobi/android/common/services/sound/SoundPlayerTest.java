/*
 * Checks SoundPlayer playback as reached from the sound settings screen and from POI alerts. Setup
 * makes every media file 100 ms long and puts an AudioFocuser for the current application into
 * SoundPlayer's static muter. tearDown releases the player so no currentPlayer state carries over
 * between tests. The tests check that the demo button starts playback and that an alert with
 * background muting on takes transient focus and later gives it back. They also check that the POI
 * beep switch in settings decides whether playPoiBeep replaces currentPlayer.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiSoundNotifier;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SoundPreferenceActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Before
    public void clipsLastATenthOfASecond() throws Exception {
        // MediaInfo(100, 0) gives a 100 ms duration with no preparation delay, so clips finish
        // quickly and their end can be observed.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // SoundPlayer's statics outlive the test's application; its focuser must use this one's.
        Field muter = SoundPlayer.class.getDeclaredField("backgroundMusicMuter");
        // The field is private and static, so reflection sets it with a null target.
        muter.setAccessible(true);
        muter.set(null, new AudioFocuser(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stopPlayback() {
        SoundPlayer.release();
    }

    @Test
    public void soundTestButtonStartsPlayback() {
        SoundPreferenceActivity activity = Robolectric.buildActivity(SoundPreferenceActivity.class).setup().get();

        activity.findViewById(ResourceIds.preferences_sound_demo_button).performClick();

        assertNotNull(SoundPlayer.currentPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(SoundPlayer.currentPlayer).getState());
    }

    @Test
    public void alertTakesAudioFocusAndGivesItBackWhenDone() throws InterruptedException {
        // The muting preference is set before play so that the alert requests audio focus.
        AppPreferences.putBoolean(PreferenceKey.MUTE_BACKGROUND_SOUND, true);
        Context context = RuntimeEnvironment.getApplication();
        ShadowAudioManager audio = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));

        SoundPlayer.play(SoundIds.danger);

        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio.getLastAudioFocusRequest().durationHint);
        // Focus is given back after playback, so the loop polls up to 100 times at 20 ms, about 2
        // s, for the abandon.
        for (int i = 0; i < 100 && audio.getLastAbandonedAudioFocusListener() == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void poiBeepSwitchedOffInSettingsIsNotPlayed() {
        SoundPreferenceActivity activity = Robolectric.buildActivity(SoundPreferenceActivity.class).setup().get();
        // This click turns the beep off, as the assertSame below shows; the second click turns it
        // back on.
        activity.findViewById(ResourceIds.preferences_sound_poi_beep_check).performClick();
        MediaPlayer before = SoundPlayer.currentPlayer;
        PoiSoundNotifier.playPoiBeep();
        // The same player object means playPoiBeep created no new player.
        assertSame(before, SoundPlayer.currentPlayer);

        activity.findViewById(ResourceIds.preferences_sound_poi_beep_check).performClick();
        PoiSoundNotifier.playPoiBeep();
        // With the beep on again, playPoiBeep replaces currentPlayer.
        assertNotSame(before, SoundPlayer.currentPlayer);
    }
}
