/*
 * Holds one process-wide service state flag in an eagerly created singleton; active starts false
 * and reset returns it to false.
 */
package pl.lorletix.yanosik.mobi.android.common.services.state;

/**
 *  Klasa przechowująca stan usługi
 */
public class ServiceStateHolder {
    private static ServiceStateHolder instance = new ServiceStateHolder();
    private boolean active = false;


    private ServiceStateHolder() {
    }

    public static ServiceStateHolder getInstance() {
        return instance;
    }


    public boolean isActive() {
        return active;
    }

    public void reset(){
        active = false;
    }

}
