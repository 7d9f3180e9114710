/*
 * Holds a medal's id, picture URL, web URL and completion flag, built either from raw values or
 * from a GamificationMedalProto. Both constructors append the completion state to the web URL, so
 * getMedalUrlWeb never returns the URL exactly as given.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.proto.messages.GamificationMedalProto;

public class GamificationMedal {

    private long  medalID;
    private String medalUrlPic = "";
    private String medalUrlWeb = "";
    private boolean completed = false;

    public GamificationMedal(long medalID, String medalUrlPic, String medalUrlWeb, boolean completed) {
        this.medalID = medalID;
        this.medalUrlPic = medalUrlPic;
        this.medalUrlWeb = medalUrlWeb;
        this.completed = completed;
        // Appends "1" for completed or "0" otherwise; a web URL of "abc" with completed true
        // becomes "abc1". The proto constructor repeats this step, and the two must stay in step.
        this.medalUrlWeb += completed ? "1" : "0";
    }

    public GamificationMedal(GamificationMedalProto proto) {
        this.medalID = proto.getMedalId();
        this.medalUrlPic = proto.getUrlPic();
        this.medalUrlWeb = proto.getUrlWeb();
        this.completed = proto.isCompleted();
        // Same suffix rule as the value constructor, so medals from either source carry the same
        // URL form.
        this.medalUrlWeb += completed ? "1" : "0";
    }

    public long getMedalID() {
        return medalID;
    }

    public String getMedalUrlPic() {
        return medalUrlPic;
    }

    public String getMedalUrlWeb() {
        return medalUrlWeb;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public String toString() {
        return "GamificationMedal{" +
                "medalID=" + medalID +
                ", medalUrlPic='" + medalUrlPic + '\'' +
                ", medalUrlWeb='" + medalUrlWeb + '\'' +
                ", completed=" + completed +
                '}';
    }
}
