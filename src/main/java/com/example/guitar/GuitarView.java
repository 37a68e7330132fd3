/*
 * Draws a horizontal fretboard grid sized from the view's width and height. Once setFrets hands it
 * a fingering, it marks each string. setFrets stores the array and invalidates, so the next onDraw
 * reads it. Frets above the twelve shown are not drawn.
 */
package com.example.guitar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a fretboard lying sideways (high E on top, nut on the left) with a dot on each pressed
 * fret and a mark at the nut for open and muted strings.
 */
public class GuitarView extends View {
    private static final int FRETS_SHOWN = 12;
    private final Paint stringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fretPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mutedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] frets;

    public GuitarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stringPaint.setColor(Color.WHITE);
        stringPaint.setStrokeWidth(2);
        fretPaint.setColor(Color.GRAY);
        fretPaint.setStrokeWidth(3);
        dotPaint.setColor(Color.parseColor("#FED531"));
        mutedPaint.setColor(Color.parseColor("#E5383B"));
    }

    /** Frets low E to high E, -1 muted; null clears the board. */
    public void setFrets(int[] frets) {
        this.frets = frets;
        invalidate();
    }

    public int[] getFrets() {
        return frets;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // The height splits into seven so the six strings sit on rows 1 to 6 with a margin above
        // and below. The width splits into thirteen columns, and the first is kept for open and
        // muted marks.
        float stringGap = h / 7, fretGap = w / (FRETS_SHOWN + 1);
        for (int j = 1; j <= FRETS_SHOWN + 1; j++) {
            // Line j=1 is the nut at x = fretGap. With a width of 650, fretGap is 50 and lines
            // fall at 50, 100, ... 650.
            canvas.drawLine(j * fretGap, stringGap, j * fretGap, 6 * stringGap, fretPaint);
        }
        for (int i = 0; i < 6; i++) {
            canvas.drawLine(fretGap, (i + 1) * stringGap, w, (i + 1) * stringGap, stringPaint);
        }
        if (frets == null) {
            return;
        }
        float r = Math.min(stringGap, fretGap) * 0.3f;
        for (int s = 0; s < frets.length; s++) {
            // Index 0 (low E) maps to row 6, the bottom string, and index 5 (high E) maps to row
            // 1.
            float y = (6 - s) * stringGap;
            if (frets[s] > 0 && frets[s] <= FRETS_SHOWN) {
                // A dot sits halfway between fret lines n and n+1, so fret 3 with fretGap 50
                // centres at x = 175.
                canvas.drawCircle((frets[s] + 0.5f) * fretGap, y, r, dotPaint);
            } else if (frets[s] <= 0) {
                // An open string gets a white circle in the nut column, and a muted one (any
                // negative value) gets a red one.
                canvas.drawCircle(fretGap / 2, y, r, frets[s] == 0 ? stringPaint : mutedPaint);
            }
        }
    }
}
