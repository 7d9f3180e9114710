/*
 * Parses a license response and decrypts its user and pass fields with DataEncryptor. As a side
 * effect of parsing, it passes the decrypted values to AztecCaptureActivity's static registration
 * setters. The getters return the decrypted values, which stay null until parseFrom runs.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.LicenseResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DataEncryptor;
import com.lormebex.aztec.AztecCaptureActivity;

public class LicenseResponseMessage extends NetworkMessage2 {

    private String user;
    private String pass;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        LicenseResponseProto proto = LicenseResponseProto.parseFrom(data);
        // Decryption happens before registration, so the scanner receives plain values. If decrypt
        // throws, neither setter is called.
        this.user = DataEncryptor.decrypt(proto.getUser());
        this.pass = DataEncryptor.decrypt(proto.getPass());

        // Przekazanie danych licencji do biblioteki skanera
        AztecCaptureActivity.setRegistrationKey(pass);
        AztecCaptureActivity.setRegistrationName(user);

    }


    public String getUser() {
        return user;
    }


    public String getPass() {
        return pass;
    }

    @Override
    public String toString() {
        return "LicenseResponseMessage{" +
                "user='" + user + '\'' +
                ", pass='" + pass + '\'' +
                '}';
    }
}
