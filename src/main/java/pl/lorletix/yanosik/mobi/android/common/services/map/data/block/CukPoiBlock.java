/*
 * A block for CUK_POI requests; createData always returns null, so it yields no data.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.block;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.LoadedBlock;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;

public class CukPoiBlock extends Block {

    private static List<Poi> cachedPois = new ArrayList<>();

    /**
     * Unboxed from the constructor argument, so a null blockId throws NullPointerException.
     */
    int blockId;

    public CukPoiBlock(MapFile request, Integer blockId) {
        super(request);
        this.blockId = blockId;
    }

    @Override
    public LoadedBlock createData() {
        return null;
    }
}
