/*
 * Catalogues the message kinds of a binary network protocol, tying each kind to the class of its
 * payload and, for some requests, to the class of the reply they expect. An entry is identified
 * either by a single signed byte code or, in its grouped form, by a group and subtype pair, in
 * which case its byte code is -1. The four static lookups scan values() in declaration order,
 * return the first entry that matches, and fall back to UNKNOWN when none does. The lookup by code
 * skips grouped entries, while the lookups by group and subtype or by class consider every entry,
 * so declaration order decides the result wherever a value is shared.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActivationMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AdResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AdvertisingRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AdvertisingResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopGetMessagesRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopGetMessagesResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopMyTracksRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopMyTracksResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSaveYanosikPhoneRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSaveYanosikPhoneResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSearchUserTracksRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSearchUserTracksResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditShortResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditSimpleResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackOfferConfirmRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackOfferRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.BackupRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.BackupResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CarDetailsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CarDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CreatePortalProfileRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CreatePortalProfileResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardCustomizeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardCustomizeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardWidgetsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GpsPositionRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DistanceStatisticsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DistanceStatisticsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ApplicationInfoRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DvrGetNumberOfDaysToOffResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SingleStringResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FacebookActivationRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FacebookActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DeviceInfoRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisServiceStatusRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisServiceStatusResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CustomersRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CustomersResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TimestampMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TracksResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketListMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CountMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.HWGetInformationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.EmptyResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SimpleRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.LicenseResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DistanceTimeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ResultResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.NavigationToNearestPoiRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.NavigationRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.NicknameChangeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.NicknameChangeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OrlenVitayRegisterCardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RegisterCardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnRegisterCardRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnRegisterCardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserStatisticsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserStatisticsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GpsPositionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PoiListResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PortalActivationRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PortalActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SendTrackRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AckResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PushDistanceStatisticsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StringFieldsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StatusResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecordPositionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecordPositionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportPoiActionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportPoiActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RouteResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RouteRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SHSetSurveyRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SHSetSurveyResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SurveyValuesRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportTypeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.IdListRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SegmentDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PoiReportRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ResultResponseMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.EmptyRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StatisticsResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PositionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TextMessagesResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PositionUpdateRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UndercoverListResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnregisteredRegisterFacebookRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnregisteredRegisterFacebookResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnregisteredRegisterRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnregisteredRegisterResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.HeaderOnlyLoggingRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserRatingResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.EmptyRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserStatisticsResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdLast30DaysRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdLast30DaysResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdTrackDetailsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdTrackDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PushSensorData;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.LocationBatch;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.ReportMessage;

/**
 * Entries mostly come in request/response pairs, where the request entry's responseClass is the
 * same class as the response entry's requestClass. For example, SEGMENT_DETAILS_REQUEST names
 * SegmentDetailsResponseMessage as its reply, and that class is the payload of
 * SEGMENT_DETAILS_RESPONSE. Many request entries leave responseClass null instead.
 */
public enum MessageType {

