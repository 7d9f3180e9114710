/*
 * Callback for a touched map block.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

public interface TouchListener {

    void onBlockTouched(MapBlock block);
}
