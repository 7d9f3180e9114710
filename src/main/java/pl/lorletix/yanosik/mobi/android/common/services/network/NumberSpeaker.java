/*
 * Plays a developer audio cue: a gunshot sound, optionally followed by the message type code
 * spoken as number words. addNumberWords splits the code into hundreds, tens and ones and appends
 * one sound id per spoken part to the list handed to SoundPlayer.playList.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class NumberSpeaker {

    /**
     * <p/>
     * Sluzy do glosowego komunikowania o wystrzeleniu
     */
    public static void announceGunshot(MessageType messageType) {
        // Nothing plays unless developer mode and the DEVELOPER_GUNSHOT preference are both on;
        // DEVELOPER_MESSAGE_TYPE then decides whether the code follows the gunshot.
        if (AppConfig.developerMode && AppPreferences.getBoolean(PreferenceKey.DEVELOPER_GUNSHOT) == true) {
            List<Integer> sounds = new LinkedList<Integer>();

            // The gunshot id is always first in the list.
            sounds.add(SoundIds.gunshot);

            if (AppPreferences.getBoolean(PreferenceKey.DEVELOPER_MESSAGE_TYPE) == true)
                addNumberWords(sounds, messageType.getTypeCode());

            SoundPlayer.playList(sounds);
        }
    }

    private static void addNumberWords(List<Integer> sounds, int number) {

        // Example 215: hundreds 2, tens 1, ones 5, giving two_hundred then fifteen; 342 gives
        // three_hundred, fourty, two; 70 gives seventy alone.
        int type = number, hundreds = 0, tens = 0, ones = 0;

        // Values below 10, including zero and negatives, only set ones; zero and negatives then
        // add no sound because no case matches.
        if (type < 10) {
            ones = type;
        }

        if (type >= 10 && type < 100) {
            tens = type / 10;
            ones = type - tens * 10;
        } else if (type >= 100) {
            hundreds = type / 100;
            tens = (type - hundreds * 100) / 10;
            ones = type - hundreds * 100 - tens * 10;
        }

        // Only hundreds 1 to 5 have a sound; codes of 600 and above speak just their last two
        // digits.
        if (hundreds > 0) {
            switch (hundreds) {
                case 1:
                    sounds.add(SoundIds.one_hundred);
                    break;
                case 2:
                    sounds.add(SoundIds.two_hundred);
                    break;
                case 3:
                    sounds.add(SoundIds.three_hundred);
                    break;
                case 4:
                    sounds.add(SoundIds.four_hundred);
                    break;
                case 5:
                    sounds.add(SoundIds.five_hundred);
                    break;
            }
        }

        // Tens 1 means 10 to 19, which are single words, so the ones switch below is skipped for
        // them.
        if (tens == 1) {
            switch (ones) {
                case 0:
                    sounds.add(SoundIds.ten);
                    break;
                case 1:
                    sounds.add(SoundIds.eleven);
                    break;
                case 2:
                    sounds.add(SoundIds.twelve);
                    break;
                case 3:
                    sounds.add(SoundIds.thirteen);
                    break;
                case 4:
                    sounds.add(SoundIds.fourteen);
                    break;
                case 5:
                    sounds.add(SoundIds.fifteen);
                    break;
                case 6:
                    sounds.add(SoundIds.sixteen);
                    break;
                case 7:
                    sounds.add(SoundIds.seventeen);
                    break;
                case 8:
                    sounds.add(SoundIds.eigthteen);
                    break;
                case 9:
                    sounds.add(SoundIds.nineteen);
                    break;
            }
        }

        // Tens 0 adds nothing here, so 105 is spoken as one_hundred, five.
        if (tens > 1) {
            switch (tens) {
                case 2:
                    sounds.add(SoundIds.twenty);
                    break;
                case 3:
                    sounds.add(SoundIds.thirty);
                    break;
                case 4:
                    sounds.add(SoundIds.fourty);
                    break;
                case 5:
                    sounds.add(SoundIds.fifty);
                    break;
                case 6:
                    sounds.add(SoundIds.sixty);
                    break;
                case 7:
                    sounds.add(SoundIds.seventy);
                    break;
                case 8:
                    sounds.add(SoundIds.eighty);
                    break;
                case 9:
                    sounds.add(SoundIds.ninty);
                    break;
            }
        }

        // A zero ones digit is silent, so 20 is just twenty and 300 just three_hundred.
        if (tens != 1 && ones > 0) {
            switch (ones) {
                case 1:
                    sounds.add(SoundIds.one);
                    break;
                case 2:
                    sounds.add(SoundIds.two);
                    break;
                case 3:
                    sounds.add(SoundIds.three);
                    break;
                case 4:
                    sounds.add(SoundIds.four);
                    break;
                case 5:
                    sounds.add(SoundIds.five);
                    break;
                case 6:
                    sounds.add(SoundIds.six);
                    break;
                case 7:
                    sounds.add(SoundIds.seven);
                    break;
                case 8:
                    sounds.add(SoundIds.eight);
                    break;
                case 9:
                    sounds.add(SoundIds.nine);
                    break;
            }
        }

    }

}
