/*
 * Holds one note being written: title, body, tag, customer link, device location with accuracy, a
 * target point and JPEG image bytes. Edits are tracked with CRC32 checksums kept as decimal
 * strings. updateCrc stores a checksum of the title, body and images, and isCrcChanged compares a
 * fresh checksum against it. restoreCrc returns to the baseline set by the constructor or
 * setInitialCrc. NoteSender reads these fields to build its network request.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.graphics.Bitmap;
import android.location.Location;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import java.util.zip.CRC32;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class Note {
    private int id;

    private String label;

    private String text;

    private NoteState state;

    private long createTime;

    /**
     * Kept in step with customer by setCustomer; 0 when there is no customer.
     */
    private long customerId;

    private Coordinates coordinates = new Coordinates();

    /**
     * Separate from coordinates: setLocation and clearLocation never touch it.
     */
    private Coordinates customerCoordinates = new Coordinates();

    private Customer customer;

    private int accuracy;

    private String tag;

    private String placeName;

    /**
     * Decimal text of a CRC32 value; initialCrc is the baseline that restoreCrc returns to.
     */
    private String crc, initialCrc;

    /**
     * isCrcChanged treats a fresh checksum equal to this as unchanged, whatever the stored crc is.
     */
    private static final String EMPTY_CRC = Long.toString(3523407757L);

    /**
     * Holds the arrays passed in, not copies, so changing one later changes the checksum.
     */
    private LinkedList<byte[]> images = new LinkedList<>();

    /**
     * Set when the user confirmed the location this note is sent with; not stored.
     */
    private boolean locationAccepted;

    /**
     * Seeds both checksums from the CRC32 of a single zero byte, so a new note has a defined crc
     * before updateCrc is ever called.
     */
    public Note() {
        CRC32 crc32 = new CRC32();
        crc32.update(new byte[1]);
        crc = String.valueOf(crc32.getValue());
        initialCrc = crc;
    }

    public void setTitle(String title) {
        this.label = title;
    }

    public String getTitle() {
        return label;
    }

    public void setBody(String text) {
        this.text = text;
    }

    public String getBody() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
        // A null customer resets customerId to 0.
        if (customer != null) {
            this.customerId = customer.getCustomerId();
        } else {
            this.customerId = 0;
        }
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * Changes only the id; the held customer object stays as it is.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public long getCustomerId() {
        return this.customerId;
    }

    public void setLocation(Location location) {
        coordinates = new Coordinates(location.getLatitude(), location.getLongitude());
        // Accuracy is truncated toward zero: 12.7 becomes 12.
        accuracy = (int) location.getAccuracy();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public Coordinates getCustomerCoordinates() {
        return customerCoordinates;
    }

    public void setCoordinates(double latitude, double longitude) {
        coordinates = new Coordinates(latitude, longitude);
    }

    public void setCustomerCoordinates(double latitude, double longitude) {
        customerCoordinates = new Coordinates(latitude, longitude);
    }

    public boolean isLocationAccepted() {
        return locationAccepted;
    }

    public void setLocationAccepted(boolean locationAccepted) {
        this.locationAccepted = locationAccepted;
    }

    public boolean hasCoordinates() {
        // Zero in either coordinate counts as no position, so setCoordinates(0, 5) gives false,
        // and clearLocation always makes this false.
        return (coordinates != null && coordinates.getLongitude() != 0.0 && coordinates.getLatitude() != 0.0);
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void addImage(byte[] image) {
        DebugLog.debug("dodano zdjęcie do notatki");
        images.add(image);
    }

    public LinkedList<byte[]> getImages() {
        return images;
    }

    public void setState(NoteState state) {
        this.state = state;
    }

    public void setCreateTime(long time) {
        this.createTime = time;
    }

    public long getCreateTime() {
        return createTime;
    }

    public NoteState getState() {
        return this.state;
    }

    /**
     * Compresses to JPEG at quality 60; a null bitmap adds nothing.
     */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            addImage(stream.toByteArray());
        }
    }

    /**
     * Indexes follow insertion order; an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void removeImage(int index) {
        images.remove(index);
    }

    public void clearImages() {
        images.clear();
    }

    public void clearLocation() {
        DebugLog.debug("Note clear Location");
        coordinates = new Coordinates(0, 0);
        accuracy = 0;
    }

    public void markNotSent() {
        this.state = NoteState.NOT_SENDED;
    }

    /**
     * Layout: the bytes of label then text in the platform default charset, then each non-null
     * image in list order, then one trailing zero byte. With label "ab", text "c" and one 4-byte
     * image, the array is 3 + 4 + 1 = 8 bytes. A null label or body contributes the characters
     * "null".
     */
    private byte[] serialize() {
        String text = label + this.text;
        int cnt = 0;
        // Null images are skipped in this size pass and in the copy pass below, so the two passes
        // agree.
        for (byte[] i : images) {
            cnt = i != null ? cnt + i.length : cnt;
        }
        byte[] textBytes = text.getBytes();
        byte[] serialized = new byte[cnt + textBytes.length + 1];
        System.arraycopy(textBytes, 0, serialized, 0, textBytes.length);
        cnt = textBytes.length;
        for (byte[] i : images) {
            if (i != null) {
                System.arraycopy(i, 0, serialized, cnt, i.length);
                cnt += i.length;
            }
        }

        return serialized;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setInitialCrc(String crc) {
        initialCrc = crc;
    }

    /**
     * Call this after saving so that later isCrcChanged calls compare against the current title,
     * body and images. Tag, location and customer are not part of the checksum.
     */
    public void updateCrc() {
        CRC32 crc32 = new CRC32();
        crc32.update(serialize());
        crc = String.valueOf(crc32.getValue());
    }

    public void restoreCrc() {
        crc = initialCrc;
    }

    public String getCrc() {
        return crc;
    }

    public boolean isCrcChanged() {
        CRC32 crc32 = new CRC32();
        crc32.update(serialize());
        String nowy = String.valueOf(crc32.getValue());
        DebugLog.debug("Zapisane CRC " + crc);
        DebugLog.debug("Nowe CRC " + nowy);
        DebugLog.debug("puste CRC " + EMPTY_CRC);
        // True only when the fresh checksum differs from both EMPTY_CRC and the stored crc.
        return !(nowy.equals(EMPTY_CRC) || crc.equals(nowy));
    }

    @Override
    public String toString() {
        StringBuilder noteBuilder = new StringBuilder();
        noteBuilder.append("id ");
        noteBuilder.append(id);
        noteBuilder.append(" longitude ");
        noteBuilder.append(coordinates.getLatitude());
        noteBuilder.append(" latitude ");
        noteBuilder.append(coordinates.getLongitude());
        noteBuilder.append(" locationaccuracy + ");
        noteBuilder.append(accuracy);
        noteBuilder.append(" title ");
        noteBuilder.append(label);
        noteBuilder.append(" note ");
        noteBuilder.append(text);
        noteBuilder.append(" tag ");
        noteBuilder.append(" CustomerOrPlaceCoordinate ");
        noteBuilder.append(customerCoordinates.getLatitude()).append(" ").append(customerCoordinates.getLongitude());
        noteBuilder.append(" images count ");
        noteBuilder.append(images.size());
        noteBuilder.append("customerId ");
        noteBuilder.append(customerId);
        return noteBuilder.toString();
    }
}
