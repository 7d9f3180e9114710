/*
 * Decodes a list of advertisements from a server reply, wrapping each protobuf entry in an
 * Advertising model object in the order received.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.AdvertisingProto;
import pl.lorletix.proto.messages.AdvertisingResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Advertising;

public class AdvertisingResponse extends NetworkMessage2 {

    /**
     * Created once with the object, so each parseFrom call appends to the entries already held
     * rather than replacing them.
     */
    private List<Advertising> advertisings = new ArrayList<Advertising>();

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AdvertisingResponseProto command = AdvertisingResponseProto.parseFrom(data);

        for(AdvertisingProto s : command.getAdvertisingsList()){
            advertisings.add(new Advertising(s));
        }
    }

    @Override
    public String toString(){
        return "AdvertisingResponseMessage [advertisings=" + advertisings + "]";
    }

}
