/*
 * Wraps the caller's share handler so the gamification dialog is dismissed after the handler
 * returns. If the handler throws, the dismissal is skipped.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final GamificationShareDialog owner;
    final View.OnClickListener listener;

    ShareClickListener(GamificationShareDialog owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        owner.dismiss();
    }
}
