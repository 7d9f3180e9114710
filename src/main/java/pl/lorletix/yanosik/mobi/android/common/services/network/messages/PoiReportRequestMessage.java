/*
 * Builds a point-of-interest report sent over SOCKET_KAFKA. Setters fill the label, text,
 * position, type, time, duration, optional customer and raw payloads. createProtobufObject then
 * copies them into a PoiReportRequestProto under a fresh header. Position is rewrapped through the
 * Coordinates copy constructor and customer through the Customer copy constructor before
 * conversion. Payload byte arrays become ByteStrings as they are added, so setPayloads must run
 * before the build.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.LinkedList;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.CustomerProto;
import pl.lorletix.proto.messages.PoiReportRequestBuilder;
import pl.lorletix.proto.messages.PoiReportRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class PoiReportRequestMessage extends NetworkMessage {

  private String label;
  private String text;
  private Coordinates position;
  private int type;
  private long time;
  private long duration;
  private pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer customer;
  /**
   * Payloads build up across setPayloads calls and nothing clears this list, so two calls send
   * both batches.
   */
  private ArrayList<ByteString> payloads = new ArrayList<>();

  public PoiReportRequestMessage() {
    this.setCommunicationType(CommunicationType.SOCKET_KAFKA);
  }

  @Override
  public Message createProtobufObject() {
    final PoiReportRequestBuilder builder = PoiReportRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    // The position is written on every build, while the customer below is added only when one was
    // set.
    builder.setPosition((CoordinatesProto) new Coordinates(position).createProtobufObject());
    if (customer != null) {
      builder.setCustomer((CustomerProto) new Customer(customer).createProtobufObject());
    }
    builder.setTime(time);
    builder.addAllPayloads(payloads);
    builder.setType(type);
    builder.setLabel(label);
    builder.setText(text);
    builder.setDuration(duration);
    return builder.build();
  }

  public void setLabel(final String label) {
    this.label = label;
  }

  public void setText(final String text) {
    this.text = text;
  }

  public void setPosition(final Coordinates position) {
    this.position = position;
  }

  public void setType(final int type) {
    this.type = type;
  }

  public void setCustomer(final pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer customer) {
    this.customer = customer;
  }

  public void setTime(final long time) {
    this.time = time;
  }

  public void setPayloads(final LinkedList<byte[]> payloads) {
    for (final byte[] payload : payloads) {
      // ByteString.copyFrom copies the bytes, so changing the array afterwards does not change the
      // queued payload.
      final ByteString payloadLow = ByteString.copyFrom(payload);
      this.payloads.add(payloadLow);
    }
  }

  public void setDuration(final long duration) {
    this.duration = duration;
  }
}