    /**
     * Grouped entries in group 2, with subtypes 1 to 3. All three have a null responseClass and no
     * response entry in the group, so fromResponseClass(null) stops at PUSH_SENSOR_DATA, the first
     * entry declared.
     */
    PUSH_SENSOR_DATA(PushSensorData.class, null, (short) 0x02, (short) 0x01),
    PUSH_ROAD_CONDITIONS_REPORT_DATA(ReportMessage.class, null, (short) 0x02, (short) 0x02),
    PUSH_AVERAGE_ACCELEROMETER_DATA(LocationBatch.class, null, (short) 0x02, (short) 0x03),
    /**
     * From here on, entries use the byte-code constructor, so their group and subtype are -1 and
     * fromTypeCode can find them.
     */
    ACTIVATION_REQUEST((byte) 0x01, ActivationMessage.class, null),
    ACTIVATION_RESPONSE((byte) 0x02, ActivationResponseMessage.class, null),
    RECORD_POSITION_REQUEST((byte) 0x03, RecordPositionRequestMessage.class, RecordPositionResponseMessage.class),
    /**
     * The response code 0x20 is not adjacent to its request's code 0x03. Lookups match exact
     * values, so codes need not be sequential, and
     * fromRequestClass(RecordPositionResponseMessage.class) returns this entry.
     */
    RECORD_POSITION_RESPONSE((byte) 0x20, RecordPositionResponseMessage.class, null),
    REPORT_POI_ACTION_REQUEST((byte) 0x04, ReportPoiActionRequestMessage.class, null),
    REPORT_POI_ACTION_RESPONSE((byte) 0x21, ReportPoiActionResponseMessage.class, null),
    STATISTICS_REQUEST((byte) 0x05, EmptyRequestMessage.class, null),
    STATISTICS_RESPONSE((byte) 0x06, StatisticsResponse.class, null),
    POI_ALERTS_REQUEST((byte) 0x07, GpsPositionRequestMessage.class, null),
    POIALERTS_RESPONSE((byte) 0x08, PoiListResponseMessage.class, null),
    /**
     * The request code 0x1e is higher than its response code 0x09. Pairs are tied only by their
     * classes, not by any ordering of codes.
     */
    UNDERCOVER_ALERTS_REQUEST((byte) 0x1e, PositionUpdateRequestMessage.class, null),
    UNDERCOVER_ALERTS_RESPONSE((byte) 0x09, UndercoverListResponseMessage.class, null),
    AD_CAMPAIGN_REQUEST((byte) 0x0b, GpsPositionRequest.class, null),
    AD_CAMPAIGN_RESPONSE((byte) 0x0c, AdResponse.class, null),
    TEXT_MESSAGE_REQUEST((byte) 0x0d, PositionRequestMessage.class, null),
    TEXT_MESSAGE_RESPONSE((byte) 0x0e, TextMessagesResponseMessage.class, null),
    USER_STATISTICS_REQUEST((byte) 0x0f, EmptyRequest.class, null),
    USER_STATISTICS_RESPONSE((byte) 0x10, UserStatisticsResponse.class, null),
    REPORT_EVENT_REQUEST((byte) 0x11, ReportEventRequestMessage.class, ReportEventResponseMessage.class),
    REPORT_EVENT_RESPONSE((byte) 0x22, ReportEventResponseMessage.class, null),
    /**
     * NAVIGATION_REQUEST, ROUTE_UPDATE_REQUEST and NAVIGATION_TO_NEAREST_REQUEST_MESSAGE all name
     * RouteResponseMessage as their reply. fromResponseClass(RouteResponseMessage.class) therefore
     * returns this entry, because it is declared first.
     */
    NAVIGATION_REQUEST((byte) 0x12, NavigationRequestMessage.class, RouteResponseMessage.class),
    ROUTE_RESPONSE((byte) 0x13,RouteResponseMessage.class, null),
    ROUTE_UPDATE_REQUEST((byte) 0x14, RouteRequestMessage.class, RouteResponseMessage.class),
    GEOCODE_REQUEST((byte) 0x15, GeocodeRequestMessage.class, null),
    GEOCODE_RESPONSE((byte) 0x16, GeocodeResponseMessage.class, null),
    SEGMENT_DETAILS_REQUEST((byte) 0x17, IdListRequestMessage.class, SegmentDetailsResponseMessage.class),
    SEGMENT_DETAILS_RESPONSE((byte) 0x18, SegmentDetailsResponseMessage.class, null),
    CREATE_PORTAL_PROFILE_REQUEST((byte) 0x19, CreatePortalProfileRequestMessage.class, null),
    CREATE_PORTAL_PROFILE_RESPONSE((byte) 0x1a, CreatePortalProfileResponseMessage.class, null),
    NICKNAME_CHANGE_REQUEST((byte) 0x1c, NicknameChangeRequestMessage.class, null),
    NICKNAME_CHANGE_RESPONSE((byte) 0x1d, NicknameChangeResponseMessage.class, null),
    USER_RATING_REQUEST((byte) 0x23, HeaderOnlyLoggingRequest.class, null),
    USER_RATING_RESPONSE((byte) 0x24, UserRatingResponse.class, null),
    PORTAL_ACTIVATION_REQUEST((byte) 0x25, PortalActivationRequestMessage.class, null),
    PORTAL_ACTIVATION_RESPONSE((byte) 0x26, PortalActivationResponseMessage.class, null),
    FACEBOOK_ACTIVATION_REQUEST((byte) 0x27, FacebookActivationRequestMessage.class, null),
    FACEBOOK_ACTIVATION_RESPONSE((byte) 0x28, FacebookActivationResponseMessage.class, null),
    SAVE_TRACK_REQUEST((byte) 0x2b, SurveyValuesRequestMessage.class, null),
    SAVE_TRACK_RESPONSE((byte) 0x2c, ReportTypeResponseMessage.class, null),
	/**
	 * Codes 0x65 to 0x68 are below 0x80, so they stay positive when cast to byte and match
	 * fromTypeCode(101) to fromTypeCode(104) directly.
	 */
	FLOTIS_ACTIVATION_REQUEST((byte) 0x65, DeviceInfoRequestMessage.class, FlotisActivationResponseMessage.class),
    FLOTIS_ACTIVATION_RESPONSE((byte) 0x66, FlotisActivationResponseMessage.class, null),
    FLOTIS_SERVICE_STATUS_REQUEST((byte) 0x67, FlotisServiceStatusRequestMessage.class, FlotisServiceStatusResponseMessage.class),
    FLOTIS_SERVICE_STATUS_RESPONSE((byte) 0x68, FlotisServiceStatusResponseMessage.class, null),
    /**
     * From 0x80 upward, the cast to byte wraps into the negative range. 0x96 is stored as -106,
     * and fromTypeCode only finds this entry when given -106, not 150.
     */
    SEND_NOTE_REQUEST((byte) 0x96, PoiReportRequestMessage.class, ResultResponseMessage2.class),
    SEND_NOTE_RESPONSE((byte) 0x97, ResultResponseMessage2.class, null),
    GET_CUSTOMERS_REQUEST((byte) 0x98, CustomersRequestMessage.class, CustomersResponseMessage.class),
    GET_CUSTOMERS_RESPONSE((byte) 0x99, CustomersResponseMessage.class, null),
    PUSH_DISTANCE_REQUEST((byte) 0x9a, PushDistanceStatisticsRequestMessage.class, null),
    /**
     * -101 is the same byte as 0x9b written in signed form, so this code sits between
     * PUSH_DISTANCE_REQUEST (0x9a) and DISTANCE_STATISTICS_REQUEST (0x9c).
     */
    GET_TICKET_RESPONSES((byte) -101, TicketListMessage.class, null),
    DISTANCE_STATISTICS_REQUEST((byte) 0x9c, DistanceStatisticsRequestMessage.class, DistanceStatisticsResponseMessage.class),
    DISTANCE_STATISTICS_RESPONSE((byte)0x9d, DistanceStatisticsResponseMessage.class, null),
    /**
     * -98 equals (byte) 0x9e, the slot between DISTANCE_STATISTICS_RESPONSE (0x9d) and
     * DVR_NUMBER_OF_DAYS_REQUEST (0x9f).
     */
    TICKET_RESPONSE_ERROR_MESSAGE((byte) -98, TicketResponseErrorMessage.class, null),
    DVR_NUMBER_OF_DAYS_REQUEST((byte)0x9f, ApplicationInfoRequestMessage.class, null),
    DVR_NUMBER_OF_DAYS_RESPONSE((byte)0xa0, DvrGetNumberOfDaysToOffResponseMessage.class, null),

