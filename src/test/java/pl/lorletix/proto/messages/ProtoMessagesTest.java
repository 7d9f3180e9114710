/*
 * Checks that protobuf messages survive a round trip through bytes. The three cases are a GPS
 * position request with its header, an ad reply whose text form, equality and hash come from its
 * fields, and an autostop reply turned into model objects by AutostopGetMessagesResponse. Each
 * test builds a message, serializes it with toByteArray and reads it back.
 */
package pl.lorletix.proto.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pl.lorletix.messages.AutostopMessageProto;
import pl.lorletix.messages.AutostopUserProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopGetMessagesResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopMessage;

public class ProtoMessagesTest {

    @Test
    public void gpsPositionRequestSurvivesTheWire() throws Exception {
        // built as Header (default group) and GpsPositionRequestMessage build it
        CukHeaderProto header = CukHeaderProto.newBuilder().setAppVersionId(412)
                .setActivationId(9876543210L).setLanguageCode("pl")
                .setLogin("kierowca").setAppType(3).setFlotisMobile(2)
                .setBetaTester(true).setAppStartupTime(1700000000L).build();
        GpsPositionProtoBuilder position = GpsPositionProto.newBuilder();
        position.setTime(1700000123L);
        position.setSpeed(87);
        position.setCourse(271);
        position.setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.2297f)
                .setLongitude(21.0122f).setElevation(-3).build());
        GpsPositionRequestProtoBuilder request = GpsPositionRequestProto.newBuilder();
        request.setHeader(header);
        request.setPosition(position.build());

        // Serializes the built request and parses it back, so every assertion below reads decoded
        // values.
        GpsPositionRequestProto parsed = GpsPositionRequestProto.parseFrom(request.build().toByteArray());

        CukHeaderProto h = parsed.getHeader();
        assertEquals(412, h.getAppVersionId());
        assertEquals(9876543210L, h.getActivationId());
        assertEquals("pl", h.getLanguageCode());
        assertEquals("kierowca", h.getLogin());
        assertEquals(3, h.getAppType());
        assertEquals(2, h.getFlotisMobile());
        assertTrue(h.getBetaTester());
        assertEquals(1700000000L, h.getAppStartupTime());
        GpsPositionProto p = parsed.getPosition();
        assertEquals(1700000123L, p.getTime());
        assertEquals(87, p.getSpeed());
        assertEquals(271, p.getCourse());
        // A zero delta is enough because the float is stored and read back as the same 32-bit
        // value.
        assertEquals(52.2297f, p.getCoordinates().getLatitude(), 0f);
        assertEquals(21.0122f, p.getCoordinates().getLongitude(), 0f);
        assertEquals(-3, p.getCoordinates().getElevation());
    }

    @Test
    public void adReplyPrintsAndComparesByItsFields() throws Exception {
        // Only ad_id and banner_msg are set, so only those two fields are written.
        byte[] reply = AdResponseProto.newBuilder().setAdId(3L).setBannerMsg("Tankuj").build().toByteArray();

        AdResponseProto parsed = AdResponseProto.parseFrom(reply);

        // Only the set fields appear, in field-number order, under the descriptor's names, with
        // the string quoted.
        assertEquals("ad_id: 3\nbanner_msg: \"Tankuj\"\n", parsed.toString());
        // Two parses of the same bytes must be equal and must hash alike.
        assertEquals(AdResponseProto.parseFrom(reply), parsed);
        assertEquals(AdResponseProto.parseFrom(reply).hashCode(), parsed.hashCode());
        // The other message differs only in ad_id, which is enough to make equals false.
        assertFalse(parsed.equals(AdResponseProto.newBuilder().setAdId(4L).setBannerMsg("Tankuj").build()));
    }

    @Test
    public void autostopMessagesReplyIsParsedIntoModels() throws Exception {
        AutostopMessageProto offer = AutostopMessageProto.newBuilder().setTrackOfferId(77L)
                .setStartCity("Kraków").setEndCity("Gdańsk").setAmountOfMoney(40)
                .setPeopleCount(2).setMessageDate(1700000999L)
                .setAutostopUser(AutostopUserProto.newBuilder().setId(5L).setNick("ala").setPhone("600100200").build())
                .build();
        // The offer is added as a track offer, not as a message.
        byte[] reply = AutostopGetMessagesResponseProto.newBuilder().setStatus(1)
                .addTrackOffers(offer).build().toByteArray();

        AutostopGetMessagesResponse response = new AutostopGetMessagesResponse();
        response.parseFrom(reply);

        // No messages were added, so that list comes back empty instead of holding the offer.
        assertEquals(0, response.getMessages().size());
        assertEquals(1, response.getTrackOffers().size());
        AutostopMessage parsed = response.getTrackOffers().get(0);
        assertEquals(77L, parsed.getTrackOfferId());
        assertEquals("Kraków", parsed.getStartCity());
        assertEquals("Gdańsk", parsed.getEndCity());
        assertEquals(40, parsed.getAmountOfMoney());
        assertEquals(2, parsed.getPeopleCount());
        assertEquals(1700000999L, parsed.getMessageDate());
        assertEquals(5L, parsed.getAutostopUser().getId());
        assertEquals("ala", parsed.getAutostopUser().getNick());
        // The Yanosik user was never set, yet the model still returns a user object with an empty
        // nick rather than null.
        assertEquals("", parsed.getYanosikUser().getNick());
    }
}
