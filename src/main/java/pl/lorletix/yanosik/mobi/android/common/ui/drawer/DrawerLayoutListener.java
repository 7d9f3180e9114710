package pl.lorletix.yanosik.mobi.android.common.ui.drawer;

import android.support.v4.widget.r;
import android.view.View;

/**
 * Passes the closed and opened callbacks on to the owner. The other two callbacks do nothing.
 */
class DrawerLayoutListener implements r{
    final DrawerSettingsController owner;

    DrawerLayoutListener(DrawerSettingsController owner){
        this.owner = owner;
    }

    public void b(View view){
        this.owner.onDrawerClosed(view);
    }

    public void a(View view, float v){
    }

    public void a(View view){
        this.owner.onDrawerOpened(view);
    }

    public void a(int i){
    }
}
