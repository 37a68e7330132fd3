/*
 * Draws a tuning meter: a grid, a note box that slides sideways by how far the measured frequency
 * is from the target note, a pointer line under the box, a background bitmap scaled to the view,
 * and status text. Callers set state through setNote, or through setNoteTable and setCurrentHz in
 * auto mode; each setter stores the values and invalidates. onDraw reads that state in the order
 * grid, meter, bitmap, status text, so each later layer covers the earlier ones. onMeasure must
 * run before drawing, because it sets the sizes, grid counts, box top and scaled bitmap that every
 * draw step uses. The draw steps share one text Paint and set its size before each measurement.
 */
package com.prilania.tunerlite.ui.mime.tuner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.kwad.sdk.R;
import com.prilania.tunerlite.utils.BitmapUtils;

import java.text.MessageFormat;

public class InstrumentCharView extends View {

    private Context context;
    /**
     * Parallel tables: index i of the names pairs with index i of the frequencies. setCurrentHz
     * searches them only when both are non-null, non-empty and of equal length.
     */
    private String[] noteNames;
    private double[] noteFrequencies;
    /**
     * Measured frequency in Hz. 0 means there is no reading, so the box takes the idle color and
     * shows the note name.
     */
    private double frequency;
    /**
     * Target frequency of the current note. At 0 the meter does not move and no too-high or
     * too-low label is drawn.
     */
    private double noteFrequency;
    private String noteName;
    private Rect textBounds;
    private Paint gridPaint, textPaint, indicatorPaint, boxPaint, bitmapPaint;
    private Bitmap valueBackground, valueBackgroundSource;
    private int colorIdle, colorInTune, colorOutOfTune;
    private int viewWidth, viewHeight, centerX;
    private int gridLineCount, gridRowCount;
    private float gridOffset;
    private int lineStrokeWidth;
    private int indicatorStrokeWidth;
    private int gridSpacing = 20;
    /**
     * When true, setCurrentHz picks the note itself and drawNoteStatus also writes the note name
     * large below the meter.
     */
    private boolean autoMode = false;
    private int toneBoxWidth, toneBoxHeight, boxInset, toneBoxTop;
    private int textHeight,textWidth;

    public InstrumentCharView(Context context) {
        this(context, null);
    }

