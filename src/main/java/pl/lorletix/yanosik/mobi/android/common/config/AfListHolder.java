/*
 * Holds three PoiType lists, set by reference through setters. AppConfig exposes an instance
 * through getAlertTypes; the class is abstract, so only a subclass can be instantiated.
 */
package pl.lorletix.yanosik.mobi.android.common.config;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

public abstract class AfListHolder {
    private List<PoiType> listA;
    private List<PoiType> listB;
    private List<PoiType> listC;


    public void setListA(List<PoiType> listA) {
        this.listA = listA;
    }

    public void setListB(List<PoiType> listB) {
        this.listB = listB;
    }

    public void setListC(List<PoiType> listC) {
        this.listC = listC;
    }

    public List<PoiType> getListA() {
        return listA;
    }

    public List<PoiType> getListB() {
        return listB;
    }
}
