/*
 * Sends a nick, a card number and a coupon code together in one StringFieldsRequestProto over
 * SOCKET_KAFKA. Callers fill the three strings through their setters, and createProtobufObject
 * adds a freshly created header each time it runs.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.StringFieldsRequestProto;
import pl.lorletix.proto.messages.StringFieldsRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class StringFieldsRequestMessage extends NetworkMessage {

    /**
     * All three stay null until their setters are called, so set them before building.
     */
    private String nick;
    private String cardNumber;
    private String couponCode;


    public StringFieldsRequestMessage() {
        super.setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }


    @Override
    public Message createProtobufObject() {
        StringFieldsRequestProtoBuilder stringFieldsRequest = StringFieldsRequestProto.newBuilder();
        // The header object is created at build time rather than stored on the message.
        stringFieldsRequest.setHeader((CukHeaderProto) new Header().createProtobufObject());
        // Each string goes in unchanged and none is skipped, unlike the nickname handling in the
        // portal activation request.
        stringFieldsRequest.setCardNumber(cardNumber);
        stringFieldsRequest.setNick(nick);
        stringFieldsRequest.setCouponCode(couponCode);

        return stringFieldsRequest.build();
    }


    /**
     * @param nick the nick to set
     */
    public void setNick(String nick) {
        this.nick = nick;
    }


    /**
     * @param couponCode the couponCode to set
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }


    /**
     * @param cardNumber the cardNumber to set
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


}
