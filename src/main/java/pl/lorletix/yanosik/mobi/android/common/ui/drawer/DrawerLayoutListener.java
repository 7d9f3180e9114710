/*
 * Forwards the drawer's opened and closed callbacks to the owning DrawerSettingsController, whose
 * subclass decides what happens; slide and state-change callbacks do nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.drawer;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerLayoutListener implements DrawerLayout.DrawerListener{
    final DrawerSettingsController owner;

    DrawerLayoutListener(DrawerSettingsController owner){
        this.owner = owner;
    }

    public void onDrawerClosed(View view){
        this.owner.onDrawerClosed(view);
    }

    public void onDrawerSlide(View view, float v){
    }

    public void onDrawerOpened(View view){
        this.owner.onDrawerOpened(view);
    }

    public void onDrawerStateChanged(int i){
    }
}
