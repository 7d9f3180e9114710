/*
 * Drives a single bubble widget in the activity's layout that can stand for several menu entries.
 * Entries are added once and kept sorted by type priority. showBubble and hideBubble flip an
 * entry's active flag, then bind the first active entry allowed on the current screen type and
 * show or hide the view. The suppressed flag, set from outside, keeps showBubble from making the
 * view visible. Views are looked up by id in the constructor, so it must run after the activity's
 * layout has been set, or every lookup returns null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class BubbleView {

    private RelativeLayout rootLayout;
    private View bubbleView;
    private ImageView bubbleImage;
    private TextView bubbleText;
    private TextView discountText;

    private RelativeLayout bubbleRoot;

    private Activity activity;

    /**
     * Current screen. Entries whose screen list lacks it are skipped when choosing what to show or
     * click. It stays MAIN until setScreenType is called.
     */
    ScreenType screenType = ScreenType.MAIN;

    /**
     * When true, showBubble still binds content but does not make the view visible; hide and
     * hasActiveBubble do not read it.
     */
    private boolean suppressed = false;

    /**
     * Kept sorted ascending by BubbleType priority by addBubble, so iteration order decides which
     * active entry wins.
     */
    List<MenuEntry> bubbles = new ArrayList<MenuEntry>();

    public BubbleView(Activity activity) {
        this.activity = activity;

        rootLayout = (RelativeLayout) activity.findViewById(ResourceIds.main_root);
        bubbleView = activity.findViewById(ResourceIds.view_bubble);

        bubbleImage = (ImageView) activity.findViewById(ResourceIds.bubble_image);
        bubbleText = (TextView) activity.findViewById(ResourceIds.bubble_text);

        bubbleRoot = (RelativeLayout) activity.findViewById(ResourceIds.rootBubble);

        discountText = (TextView) activity.findViewById(ResourceIds.bubble_discount_text);

        // The click listener is attached only when the bubble layout exists; hide, show and
        // isVisible likewise tolerate a missing view.
        if (bubbleView != null) {
            bubbleView.setOnClickListener(new BubbleClickListener(this));
        }
    }

    public void addBubble(MenuEntry menu) {
        bubbles.add(menu);
        // Sorting after every add keeps the list ordered; Collections.sort is stable, so entries
        // of equal priority keep their insertion order.
        Collections.sort(bubbles, new BubbleComparator(this));

    }

    /**
     * Returns the first entry whose type is exactly this one, or null when none of that type was
     * added.
     */
    public MenuEntry findBubble(BubbleType type) {
        for (MenuEntry entry : bubbles) {
            if (entry.getParent() == type) {
                return entry;
            }
        }

        return null;
    }

    /**
     * Marks every entry of this type active, then binds the highest-ranked active entry for the
     * current screen. For example, on MAP with HIGHWAY and ROUTE_POI both active, HIGHWAY
     * (priority 1) is bound, and AUTOSTOP is skipped because its only screen is MAIN.
     */
    public void showBubble(BubbleType type) {
        DebugLog.debug("BubbleView - showBubble: " + type.name());

        for (MenuEntry entry : bubbles) {
            if (entry.getParent().equals(type)) {
                entry.setActive(true);
            }

            DebugLog.debug("BubbleView - bubble: " + entry.getParent().name()
                    + " priority: " + entry.getParent().getPriority() + " visible: " + entry.isActive() + " screenType: " + Arrays.asList(entry.getItems()));
        }

        // Show the first active bubble (lowest priority value) allowed on the current screen
        for (MenuEntry entry : bubbles) {
            if (!Arrays.asList(entry.getItems()).contains(screenType)) {
                DebugLog.debug("BubbleView - screenType: " + screenType + " not in (" + Arrays.asList(entry.getItems())
                        + ") continue: " + entry.getParent().name());

                continue;
            }

            if (entry.isActive()) {
                bindEntry(entry);

                // If the view is already visible, only its content changes. A suppressed bubble
                // gets new content but stays hidden until something calls show.
                if (!this.isVisible() && !suppressed) {
                    this.show();
                }

                break;
            }
        }
    }

    /**
     * Clears the active flag of this type, then either rebinds the next active entry for the
     * current screen and returns, or, when none remains, blanks the image and hides the view.
     */
    public void hideBubble(BubbleType type) {
        DebugLog.debug("BubbleView - hideBubble: " + type.name());

        for (MenuEntry entry : bubbles) {
            if (entry.getParent().equals(type)) {
                entry.setActive(false);
            }
            DebugLog.debug("BubbleView - bubble: " + entry.getParent().name()
                    + " priority: " + entry.getParent().getPriority() + " visible: " + entry.isActive() + " screenType: " + Arrays.asList(entry.getItems()));
        }

        // If another entry is still active for this screen, its content replaces the hidden one and
        // the view stays visible.
        for (MenuEntry entry : bubbles) {

            if (!Arrays.asList(entry.getItems()).contains(screenType)) {
                continue;
            }

            if (entry.isActive()) {
                bindEntry(entry);

                if (entry.getIcon() == null && bubbleRoot != null) {
                    // An entry without an icon drops the hidden entry's background and label.
                    bubbleRoot.setBackgroundDrawable(null);
                    discountText.setVisibility(View.GONE);
                }

                return;
            }
        }

        if (bubbleImage != null) {
            // Reached only when no active entry fits the current screen type.
            bubbleImage.setImageResource(android.R.color.transparent);
        }

        this.hide();
    }

    /**
     * Copies an entry into the views. The image resource comes from getCount(), the label from
     * getTitle() and is hidden when that is null or empty, and the background comes from
     * getIcon(). The percentage label is touched only when there is an icon: a getPriority() of 15
     * shows "15%", and 0 hides the label.
     */
    @SuppressLint("NewApi")
    private void bindEntry(MenuEntry entry) {
        bubbleImage.setImageResource(entry.getCount());

        if (entry.getTitle() != null && entry.getTitle().length() > 0) {
            bubbleText.setVisibility(View.VISIBLE);
            bubbleText.setText(entry.getTitle());
        } else {
            bubbleText.setVisibility(View.GONE);
        }

        if (entry.getIcon() != null && bubbleRoot != null) {
            // setBackground exists only from API 16 (JELLY_BEAN), so older devices use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                bubbleRoot.setBackgroundDrawable(entry.getIcon());
            } else {
                bubbleRoot.setBackground(entry.getIcon());
            }

            if (entry.getPriority() != 0) {
                discountText.setText(entry.getPriority() + "%");
                discountText.setVisibility(View.VISIBLE);
            } else {
                discountText.setVisibility(View.GONE);
            }
        }
    }

    public void hide() {
        DebugLog.debug("BubbleView - hide");

        if (bubbleView != null) {
            bubbleView.setVisibility(View.GONE);
        }
    }

    public void show() {
        DebugLog.debug("BubbleView - show");

        if (bubbleView != null) {
            bubbleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * False when the bubble layout was not found.
     */
    public boolean isVisible() {
        return bubbleView != null && bubbleView.getVisibility() == View.VISIBLE;
    }

    /**
     * True when any entry allowed on the current screen type is active. It ignores the suppressed
     * flag, so callers lift suppression before calling show.
     */
    public boolean hasActiveBubble() {
        for (MenuEntry entry : bubbles) {
            if (Arrays.asList(entry.getItems()).contains(screenType)) {
                if (entry.isActive()) {
                    return true;
                }
            }
        }

        return false;
    }

    public void setScreenType(ScreenType type) {
        this.screenType = type;
    }

    /**
     * Read only by showBubble; MainScreenController sets it while alerts are present and clears it
     * when they go.
     */
    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }
}
