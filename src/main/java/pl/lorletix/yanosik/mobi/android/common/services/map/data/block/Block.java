/*
 * Base for blocks built directly from a MapFile request; subclasses produce the LoadedBlock.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.block;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.LoadedBlock;

public abstract class Block {

    private MapFile request;

    public Block(MapFile request) {
        this.request = request;
    }

    public MapFile getRequest() {
        return request;
    }

    /**
     * Subclasses in this package return null when there is nothing to load.
     */
    public abstract LoadedBlock createData();
}
