/*
 * Stand-in for the map-data server's files, which can't be had: builds, from a few roads, the
 * segments_2 sector files (layers 3 and 4) and the indices_segments road index of their tiles, in
 * the formats the app's readers define (services/map/data/model BlockInfo and the segment objects,
 * roadindex QuadTreeFile), under the paths the app asks for (/vector-map/pl/<type>/<layer>/<x>/<y>.dat).
 */
package pl.lorletix.yanosik.mobi.android.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;

public class MapDataSet {

    /** A road: its id, speed limit and points as longitude, latitude pairs. */
    public static final class Road {
        final long id;
        final int speedLimit;
        final double[] lonLat;

        public Road(long id, int speedLimit, double... lonLat) {
            this.id = id;
            this.speedLimit = speedLimit;
            this.lonLat = lonLat;
        }
    }

    private static final double UNIT = 0.00001;

    /** Puts the files of the roads' tiles into files (path to content), with the given data version. */
    public static void addSegments(Map<String, byte[]> files, long version, Road... roads) throws IOException {
        Map<String, List<Road>> byTile = new TreeMap<>();
        for (Road road : roads) {
            String tile = (int) (road.lonLat[0] / 0.25) + "/" + (int) (road.lonLat[1] / 0.25);
            if (!byTile.containsKey(tile)) {
                byTile.put(tile, new ArrayList<Road>());
            }
            byTile.get(tile).add(road);
        }
        for (Map.Entry<String, List<Road>> tile : byTile.entrySet()) {
            String[] xy = tile.getKey().split("/");
            int tileX = Integer.parseInt(xy[0]);
            int tileY = Integer.parseInt(xy[1]);
            Map<Integer, ByteArrayOutputStream> blocks = new TreeMap<>();
            List<Long> ids = new ArrayList<>();
            for (Road road : tile.getValue()) {
                int key = cell(road.lonLat[0]) + cell(road.lonLat[1]) * 10;
                if (!blocks.containsKey(key)) {
                    blocks.put(key, new ByteArrayOutputStream());
                }
                writeSegment(new DataOutputStream(blocks.get(key)), road,
                        key % 10 * 0.025 + tileX * 0.25, key / 10 * 0.025 + tileY * 0.25);
                ids.add(road.id);
            }
            for (int layer = 3; layer <= 4; layer++) {
                files.put("/vector-map/pl/segments_2/" + layer + "/" + tile.getKey() + ".dat", sector(102, version, blocks));
            }
            files.put("/vector-map/pl/indices_segments/3/" + tile.getKey() + ".dat", index((short) version, ids));
        }
    }

    private static int cell(double degrees) {
        return (int) (degrees % 0.25 / 0.025);
    }

    /** Segment record: size, id (int, then long), flags, node count, first node, 3-byte deltas, limit. */
    private static void writeSegment(DataOutputStream out, Road road, double originLon, double originLat) throws IOException {
        int count = road.lonLat.length / 2;
        out.writeShort(0);
        out.writeInt((int) road.id);
        out.writeLong(road.id);
        out.writeShort(0);
        out.writeInt(count);
        long lon = Math.round((road.lonLat[0] - originLon) / UNIT);
        long lat = Math.round((road.lonLat[1] - originLat) / UNIT);
        out.writeShort((int) lon);
        out.writeShort((int) lat);
        for (int i = 1; i < count; i++) {
            long nextLon = Math.round((road.lonLat[2 * i] - originLon) / UNIT);
            long nextLat = Math.round((road.lonLat[2 * i + 1] - originLat) / UNIT);
            if (Math.abs(nextLon - lon) > 2047 || Math.abs(nextLat - lat) > 2047) {
                throw new IllegalArgumentException("points of road " + road.id + " are too far apart");
            }
            int v = (int) ((nextLon - lon) & 0xFFF) << 12 | (int) ((nextLat - lat) & 0xFFF);
            out.write(new byte[]{(byte) (v >> 16), (byte) (v >> 8), (byte) v});
            lon = nextLon;
            lat = nextLat;
        }
        out.writeByte(road.speedLimit);
    }

    /** Sector file: format, file version, CRC of bytes 6.., data version, scales, block table, blocks. */
    private static byte[] sector(int format, long version, Map<Integer, ByteArrayOutputStream> blocks) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(format);
        out.writeByte(1);
        out.writeInt(0);
        out.writeLong(version);
        out.writeByte(1);
        out.writeByte(1);
        out.writeByte(blocks.size());
        int offset = 17 + 5 * blocks.size();
        for (Map.Entry<Integer, ByteArrayOutputStream> block : blocks.entrySet()) {
            out.writeByte(block.getKey());
            out.writeInt(offset);
            offset += block.getValue().size();
        }
        for (ByteArrayOutputStream block : blocks.values()) {
            out.write(block.toByteArray());
        }
        byte[] data = bytes.toByteArray();
        CRC32 crc = new CRC32();
        crc.update(data, 6, data.length - 6);
        long value = crc.getValue();
        for (int i = 0; i < 4; i++) {
            data[2 + i] = (byte) (value >> (24 - 8 * i));
        }
        return data;
    }

    /** Road index: version, then one leaf with the ids as running deltas. */
    private static byte[] index(short version, List<Long> ids) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(version);
        out.writeByte(1);
        java.util.TreeSet<Long> sorted = new java.util.TreeSet<>(ids);
        out.writeShort(sorted.size());
        long previous = 0;
        for (long id : sorted) {
            long delta = id - previous;
            if (delta < 64) {
                out.writeByte((int) delta);
            } else if (delta < 1 << 14) {
                out.writeByte(0x80 | (int) (delta >> 8));
                out.writeByte((int) delta);
            } else {
                out.writeByte(0x40 | (int) (delta >> 24) & 0x3F);
                out.writeByte((int) (delta >> 16));
                out.writeByte((int) (delta >> 8));
                out.writeByte((int) delta);
            }
            previous = id;
        }
        return bytes.toByteArray();
    }
}
