/*
 * Labelled entry for an audio stream choice. It stores the stream as its int type and compares
 * entries by that type alone.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import pl.lorletix.yanosik.mobi.android.common.util.AudioStream;

class SettingItem {
    public String label;
    public int modeId;

    /**
     * Only the stream type is kept; getMode rebuilds the AudioStream from it.
     */
    public SettingItem(final String label, final AudioStream mode) {
        this.label = label;
        modeId = mode.getStreamType();
    }

    public AudioStream getMode() {
        return AudioStream.fromStreamType(modeId);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof SettingItem)) {
            return false;
        }
        else {
            final SettingItem settingItem = (SettingItem) other;
            // The label is ignored, so two items with different labels but the same stream type
            // are equal.
            return modeId == settingItem.modeId;
        }
    }

    @Override
    public int hashCode() {
        // Depends only on modeId, which keeps it consistent with equals.
        return modeId * 13 + 31;
    }

    @Override
    public String toString() {
        return label;
    }
}
