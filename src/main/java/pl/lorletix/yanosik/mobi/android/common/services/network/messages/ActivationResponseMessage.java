/*
 * Decodes an activation reply from protobuf bytes into plain fields that callers read through
 * getters. parseFrom must run before the getters return anything but Java defaults. It copies six
 * proto fields and then logs the result through toString, which masks the password. Login,
 * password and nick also have setters, so a caller can overwrite what the reply carried after
 * parsing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.ActivationResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ActivationResponseMessage extends NetworkMessage2 {

  private boolean success;
  private String reason;
  private long activationId;
  private String login;
  private String password;
  private String nick;

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    // If the bytes are not a valid ActivationResponseProto, parseFrom throws
    // InvalidProtocolBufferException before any field is assigned, and earlier values stay in
    // place.
    final ActivationResponseProto message = ActivationResponseProto.parseFrom(data);
    success = message.getSuccess();
    reason = message.getReason();
    activationId = message.getActivationId();
    login = message.getLogin();
    password = message.getPassword();
    nick = message.getNick();

    // Logging comes after every assignment, so the logged text shows the whole parsed reply.
    DebugLog.debug(this.toString());
  }

  @Override
  public String toString() {
    // The password is masked so it never reaches the log.
    return String.format("ActivationResponseMessage: success=%s, activationId=%s, reason=%s, login=%s, password=%s, nick=%s",
        success, activationId, reason, login, password == null ? null : "****", nick);
  }

  public boolean isSuccess() {
    return success;
  }

  public String getReason() {
    return reason;
  }

  public long getActivationId() {
    return activationId;
  }

  public String getLogin() {
    return login;
  }

  public void setLogin(final String login) {
    this.login = login;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(final String password) {
    this.password = password;
  }

  public String getNick() {
    return nick;
  }

  public void setNick(final String nick) {
    this.nick = nick;
  }
}
