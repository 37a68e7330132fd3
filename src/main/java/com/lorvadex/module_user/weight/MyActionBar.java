/*
 * Builds a FrameLayout title bar in code. The constructor adds a square back icon at the start and
 * a centred white 18sp title read from the XML attributes. setLeftIconClick then hands clicks on
 * the icon to a callback.
 */
package com.lorvadex.module_user.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.modulenet.listener.OnClickCallback;
import com.whys.gdbz.R;

/**
 * A title bar: a back icon on the left and the android:text of the layout as the title.
 */
public class MyActionBar extends FrameLayout {
    private final ImageView leftIcon;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 48dp to pixels: at density 2.0 this is 96px, and size / 8 gives 12px of padding
        // on each side of the icon.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        leftIcon = new ImageView(context);
        leftIcon.setId(R.id.iv_left_back);
        leftIcon.setImageResource(R.drawable.ic_back);
        leftIcon.setPadding(size / 8, size / 8, size / 8, size / 8);
        addView(leftIcon, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        // Only android:text is requested, so index 0 holds its value, and the array is recycled
        // once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        title.setTextSize(18);
        title.setTextColor(getResources().getColor(R.color.white, null));
        a.recycle();
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLeftIconClick(OnClickCallback<Integer> callback) {
        // The callback receives the icon's id, R.id.iv_left_back, and must not be null, or a click
        // throws NullPointerException.
        leftIcon.setOnClickListener(v -> callback.onClick(v.getId()));
    }
}
