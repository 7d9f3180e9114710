package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.util.SparseArray;

/**
 * CarParkDetailsActivity.zoneLabelMap: zone colour to a label shown before the zone name. No labels
 * are named anywhere in the project, so it starts empty and the zone name stands alone.
 */
class ChartTooltip extends SparseArray<String> {
}
