/*
 * Takes the reply to a POI action report without decoding it: parseFrom ignores the bytes, so any
 * byte array is accepted, even an invalid one.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class ReportPoiActionResponseMessage extends NetworkMessage2 {

  @Override
  public void parseFrom(final byte[] data) {
    // Nothing is read from the response.
  }

}