    /* Unregistered User Message's Ids*/
    UNREGISTERED_REGISTER_REQUEST_MESSAGE((byte) 0xA1, UnregisteredRegisterRequest.class, UnregisteredRegisterResponse.class),
    /**
     * The response codes in this block are written as signed values: -94 is (byte) 0xA2 and -92 is
     * (byte) 0xA4. Each therefore follows its request code 0xA1 or 0xA3.
     */
    UNREGISTERED_REGISTER_RESPONSE_MESSAGE((byte) -94, UnregisteredRegisterResponse.class, null),
    UNREGISTERED_REGISTER_FACEBOOK_REQUEST_MESSAGE((byte) 0xA3, UnregisteredRegisterFacebookRequest.class,UnregisteredRegisterFacebookResponse.class),
    UNREGISTERED_REGISTER_FACEBOOK_RESPONSE_MESSAGE((byte) -92, UnregisteredRegisterFacebookResponse.class, null),

    /* Autostop */
    AUTOSTOP_SEARCH_USER_TRACKS_REQUEST((byte) 0xD4, AutostopSearchUserTracksRequest.class, AutostopSearchUserTracksResponse.class),
    AUTOSTOP_SEARCH_USER_TRACKS_RESPONSE((byte) 0xD5, AutostopSearchUserTracksResponse.class, null),
    AUTOSTOP_TRACK_EDIT_REQUEST((byte) 0xD8, AutostopTrackEditRequest.class, AutostopTrackEditResponse.class),
    AUTOSTOP_TRACK_EDIT_RESPONSE((byte) 0xD9, AutostopTrackEditResponse.class, null),
    AUTOSTOP_TRACK_OFFER_REQUEST((byte) 0xDA, AutostopTrackOfferRequest.class, AutostopTrackEditSimpleResponse.class),
    AUTOSTOP_TRACK_OFFER_RESPONSE((byte) 0xDB, AutostopTrackEditSimpleResponse.class, null),
    AUTOSTOP_TRACK_OFFER_CONFIRM_REQUEST((byte) 0xDC, AutostopTrackOfferConfirmRequest.class, AutostopTrackEditShortResponse.class),
    AUTOSTOP_TRACK_OFFER_CONFIRM_RESPONSE((byte) 0xDD, AutostopTrackEditShortResponse.class, null),
    AUTOSTOP_MYTRACKS_REQUEST((byte) 0xD6, AutostopMyTracksRequest.class, AutostopMyTracksResponse.class),
    AUTOSTOP_MYTRACKS_RESPONSE((byte) 0xD7, AutostopMyTracksResponse.class, null),
    AUTOSTOP_SAVE_PHONE_REQUEST((byte) 0xE0, AutostopSaveYanosikPhoneRequest.class, AutostopSaveYanosikPhoneResponse.class),
    AUTOSTOP_SAVE_PHONE_RESPONSE((byte) 0xE1, AutostopSaveYanosikPhoneResponse.class, null),
    AUTOSTOP_GET_MESSAGES_REQUEST((byte) 0xDE, AutostopGetMessagesRequest.class, AutostopGetMessagesResponse.class),
    AUTOSTOP_GET_MESSAGES_RESPONSE((byte) 0xDF, AutostopGetMessagesResponse.class, null),

