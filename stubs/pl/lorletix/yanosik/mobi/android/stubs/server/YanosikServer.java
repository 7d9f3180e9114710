/*
 * Stand-in for the app's servers, which can't be had: the exchanges, built on the app's own
 * protobuf message classes over LocalServer's framing. It keeps what it is sent (activations,
 * devices and their codes, customers with tags, notes, positions, events) and answers from that state.
 * Licence and subscription stay closed: every activation code is refused, and the account's
 * service is inactive unless a test's own call sets it active (setServiceActive).
 */
package pl.lorletix.yanosik.mobi.android.stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.messages.CustomersResponseProto;
import pl.lorletix.messages.DeviceInfoRequestProto;
import pl.lorletix.messages.FlotisActivationResponseProto;
import pl.lorletix.messages.FlotisServiceStatusResponseProto;
import pl.lorletix.messages.GeocodeProto;
import pl.lorletix.messages.GeocodeRequestProto;
import pl.lorletix.messages.GeocodeResponseProto;
import pl.lorletix.messages.GeocodeResponseProtoBuilder;
import pl.lorletix.messages.PoiMessage;
import pl.lorletix.messages.UndercoverProto;
import pl.lorletix.proto.messages.ActivationProto;
import pl.lorletix.proto.messages.ActivationResponseProto;
import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CustomerProto;
import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.NavigationProto;
import pl.lorletix.proto.messages.PoiListResponseProto;
import pl.lorletix.proto.messages.PoiReportRequestProto;
import pl.lorletix.proto.messages.RecordPositionRequestProto;
import pl.lorletix.proto.messages.ReportEventRequestProto;
import pl.lorletix.proto.messages.ResultResponseProto;
import pl.lorletix.proto.messages.RouteRequestProto;
import pl.lorletix.proto.messages.RouteResponseProto;
import pl.lorletix.proto.messages.TextMessageData;
import pl.lorletix.proto.messages.TextMessagesResponseProto;
import pl.lorletix.proto.messages.TextMessagesResponseProtoBuilder;
import pl.lorletix.proto.messages.UndercoverListResponseProto;

public class YanosikServer extends LocalServer {

    public final List<ActivationProto> activations = new CopyOnWriteArrayList<>();
    public final List<DeviceInfoRequestProto> devices = new CopyOnWriteArrayList<>();
    public final Map<Long, CustomerProto> customers = new ConcurrentHashMap<>();
    public final List<PoiReportRequestProto> notes = new CopyOnWriteArrayList<>();
    public final List<GpsPositionProto> positions = new CopyOnWriteArrayList<>();
    public final List<ReportEventRequestProto> events = new CopyOnWriteArrayList<>();
    public final List<TextMessageData> textMessages = new CopyOnWriteArrayList<>();
    public final List<PoiMessage> pois = new CopyOnWriteArrayList<>();
    public final List<UndercoverProto> undercovers = new CopyOnWriteArrayList<>();
    public final List<GeocodeProto> places = new CopyOnWriteArrayList<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    private volatile boolean serviceActive;
    private volatile long customersUpdateTime;
    private int routes;

