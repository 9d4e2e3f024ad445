package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.app.booster.R;

import app.core.ScreenUtils2;
import app.core.StringDecoder;

public class MainTopLayout extends RelativeLayout {

    private Context context;

    private String title = StringDecoder.decode("");
    private String unit = StringDecoder.decode("");
    private String subtitle = StringDecoder.decode("");
    private Paint titlePaint, subtitlePaint, statusPaint, detailPaint, trackPaint, gradientPaint;
    private Rect titleBounds, subtitleBounds, statusBounds, detailBounds;
    private int titleWidth;
    private float fraction = 0.0f;
    private int progress, maxProgress;
    private int contentAlpha = 255;
    private String statusText = " "; // status text drawn under the title
    private String detailText = ""; // detail text drawn under the progress bar
    private int layoutWidth;

    public MainTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    private void initPaints() {

        titlePaint = new Paint();
        titlePaint.setTextSize(ScreenUtils2.spToPx(context, 72f));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), StringDecoder.decode(""));
        titlePaint.setTypeface(typeface);
        titlePaint.setColor(getResources().getColor(R.color.colorWhite));
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setAntiAlias(true);

        subtitlePaint = new Paint();
        subtitlePaint.setColor(getResources().getColor(R.color.colorWhite));
        subtitlePaint.setTextSize(ScreenUtils2.spToPx(context, 18f));
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTypeface(typeface);

        statusPaint = new Paint();
        statusPaint.setTextSize(ScreenUtils2.spToPx(context, 16.0f));
        statusPaint.setColor(getResources().getColor(R.color.colorWhite));
        statusPaint.setAntiAlias(true);

        detailPaint = new Paint();
        detailPaint.setTextSize(ScreenUtils2.spToPx(context, 10.0f));
        detailPaint.setColor(getResources().getColor(R.color.colorBlack));

        trackPaint = new Paint();
        trackPaint.setColor(getResources().getColor(R.color.colorProgressOld));

        gradientPaint = new Paint();

        titleBounds = new Rect();
        subtitleBounds = new Rect();
        statusBounds = new Rect();
        detailBounds = new Rect();

        titlePaint.getTextBounds(StringDecoder.decode(""), 0, StringDecoder.decode("").length(), titleBounds);
        titleWidth = titleBounds.width();

        layoutWidth = ScreenUtils2.getScreenWidth(context);
    }

    public void setContentAlpha(int contentAlpha) {
        this.contentAlpha = contentAlpha;
        invalidate();
    }

    public void updateScanState(float fraction, String path, String gcStatus) {
        this.fraction = fraction;
        if (path != null) {
            this.detailText = "" + path;
        }
        if (fraction == 1.0f) {
            this.statusText = getResources().getString(R.string.trash_found);
        } else {
            this.statusText = gcStatus;
        }
        invalidate();
        requestLayout();
    }

    public void setProgressValues(int progress, int maxProgress) {
        this.progress = progress;
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (progress > maxProgress) {
            progress = maxProgress;
        }

        // texts shrink and move as progress grows
        titlePaint.setTextSize(ScreenUtils2.dpToPx(context, 72) - progress*38 / 62);
        Paint.FontMetrics fm = titlePaint.getFontMetrics();
        titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
        if (titlePaint.getTextSize() == ScreenUtils2.spToPx(context, 72.0f)) { // only at the default text size
            titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
            subtitlePaint.getTextBounds(subtitle, 0, subtitle.length(), subtitleBounds);
        }
        float offset = (layoutWidth - titleBounds.width() - subtitleBounds.width() -  ScreenUtils2.dpToPx(context, 12)) / 2;
        canvas.drawText(title, offset - progress *  120 / 62, ScreenUtils2.dpToPx(context, 2) - fm.top + progress *  10 / 62, titlePaint);

        Paint.FontMetrics subfm = subtitlePaint.getFontMetrics();
        canvas.drawText(subtitle, offset + titleBounds.width() + ScreenUtils2.dpToPx(context, 14) - progress *  125 / 62, ScreenUtils2.dpToPx(context, 48) - subfm.top  - progress *  21 / 62, subtitlePaint);

        Paint.FontMetrics statusfm = statusPaint.getFontMetrics();
        statusPaint.setTextSize(ScreenUtils2.dpToPx(context, 16) + progress *  2 / 62);
        statusPaint.getTextBounds(statusText, 0, statusText.length(), statusBounds);
        offset = (layoutWidth - statusBounds.width()) / 2;
        canvas.drawText(statusText, offset - progress * 22 / 62, ScreenUtils2.dpToPx(context, 80) - statusfm.top - progress * 54 / 62, statusPaint);

        Paint.FontMetrics detailfm = detailPaint.getFontMetrics();
        detailPaint.getTextBounds(detailText, 0, detailText.length(), detailBounds);
        if (fraction != 1f) {
            canvas.drawRect(0,
                    getHeight() - ScreenUtils2.dpToPx(context, 17),
                    getWidth(),
                    getHeight() - ScreenUtils2.dpToPx(context, 1), trackPaint);
            Shader shader = new LinearGradient(0,
                    getHeight() - ScreenUtils2.dpToPx(context, 17),
                    getWidth() * fraction,
                    getHeight() - ScreenUtils2.dpToPx(context, 1),
                    getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.color_scan_progress_end_color),
                    Shader.TileMode.MIRROR);
            gradientPaint.setShader(shader);
            canvas.drawRect(0,
                    getHeight() - ScreenUtils2.dpToPx(context, 17),
                    getWidth() * fraction,
                    getHeight() - ScreenUtils2.dpToPx(context, 1), gradientPaint);
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.ADD);
        } else {
            trackPaint.setAlpha(contentAlpha);
            gradientPaint.setAlpha(contentAlpha);
            detailPaint.setAlpha(contentAlpha);
            canvas.drawRect(0,
                    getHeight() - ScreenUtils2.dpToPx(context, 17),
                    getWidth(),
                    getHeight() - ScreenUtils2.dpToPx(context, 1), trackPaint);
            Shader shader = new LinearGradient(0, getHeight() - ScreenUtils2.dpToPx(context, 17),
                    getWidth() * fraction,
                    getHeight() - ScreenUtils2.dpToPx(context, 1),
                    getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.color_scan_progress_end_color),
                    Shader.TileMode.MIRROR);
            gradientPaint.setShader(shader);
            canvas.drawRect(0,
                    getHeight() - ScreenUtils2.dpToPx(context, 17),
                    getWidth(),
                    getHeight() - ScreenUtils2.dpToPx(context, 1), gradientPaint);
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.ADD);
        }
        canvas.drawText(detailText, (layoutWidth - detailBounds.width()) / 2, ScreenUtils2.dpToPx(context, 132) - detailfm.top , detailPaint);
    }


    public void setTitles(String title, String subtitle) {
        String newTitle = "" + title;
        this.subtitle = "" + subtitle;
        if (!newTitle.equals(StringDecoder.decode(""))) {
            this.title = "" + newTitle;
        }
        invalidate();
        requestLayout();
    }
}
