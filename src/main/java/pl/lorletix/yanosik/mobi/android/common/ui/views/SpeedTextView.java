/*
 * Shows the current speed as large centred text and colours it against the last known speed limit.
 * setSpeed does most of the work: it compares the speed with the limit and tracks how long the
 * speed has stayed over the tolerance from preferences. It plays a warning sound once after three
 * seconds and switches the colour. onDraw only renders speedText with the current paint.
 * setSpeedLimit, updatePoiLimit and reset restore the base colour when no limit applies.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

import java.util.List;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

/**
 * Customowy view używany do wyświetlania aktualnej prędkości.
 */
public class SpeedTextView extends View {

    private String speedText;

    private Paint paint;
    private int speedLimit;

    private float largeTextSize;
    private float smallTextSize;

    private int viewWidth;
    private int viewHeight;

    private int maxPoiSpeedLimit;
    private Rect textBounds;

    private int textColor;

    private boolean smallMode;
    /**
     * Time in milliseconds when the speed first reached the limit plus the tolerance; 0 means the
     * speed is not over it.
     */
    private long exceedStartTime;
    private boolean alarmPlayed;

    public SpeedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textBounds = new Rect();
        speedText = "0";
        textColor = Color.WHITE;
        exceedStartTime = 0;

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(80);
        paint.setAntiAlias(true);

        // If the font cannot be loaded, the error is logged and the default typeface stays.
        if (!isInEditMode()) {            // the font is not loaded in the layout editor
            try {
                paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Bebas-Neue.ttf"));
            } catch (RuntimeException e) {
                DebugLog.error(e);
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setTextSize(largeTextSize);
        paint.getTextBounds(speedText, 0, speedText.length(), textBounds);

        float yPos = (viewHeight / 2) + ((textBounds.bottom - textBounds.top) / 2);
        float length = paint.measureText(speedText);

        float xPos = (viewWidth / 2) - length / 2.0f;

        paint.setTextSize(smallTextSize);
        paint.setTextSize(largeTextSize);

        // The baseline is raised by 3 percent of its own value.
        canvas.drawText(speedText, xPos, yPos - yPos * 0.03f, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;
        this.viewHeight = h;

        // setSmallMode takes effect only at the next size change. Example: a 100 px view gets 86
        // px text in small mode and 115 px otherwise, which is taller than the view itself.
        if (smallMode) {
            largeTextSize = (float) h - (float) h * 0.14f;
            smallTextSize = (float) h * 0.15f;
        } else {
            largeTextSize = (float) h + (float) h * 0.15f;
            smallTextSize = (float) h * 0.2f;
        }
    }

    public void setSpeed(int speed) {
        speedText = speed + "";

        // A limit of 0 means none is known, and a tolerance of -1 turns the check off; in either
        // case the colour stays as it was.
        if (speedLimit != 0 && AppPreferences.getInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE) != -1) {
            int diff = speed - speedLimit;
            // Example: with limit 50 and tolerance 10, a reading of 62 starts the timer, while 58
            // resets both the timer and the alarm flag.
            if (diff >= AppPreferences.getInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE)) {
                if (exceedStartTime == 0) {
                    exceedStartTime = System.currentTimeMillis();
                }
            } else {
                alarmPlayed = false;
                exceedStartTime = 0;
            }

            // Any speed over the limit turns orange, even within the tolerance.
            if (diff > 0) {
                paint.setColor(0xFFFF8000);
            } else if (diff <= 0) {
                paint.setColor(textColor);
            }

            // Timing is checked only when setSpeed is called, so the sound plays on the first call
            // at least 3000 ms after the timer started. The colour turns red from the following
            // call and stays red until the speed drops under the tolerance.
            if (exceedStartTime != 0) {
                long timeElapsed = System.currentTimeMillis() - exceedStartTime;
                if (timeElapsed >= 3000 && !alarmPlayed) {
                    SoundPlayer.play(new int[]{SoundIds.speed_limit_exceed});
                    alarmPlayed = true;
                } else if (alarmPlayed) {
                    paint.setColor(Color.RED);
                }
            }
        }

        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        invalidate();
    }

    public void setSmallMode(boolean smallMode) {
        this.smallMode = smallMode;
    }

    public void updatePoiLimit(PoiListType type, List<InformStatus> infoStatuses) {
        if (type == PoiListType.NORMAL_POI) {
            int max = 0;
            for (InformStatus status : infoStatuses) {
                // Only NORMAL_POI lists are used. An empty list gives 0, which restores the base
                // colour.
                max = status.getSpeedLimit() > max ? status.getSpeedLimit() : max;
            }
            maxPoiSpeedLimit = max;
            if (maxPoiSpeedLimit == 0) {
                paint.setColor(textColor);
            }
        }
    }

    public void reset() {
        maxPoiSpeedLimit = 0;
        speedLimit = 0;
        alarmPlayed = false;
        paint.setColor(textColor);
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
        if (speedLimit == 0) {
            paint.setColor(textColor);
        }
    }

}
