package com.prilania.tunerlite.widget.drag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.whys.gdbz.R;

/**
 * A grid whose cells are reordered by dragging: a long press lifts a cell (the adapter hides it
 * and a copy follows the finger), moving over another cell moves it there, and dropping it on the
 * screen's delete region (the view with id view_delete_region) removes it.
 */
public class DragGridView extends GridView {
    private DragGridListener listener;
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragImage;
    private float dragX, dragY;

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            startDrag(view, position);
            return true;
        });
    }

    public void setListener(DragGridListener listener) {
        this.listener = listener;
    }

    private DragAdapter dragAdapter() {
        return (DragAdapter) getAdapter();
    }

    private void startDrag(View cell, int position) {
        dragPosition = position;
        if (cell.getWidth() > 0 && cell.getHeight() > 0) {
            dragImage = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
            cell.draw(new Canvas(dragImage));
        }
        dragX = cell.getLeft() + cell.getWidth() / 2f;
        dragY = cell.getTop() + cell.getHeight() / 2f;
        dragAdapter().setSelectedPosition(position);
        if (listener != null) {
            listener.onDragStateChanged(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        dragX = ev.getX();
        dragY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int target = pointToPosition((int) dragX, (int) dragY);
            if (target != INVALID_POSITION && target != dragPosition) {
                dragAdapter().move(dragPosition, target);
                dragPosition = target;
                dragAdapter().setSelectedPosition(target);
            }
            invalidate();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            int dropped = dragPosition;
            dragPosition = INVALID_POSITION;
            dragImage = null;
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && overDeleteRegion(dragX, dragY)) {
                dragAdapter().remove(dropped);
            }
            dragAdapter().setSelectedPosition(INVALID_POSITION);
            if (listener != null) {
                listener.onDragStateChanged(false);
                listener.onDragEnd();
            }
        }
        return true;
    }

    /** Whether a point of this view lies on the delete region. */
    private boolean overDeleteRegion(float x, float y) {
        View region = getRootView().findViewById(R.id.view_delete_region);
        if (region == null) {
            return false;
        }
        int[] grid = new int[2];
        int[] area = new int[2];
        getLocationOnScreen(grid);
        region.getLocationOnScreen(area);
        return new Rect(area[0], area[1], area[0] + region.getWidth(), area[1] + region.getHeight())
                .contains((int) (grid[0] + x), (int) (grid[1] + y));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragImage != null) {
            canvas.drawBitmap(dragImage, dragX - dragImage.getWidth() / 2f, dragY - dragImage.getHeight() / 2f, null);
        }
    }

    /** What the grid's adapter does for a drag. */
    public interface DragAdapter {
        void move(int fromPosition, int toPosition);

        void remove(int position);

        void setSelectedPosition(int position);
    }
}
