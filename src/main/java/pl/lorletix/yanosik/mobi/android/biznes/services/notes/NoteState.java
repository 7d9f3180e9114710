/*
 * Send states of a note, each with a fixed integer code from 0 to 2.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

public enum NoteState {
    NOT_SENDED(0),
    SENDED(1),
    SAVED(2);

    private final int value;

    private NoteState(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static NoteState fromCode(int code) {
        for (NoteState e : values()) {
            if (e.getCode() == code) {
                return e;
            }
        }
        // Unknown codes fall back to NOT_SENDED, so fromCode(7) returns NOT_SENDED.
        return NOT_SENDED;
    }
}