    public InstrumentCharView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstrumentCharView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        // The default of 20 is replaced here, before any measure pass divides by it, with 16dp in
        // pixels.
        gridSpacing = SizeUtils.dp2px(16);
        lineStrokeWidth = 2;
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(lineStrokeWidth);
        gridPaint.setColor(Color.parseColor("#70707070"));
        toneBoxWidth = SizeUtils.dp2px(36);
        toneBoxHeight = SizeUtils.dp2px(30);
        boxInset = SizeUtils.dp2px(1);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(SizeUtils.sp2px(18));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textBounds = new Rect();
        indicatorStrokeWidth = SizeUtils.dp2px(2);
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeJoin(Paint.Join.ROUND);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setStrokeWidth(indicatorStrokeWidth);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.white));
        colorIdle = ContextCompat.getColor(context, com.whys.gdbz.R.color.colorBlack1D1);
        colorInTune = ContextCompat.getColor(context, com.whys.gdbz.R.color.colorYellowFED);
        colorOutOfTune = ContextCompat.getColor(context, com.whys.gdbz.R.color.colorRed);
        boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(ContextCompat.getColor(context, com.whys.gdbz.R.color.colorBlack1D1));
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // Load Icon
        valueBackgroundSource = BitmapFactory.decodeResource(getResources(), com.whys.gdbz.R.mipmap.icon_instrument_value_bg);
        // The two fields start out equal, so the first onMeasure never recycles the source bitmap.
        // Until that pass runs, the unscaled bitmap is drawn.
        valueBackground = valueBackgroundSource;
    }

    public void reset() {
        // This also clears the note table, so auto mode matches no note until setNoteTable is
        // called again.
        noteName = "";
        noteFrequency = 0;
        frequency = 0;
        textWidth = 0;
        textHeight = 0;
        noteNames = null;
        noteFrequencies = null;
        invalidate();
    }

    public void setNoteTable(String[] noteName, double[] frequencies) {
        this.noteNames = noteName;
        this.noteFrequencies = frequencies;
    }

    public void setNote(String name, double frequency) {
        noteName = name;
        noteFrequency = frequency;
        // Dropping the old reading makes the box show the idle color with the new name until the
        // next setCurrentHz.
        this.frequency = 0.0f;
        if (!TextUtils.isEmpty(name)) {
            textPaint.getTextBounds(name, 0, name.length(), textBounds);
            textWidth = textBounds.right - textBounds.left;
            textHeight = textBounds.bottom - textBounds.top;
        }
        invalidate();
    }

    /**
     * Draw grid
     *
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        // Lines are drawn in pairs outward from centerX, so one line always falls on the center.
        // The +2 in gridLineCount adds spare lines so the grid reaches both edges.
        canvas.drawLine(centerX, 0, centerX, viewHeight, gridPaint);
        for (int i = 1; i < gridLineCount; i++) {
            canvas.drawLine(centerX + i * gridSpacing, 0, centerX + i * gridSpacing, viewHeight, gridPaint);
            canvas.drawLine(centerX - i * gridSpacing, 0, centerX - i * gridSpacing, viewHeight, gridPaint);
        }
        for (int j = 0; j < gridRowCount; j++) {
            canvas.drawLine(0, j * gridSpacing, viewWidth, j * gridSpacing, gridPaint);
        }
    }

    /**
     * drawTone
     *
     * @param canvas
     */
    private void drawTuningMeter(Canvas canvas) {
        // With no note name, neither the box nor the pointer is drawn.
        if (TextUtils.isEmpty(noteName))
            return;
        float left = (viewWidth - toneBoxWidth) * 1.0f / 2.0f;
        double offset = .0;
        float deltaLeft = .0f;
        // Offsets of 0.5 Hz or less leave the box centered. Each Hz moves the box by width/2/40
        // px, so 40 Hz reaches the edge. For example, with a width of 1080 that is 13.5 px per Hz,
        // and +4 Hz gives a deltaLeft of 54 px to the right.
        if (noteFrequency > 0 && frequency > 0 && Math.abs(frequency - noteFrequency) > .5) {
            offset = frequency - noteFrequency;
            deltaLeft = (float) (viewWidth * 1.0f / 2.0f / 40 * offset);
            left += deltaLeft;
            // Clamping keeps the box 10 px inside either edge. deltaLeft is recomputed from the
            // clamped left so the pointer line stays under the box.
            if (left < 10) {
                left = 10;
                deltaLeft = left - (viewWidth - toneBoxWidth) * 1.0f / 2.0f;
            } else if (left + toneBoxWidth + 10 > viewWidth) {
                left = viewWidth - toneBoxWidth - 10;
                deltaLeft = left - (viewWidth - toneBoxWidth) * 1.0f / 2.0f;
            }
        }

        Log.d("InstrumentCharView", "drawTone: " + noteFrequency + " , " + frequency + " , " + offset + " , " + deltaLeft);

        // The white fill is drawn with textPaint and then covered by a colored box inset by
        // boxInset, which leaves a white border boxInset wide.
        canvas.drawRoundRect(left, toneBoxTop, left + toneBoxWidth, toneBoxTop + toneBoxHeight, 10, 10, textPaint);
        // With no reading the box is idle. An offset beyond 0.5 Hz shows the red signed Hz value;
        // otherwise it shows the in-tune color and the name. The offset stays 0 when noteFrequency
        // is not positive, so a reading then takes the in-tune branch.
        if (frequency > 0) {
            if (Math.abs(offset) > .5) {
                boxPaint.setColor(colorOutOfTune);
                canvas.drawRoundRect(left + boxInset, toneBoxTop + boxInset, left + toneBoxWidth - boxInset, toneBoxTop + toneBoxHeight - boxInset, 10, 10, boxPaint);
                // The magnitude is rounded half up to whole Hz: -2.6 shows "-3" and +0.7 shows
                // "+1".
                String disp = MessageFormat.format("{0}{1}", offset > .0 ? "+" : "-", (int) (Math.abs(offset) + 0.5));
                textPaint.setTextSize(SizeUtils.sp2px(12));
                textPaint.getTextBounds(disp, 0, disp.length(), textBounds);
                // The text bounds are centered across the box. The baseline sits at the box bottom
                // minus half the spare height, which centers the bounds vertically.
                canvas.drawText(disp, left - boxInset + (toneBoxWidth - (textBounds.right - textBounds.left)) * 1.0f / 2, toneBoxTop + toneBoxHeight - (toneBoxHeight - (textBounds.bottom - textBounds.top)) * 1.0f / 2, textPaint);
            } else {
                boxPaint.setColor(colorInTune);
                canvas.drawRoundRect(left + boxInset, toneBoxTop + boxInset, left + toneBoxWidth - boxInset, toneBoxTop + toneBoxHeight - boxInset, 10, 10, boxPaint);
                textPaint.setTextSize(SizeUtils.sp2px(18));
                textPaint.getTextBounds(noteName, 0, noteName.length(), textBounds);
                canvas.drawText(noteName, left - boxInset + (toneBoxWidth - (textBounds.right - textBounds.left)) * 1.0f / 2, toneBoxTop + toneBoxHeight - (toneBoxHeight - (textBounds.bottom - textBounds.top)) * 1.0f / 2, textPaint);
            }
        } else {
            boxPaint.setColor(colorIdle);
            canvas.drawRoundRect(left + boxInset, toneBoxTop + boxInset, left + toneBoxWidth - boxInset, toneBoxTop + toneBoxHeight - boxInset, 10, 10, boxPaint);
            textPaint.setTextSize(SizeUtils.sp2px(18));
            textPaint.getTextBounds(noteName, 0, noteName.length(), textBounds);
            canvas.drawText(noteName, left - boxInset + (toneBoxWidth - (textBounds.right - textBounds.left)) * 1.0f / 2, toneBoxTop + toneBoxHeight - (toneBoxHeight - (textBounds.bottom - textBounds.top)) * 1.0f / 2, textPaint);
        }
        // The pointer runs from the box bottom down to 4/6 of the height, shifted by the same
        // deltaLeft as the box.
        canvas.drawLine(viewWidth * 1.0f / 2 + deltaLeft, toneBoxTop + toneBoxHeight, viewWidth * 1.0f / 2 + deltaLeft, viewHeight * 1.0f / 6 * 4, indicatorPaint);
    }

    /**
     * Draw Tips
     *
     * @param canvas
     */
    private void drawNoteStatus(Canvas canvas) {
        // This uses the same 0.5 Hz threshold as the meter. The label is centered in the right
        // half when the note is high and in the left half when it is low, at 5/6 of the height.
        // Both labels are measured with one string, since they are the same length.
        if (frequency != 0 && noteFrequency != 0 && Math.abs(frequency - noteFrequency) > .5) {
            double offset = frequency - noteFrequency;
            textPaint.setTextSize(SizeUtils.sp2px(12));//单位是sp
            textPaint.getTextBounds("太高", 0, 2, textBounds);
            if (offset > 0) {
                canvas.drawText("太高", viewWidth / 2.0f + ((viewWidth / 2.0f - (textBounds.right - textBounds.left)) * 1.0f / 2), viewHeight * 1.0f / 6 * 5, textPaint);
            } else {
                canvas.drawText("太低", ((viewWidth / 2.0f) - (textBounds.right - textBounds.left)) * 1.0f / 2, viewHeight * 1.0f / 6 * 5, textPaint);
            }
        }

        if (autoMode && !TextUtils.isEmpty(noteName)) {
            // The stroke width is raised only for this name and set back to 0 afterwards, so the
            // next draw starts from 0.
            textPaint.setStrokeWidth(SizeUtils.dp2px(4));
            textPaint.setTextSize(SizeUtils.sp2px(22));//单位是sp
            textPaint.getTextBounds(noteName, 0, noteName.length(), textBounds);
            canvas.drawText(noteName, (viewWidth - (textBounds.right - textBounds.left)) * 1.0f / 2, viewHeight * 1.0f / 6 * 5, textPaint);
            textPaint.setStrokeWidth(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        drawTuningMeter(canvas);
        // Draw Background
        canvas.drawBitmap(valueBackground, 0, 0, bitmapPaint);
        drawNoteStatus(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Half the width, rounded to the nearest pixel.
        centerX = (int) (0.5f + viewWidth * 1.0f / 2);
        // For example, a width of 1080 and a spacing of 48 give 11.25 + 2, truncated to 13.
        // drawGrid then draws i = 1..12 on each side, reaching 576 px from the center.
        gridLineCount = (int) (viewWidth * 1.0f / gridSpacing / 2 + 2);
        gridRowCount = viewHeight / gridSpacing + 2;
        gridOffset = viewWidth * 1.0f / 2 % (lineStrokeWidth + gridSpacing);
        // The box top sits at 1/6 of the height, the pointer ends at 4/6 and the status baseline
        // is at 5/6.
        toneBoxTop = viewHeight / 6;
        // Each measure pass scales the bitmap from the resource and recycles the earlier scaled copy.
        Bitmap scaled = valueBackground;
        valueBackground = BitmapUtils.imageScale(valueBackgroundSource, viewWidth, viewHeight);
        if (scaled != valueBackgroundSource && scaled != valueBackground) {
            scaled.recycle();
        }
    }

    public void setAuto(boolean auto) {
        autoMode = auto;
        // Turning auto on clears the table, so setNoteTable must be called after setAuto(true).
        if (auto) {
            reset();
        }
    }

    public void setCurrentHz(double hz) {
        frequency = hz;
        if (autoMode && noteNames != null && noteFrequencies != null && noteNames.length > 0 && noteNames.length == noteFrequencies.length) {
            double minDistance = 100000;
            int nearest = -1;
            for (int i = 0; i < noteFrequencies.length; i++) {
                // The strict < keeps the earlier index on ties, and notes 100000 Hz or more away
                // are never chosen. For example, with the table {82.41, 110} and hz 100, the
                // distance 17.59 is replaced by 10, so index 1 wins.
                if (Math.abs(noteFrequencies[i] - hz) < minDistance) {
                    minDistance = Math.abs(noteFrequencies[i] - hz);
                    nearest = i;
                }
            }
            if (nearest != -1) {
                noteName = noteNames[nearest];
                noteFrequency = noteFrequencies[nearest];
            }
        }
        invalidate();
    }
}
