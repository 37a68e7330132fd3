/*
 * Callback for a click that carries the view, a position and typed data.
 */
package com.prilania.tunerlite.callback;

import android.view.View;

public interface ButtonClickListener<T> {
    void onButtonClick(View v, int position, T data);
}
