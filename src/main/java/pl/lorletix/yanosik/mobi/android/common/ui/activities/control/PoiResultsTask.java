package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.SummaryMapActivity;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class PoiResultsTask implements Runnable {
  final PoiResultsListener parent;
  final PoiListType type;
  final List pois;
  final boolean replaceExisting;

  PoiResultsTask(PoiResultsListener poiResultsListener, PoiListType poiType, List pois, boolean replace) {
    this.parent = poiResultsListener;
    this.type = poiType;
    this.pois = pois;
    this.replaceExisting = replace;
  }

  @Override
  public void run() {
    this.parent.controller.overlayManager.onPoisChanged(type, pois, replaceExisting);
    this.parent.controller.sysInfoBar.setSpeedCameras(type, pois);
    // speedView is optional, so it is updated only when present.
    if (this.parent.controller.speedView != null) {
      this.parent.controller.speedView.updatePoiLimit(type, pois);
    }

    // The alert bar is left alone on the summary map. Elsewhere the bar may show only while there are no POIs. pois
    // must not be null, because size() is called on it.
    if (!(this.parent.controller.activity instanceof SummaryMapActivity)) {
      this.parent.controller.alertBar.setCanShow(pois.size() == 0);
    }
  }
}
