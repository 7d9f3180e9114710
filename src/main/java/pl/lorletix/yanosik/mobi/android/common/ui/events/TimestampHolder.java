/*
 * Wraps one Date set at construction; getDate returns that same Date object, not a copy.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.events;

import java.util.Date;

public class TimestampHolder {

    private Date date;

    public TimestampHolder(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
