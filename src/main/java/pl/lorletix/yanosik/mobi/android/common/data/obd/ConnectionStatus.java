/*
 * Mutable pair of connection state and progress, starting at FAIL and SEARCHING. Both withState
 * methods change the object in place and return it, so calls can be chained. The one-argument form
 * leaves progress unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.data.obd;

public class ConnectionStatus {
    private ConnectionProgress progress = ConnectionProgress.SEARCHING;
    private ConnectionState state = ConnectionState.FAIL;

    public ConnectionStatus withState(ConnectionState state) {
        this.state = state;
        return this;
    }

    public ConnectionStatus withState(ConnectionState state, ConnectionProgress progress) {
        this.progress = progress;
        this.state = state;
        return this;
    }

    public ConnectionState getState() {
        return state;
    }

    public ConnectionProgress getProgress() {
        return progress;
    }
}
