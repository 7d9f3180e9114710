/*
 * Keeps three slots of photo bitmaps with matching thumbnails, indexed 0 to 2. addPhoto writes the
 * same bitmap into both arrays at the slot chosen by setSelectedIndex, while setThumbnail and
 * clearSlot address a slot directly. The getters return the live arrays.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.graphics.Bitmap;

public class NotePhotos {
    private Bitmap[] photos = new Bitmap[3];

    private Bitmap[] thumbnails = new Bitmap[3];

    /**
     * Stays -1 until set, so calling addPhoto before setSelectedIndex throws
     * ArrayIndexOutOfBoundsException.
     */
    private int selectedIndex = -1;

    public NotePhotos() {
        for (int i = 0; i < 3; i++) {
            photos[i] = null;
            thumbnails[i] = null;
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setThumbnail(Bitmap thumbnail, int index) {
        this.thumbnails[index] = thumbnail;
    }

    public void addPhoto(Bitmap photo) {
        this.thumbnails[selectedIndex] = photo;
        this.photos[selectedIndex] = photo;
    }

    public void clearSlot(int index) {
        this.thumbnails[index] = null;
        this.photos[index] = null;
    }

    public Bitmap[] getPhotos() {
        return photos;
    }

    public Bitmap[] getThumbnails() {
        return thumbnails;
    }

    public void clearThumbnails() {
        clearArray(thumbnails);
    }

    public void clearPhotos() {
        clearArray(photos);
    }

    private void clearArray(Bitmap[] array) {
        for (int i = 0; i < array.length; i++) {
            array[i] = null;
        }
    }
}
