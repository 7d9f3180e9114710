/*
 * Holds a barcode view's scan area position and size as plain mutable integer fields.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

class BarcodeViewState {
    final BarcodeView barcodeView;
    BarcodeViewState(BarcodeView view) {
        this.barcodeView = view;
    }

    public int scanX;
    public int scanY;
    public int scanSize;
}
