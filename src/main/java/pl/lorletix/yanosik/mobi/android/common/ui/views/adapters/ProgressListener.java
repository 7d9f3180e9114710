/*
 * Pair of callbacks keyed by a long id: one for selecting the item, one for removing it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

/**
 * Receives the accept and reject buttons of an offer row, with the track offer id.
 */
public interface ProgressListener {

    void onItemSelected(long id);

    void onItemRemoved(long id);
}