    /**
     * 0xA5 is stored as -91. A caller holding the unsigned wire value 165 must cast it to byte
     * before calling fromTypeCode.
     */
    DASHBOARD_REQUEST_MESSAGE((byte)0xA5, DashboardRequestMessage.class, DashboardResponseMessage.class),
    DASHBOARD_RESPONSE_MESSAGE((byte)0xA6, DashboardResponseMessage.class, null),
    DASHBOARD_WIDGETS_REQUEST_MESSAGE((byte)0xA7, DashboardWidgetsRequestMessage.class, RecommendationWidgetResponseMessage.class),
    DASHBOARD_WIDGETS_RESPONSE_MESSAGE((byte)0xA8, RecommendationWidgetResponseMessage.class, null),
    DASHBOARD_CUSTOMIZE_REQUEST_MESSAGE((byte)0xAF, DashboardCustomizeRequestMessage.class, DashboardCustomizeResponseMessage.class),
    DASHBOARD_CUSTOMIZE_RESPONSE_MESSAGE((byte)0xB0, DashboardCustomizeResponseMessage.class, null),
    /**
     * -79 and -78 are (byte) 0xB1 and (byte) 0xB2. They fill the codes right after
     * DASHBOARD_CUSTOMIZE_RESPONSE_MESSAGE (0xB0).
     */
    HW_GET_INFORMATION_REQUEST_MESSAGGE((byte) -79, CountMessage.class, HWGetInformationResponseMessage.class),
    HW_GET_INFORMATION_RESPONSE_MESSAGGE((byte) -78, HWGetInformationResponseMessage.class, null),
    RECOMMEND_REQUEST_MESSAGE((byte) 0xA9, StringFieldsRequestMessage.class, StatusResponseMessage.class),
    RECOMMEND_RESPONSE_MESSAGE((byte) 0xAA, StatusResponseMessage.class, null),

