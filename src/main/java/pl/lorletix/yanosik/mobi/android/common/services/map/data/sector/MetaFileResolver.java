/*
 * Returns the meta record for a request, taking it from the cache first and otherwise reading the
 * index file and adding the result to the cache. If no index file exists, the result is null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.RecentFileCache;

public class MetaFileResolver {

  public static MetaFile resolveMeta(RecentFileCache cache, MapFile request) {
    MetaFile meta = null;

    if (request.getIndexFile().exists()) {
      meta = cache.find(request);

      if (meta == null) {
        meta = MetaFileIo.readMeta(request.getIndexFile());
        cache.add(meta);
      }
    }
    return meta;
  }
}
