/*
 * Model built from an UndercoverProto holding a car model and coordinates; the no-argument
 * constructor gives defaults of INNY and fresh Coordinates.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.messages.UndercoverProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;

public class Undercover {

    private UndercoverCarModel undercoverType;

    private Coordinates coordinates;

    public Undercover() {
        undercoverType = UndercoverCarModel.INNY;
        coordinates = new Coordinates();
    }

    public Undercover(UndercoverProto undercover) {
        undercoverType = UndercoverCarModel.fromId(undercover.getUndercoverType());
        coordinates = new Coordinates(undercover.getCoordinates());

        // fromId can yield null here. Replacing it with INNY must happen before the print below,
        // because toString calls undercoverType.toString() and would throw on null.
        if (undercoverType == null) {
            undercoverType = UndercoverCarModel.INNY;
        }

        // Each proto-built instance writes its description to standard output.
        System.out.println(this.toString());
    }

    @Override
    public String toString() {
        return String.format("Undercover: type=%s, coords=%s", undercoverType.toString(), coordinates.toString());
    }

    public UndercoverCarModel getUndercoverType() {
        return undercoverType;
    }

    public void setUndercoverType(UndercoverCarModel undercoverType) {
        this.undercoverType = undercoverType;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
