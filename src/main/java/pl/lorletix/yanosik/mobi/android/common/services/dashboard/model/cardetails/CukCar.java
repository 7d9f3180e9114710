/*
 * Carries one car's details between screens: built from the CukCarData message or from an id
 * alone, and passed through a Parcel. writeToParcel and the Parcel constructor must list fields in
 * the same order. A field added to one but not the other, or added at a different position, makes
 * every later value land in the wrong field.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.proto.messages.CukCarData;

/**
 * A car the user added: its server id and the texts shown on the car details screens.
 */
public class CukCar implements Parcelable {
    private long id;
    private String brand;
    private String model;
    private String fuelType;
    private String horsePower;
    private String powerToMass;
    private String engineCapacity;
    private String productionYear;

    /**
     * Copies each value out of the message, so the object keeps no reference to the message
     * itself.
     */
    public CukCar(CukCarData car) {
        this.id = car.getId();
        this.brand = car.getBrand();
        this.model = car.getModel();
        this.fuelType = car.getFuelType();
        this.horsePower = car.getHorsePower();
        this.powerToMass = car.getPowerToMass();
        this.engineCapacity = car.getEngineCapacity();
        this.productionYear = car.getProductionYear();
    }

    /**
     * A car known only by its id; the texts stay null.
     */
    public CukCar(long id) {
        this.id = id;
    }

    /**
     * Reads the long id first and then seven strings, in writeToParcel's order. A null written
     * with writeString comes back as null from readString, so an id-only car keeps null texts
     * after the round trip.
     */
    protected CukCar(Parcel in) {
        this.id = in.readLong();
        this.brand = in.readString();
        this.model = in.readString();
        this.fuelType = in.readString();
        this.horsePower = in.readString();
        this.powerToMass = in.readString();
        this.engineCapacity = in.readString();
        this.productionYear = in.readString();
    }

    /**
     * Android needs a public static CREATOR to rebuild the object from a parcel. CukCarCreator
     * supplies it by calling the Parcel constructor.
     */
    public static final Creator<CukCar> CREATOR = new CukCarCreator();

    public long getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public String getPowerToMass() {
        return powerToMass;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public String getProductionYear() {
        return productionYear;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Field order here defines the parcel layout read by CukCar(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.brand);
        dest.writeString(this.model);
        dest.writeString(this.fuelType);
        dest.writeString(this.horsePower);
        dest.writeString(this.powerToMass);
        dest.writeString(this.engineCapacity);
        dest.writeString(this.productionYear);
    }
}
