/*
 * A lane-assist strip of up to five lane icons with up to four separators between them, inflated
 * in onFinishInflate, where the ids lane_1..lane_5 and line_1..line_4 are looked up by name into
 * ordered lists. setTurnLanes first hides everything, then walks the lanes in order. For each lane
 * it maps the possible turns to a TurnLaneGuide, shows that guide's icon and enables the icon only
 * when the guide supports the current navigation maneuver. When every lane is a known guide that
 * does not support the maneuver, the whole strip is hidden.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo.NaviType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TurnLanes;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TurnLanes.TurnLaneType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;

public class TurnLanesView extends LinearLayout {

    static Map<NaviType, TurnLaneType> NAVI_TO_LANE_TYPE = new NaviToTurnLaneMap();

    private LinearLayout laneContainer;
    private List<LaneView> laneViews = new ArrayList<LaneView>();
    private List<ImageView> separatorViews = new ArrayList<ImageView>();

    /**
     * Konstruktor
     */
    public TurnLanesView(Context context) {
        super(context);
    }

    /**
     * Konstruktor
     */
    public TurnLanesView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Ta metoda jest wywoływana, gdy root layout zostanie załadowany z pliku xml
     * Wtedy przypisuje każdy layout z widoku do zmiennej np. <code>laneViews</code> lub <code>separatorViews</code>
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With this view passed as root, the inflated children attach here and inflate returns
        // this view, so laneContainer refers to the view itself.
        laneContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutIds.view_turn_lanes, this);

        // List positions match the lane order, which setTurnLanes relies on for its indices.
        for (int i = 0; i < 5; i++) {
            LaneView currentLine = (LaneView) laneContainer.findViewById(getResources().getIdentifier("lane_" + (i + 1), "id",
                    MainApplication.context.getPackageName()));
            laneViews.add(currentLine);
        }

        for (int i = 0; i < 4; i++) {
            ImageView separator = (ImageView) laneContainer.findViewById(getResources().getIdentifier("line_" + (i + 1), "id",
                    MainApplication.context.getPackageName()));
            separatorViews.add(separator);
        }
    }

    public void setVisible(boolean visible) {
        // Before inflation finishes, laneContainer is null and the call does nothing.
        if (laneContainer != null) {
            if (visible) {
                laneContainer.setVisibility(View.VISIBLE);
            } else {
                laneContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setTurnLanes(List<TurnLanes> turnLanes, NaviType currentNavigationTurn) {
        DebugLog.debug("TurnLanesView - setTurnLanes('" + turnLanes + "')");

        // hide everything in this layout
        for (LaneView laneView : laneViews) {
            laneView.setRoundBorder(Side.NONE);
            laneView.setEnabled(false);
            laneView.setVisibility(GONE);
        }
        for (ImageView separatorView : separatorViews) {
            separatorView.setVisibility(GONE);
        }

        // Only five slots exist, so a longer list leaves the strip fully hidden.
        if (turnLanes.size() > 5) {
            return;
        }

        laneViews.get(0).setRoundBorder(Side.LEFT);
        int markAsDisableCount = 0;
        int currentLineView = 0;
        for (TurnLanes turnLaneType : turnLanes) {
            TurnLaneGuide turnLaneGuide = TurnLaneGuide.fromLanes(turnLaneType.getPossibleTurns());
            boolean isLaneEqNavigation = turnLaneGuide.supportsNaviType(currentNavigationTurn);
            // An UNKNOWN lane keeps its slot hidden but still takes an index and its separator,
            // and it is not counted as unsupported.
            if (turnLaneGuide != TurnLaneGuide.UNKNOWN) {
                DebugLog.debug("TurnLanesView - LaneAssist - found mapping - " + turnLaneGuide);
                laneViews.get(currentLineView).setEnabled(turnLaneGuide.supportsNaviType(currentNavigationTurn));
                laneViews.get(currentLineView).setDrawableResource(turnLaneGuide.getIconResId());
                laneViews.get(currentLineView).setVisibility(View.VISIBLE);
                if (!isLaneEqNavigation) {
                    DebugLog.debug("TurnLanesView - isLaneEqNavigation[FALSE]");
                    markAsDisableCount++;
                }
            } else {
                laneViews.get(currentLineView).setVisibility(View.GONE);
            }
            // Each lane but the fifth shows the separator after it.
            if (currentLineView < 4) {
                separatorViews.get(currentLineView).setVisibility(View.VISIBLE);
            }
            // The last lane gets the rounded right edge, matching the rounded left edge on the
            // first slot.
            if (currentLineView == turnLanes.size() - 1) {
                laneViews.get(currentLineView).setRoundBorder(Side.RIGHT);
            }
            currentLineView++;
        }

        // For a roundabout turn-back, the first slot is forced visible and enabled regardless of
        // its mapping.
        if (currentNavigationTurn == NaviType.ROUNDABOUT_TURN_BACK) {
            laneViews.get(0).setEnabled(true);
            laneViews.get(0).setVisibility(View.VISIBLE);
        }

        // Hides the separator after the last lane: with 3 lanes, separators 0, 1 and 2 were shown
        // and 2 is hidden again.
        if (currentLineView > 0 && currentLineView - 1 < 4) {
            separatorViews.get(currentLineView - 1).setVisibility(View.GONE);
        }

        // An empty list also satisfies this (0 == 0). This method never makes the strip visible
        // again, so a caller has to call setVisible(true).
        if (markAsDisableCount == turnLanes.size()) { // schowanie assistanta
            DebugLog.debug("TurnLanesView - ukrywanie asystenta");
            for (LaneView laneView : laneViews) {
                laneView.setVisibility(GONE);
            }
            setVisible(false);
        }

    }

    /**
     * Statyczna utilka tworzaca niemutowlna liste elementow.
     *
     * @param types
     *            elementy do dodania do listy
     * @return niemutowalna lista elementow.
     */
    static List<TurnLaneType> unmodifiableListOf(TurnLaneType... types) {
        // The list wraps the varargs array, so it has a fixed size and cannot be changed through
        // the returned view.
        return Collections.unmodifiableList(Arrays.asList(types));
    }
}
