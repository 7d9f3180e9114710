/*
 * Switches the messages screen between two lists as pages are selected. For each page it sets the
 * title and gives the shared adapter a fresh cursor from the message database.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.support.v4.view.ViewPager;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Only onPageSelected acts. The other two callbacks are empty.
 */
class MessagesPageListener implements ViewPager.OnPageChangeListener {
    final MessagesActivity messagesActivity;

    MessagesPageListener(MessagesActivity messagesActivity) {
        this.messagesActivity = messagesActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is the thanks list. Every other position, including any added page, shows normal
        // messages under the messages title.
        if (position == 0) {
            messagesActivity.setTitle(StringRes.message_thanks);
            messagesActivity.adapter.setCursor(messagesActivity.database.getThanksMessages());
        } else {
            messagesActivity.setTitle(StringRes.menu_messages);
            messagesActivity.adapter.setCursor(messagesActivity.database.getNormalMessages());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
