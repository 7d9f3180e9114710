/*
 * A base class of feature switches in which every method returns a fixed default: false for each
 * flag and Integer.MAX_VALUE for the advert distance. A build changes behaviour only by
 * subclassing and overriding the methods it needs.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

/**
 * Feature switches of a build. Each answers false (and the advert range is unlimited) unless the
 * build's configuration overrides it.
 */
public class ConfigItemC {
    public boolean isAutorunAvailable() {
        return false;
    }

    public boolean isDriveDetectAvailable() {
        return false;
    }

    /**
     * When true, the autorun prompt is shown until APP_AUTO_RUN is stored.
     */
    public boolean isAutoRunRequired() {
        return false;
    }

    public boolean isDriveDetectRequired() {
        return false;
    }

    public boolean isDvrAvailable() {
        return false;
    }

    public boolean isDvrPanelEnabled() {
        return false;
    }

    public boolean isMapStatsEnabled() {
        return false;
    }

    public boolean isChangelogHidden() {
        return false;
    }

    /**
     * isEnabled, isActive, isRestricted and isDisabled are independent flags; nothing in this
     * class keeps them mutually exclusive.
     */
    public boolean isEnabled() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isRestricted() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isEnglishVersion() {
        return false;
    }

    public boolean isStationaryPoiEnabled() {
        return false;
    }

    public boolean isExtendedInformDisabled() {
        return false;
    }

    public boolean isShareErrorGeneric() {
        return false;
    }

    public boolean isRemindBlocked() {
        return false;
    }

    /**
     * How far away, in metres, adverts are shown; by default there is no limit.
     */
    public int getMaxDistance() {
        // Integer.MAX_VALUE stands for no limit, so a check of the form distance <=
        // getMaxDistance() holds for every int distance.
        return Integer.MAX_VALUE;
    }
}
