package com.brarefen.modulepay;

/**
 * Constant IDs for this module's layouts, equal to the app's generated R.layout values.
 */
public final class R$layout {
    /**
     * VipActivity and PayNoticeActivity pass these to setDataBindingLayout, so they must equal the
     * app's layout ids.
     */
    public static final int activity_pay_notice = com.whys.gdbz.R.layout.activity_pay_notice;
    public static final int activity_vip = com.whys.gdbz.R.layout.activity_vip;
    public static final int layout_vip_product_item = com.whys.gdbz.R.layout.layout_vip_product_item;
    public static final int vip_dialog_discount_prompt = com.whys.gdbz.R.layout.vip_dialog_discount_prompt;

    private R$layout() {
    }
}
