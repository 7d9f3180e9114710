/*
 * Decodes a response holding three integers: a status and two day counts labelled activation off
 * and subscription off, all read back through getters.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.DvrGetNumberOfDaysToOffResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class DvrGetNumberOfDaysToOffResponseMessage extends NetworkMessage2 {
  private int status;
  private int activationOff;
  private int subscriptionOff;

  @Override
  public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
    DvrGetNumberOfDaysToOffResponseProto message = DvrGetNumberOfDaysToOffResponseProto.parseFrom(data);
    // All three are plain ints, so a value missing from the payload comes back as the proto
    // default.
    status = message.getStatus();
    activationOff = message.getActivationOff();
    subscriptionOff = message.getSubscriptionOff();
  }

  public int getStatus() {
    return status;
  }

  public int getActivationOff() {
    return activationOff;
  }

  public int getSubscriptionOff() {
    return subscriptionOff;
  }

  @Override
  public String toString() {
    return "DvrGetNumberOfDaysToOffResponseMessage [status=" + status +
            ", activation_off=" + activationOff +
            ", subscription_off=" + subscriptionOff +
            "]";
  }
}
