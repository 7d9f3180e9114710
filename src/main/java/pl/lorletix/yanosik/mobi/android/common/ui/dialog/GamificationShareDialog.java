/*
 * Dialog that shows an achievement, with its icon, name, description and an optional title, plus a
 * text field for a message and a share button. The views are looked up once in the constructor, so
 * every setter can be called right after construction. The caller's share handler is wrapped so
 * the dialog closes once the handler has run. The caller reads the typed text through getMessage,
 * usually from inside that handler.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class GamificationShareDialog extends Dialog {


    private EditText messageInput;
    private Button shareButton;
    private ImageView achievementIcon;
    private TextView achievementName;
    private TextView titleView;
    private TextView achievementDescription;

    public GamificationShareDialog(Context context) {
        super(context, StyleResources.DvrShareDialog);
        initViews();
    }

    private void initViews() {
        setContentView(LayoutIds.dialog_gamification_fb);
        achievementIcon = (ImageView) findViewById(ResourceIds.gamification_dialog_achievement_icon);
        messageInput = (EditText) findViewById(ResourceIds.gamification_dialog_message_fb);
        shareButton = (Button) findViewById(ResourceIds.gamification_dialog_share_button);
        achievementName = (TextView) findViewById(ResourceIds.gamification_dialog_achievement_name);
        titleView = (TextView) findViewById(ResourceIds.gamification_dialog_title);
        achievementDescription  = (TextView) findViewById(ResourceIds.gamification_dialog_achievement_description);
    }
    public void setShareListener(View.OnClickListener listener) {
        // The wrapper runs the given listener first and then dismisses this dialog. Calling this
        // again replaces the earlier listener.
        shareButton.setOnClickListener(new ShareClickListener(this, listener));
    }
    public void setTitleText(int textId){
        titleView.setText(textId);
        // Setting a title also makes it visible, together with its separator line.
        setTitleVisibility(View.VISIBLE);
    }
    public void setAchievementName(int resId){
        achievementName.setText(resId);
        achievementName.setVisibility(View.VISIBLE);
    }
    public void setAchievementDescription(int resId){
        achievementDescription.setText(resId);
        achievementDescription.setVisibility(View.VISIBLE);
    }
    public void setTitleVisibility(int visibility){
        titleView.setVisibility(visibility);
        // The separator is looked up on each call and follows the title's visibility, so hiding
        // the title also hides the line.
        findViewById(ResourceIds.gamification_dialog_separator).setVisibility(visibility);
    }
    public String getMessage(){
        // An empty field gives an empty string.
        return messageInput.getText().toString();
    }

    public void setAchievementIcon(int achievementIconResId) {
        achievementIcon.setImageResource(achievementIconResId);
    }
}
