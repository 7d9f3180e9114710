// Stand-in for EcoGallery (not served by Maven Central): a horizontally scrolling row of the
// adapter's items.
package us.feras.ecogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

/**
 * Scrolls as a plain row here, unlike EcoGallery's centered selection.
 */
public class EcoGallery extends EcoGalleryAdapterView<SpinnerAdapter> {
    public EcoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
