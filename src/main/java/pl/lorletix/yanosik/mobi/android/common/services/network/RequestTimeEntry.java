/*
 * Holds one request class's timing for RequestTimeLogger: the time since the previous request of
 * that class and whether it was the latest one logged.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

/**
 * <p/>
 * Sluzy do zapamietania stoperem czasu wykoanywania zdanej czynnosci
 *
 */
class RequestTimeEntry {
    final RequestTimeLogger owner;

    public RequestTimeEntry(RequestTimeLogger owner, NetworkMessage request) {
        this.owner = owner;
        this.request = request;
        startTime = System.currentTimeMillis();
        lastDifference = 0;
    }

    private NetworkMessage request;
    private long startTime;
    private long lastDifference;
    private boolean active;

    /**
     * Stores the milliseconds since the previous start and restarts the clock; e.g. started at
     * 1000 and called at 1500, lastDifference becomes 500.
     */
    public void recordDifference() {
        lastDifference = (System.currentTimeMillis() - startTime);
        startTime = System.currentTimeMillis();
    }

    public NetworkMessage getRequest() {
        return request;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        // The active entry gets an arrow suffix so the latest request stands out in the dump.
        if (active)
            return "DifferenceTimeLogger: Request: " + request.getClass().getSimpleName() +
                    " lastDifference " + lastDifference + "<--------------------------";
        else
            return "DifferenceTimeLogger: Request: " + request.getClass().getSimpleName() +
                    " lastDifference " + lastDifference;

    }
}
