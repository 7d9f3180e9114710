/*
 * Runnable that FollowSegments runs on its worker thread: it checks the loaded data and, if valid,
 * searches for the nearest segment.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class SpeedLimitTask implements Runnable {

    final FollowSegments follow;
    /**
     * Receives the tile's pointKey from startSearch, which is then used as the value checked by
     * hasValidData.
     */
    final int speedLimit;

    SpeedLimitTask(FollowSegments follow, int speedLimit) {
        this.follow = follow;
        this.speedLimit = speedLimit;
    }

    @Override
    public void run() {
        // When the data is not yet valid, the run ends without doing anything; a failed search
        // logs the error and hides the limit.
        if (follow.validator.isValid(follow.lonTile, follow.latTile, speedLimit)) {

            try {
                DebugLog.debug("Follow Segments  getActualSpeedLimit data ready To process ");
                follow.findNearestSegment(follow.validator.getSpeedLimitCache(), follow.validator.getIndexCache()
                        .getSegmentName());
            } catch (Exception e) {
                DebugLog.error(e);
                NearestSegmentSystem.hide();
            }
        }
    }

}
