/*
 * Read-only copy of an autostop user proto. Each field is read once in the constructor, and the
 * nested destination is turned into a GeocodeDescription.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import java.io.Serializable;

import pl.lorletix.messages.AutostopUserProto;

/**
 * Hitchhiker shown on an autostop POI: who, how many people, where to and for how much.
 */
public class AutoStopUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String phoneNumber;
    private final String facebookId;
    private final int peopleCount;
    private final int amountOfMoney;
    private final boolean sex;
    private final String destinationText;
    private final GeocodeDescription destination;

    /**
     * The proto must not be null. Every field is final, so the object never changes after
     * construction.
     */
    public AutoStopUser(AutostopUserProto user) {
        name = user.getName();
        phoneNumber = user.getPhoneNumber();
        facebookId = user.getFacebookId();
        peopleCount = user.getPeopleCount();
        amountOfMoney = user.getAmountOfMoney();
        sex = user.getSex();
        destinationText = user.getDestinationText();
        // destination is null when the proto has none, so callers must check getDestination before
        // use.
        destination = user.hasDestination() ? new GeocodeDescription(user.getDestination()) : null;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    /**
     * peopleCount and amountOfMoney are plain ints copied from the proto without range checks.
     */
    public int getAmountOfMoney() {
        return amountOfMoney;
    }

    /**
     * true for a man (the male voice announces him), false for a woman.
     */
    public boolean isSex() {
        return sex;
    }

    public String getDestinationText() {
        return destinationText;
    }

    public GeocodeDescription getDestination() {
        return destination;
    }
}