    ORLEN_VITAY_REGISTER_CARD_REQUEST_MESSAGE((byte) 0xAB, OrlenVitayRegisterCardRequestMessage.class, RegisterCardResponseMessage.class),
    /**
     * Signed responses again: -84 is (byte) 0xAC, -82 is (byte) 0xAE, -74 is (byte) 0xB6, -76 is
     * (byte) 0xB4 and -72 is (byte) 0xB8. Each one byte above its request's code.
     */
    ORLEN_VITAY_REGISTER_CARD_RESPONSE_MESSAGE((byte) -84, RegisterCardResponseMessage.class, null),
    ORLEN_VITAY_USER_STATISTICS_REQUEST_MESSAGE((byte) 0xAD, UserStatisticsRequestMessage.class, UserStatisticsResponseMessage.class),
    ORLEN_VITAY_USER_STATISTICS_RESPONSE_MESSAGE((byte) -82, UserStatisticsResponseMessage.class, null),
    ORLEN_VITAY_UNREGISTER_CARD_REQUEST_MESSAGE((byte) 0xB5, UnRegisterCardRequestMessage.class, UnRegisterCardResponseMessage.class),
    ORLEN_VITAY_UNREGISTER_CARD_RESPONSE_MESSAGE((byte) -74, UnRegisterCardResponseMessage.class,null),
    ADVERTISING_REQUEST_MESSAGE((byte) 0xB3, AdvertisingRequest.class, AdvertisingResponse.class),
    ADVERTISING_RESPONSE_MESSAGE((byte) -76, AdvertisingResponse.class,null),
    CAR_DETAILS_REQUEST_MESSAGE((byte) 0xB7, CarDetailsRequestMessage.class, CarDetailsResponseMessage.class),
    CAR_DETAILS_RESPONSE_MESSAGE((byte) -72, CarDetailsResponseMessage.class, null),

    SW_SET_SURVEY_REQUEST_MESSAGE((byte) 0xBB, SHSetSurveyRequestMessage.class, SHSetSurveyResponseMessage.class),
    SW_SET_SURVEY_RESPONSE_MESSAGE((byte) 0xBC, SHSetSurveyResponseMessage.class, null),

    // cuk
    CUK_REQUEST_MESSAGE((byte) 0xBF, CUKRequestMessage.class, CUKResponseMessage.class),
    CUK_RESPONSE_MESSAGE((byte) 0xC0, CUKResponseMessage.class, null),

    //license
    LICENSE_REQUEST_MESS1AGE((byte) 0xC1,SimpleRequestMessage.class, LicenseResponseMessage.class),
    LICENSE_RESPONSE_MESSAGE((byte) 0xC2, LicenseResponseMessage.class, null),

    /**
     * No response entry is declared for this request. Its reply class, RouteResponseMessage,
     * resolves through fromResponseClass to NAVIGATION_REQUEST, not to this entry.
     */
    NAVIGATION_TO_NEAREST_REQUEST_MESSAGE((byte) 0xE2, NavigationToNearestPoiRequestMessage.class, RouteResponseMessage.class),
    ONE_TIME_ACTION_REQUEST_MESSAGE((byte) 0xC3, OneTimeActionRequestMessage.class, OneTimeActionResponseMessage.class),
    ONE_TIME_ACTION_RESPONSE_MESSAGE((byte) 0xC4, OneTimeActionResponseMessage.class, null),
    ACHIEVEMENTS_REQUEST_MESSAGE((byte)0xC5, AchievementRequestMessage.class, AchievementResponseMessage.class),
    ACHIEVEMENTS_RESPONSE_MESSAGE((byte)0xC6, AchievementResponseMessage.class,null),
    /**
     * Grouped entries in group 3: the request has subtype 1 and its response subtype 2.
     * fromGroupAndSubtype(3, 2) returns MONEY_POT_RESPONSE_MESSAGE.
     */
    MONEY_POT_REQUEST_MESSAGE(DistanceTimeRequestMessage.class, ResultResponseMessage.class, (short) 0x03, (short)0x01),
    MONEY_POT_RESPONSE_MESSAGE(ResultResponseMessage.class, null, (short) 0x03, (short)0x02),
    /**
     * Group 1 follows the same layout: subtype 1 is the request and subtype 2 is its response.
     */
    BACKUP_REQUEST_MESSAGE(BackupRequestMessage.class, BackupResponseMessage.class, (short) 0x01, (short) 0x01),
    BACKUP_RESPONSE_MESSAGE(BackupResponseMessage.class, null, (short) 0x01, (short) 0x02),

