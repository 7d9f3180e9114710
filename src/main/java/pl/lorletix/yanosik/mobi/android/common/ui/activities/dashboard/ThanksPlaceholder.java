/*
 * Declares an empty package-private class with no fields or methods.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class ThanksPlaceholder {
}
