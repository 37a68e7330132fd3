package com.brarefen.modulepay;

/**
 * Constant IDs for this module's styles, equal to the app's generated R.style values.
 */
public final class R$style {
    /**
     * Mirrors the app's style id.
     */
    public static final int ActionSheetDialogStyle = com.whys.gdbz.R.style.ActionSheetDialogStyle;

    private R$style() {
    }
}