    // exceptions
    EXCEPTION_RESPONSE((byte) 0x63, SingleStringResponseMessage.class, null),

    /**
     * The fallback of every lookup, and also a real entry with code 69, so fromTypeCode(69)
     * returns it through a match rather than the fallback. It is the only entry with a null
     * requestClass, so fromRequestClass(null) returns it as well.
     */
    UNKNOWN((byte) 69, null, null),
    /**
     * Code 0 is reachable through fromTypeCode(0), since KAFKA_OK is ungrouped.
     */
    KAFKA_OK((byte) 0, TypedValueMessage.class, null),
    /**
     * Code -1 is also the typeCode of every grouped entry, but fromTypeCode skips grouped entries,
     * so fromTypeCode(-1) returns this entry.
     */
    KAFKA_ERROR((byte) -1, EmptyResponseMessage.class, null),

    // OBD messages
    PUSH_APP_OBD_DATA_REQUEST_MESSAGE(SendTrackRequestMessage.class, AckResponseMessage.class, (short) 4, (short) 1),
    PUSH_APP_OBD_DATA_RESPONSE_MESSAGE(AckResponseMessage.class, null, (short) 4, (short) 2),

    GET_OBD_TRACK_LIST_REQUEST_MESSAGE(TimestampMessage.class, TracksResponseMessage.class, (short) 4, (short) 3),
    GET_OBD_TRACK_LIST_RESPONSE_MESSAGE(TracksResponseMessage.class, null, (short) 4, (short) 4),

    GET_OBD_TRACK_DETAILS_REQUEST_MESSAGE(GetObdTrackDetailsRequestMessage.class, GetObdTrackDetailsResponseMessage.class, (short) 4, (short) 5),
    GET_OBD_TRACK_DETAILS_RESPONSE_MESSAGE(GetObdTrackDetailsResponseMessage.class, null, (short) 4, (short) 6),

    OBD_AUTHORIZATION_REQUEST(ObdAuthorizationRequest.class,ObdAuthorizationResponse.class,(short) 4, (short) 7),
    OBD_AUTHORIZATION_RESPONSE(ObdAuthorizationResponse.class,null,(short) 4, (short) 8),

    /**
     * Last entry of group 4. A new OBD pair would take subtypes 11 and 12 to keep the odd/even
     * pattern.
     */
    OBD_GET_LAST_30_DAYS_REQUEST(GetObdLast30DaysRequestMessage.class, GetObdLast30DaysResponseMessage.class, (short) 4, (short) 9),
    OBD_GET_LAST_30_DAYS_RESPONSE(GetObdLast30DaysResponseMessage.class, null, (short) 4, (short) 10);

    /**
     * Signed byte code of an ungrouped entry, or -1 for every grouped one.
     */
    private byte typeCode;
    /**
     * The payload class of the message this entry describes, whether that message is a request or
     * a response. Null only for UNKNOWN.
     */
    private Class<?> requestClass;
    /**
     * The class of the reply a request expects. It is null on response entries and on requests
     * declared without a reply type.
     */
    private Class<?> responseClass;
    /**
     * Set from the constructor and -1 for ungrouped entries. The grouped entries use values 1 to
     * 4.
     */
    private final short group;
    private final short subtype;

