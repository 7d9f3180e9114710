/*
 * Base for panel screens that only declares the three views, package-private so helpers in this
 * package can switch them.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.ScrollView;

/**
 * A screen with three exclusive parts: its main panel, a result (progress) panel and a scrolled
 * error view; the Show*PanelRunnables switch between them. A subclass finds them in its layout.
 */
public abstract class PanelActivity extends BaseActivity {

    View mainPanel;
    View resultPanel;
    ScrollView scrollView;
}
