/*
 * Draws a vertical chord diagram for the Chord passed to setChord, with strings running left to
 * right from low E and frets running top to bottom. baseFret picks the first fret shown so that a
 * chord high on the neck still fits the five rows. onDraw offsets each dot by that fret and labels
 * the grid with it when it is above 1.
 */
package com.example.guitar.chord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a chord diagram: six strings, five frets from the chord's lowest pressed fret, a dot per
 * pressed string, "x" above a muted string and "o" above an open one.
 */
public class ChordView extends View {
    private static final int FRETS_SHOWN = 5;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Chord chord;

    public ChordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size scale by screen density so the diagram keeps its size across
        // screens.
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(density);
        dotPaint.setColor(Color.parseColor("#FED531"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setChord(Chord chord) {
        this.chord = chord;
        invalidate();
    }

    public Chord getChord() {
        return chord;
    }

    /** The first fret shown: 1, or the lowest pressed fret when the chord sits higher up. */
    static int baseFret(int[] frets) {
        // min starts at Integer.MAX_VALUE so the first pressed fret replaces it. With no pressed
        // frets, max stays 0 and the result is 1.
        int min = Integer.MAX_VALUE, max = 0;
        for (int fret : frets) {
            if (fret > 0) {
                min = Math.min(min, fret);
                max = Math.max(max, fret);
            }
        }
        // For example, {-1, 3, 2, 0, 1, 0} has a max of 3, so the base is 1. {-1, 7, 9, 9, 9, 7}
        // has a max of 9, which is over 5, so the base is 7.
        return max <= FRETS_SHOWN ? 1 : min;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // top leaves one and a half text heights above the grid for the x and o marks drawn at top
        // - 6. left keeps 15% of the width as a margin for the base-fret number.
        float top = textPaint.getTextSize() * 1.5f, left = getWidth() * 0.15f;
        // Five gaps across 70% of the width hold six strings. The height below top, less 4 pixels,
        // holds five fret rows.
        float stringGap = getWidth() * 0.7f / 5, fretGap = (getHeight() - top - 4) / FRETS_SHOWN;
        for (int i = 0; i < 6; i++) {
            canvas.drawLine(left + i * stringGap, top, left + i * stringGap, top + FRETS_SHOWN * fretGap, linePaint);
        }
        for (int j = 0; j <= FRETS_SHOWN; j++) {
            canvas.drawLine(left, top + j * fretGap, left + 5 * stringGap, top + j * fretGap, linePaint);
        }
        if (chord == null) {
            return;
        }
        int[] frets = chord.getFrets();
        int base = baseFret(frets);
        if (base > 1) {
            // The base fret number sits in the left margin beside the first row.
            canvas.drawText(String.valueOf(base), left / 2, top + fretGap * 0.7f, textPaint);
        }
        for (int i = 0; i < frets.length; i++) {
            float x = left + i * stringGap;
            if (frets[i] < 0) {
                canvas.drawText("x", x, top - 6, textPaint);
            } else if (frets[i] == 0) {
                canvas.drawText("o", x, top - 6, textPaint);
            } else {
                // Rows count from base: with a base of 7, fret 9 centres 2.5 rows below top.
                canvas.drawCircle(x, top + (frets[i] - base + 0.5f) * fretGap, Math.min(stringGap, fretGap) * 0.35f, dotPaint);
            }
        }
    }
}
