/*
 * List row wrapping one autostop message, with a flag marking it as an offer; the one-argument
 * constructor builds a plain message, which is how the details activity adds entries under the
 * messages header.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopMessage;

public class AutostopMessageItem implements TrackListItem {
    public final AutostopMessage message;
    public final boolean isOffer;

    public AutostopMessageItem(AutostopMessage message) {
        this(message, false);
    }

    public AutostopMessageItem(AutostopMessage message, boolean offer) {
        this.message = message;
        this.isOffer = offer;
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
