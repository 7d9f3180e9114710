/*
 * Decodes the statistics reply body by hand with CodedInputStream. Each known varint field is
 * stored in an array slot indexed by its field number, and each count has its own getter.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Reply 0x06 to the statistics request: counts of users online and of reported events. Body:
 * int32 fields 1 yanosik, 2 accident, 3 frequently, 4 inspection, 5 mobile, 6 stationary.
 */
public class StatisticsResponse extends NetworkMessage2 {

    /**
     * Seven slots let field numbers 1 to 6 index the array directly; slot 0 is never written.
     * Fields absent from the body read 0.
     */
    private final int[] counts = new int[7];

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        try {
            // readTag returns 0 at the end of input, which ends the loop. Example: tag 0x08 is
            // field 1 with wire type 0, so it goes to counts[1]; tag 0x12 is field 2 with wire
            // type 2, so it is skipped.
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                int field = tag >>> 3;
                // Fields 7 and up, and any non-varint wire type, are skipped. A field that repeats
                // keeps its last value.
                if (field < counts.length && (tag & 7) == 0) {
                    counts[field] = input.readInt32();
                } else if (!input.skipField(tag)) {
                    // skipField returns false on an end-group tag, which stops parsing and keeps
                    // the counts read so far.
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public int getYanosikCount() {
        return counts[1];
    }

    public int getAccidentCount() {
        return counts[2];
    }

    public int getFrequentlyCount() {
        return counts[3];
    }

    public int getInspectionCount() {
        return counts[4];
    }

    public int getMobileCount() {
        return counts[5];
    }

    public int getStationaryCount() {
        return counts[6];
    }

    @Override
    public String toString() {
        return "StatisticsResponse: online " + counts[1] + ", accidents " + counts[2]
                + ", inspections " + counts[4] + ", mobile " + counts[5] + ", stationary " + counts[6];
    }
}
