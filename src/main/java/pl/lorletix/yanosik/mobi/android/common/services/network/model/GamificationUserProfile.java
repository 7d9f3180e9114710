/*
 * Holds a user's gamification profile: avatar URL and timestamp, point total, distance, earned
 * medals and a profile completion level. It is built either from values supplied by the caller or
 * from a GamificationUserProfileProto. Each medal entry of the proto is converted one by one into
 * a GamificationMedal. All fields are mutable through setters and the medal list is exposed
 * directly, so the object is not a snapshot.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.proto.messages.GamificationMedalProto;
import pl.lorletix.proto.messages.GamificationUserProfileProto;

public class GamificationUserProfile {

    private String                   avaterUrl       = "";
    private long                     avatarTimestamp;
    private int                      totalPoints;
    private int                      distance;
    private List<GamificationMedal>  medals          = new LinkedList<>();
    private int profileCompleteLevel;

    public GamificationUserProfile(String avaterUrl, long avatarTimestamp, int totalPoints, int distance, List<GamificationMedal> medals, int profileCompleteLevel) {
        this.avaterUrl = avaterUrl;
        this.avatarTimestamp = avatarTimestamp;
        this.totalPoints = totalPoints;
        this.distance = distance;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here,
        // and a null is stored as given.
        this.medals = medals;
        this.profileCompleteLevel = profileCompleteLevel;
    }

    public GamificationUserProfile(GamificationUserProfileProto proto) {
        // Field initializers have already run, so medals is the fresh LinkedList here and clear
        // leaves it empty.
        medals.clear();
        this.avaterUrl = proto.getAvatarUrl();
        this.avatarTimestamp = proto.getAvatarTimestamp();
        this.totalPoints = proto.getTotalPoints();
        this.distance = proto.getDistance();
        // Each medal proto goes through GamificationMedal's constructor, so every web URL in the
        // list ends with its "1" or "0" completion suffix.
        for (GamificationMedalProto medalProto : proto.getMedalsList()) {
            medals.add(new GamificationMedal(medalProto));
        }
        this.profileCompleteLevel = proto.getProfileCompleteLevel();
    }

    public String getAvaterUrl() {
        return avaterUrl;
    }

    public void setAvaterUrl(String avaterUrl) {
        this.avaterUrl = avaterUrl;
    }

    public long getAvatarTimestamp() {
        return avatarTimestamp;
    }

    public void setAvatarTimestamp(long avatarTimestamp) {
        this.avatarTimestamp = avatarTimestamp;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public List<GamificationMedal> getMedals() {
        // Returns the live list; adding or removing through it changes this profile.
        return medals;
    }

    public void setMedals(List<GamificationMedal> medals) {
        // Replaces the reference without copying, as the value constructor does.
        this.medals = medals;
    }

    public int getProfileCompleteLevel() {
        return profileCompleteLevel;
    }

    public void setProfileCompleteLevel(int profileCompleteLevel) {
        this.profileCompleteLevel = profileCompleteLevel;
    }

    @Override
    public String toString() {
        return "GamificationUserProfile{" +
                "avaterUrl='" + avaterUrl + '\'' +
                ", avatarTimestamp=" + avatarTimestamp +
                ", totalPoints=" + totalPoints +
                ", distance=" + distance +
                ", medals=" + medals +
                ", profileCompleteLevel=" + profileCompleteLevel +
                '}';
    }
}
