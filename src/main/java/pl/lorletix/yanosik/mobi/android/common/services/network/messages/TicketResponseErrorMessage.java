/*
 * Decodes an error reply into a numeric message code, an error type and an error text. The request
 * that caused the error is not in the bytes: callers attach it with setRequest and read it back
 * with getRequest, and toString prints it with the error fields. setMessageCode lets a caller
 * replace the parsed code.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.TicketResponseErrorProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class TicketResponseErrorMessage extends NetworkMessage2 {

  private int messageCode;
  private String errorType;
  private String errorMessage;
  /**
   * Stays null until setRequest is called, and parseFrom never touches it.
   */
  private NetworkMessage request;

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    final TicketResponseErrorProto message = TicketResponseErrorProto.parseFrom(data);
    messageCode = message.getMessageCode();
    errorType = message.getErrorType();
    errorMessage = message.getErrorMessage();
  }

  public int getMessageCode() {
    return messageCode;
  }

  public String getErrorType() {
    return errorType;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setMessageCode(final int messageCode) {
    this.messageCode = messageCode;
  }

  public NetworkMessage getRequest() {
    return request;
  }

  public void setRequest(final NetworkMessage request) {
    this.request = request;
  }

  @Override
  public String toString() {
    return "TicketResponseErrorMessage{" +
        "messageCode=" + messageCode +
        ", errorType='" + errorType + '\'' +
        ", errorMessage='" + errorMessage + '\'' +
        ", request=" + request +
        '}';
  }
}
