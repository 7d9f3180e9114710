/*
 * Parses recommendation widgets with any BENEFIA widgets placed first, and merges a newly received
 * response with the cached one. merge pairs old and new widgets by id. A paired statistics widget
 * gets combined data and is marked updated, and any other paired widget keeps its old version.
 * Unpaired old widgets are kept, and unpaired new widgets are added unless the cached
 * DashboardWidgetsRequestMessage lists their id. When at least one widget results, the non-widget
 * fields come from the new response; otherwise the old bytes are returned unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.lorletix.protocol.messages.DashboardWidgetDataProto;
import pl.lorletix.protocol.messages.DashboardWidgetDataProtoBuilder;
import pl.lorletix.protocol.messages.RecommendationWidgetResponseProto;
import pl.lorletix.protocol.messages.RecommendationWidgetResponseProtoBuilder;
import pl.lorletix.protocol.messages.StatisticsWidgetProto;
import pl.lorletix.protocol.messages.StatisticsWidgetProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.MergeableMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageFileCache;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.ParsedMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;

public class RecommendationWidgetResponseMessage extends MergeableMessage {

    /**
     * parseFrom adds to this list without clearing it first.
     */
    private ArrayList<DashboardWidgetData> widgets = new ArrayList<>();

    @Override
    public void parseFrom(byte[] message) throws InvalidProtocolBufferException {
        RecommendationWidgetResponseProto proto = RecommendationWidgetResponseProto.parseFrom(message);
        for (DashboardWidgetDataProto widget : proto.getWidgetsList()) {
            // Each BENEFIA widget is inserted at index 0, which reverses their relative order. For
            // example, B1, X, B2 becomes B2, B1, X.
            if (widget.getType() == DashboardWidget2.BENEFIA.getId()) {
                widgets.add(0, new DashboardWidgetData(widget));
            } else {
                widgets.add(new DashboardWidgetData(widget));
            }
        }
    }

    public ArrayList<DashboardWidgetData> getWidgets() {
        return widgets;
    }

    @Override
    public String toString() {
        return "RecommendationWidgetResponseMessage [widgets=" + widgets + "]";
    }

    @Override
    public byte[] merge(byte[] newBytes, byte[] oldBytes) throws InvalidProtocolBufferException {
        // If no cached request exists, or it is of another type, the widget list stays null and no
        // new widget is filtered out.
        ParsedMessage message = MessageFileCache.getInstance().readParsedMessage(MessageType.DASHBOARD_WIDGETS_REQUEST_MESSAGE);
        List<DashboardWidget> widgets = null;
        if (message instanceof DashboardWidgetsRequestMessage) {
            DashboardWidgetsRequestMessage requestMessage = (DashboardWidgetsRequestMessage) message;
            widgets = requestMessage.getWidgets();
        }

        // The old bytes hold the previously stored response and the new bytes the one just
        // received. Either can throw on malformed input.
        RecommendationWidgetResponseProto proto = RecommendationWidgetResponseProto.parseFrom(oldBytes);
        RecommendationWidgetResponseProto newProto = RecommendationWidgetResponseProto.parseFrom(newBytes);
        RecommendationWidgetResponseProtoBuilder newProtoBuilder = newProto.toBuilder();
        List<DashboardWidgetDataProto> allWidgets = new ArrayList<>();
        // Both lists are copied into ArrayLists so that matched entries can be removed through
        // their iterators while the loops run.
        List<DashboardWidgetDataProto> workingWidgets = new ArrayList<>(proto.getWidgetsList());
        List<DashboardWidgetDataProto> originalWidgets = new ArrayList<>(newProto.getWidgetsList());

        // Each old widget pairs with at most one new widget, the first with the same id. Both are
        // then removed, so each list ends up holding only its unmatched entries.
        for (Iterator<DashboardWidgetDataProto> originalWidgetIterator = workingWidgets.iterator(); originalWidgetIterator.hasNext(); ) {
            DashboardWidgetDataProto oldWidget = originalWidgetIterator.next();
            DashboardWidgetDataProtoBuilder oldWidgetBuilder = oldWidget.toBuilder();

            for (Iterator<DashboardWidgetDataProto> newWidgetIterator = originalWidgets.iterator(); newWidgetIterator.hasNext(); ) {
                DashboardWidgetDataProto newWidget = newWidgetIterator.next();
                if (newWidget.getId() == oldWidget.getId()) {
                    newWidgetIterator.remove();
                    originalWidgetIterator.remove();
                    // For statistics, the new data's items are cleared when the old data has any,
                    // and then the old data is merged in. With protobuf merge semantics, old items
                    // [a, b] and new [c] give [a, b], and old [] with new [c] gives [c]. Scalar
                    // fields set in the old data override the new values.
                    if (oldWidget.getType() == DashboardWidget2.STATISTICS_WIDGET.getId()) {
                        StatisticsWidgetProto oldStats = StatisticsWidgetProto.parseFrom(oldWidget.getData());
                        StatisticsWidgetProtoBuilder newStats = StatisticsWidgetProto.parseFrom(newWidget.getData()).toBuilder();
                        if (oldStats.getItemsCount() > 0) {
                            newStats.clearItems();
                        }

                        newStats.mergeFrom(oldStats);
                        StatisticsWidgetProto finalStats = newStats.build();

                        // The updated flag and the combined data go onto the old widget wrapper,
                        // so its other fields stay as they were cached.
                        oldWidgetBuilder.setUpdated(true);
                        oldWidgetBuilder.setData(finalStats.toByteString());

                        DashboardWidgetDataProto finalWidget = oldWidgetBuilder.build();
                        allWidgets.add(finalWidget);
                    } else {
                        // For a paired widget that is not statistics, the cached version wins and
                        // the newly received copy is discarded.
                        allWidgets.add(oldWidget);
                    }
                    break;
                }
            }
        }

        Iterator<DashboardWidgetDataProto> originalWidgetIterator = workingWidgets.iterator();
        Iterator<DashboardWidgetDataProto> newWidgetIterator = originalWidgets.iterator();
        // The resulting order is paired widgets in old order, then unpaired old widgets, then the
        // new widgets allowed below.
        for (; originalWidgetIterator.hasNext(); ) {
            allWidgets.add(originalWidgetIterator.next());
        }

        // new widgets that already appear in the cached widgets request are left out
        for (; newWidgetIterator.hasNext(); ) {
            boolean isRequested = false;
            DashboardWidgetDataProto newWidget = newWidgetIterator.next();
            // With no cached request, every unpaired new widget is added.
            if (widgets != null) {
                for (DashboardWidget dashboardWidget : widgets) {
                    if (dashboardWidget.getId() == newWidget.getId()) {
                        isRequested = true;
                        break;
                    }
                }
                if (isRequested) {
                    continue;
                }
            }
            allWidgets.add(newWidget);
        }

        // If both responses hold no widgets, nothing is rebuilt and the old bytes are returned as
        // they were.
        if (allWidgets.size() > 0) {
            newProtoBuilder.clearWidgets();
            newProtoBuilder.addAllWidgets(allWidgets);
            newProto = newProtoBuilder.build();

            // The merged result is returned through oldBytes, replacing the bytes passed in.
            oldBytes = newProto.toByteArray();
        }

        return oldBytes;
    }

}
