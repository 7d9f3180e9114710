/*
 * Decodes a user rating reply into rating, nick, creandiId, a registered flag and
 * vitayBeneficentPercent, then writes all of them to the debug log. No getters or toString are
 * declared here.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.UserRatingResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class UserRatingResponse extends NetworkMessage2 {
    private int rating;
    private String nick;
    private long creandiId;
    private boolean registered;
    private int vitayBeneficentPercent;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        UserRatingResponseProto command = UserRatingResponseProto.parseFrom(data);
        this.rating = command.getRating();
        this.nick = command.getNick();
        this.creandiId = command.getCreandiId();
        this.registered = command.getRegistered();
        this.vitayBeneficentPercent = command.getVitayBeneficentPercent();
        // Logging runs only after every field is assigned, so the line shows the parsed values; a
        // decode error throws before anything is logged.
        DebugLog.debug("UserRatingResponseMessage rating: " + rating + ", nick: " + nick + ", creandi id " + creandiId + " registered " + registered + " vitayBeneficentPercent " + vitayBeneficentPercent);
    }
}
