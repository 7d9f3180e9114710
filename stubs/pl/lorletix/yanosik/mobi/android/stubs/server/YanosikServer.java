/*
 * Stand-in for the app's servers, which can't be had: the exchanges, built on the app's own
 * protobuf message classes over LocalServer's framing. It keeps what it is sent (activations,
 * devices and their codes, customers with tags, notes, positions, events, the customised dashboard,
 * loyalty cards, shared rides, backups, road-quality reports, OBD tracks) and answers from that state.
 * Licence and subscription stay closed: every activation code is refused, and the account's
 * service is inactive unless a test's own call sets it active (setServiceActive); likewise the DVR
 * subscription is unpaid (expired) and OBD adapters are refused unless a test's own call sets them.
 */
package pl.lorletix.yanosik.mobi.android.stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.messages.BackupRequestProto;
import pl.lorletix.messages.BackupResponseProto;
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
import pl.lorletix.proto.messages.AutostopTrackEditRequestProto;
import pl.lorletix.proto.messages.AutostopTrackEditResponseProto;
import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.ExtendedCoordinatesProto;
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
import pl.lorletix.protocol.messages.DashboardCustomizeRequestProto;
import pl.lorletix.protocol.messages.DashboardCustomizeResponseProto;
import pl.lorletix.protocol.messages.DashboardResponseProto;
import pl.lorletix.protocol.messages.DashboardWidgetDataProto;
import pl.lorletix.protocol.messages.DashboardWidgetProto;
import pl.lorletix.protocol.messages.DashboardWidgetsRequestProto;
import pl.lorletix.protocol.messages.RecommendationWidgetResponseProto;
import pl.lorletix.protocol.messages.RecommendationWidgetResponseProtoBuilder;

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
    public final Map<Long, AutostopRouteProto> rides = new ConcurrentHashMap<>();
    /** Offers to join a ride waiting for the owner's answer, by offer id; the answers sent back; the phone saved last. */
    public final Map<Long, pl.lorletix.messages.AutostopMessageProto> rideOffers = new ConcurrentHashMap<>();
    public final List<pl.lorletix.messages.AutostopMessageProto> rideAnswers = new CopyOnWriteArrayList<>();
    public volatile String ridePhone;
    private long rideDate;
    public final Map<Long, String> backups = new ConcurrentHashMap<>();
    /** Road-quality reports (grouped 2/2), as sent. */
    public final List<pl.lorletix.proto.messages.DriveReportRequest> reports = new CopyOnWriteArrayList<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    /** The dashboard as last customised, and each widget type's stored data (protobuf bytes). */
    public final List<DashboardWidgetProto> dashboard = new CopyOnWriteArrayList<>();
    public final Map<Integer, byte[]> widgetData = new ConcurrentHashMap<>();
    /** Loyalty cards registered, by nick. */
    public final Map<String, String> cards = new ConcurrentHashMap<>();
    /** The car card's widget type; each insurer's (by code) yearly OC price for quotes. */
    public static final int CAR_CARD = 6;
    public final Map<Integer, Double> quotes = new ConcurrentHashMap<>();
    /** The user's achievement groups and rankings, as the gamification server holds them. */
    public final List<pl.lorletix.messages.UserAchievementGroupProto> achievementGroups = new CopyOnWriteArrayList<>();
    public final List<pl.lorletix.proto.messages.RankingAchievementMessage> rankings = new CopyOnWriteArrayList<>();
    /** OBD adapters (MAC) sold to the account: only a test's own call adds one; the rest are refused. */
    public final java.util.Set<String> obdAdapters = java.util.Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    /** OBD tracks pushed (4/1), by session id. */
    public final Map<String, pl.lorletix.proto.messages.SendTrackRequestProto> obdTracks = new ConcurrentHashMap<>();
    /** End of the paid DVR subscription (ms); 0, never paid, until a test's own call sets it. */
    public volatile long dvrSubscriptionEnd;
    private volatile boolean serviceActive;
    /** The account's company name (service status); empty until a run's or a test's own call sets it. */
    public volatile String companyName = "";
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
                        .setServiceStatus(serviceActive).setCompanyName(companyName)
                        .setLastCustomersUpdateTime(customersUpdateTime).build().toByteArray());
            }
        });
        on(0x98, new Handler() {
            @Override
            public Frame handle(Frame request) {
                return new Frame(0x99, CustomersResponseProto.newBuilder()
                        .addAllCustomer(new ArrayList<>(customers.values())).addAllCustomerName(tags()).build().toByteArray());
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
                return route(navigation.getStart(), navigation.getEnd(), navigation.getRouteType(), 0, 0);
            }
        });
        on(0x14, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                RouteRequestProto route = RouteRequestProto.parseFrom(request.body);
                return route(route.getStartCheckpoint().getCoordinates(), route.getEndCheckpoint().getCoordinates(),
                        route.getRouteType(), route.getRouteId(), route.getStartCheckpoint().getCheckpointId());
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
        on(0xD8, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // shared rides: 1 add (a new id), 2 modify, 3 delete; status 0 done, 1 unknown ride
                AutostopTrackEditRequestProto edit = AutostopTrackEditRequestProto.parseFrom(request.body);
                long id = edit.getTrack().getTrackId();
                int status = 0;
                if (edit.getEditType() == 1) {
                    id = rides.size() + 1;
                    rides.put(id, edit.getTrack().toBuilder().setTrackId(id).build());
                } else if (!rides.containsKey(id)) {
                    status = 1;
                } else if (edit.getEditType() == 3) {
                    rides.remove(id);
                } else {
                    rides.put(id, edit.getTrack());
                }
                return new Frame(0xD9, AutostopTrackEditResponseProto.newBuilder()
                        .setEditType(edit.getEditType()).setStatus(status).build().toByteArray());
            }
        });
        on(0xD4, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the rides from and to the searched cities
                AutostopRouteProto search = pl.lorletix.proto.messages.AutostopSearchUserTracksRequestProto.parseFrom(request.body).getSearchTrack();
                pl.lorletix.proto.messages.AutostopSearchUserTracksResponseProtoBuilder reply = pl.lorletix.proto.messages.AutostopSearchUserTracksResponseProto.newBuilder();
                for (AutostopRouteProto ride : rides.values()) {
                    if (ride.getStartCity().equalsIgnoreCase(search.getStartCity()) && ride.getEndCity().equalsIgnoreCase(search.getEndCity())) {
                        reply.addTracks(ride);
                    }
                }
                return new Frame(0xD5, reply.setStatus(0).build().toByteArray());
            }
        });
        on(0xD6, new Handler() {
            @Override
            public Frame handle(Frame request) {
                // the user's own rides: the rides held
                return new Frame(0xD7, pl.lorletix.proto.messages.AutostopMyTracksResponseProto.newBuilder()
                        .addAllTracks(new ArrayList<>(rides.values())).setStatus(0).build().toByteArray());
            }
        });
        on(0xDA, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // an offer to join a ride, held for the ride's owner (type 1); status 1 unknown ride
                pl.lorletix.proto.messages.AutostopTrackOfferRequestProto offer = pl.lorletix.proto.messages.AutostopTrackOfferRequestProto.parseFrom(request.body);
                AutostopRouteProto ride = rides.get(offer.getTrackId());
                if (ride != null) {
                    long user = offer.getHeader().getActivationId();
                    pl.lorletix.messages.AutostopUserProto who = pl.lorletix.messages.AutostopUserProto.newBuilder().setId(user).setNick("device" + user).build();
                    long id = rideOffers.size() + rideAnswers.size() + 1;
                    rideOffers.put(id, pl.lorletix.messages.AutostopMessageProto.newBuilder().setTrackOfferId(id).setMessageType(1)
                            .setStartCity(ride.getStartCity()).setEndCity(ride.getEndCity()).setTrackDate(ride.getTrackDate())
                            .setPeopleCount(ride.getPeopleCount()).setAmountOfMoney(ride.getAmountOfMoney())
                            .setAutostopUser(who).setYanosikUser(who).setMessageDate(nextRideDate()).build());
                }
                return new Frame(0xDB, pl.lorletix.proto.messages.AutostopTrackEditSimpleResponseProto.newBuilder()
                        .setStatus(ride == null ? 1 : 0).build().toByteArray());
            }
        });
        on(0xDC, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the owner's answer to an offer: a message back, 2 accepted or 3 rejected; status 1 unknown offer
                pl.lorletix.proto.messages.AutostopTrackOfferConfirmRequestProto answer = pl.lorletix.proto.messages.AutostopTrackOfferConfirmRequestProto.parseFrom(request.body);
                pl.lorletix.messages.AutostopMessageProto offer = rideOffers.remove(answer.getTrackOfferId());
                if (offer != null) {
                    rideAnswers.add(offer.toBuilder().setMessageType(answer.getConfirm() ? 2 : 3).setMessageDate(nextRideDate()).build());
                }
                return new Frame(0xDD, pl.lorletix.proto.messages.AutostopTrackEditShortResponseProto.newBuilder()
                        .setStatus(offer == null ? 1 : 0).build().toByteArray());
            }
        });
        on(0xDE, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the offers still open and the answers, dated from the asked date on
                long since = pl.lorletix.proto.messages.AutostopGetMessagesRequestProto.parseFrom(request.body).getMessageDate();
                pl.lorletix.proto.messages.AutostopGetMessagesResponseProtoBuilder reply = pl.lorletix.proto.messages.AutostopGetMessagesResponseProto.newBuilder().setStatus(0);
                for (pl.lorletix.messages.AutostopMessageProto offer : rideOffers.values()) {
                    if (offer.getMessageDate() >= since) {
                        reply.addTrackOffers(offer);
                    }
                }
                for (pl.lorletix.messages.AutostopMessageProto message : rideAnswers) {
                    if (message.getMessageDate() >= since) {
                        reply.addMessages(message);
                    }
                }
                return new Frame(0xDF, reply.build().toByteArray());
            }
        });
        on(0xE0, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the shared-ride phone number: status 0 stored, 1 empty
                ridePhone = pl.lorletix.proto.messages.AutostopSaveYanosikPhoneRequestProto.parseFrom(request.body).getPhone();
                return new Frame(0xE1, pl.lorletix.proto.messages.AutostopSaveYanosikPhoneResponseProto.newBuilder()
                        .setStatus(ridePhone.isEmpty() ? 1 : 0).build().toByteArray());
            }
        });
        on(0x01, 0x01, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // backups per activation: 1 send stores the data, 2 get returns the stored data
                BackupRequestProto backup = BackupRequestProto.parseFrom(request.body);
                long owner = backup.getHeader().getActivationId();
                if (backup.getOperationType() == 1) {
                    backups.put(owner, backup.getData());
                }
                String data = backup.getOperationType() == 2 && backups.containsKey(owner) ? backups.get(owner) : "";
                return new Frame(0x01, 0x02, BackupResponseProto.newBuilder()
                        .setOperationType(backup.getOperationType()).setData(data).build().toByteArray());
            }
        });
        on(0x02, 0x02, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                reports.add(pl.lorletix.proto.messages.DriveReportRequest.parseFrom(request.body));
                return null;
            }
        });
        on(0x9F, new Handler() {
            @Override
            public Frame handle(Frame request) {
                // status 0; activation_off 1 = a subscription with an end; subscription_off = whole days left
                long days = Math.max(0, (dvrSubscriptionEnd - System.currentTimeMillis()) / 86400000L);
                return new Frame(0xA0, pl.lorletix.messages.DvrGetNumberOfDaysToOffResponseProto.newBuilder()
                        .setStatus(0).setActivationOff(1).setSubscriptionOff((int) days).build().toByteArray());
            }
        });
        on(0x04, 0x07, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // 1 authorized (or unbound when removing), 0 refused
                pl.lorletix.messages.ScreenModeCheckedListener ask = pl.lorletix.messages.ScreenModeCheckedListener.parseFrom(request.body);
                boolean ok = ask.getRemove() || obdAdapters.contains(ask.getMac());
                return new Frame(0x04, 0x08, pl.lorletix.messages.ObdAuthorizationResponseMessage.newBuilder()
                        .setResponse(ok ? 1 : 0).build().toByteArray());
            }
        });
        on(0x04, 0x01, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                pl.lorletix.proto.messages.SendTrackRequestProto track = pl.lorletix.proto.messages.SendTrackRequestProto.parseFrom(request.body);
                obdTracks.put(track.getSessionId(), track);
                return new Frame(0x04, 0x02, new byte[0]);
            }
        });
        on(0x04, 0x09, new Handler() {
            @Override
            public Frame handle(Frame request) {
                // the days (start of day, s) with a track in the last 30 days, oldest first
                java.util.TreeSet<Integer> days = new java.util.TreeSet<>();
                long from = System.currentTimeMillis() / 1000 - 30 * 86400L;
                for (pl.lorletix.proto.messages.SendTrackRequestProto track : obdTracks.values()) {
                    if (track.getStartTime() >= from) {
                        days.add((int) dayStart(track.getStartTime()));
                    }
                }
                return new Frame(0x04, 0x0A, pl.lorletix.proto.messages.GetObdLast30DaysResponseProto.newBuilder()
                        .addAllDays(days).build().toByteArray());
            }
        });
        on(0x04, 0x03, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the tracks started on the requested day
                long day = dayStart(pl.lorletix.proto.messages.TimestampProto.parseFrom(request.body).getTimestamp());
                pl.lorletix.proto.messages.TracksResponseProtoBuilder reply = pl.lorletix.proto.messages.TracksResponseProto.newBuilder();
                for (pl.lorletix.proto.messages.SendTrackRequestProto track : obdTracks.values()) {
                    if (dayStart(track.getStartTime()) == day) {
                        reply.addTracks(pl.lorletix.proto.messages.TrackProto.newBuilder().setTrackId(track.getSessionId())
                                .setStartPlace(placeNear(track.getStartPosition())).setEndPlace(placeNear(track.getEndPosition()))
                                .setStartDate(track.getStartTime()).setEndDate(track.getEndTime()).build());
                    }
                }
                return new Frame(0x04, 0x04, reply.build().toByteArray());
            }
        });
        on(0x04, 0x05, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                pl.lorletix.proto.messages.SendTrackRequestProto track =
                        obdTracks.get(pl.lorletix.proto.messages.TrackDetailsRequestProto.parseFrom(request.body).getTrackId());
                if (track == null) {
                    throw new IOException("unknown track");
                }
                pl.lorletix.proto.messages.TrackDetailsResponseProtoBuilder reply = pl.lorletix.proto.messages.TrackDetailsResponseProto.newBuilder();
                for (pl.lorletix.proto.messages.TrackDataProto data : track.getTrackList()) {
                    reply.addTrackData(data);
                }
                return new Frame(0x04, 0x06, reply.build().toByteArray());
            }
        });
        on(0xC1, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the scanner licence server: it refuses every request
                throw new IOException("licence refused");
            }
        });
        on(0xAF, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                List<DashboardWidgetProto> sent = DashboardCustomizeRequestProto.parseFrom(request.body).getWidgetsList();
                dashboard.clear();
                dashboard.addAll(sent);
                return new Frame(0xB0, DashboardCustomizeResponseProto.newBuilder().setStatus(true)
                        .setReason("").build().toByteArray());
            }
        });
        on(0xA5, new Handler() {
            @Override
            public Frame handle(Frame request) {
                return new Frame(0xA6, DashboardResponseProto.newBuilder()
                        .addAllWidgets(new ArrayList<>(dashboard)).build().toByteArray());
            }
        });
        on(0xA7, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the data of each requested widget whose type has stored data
                RecommendationWidgetResponseProtoBuilder reply = RecommendationWidgetResponseProto.newBuilder();
                for (DashboardWidgetProto widget : DashboardWidgetsRequestProto.parseFrom(request.body).getWidgetsList()) {
                    byte[] data = widgetData.get(widget.getType());
                    if (data != null) {
                        reply.addWidgets(DashboardWidgetDataProto.newBuilder().setId(widget.getId())
                                .setType(widget.getType()).setExtended(widget.getExtended())
                                .setData(com.google.protobuf.ByteString.copyFrom(data)).build());
                    }
                }
                return new Frame(0xA8, reply.build().toByteArray());
            }
        });
        on(0xAB, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                pl.lorletix.proto.messages.OrlenVitayRegisterCardRequestProto card =
                        pl.lorletix.proto.messages.OrlenVitayRegisterCardRequestProto.parseFrom(request.body);
                cards.put(card.getNick(), card.getCardNumber());
                return new Frame(0xAC, pl.lorletix.proto.messages.RegisterCardResponseProto.newBuilder()
                        .setStatus(true).setReason("").build().toByteArray());
            }
        });
        on(0xAD, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the statistics of the nick's registered card; no points are collected here
                String card = cards.get(pl.lorletix.proto.messages.UserStatisticsRequestProto.parseFrom(request.body).getNick());
                if (card == null) {
                    throw new IOException("no card registered");
                }
                return new Frame(0xAE, pl.lorletix.proto.messages.UserStatisticsResponseProto.newBuilder()
                        .setCardNumber(card).setCouponUrl("").build().toByteArray());
            }
        });
        on(0xC5, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // status 0 = OK; the held groups and rankings for the requested operation
                int operation = pl.lorletix.protocol.messages.AchievementRequestProto.parseFrom(request.body).getOperationType();
                return new Frame(0xC6, pl.lorletix.messages.AchievementResponseProto.newBuilder()
                        .setOperationType(operation).setStatusType(0)
                        .addAllAchievementGroup(new ArrayList<>(achievementGroups))
                        .addAllRankingAchievement(new ArrayList<>(rankings)).build().toByteArray());
            }
        });
        on(0xB7, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // the car's dates: a non-zero inspection or insurance date replaces the car card's one
                pl.lorletix.protocol.messages.CarDetailsRequestProto dates = pl.lorletix.protocol.messages.CarDetailsRequestProto.parseFrom(request.body);
                pl.lorletix.proto.messages.CarDetailsMessageBuilder card = carCard().toBuilder();
                if (dates.getInspection() != 0) {
                    card.setInspectionDate(dates.getInspection());
                }
                if (dates.getInsurance() != 0) {
                    card.setInsuranceDate(dates.getInsurance());
                }
                widgetData.put(CAR_CARD, card.build().toByteArray());
                return new Frame(0xB8, pl.lorletix.protocol.messages.CarDetailsResponseProto.newBuilder()
                        .setStatus(true).setReason("").build().toByteArray());
            }
        });
        on(0xBF, new Handler() {
            @Override
            public Frame handle(Frame request) throws IOException {
                // insurance quotes (operation 3) for the car on the car card, at the price the insurer
                // has in quotes; the offer is kept on the card. Status 0 = OK, 1 = error.
                pl.lorletix.messages.CukRequestProto cuk = pl.lorletix.messages.CukRequestProto.parseFrom(request.body);
                pl.lorletix.proto.messages.CarDetailsMessage card = carCard();
                Double price = quotes.get(cuk.getInsuranceCompanyType());
                pl.lorletix.protocol.messages.CukResponseProtoBuilder reply = pl.lorletix.protocol.messages.CukResponseProto
                        .newBuilder().setOperationType(cuk.getOperation()).setStatus(1);
                if (cuk.getOperation() == 3 && price != null && card.hasCukCar() && card.getCukCar().getId() == cuk.getIdVehicle()) {
                    long now = System.currentTimeMillis();
                    pl.lorletix.proto.messages.CukOfferData offer = pl.lorletix.proto.messages.CukOfferData.newBuilder()
                            .setOfferId(now).setOfferDate(now).setVehicleId(cuk.getIdVehicle()).setStatus(0)
                            .setInsurerType(cuk.getInsuranceCompanyType()).setOfferPrice(price).setActive(true)
                            .setDrivingLicenseDate(now - cuk.getDrivingLicense() * 365L * 86400000L).build();
                    widgetData.put(CAR_CARD, card.toBuilder().setCukOffer(offer).build().toByteArray());
                    reply.setStatus(0).setOffer(offer).setCar(card.getCukCar());
                }
                return new Frame(0xC0, reply.build().toByteArray());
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
     * A routing engine can't be had: the route is the straight line from start to end, as checkpoints
     * evenly spaced at most 100 m apart, each with its great-circle distance (m) from the start and
     * its time (s) at 50 km/h. An update (a non-zero routeId) keeps the route's id and numbers its
     * checkpoints on from its start checkpoint's id (firstId), so the app appends it to the route.
     */
    private synchronized Frame route(CoordinatesProto start, CoordinatesProto end, int routeType, int routeId, int firstId) {
        int count = metres(start, end) / 100 + 1;
        pl.lorletix.proto.messages.RouteResponseProtoBuilder reply = RouteResponseProto.newBuilder()
                .setRouteId(routeId == 0 ? ++routes : routeId).setRouteType(routeType);
        for (int i = 0; i <= count; i++) {
            CoordinatesProto at = CoordinatesProto.newBuilder()
                    .setLatitude((float) (start.getLatitude() + (end.getLatitude() - (double) start.getLatitude()) * i / count))
                    .setLongitude((float) (start.getLongitude() + (end.getLongitude() - (double) start.getLongitude()) * i / count)).build();
            int distance = metres(start, at);
            reply.addCheckpoints(CheckpointProto.newBuilder().setCheckpointId(firstId + i).setCoordinates(at)
                    .setDistance(distance).setTime(distance * 36 / 500).build());
        }
        return new Frame(0x13, reply.build().toByteArray());
    }

    /** The great-circle distance (m) between two points. */
    private static int metres(CoordinatesProto from, CoordinatesProto to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        return (int) (6371000 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon))));
    }

    /** The car card's data as held in widgetData (empty when none is held). */
    private pl.lorletix.proto.messages.CarDetailsMessage carCard() throws IOException {
        byte[] card = widgetData.get(CAR_CARD);
        return card == null ? pl.lorletix.proto.messages.CarDetailsMessage.getDefaultInstance()
                : pl.lorletix.proto.messages.CarDetailsMessage.parseFrom(card);
    }

    /** A shared-ride message's date (s): now, but always after the one before. */
    private synchronized long nextRideDate() {
        rideDate = Math.max(System.currentTimeMillis() / 1000, rideDate + 1);
        return rideDate;
    }

    /** The start (s) of the local day holding the given time (s). */
    private static long dayStart(long seconds) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000L);
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000L;
    }

    /** The city of the nearest known place (the geocoder's), or "" when none is known. */
    private String placeNear(ExtendedCoordinatesProto at) {
        String name = "";
        double best = Double.MAX_VALUE;
        for (GeocodeProto place : places) {
            double dLat = place.getCoordinates().getLatitude() - at.getLatitude();
            double dLon = place.getCoordinates().getLongitude() - at.getLongitude();
            if (dLat * dLat + dLon * dLon < best) {
                best = dLat * dLat + dLon * dLon;
                name = place.getCityName();
            }
        }
        return name;
    }

    /** The account's subscription; only a test's own call turns it on. */
    public void setServiceActive(boolean active) {
        serviceActive = active;
    }

    /** The company's tags (the customers response's name list): every tag its customers carry, once. */
    private List<String> tags() {
        java.util.Set<String> tags = new java.util.TreeSet<>();
        for (CustomerProto customer : customers.values()) {
            tags.addAll(customer.getTagsList());
        }
        return new ArrayList<>(tags);
    }

    public void addCustomer(CustomerProto customer) {
        customers.put(customer.getCustomerId(), customer);
        customersUpdateTime = System.currentTimeMillis() / 1000;
    }
}
