/*
 * Fallback block for map types with no dedicated builder; it never produces data.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.block;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.LoadedBlock;

final class EmptyBlock extends Block {

    EmptyBlock(MapFile request) {
        super(request);
    }

    @Override
    public LoadedBlock createData() {
        return null;
    }

}
