/*
 * Collects five per-view timing counters and a list of click statistics, then packs them into a
 * CheckWorkTimeProto when createProtobufObject is called. Callers fill the values through the
 * setters first. The object does no validation, so whatever longs are stored go out unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.CheckWorkTimeProto;
import pl.lorletix.proto.messages.CheckWorkTimeProtoBuilder;
import pl.lorletix.messages.UserClickStatisticsProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class CheckWorkTimeEvent extends NetworkMessage {

    private static final long serialVersionUID = -5499394826257998506L;

    private long mainViewWorkTime;
    private long vectorMapViewWorkTime;
    private long resterMapViewWorkTime;
    private long mainViewWithNaviTime;
    private long vectorMapViewWithNaviTime;

    /**
     * Starts empty, so a message with no statistics set carries zero click entries rather than
     * failing. setUserClickStatistics replaces this list reference outright.
     */
    private ArrayList<UserClickStatistics> userClickStatistics = new ArrayList<UserClickStatistics>();

    public CheckWorkTimeEvent() {

    }

    @Override
    public Message createProtobufObject() {
        final CheckWorkTimeProtoBuilder builder = CheckWorkTimeProto.newBuilder();

        builder.setMainViewWorkTime(mainViewWorkTime);
        builder.setVectorMapViewWorkTime(vectorMapViewWorkTime);
        builder.setResterMapViewWorkTime(resterMapViewWorkTime);
        builder.setMainViewWithNaviTime(mainViewWithNaviTime);
        builder.setVectorMapViewWithNaviTime(vectorMapViewWithNaviTime);

        // Each entry converts itself through its own createProtobufObject, and the cast assumes
        // that result is a UserClickStatisticsProto. Entries keep list order, so a list of two
        // statistics yields two protos in the same order.
        final List<UserClickStatisticsProto> userClickStatisticsProtos = new ArrayList<UserClickStatisticsProto>();
        for (final UserClickStatistics event : userClickStatistics) {
            DebugLog.info("ActivityStats type " + event.getClickType() + " count " + event.getClickCount());
            userClickStatisticsProtos.add((UserClickStatisticsProto) event.createProtobufObject());
        }

        builder.addAllUserClickStatistics(userClickStatisticsProtos);

        return builder.build();
    }

    @Override
    public String toString() {
        // Lists only the five timing counters; the click statistics never appear in this text.
        return String.format("CheckWorkTimeEvent - main: %s, vector: %s, rester: %s, main_navi: %s, vector_navi: %s", mainViewWorkTime, vectorMapViewWorkTime,
                resterMapViewWorkTime, mainViewWithNaviTime, vectorMapViewWithNaviTime);
    }

    public long getMainViewWorkTime() {
        return mainViewWorkTime;
    }

    public void setMainViewWorkTime(long mainViewWorkTime) {
        this.mainViewWorkTime = mainViewWorkTime;
    }

    public long getVectorMapViewWorkTime() {
        return vectorMapViewWorkTime;
    }

    public void setVectorMapViewWorkTime(long vectorMapViewWorkTime) {
        this.vectorMapViewWorkTime = vectorMapViewWorkTime;
    }

    public long getResterMapViewWorkTime() {
        return resterMapViewWorkTime;
    }

    public void setResterMapViewWorkTime(long resterMapViewWorkTime) {
        this.resterMapViewWorkTime = resterMapViewWorkTime;
    }

    public long getMainViewWithNaviTime() {
        return mainViewWithNaviTime;
    }

    public long getVectorMapViewWithNaviTime() {
        return vectorMapViewWithNaviTime;
    }

    public void setMainViewWithNaviTime(long mainViewWithNaviTime) {
        this.mainViewWithNaviTime = mainViewWithNaviTime;
    }

    public void setVectorMapViewWithNaviTime(long vectorMapViewWithNaviTime) {
        this.vectorMapViewWithNaviTime = vectorMapViewWithNaviTime;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in the next
     * createProtobufObject. Passing null makes that method throw NullPointerException when it
     * reaches the loop.
     */
    public void setUserClickStatistics(ArrayList<UserClickStatistics> userClickStatistics) {
        this.userClickStatistics = userClickStatistics;
    }
}
