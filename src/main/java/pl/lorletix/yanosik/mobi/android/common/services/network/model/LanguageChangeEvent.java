/*
 * Wraps a language code in a NetworkMessage and turns it into a LanguageChangeMessage when
 * createProtobufObject is called. The code must be set through setLanguageCode before that call,
 * because the builder takes the field as it stands.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.messages.LanguageChangeMessage;
import pl.lorletix.messages.LanguageChangeMessageBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class LanguageChangeEvent extends NetworkMessage {

    private static final long serialVersionUID = 6579365546499039345L;

    private String languageCode;

    @Override
    public Message createProtobufObject() {
        LanguageChangeMessageBuilder builder = LanguageChangeMessage.newBuilder();
        builder.setLanguageCode(languageCode);
        return builder.build();
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

}