    public YanosikServer() throws IOException {
        on(0x01, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                activations.add(ActivationProto.parseFrom(request.body));
                long id = activations.size();
                return new Frame(0x02, ActivationResponseProto.newBuilder().setSuccess(true)
                        .setActivationId(id).setLogin("device" + id).setNick("device" + id)
                        .build().toByteArray());
            }
        });
        on(0x65, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                DeviceInfoRequestProto device = DeviceInfoRequestProto.parseFrom(request.body);
                devices.add(device);
                return new Frame(0x66, FlotisActivationResponseProto.newBuilder().setSuccess(false)
                        .setActivationId(device.getTimestamp())
                        .setReason("Unknown activation code: " + device.getDescription())
                        .build().toByteArray());
            }
        });
        on(0x67, new Handler() {
            @Override
            public Frame handle(Frame request) {
                return new Frame(0x68, FlotisServiceStatusResponseProto.newBuilder()
                        .setServiceStatus(serviceActive).setCompanyName("")
                        .setLastCustomersUpdateTime(customersUpdateTime).build().toByteArray());
            }
        });
        on(0x98, new Handler() {
            @Override
            public Frame handle(Frame request) {
                return new Frame(0x99, CustomersResponseProto.newBuilder()
                        .addAllCustomer(new ArrayList<>(customers.values())).build().toByteArray());
            }
        });
        on(0x96, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                PoiReportRequestProto note = PoiReportRequestProto.parseFrom(request.body);
                notes.add(note);
                if (note.hasCustomer()) {
                    addCustomer(note.getCustomer());
                }
                return new Frame(0x97, ResultResponseProto.newBuilder().setResult(true).build().toByteArray());
            }
        });
        on(0x03, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                positions.addAll(RecordPositionRequestProto.parseFrom(request.body).getPositionList());
                return null;
            }
        });
        on(0x11, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                events.add(ReportEventRequestProto.parseFrom(request.body));
                return null;
            }
        });
        on(0x0d, new Handler() {
            @Override
            public Frame handle(Frame request) {
                TextMessagesResponseProtoBuilder reply = TextMessagesResponseProto.newBuilder();
                reply.addAllTextMessages(new ArrayList<>(textMessages));
                textMessages.clear();
                return new Frame(0x0e, reply.build().toByteArray());
            }
        });
        on(0x07, new Handler() {
            @Override
            public Frame handle(Frame request) {
                return new Frame(0x08, PoiListResponseProto.newBuilder()
                        .addAllPois(new ArrayList<>(pois)).build().toByteArray());
            }
        });
        on(0x05, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // StatisticsResponse: 1 online, 2 accident, 3 frequently, 4 inspection, 5 mobile,
                // 6 stationary, counted from the activations and the stored POIs
                int[] counts = {0, activations.size(), 0, 0, 0, 0, 0};
                for (PoiMessage poi : pois) {
                    int type = poi.getPoiType();
                    counts[type == 16 ? 2 : type == 11 ? 3 : type == 5 ? 4 : 0]++;
                    if (type == 1 || type == 2) {
                        counts[poi.getStationary() ? 6 : 5]++;
                    }
                }
                java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
                com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(body);
                for (int field = 1; field < counts.length; field++) {
                    out.writeInt32(field, counts[field]);
                }
                out.flush();
                return new Frame(0x06, body.toByteArray());
            }
        });
        on(0x12, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                NavigationProto navigation = NavigationProto.parseFrom(request.body);
                return route(navigation.getStart(), navigation.getEnd(), navigation.getRouteType());
            }
        });
        on(0x14, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                RouteRequestProto route = RouteRequestProto.parseFrom(request.body);
                return route(route.getStartCheckpoint().getCoordinates(),
                        route.getEndCheckpoint().getCoordinates(), route.getRouteType());
            }
        });
        on(0x1e, new Handler() {
            @Override
            public Frame handle(Frame request) {
                return new Frame(0x09, UndercoverListResponseProto.newBuilder()
                        .addAllUndercovers(new ArrayList<>(undercovers)).build().toByteArray());
            }
        });
        on(0x15, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                String address = GeocodeRequestProto.parseFrom(request.body).getAddress().toLowerCase();
                GeocodeResponseProtoBuilder reply = GeocodeResponseProto.newBuilder();
                for (GeocodeProto place : places) {
                    if ((place.getName() + " " + place.getCityName()).toLowerCase().contains(address)) {
                        reply.addGeocode(place);
                    }
                }
                return new Frame(0x16, reply.build().toByteArray());
            }
        });
        on(0xC1, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the scanner licence server: it refuses every request
                throw new IOException("licence refused");
            }
        });
        onHttp("/api.php", new HttpHandler() {
            @Override
            public byte[] handle(String path, Map<String, String> fields) {
                // the simulator's test server: stored JSON per method (and track id)
                String id = fields.get("track_id");
                return files.get(fields.get("method") + (id == null ? "" : ":" + id));
            }
        });
        // stored files (map data, data-version, update-time, images) by path; form posts are kept
        onHttp("", new HttpHandler() {
            @Override
            public byte[] handle(String path, Map<String, String> fields) {
                if (fields.isEmpty()) {
                    return files.get(path);
                }
                posts.add(fields);
                return String.valueOf(posts.size()).getBytes(StandardCharsets.UTF_8);
            }
        });
    }

    /**
     * A routing engine can't be had: the route is the straight line from start to end, with the
     * great-circle distance (m) and the time (s) at 50 km/h.
     */
    private synchronized Frame route(CoordinatesProto start, CoordinatesProto end, int routeType) {
        double lat1 = Math.toRadians(start.getLatitude());
        double lat2 = Math.toRadians(end.getLatitude());
        double dLon = Math.toRadians(end.getLongitude() - start.getLongitude());
        int distance = (int) (6371000 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon))));
        return new Frame(0x13, RouteResponseProto.newBuilder().setRouteId(++routes).setRouteType(routeType)
                .addCheckpoints(CheckpointProto.newBuilder().setCheckpointId(0).setCoordinates(start).build())
                .addCheckpoints(CheckpointProto.newBuilder().setCheckpointId(1).setCoordinates(end)
                        .setDistance(distance).setTime(distance * 36 / 500).build())
                .build().toByteArray());
    }

    /** The account's subscription; only a test's own call turns it on. */
    public void setServiceActive(boolean active) {
        serviceActive = active;
    }

    public void addCustomer(CustomerProto customer) {
        customers.put(customer.getCustomerId(), customer);
        customersUpdateTime = System.currentTimeMillis() / 1000;
    }
}
