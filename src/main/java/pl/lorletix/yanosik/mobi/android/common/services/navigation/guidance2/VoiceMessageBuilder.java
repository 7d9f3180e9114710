/*
 * Turns the fields set by GuidanceMapper into spoken announcements. Each public announce method
 * clears the shared queue, adds its prefix sounds, lets appendManeuver add the maneuver phrase,
 * and then hands the queue to SoundPlayer as an int array. Every step first checks the
 * NAVI_VOICE_MESSAGE preference. When voice is off, nothing is queued or played.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import java.util.ArrayList;
import java.util.List;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class VoiceMessageBuilder {

	/**
	 * Reused by every announcement; because each announce method clears it first, ids never carry
	 * over from one message to the next.
	 */
	private List<Integer> queue = new ArrayList<>();
	public Integer maneuverId;
	public Integer landmarkId;
	public Integer distanceId;

	public List<Integer> pendingIds = new ArrayList<>();

	public TurnType roadEventType = TurnType.UNKNOWN;

	/**
	 * Each Integer is unboxed into the array, so any null id in the queue, such as an unset
	 * distance or landmark, throws NullPointerException here before anything plays.
	 */
	private void playQueue() {
		if (isVoiceEnabled()) {
			int[] playQueue = new int[queue.size()];
			int i = 0;
			for (int id : queue) {
				playQueue[i++] = id;
			}
			SoundPlayer.play(playQueue);
		}
	}

	private boolean isVoiceEnabled() {
		return AppPreferences.getBoolean(PreferenceKey.NAVI_VOICE_MESSAGE);
	}

	/**
	 * odglosowuje komunikat, ze juz teraz bedzie manewr
	 */
	public void announceCurrent() {
		if (isVoiceEnabled()) {
			queue.clear();
			appendManeuver();
			playQueue();
		}
	}

	/**
	 * komunikat "za xxx czegos tam"
	 */
	public void announceIn() {
		if (isVoiceEnabled()) {
			queue.clear();
			queue.add(SoundIds.in);
			// Example: a right turn on a roundabout, with the distance rounded to 300 and exit 2,
			// queues in, d300, on_roundabout, turn, right, second_exit.
			queue.add(distanceId);
			appendManeuver();
			playQueue();
		}
	}

	/**
	 * komunikat "nastepnie czegos tam"
	 */
	public void announceNext() {
		if (isVoiceEnabled()) {
			queue.clear();
			queue.add(SoundIds.next);
			appendManeuver();
			playQueue();
		}
	}

	/**
	 * komunikat "nastepnie za xxx czegos tam"
	 */
	public void announceNextIn() {
		if (isVoiceEnabled()) {
			queue.clear();
			queue.add(SoundIds.next);
			queue.add(SoundIds.in);
			queue.add(distanceId);
			appendManeuver();
			playQueue();
		}
	}

	/**
	 * komunikat z pendingIds zakonczony "prosto"
	 */
	public void announceSequence() {
		// The pendingIds are copied in list order and the straight sound is appended; an empty
		// list plays the straight sound alone.
		if (isVoiceEnabled()) {
			queue.clear();
			for (Integer id : pendingIds) {
				queue.add(id);
			}
			queue.add(SoundIds.straight);
			playQueue();
		}
	}

	/**
	 * Adds the maneuver words chosen by roadEventType. Roundabout, traffic light and cross events
	 * insert the turn word unless the maneuver is straight or turn back. Only roundabouts add the
	 * landmark, only exits add the exit_way word, and an unknown type queues a single 0.
	 */
	private void appendManeuver() {
		if (isVoiceEnabled()) {
			if (roadEventType == TurnType.ROUNDABOUT) {
				queue.add(SoundIds.on_roundabout);
				if (maneuverId != SoundIds.straight && maneuverId != SoundIds.turn_back) {
					queue.add(SoundIds.turn);
				}
				queue.add(maneuverId);
				queue.add(landmarkId);
			} else if (roadEventType == TurnType.TRAFFIC_LIGHT) {
				queue.add(SoundIds.on_traffic_light);
				if (maneuverId != SoundIds.straight && maneuverId != SoundIds.turn_back) {
					queue.add(SoundIds.turn);
				}
				queue.add(maneuverId);
			} else if (roadEventType == TurnType.CROSS) {
				if (maneuverId != SoundIds.straight && maneuverId != SoundIds.turn_back) {
					queue.add(SoundIds.turn);
				}
				queue.add(maneuverId);
			} else if (roadEventType == TurnType.ENTRY) {
				queue.add(maneuverId);
			} else if (roadEventType == TurnType.EXIT) {
				queue.add(SoundIds.exit_way);
				queue.add(maneuverId);
			} else if (roadEventType == TurnType.LANE) {
				queue.add(maneuverId);
			} else {
				// unknown road event
				queue.add(0);
			}
		}
	}
}
