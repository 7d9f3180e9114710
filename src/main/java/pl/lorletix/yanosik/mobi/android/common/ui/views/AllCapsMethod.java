/*
 * A text transformation whose upper-casing can be turned on or off at runtime.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.text.method.TransformationMethod;

interface AllCapsMethod extends TransformationMethod {

    void setAllCaps(boolean allCaps);
}
