package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.util.SparseArray;

/**
 * CarParkDetailsActivity.paymentLabelMap: payment-method bit of ZonePayment.payment to the package
 * of the app that pays with it. No such app is named anywhere in the project, so it starts empty.
 */
class ChartCursor extends SparseArray<String> {
}
