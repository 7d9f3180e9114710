/*
 * Declares a generic view contract: setters for title, subtitle, hint, scale and several state
 * flags, queries for selection and emptiness, and a reset through clear.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

public interface BaseView {
    void init();
    void setEnabled(boolean value);
    void setChecked(boolean value);
    void setTitle(String text);
    void setSubtitle(String text);
    void setHint(String text);
    void setVisible(boolean value);
    void show();
    void setClickable(boolean value);
    void setScale(double value);
    boolean isSelected();
    boolean isEmpty();

    void clear();
}
