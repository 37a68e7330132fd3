package com.brarefen.modulenet.listener;

/**
 * The same click callback under the name the register page uses.
 */
public interface BaseClickListener<T> extends OnClickCallback<T> {
}