    /**
     * Ungrouped form. Group and subtype become -1, which makes isGrouped false and lets
     * fromTypeCode see the entry. fromGroupAndSubtype(-1, -1) also matches such entries; it
     * returns ACTIVATION_REQUEST, the first ungrouped one declared.
     */
    MessageType(byte typeCode, Class<?> requestClass, Class<?> responseClass) {
        this.typeCode = typeCode;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
        group = -1;
        subtype = -1;
    }

    /**
     * Grouped form. typeCode is set to -1, and fromTypeCode skips such an entry, so it is found
     * only by fromGroupAndSubtype or the class lookups.
     */
    MessageType(Class<?> requestClass, Class<?> responseClass, short group, short subtype) {
        this.requestClass = requestClass;
        this.responseClass = responseClass;
        this.group = group;
        this.subtype = subtype;
        // getTypeCode on a grouped entry therefore returns the same -1 as KAFKA_ERROR. Only
        // isGrouped tells the two apart.
        typeCode = -1;
    }

    /**
     * True only when both parts are non-negative. Every grouped entry declared here uses a group
     * of 1 to 4 and a subtype of 1 to 10, so all of them pass, while the -1 set by the byte-code
     * constructor fails.
     */
    public boolean isGrouped() {
        return group >= 0 && subtype >= 0;
    }

    public Class<?> getRequestClass() {
        return requestClass;
    }

    public Class<?> getResponseClass() {
        return responseClass;
    }

    /**
     * The value is signed. A caller needing the unsigned wire value masks it with 0xFF; for
     * DASHBOARD_REQUEST_MESSAGE this returns -91, and -91 & 0xFF gives 165.
     */
    public byte getTypeCode() {
        return typeCode;
    }

    public short getGroup() {
        return group;
    }

    public short getSubtype() {
        return subtype;
    }

    /**
     * The byte code is widened with sign extension before the comparison with the int argument.
     * fromTypeCode(0x9c) compares 156 with -100 and returns UNKNOWN, while fromTypeCode(-100) or
     * fromTypeCode((byte) 0x9c) returns DISTANCE_STATISTICS_REQUEST. Any argument outside
     * -128..127 always yields UNKNOWN.
     */
    public static MessageType fromTypeCode(int typeCode) {
        for (MessageType messageType : MessageType.values()) {
            // Skipping grouped entries keeps their shared code -1 from shadowing KAFKA_ERROR.
            // Without this check, fromTypeCode(-1) would return PUSH_SENSOR_DATA, the first entry
            // declared.
            if (!messageType.isGrouped() && messageType.getTypeCode() == typeCode) {
                return messageType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Matches every entry, grouped or not, by comparing the short fields widened to int.
     * fromGroupAndSubtype(4, 5) returns GET_OBD_TRACK_DETAILS_REQUEST_MESSAGE, while an unused
     * pair such as (2, 4) falls through to UNKNOWN.
     */
    public static MessageType fromGroupAndSubtype(int group, int subtype) {
        for (MessageType messageType : MessageType.values()) {
            if (messageType.getGroup() == group && messageType.getSubtype() == subtype) {
                return messageType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Compares classes by identity, so a subclass of a listed class is not found and yields
     * UNKNOWN. The first declared entry with that payload class wins; passing
     * RouteResponseMessage.class returns ROUTE_RESPONSE.
     */
    public static MessageType fromRequestClass(Class<?> requestClass) {
        for (MessageType messageType : MessageType.values()) {
            if (messageType.getRequestClass() == requestClass) {
                return messageType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns the entry that expects this class as its reply, which is normally the request entry
     * and not the response entry. fromResponseClass(CustomersResponseMessage.class) gives
     * GET_CUSTOMERS_REQUEST, and a null argument matches PUSH_SENSOR_DATA, the first entry with no
     * reply class.
     */
    public static MessageType fromResponseClass(Class<?> responseClass) {
        for (MessageType messageType : MessageType.values()) {
            if (messageType.getResponseClass() == responseClass) {
                return messageType;
            }
        }
        // Reached only for a non-null class that no entry names as its reply, since a null
        // argument already matches the first entry.
        return UNKNOWN;
    }
}
