/*
 * Variant of the simple styled dialog that hides the title and shows the description centred, bold
 * and sized from a dimension resource.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import pl.lorletix.yanosik.mobi.android.resources.DimenIds;

public class CompactSimpleStyledDialog extends SimpleStyledDialog {
    public CompactSimpleStyledDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // The parent must inflate the layout first, or the description setters below would act on
        // null views.
        super.initViews();
        setTitleVisible(false);
        setDescriptionGravity(Gravity.CENTER_HORIZONTAL);
        setDescriptionTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(DimenIds.text_size_big));
        setDescriptionStyle(Typeface.BOLD);
    }
}
