/*
 * Gives the pay module an id class whose binary name, com.brarefen.modulepay.R$id, matches that of
 * a nested R.id in this package. Each field copies the app's generated R.id value of the same
 * name. Because those values are constants, these fields are constants too, and they can serve as
 * case labels. VipActivity compares click ids against them, so a field renamed here must be
 * renamed there.
 */
package com.brarefen.modulepay;

/**
 * Constant IDs for this module's views, equal to the app's generated R.id values.
 */
public final class R$id {
    public static final int cl_vip_tool = com.whys.gdbz.R.id.cl_vip_tool;
    public static final int cl_vip_tool_head = com.whys.gdbz.R.id.cl_vip_tool_head;
    public static final int cl_vip_top = com.whys.gdbz.R.id.cl_vip_top;
    public static final int clbottom = com.whys.gdbz.R.id.clbottom;
    public static final int clzhifu = com.whys.gdbz.R.id.clzhifu;
    public static final int constraintLayout = com.whys.gdbz.R.id.constraintLayout;
    public static final int imageView11 = com.whys.gdbz.R.id.imageView11;
    public static final int iv_vip_tool_head = com.whys.gdbz.R.id.iv_vip_tool_head;
    public static final int iv_wx_se = com.whys.gdbz.R.id.iv_wx_se;
    public static final int iv_zfb_se = com.whys.gdbz.R.id.iv_zfb_se;
    /**
     * VipActivity treats a click on this id like the back key, which can open the discount offer.
     */
    public static final int ivBack = com.whys.gdbz.R.id.ivBack;
    public static final int ivTouxiang = com.whys.gdbz.R.id.ivTouxiang;
    public static final int linearLayout2 = com.whys.gdbz.R.id.linearLayout2;
    public static final int ll_pay_tool = com.whys.gdbz.R.id.ll_pay_tool;
    public static final int llItem = com.whys.gdbz.R.id.llItem;
    public static final int rvPayProduct = com.whys.gdbz.R.id.rvPayProduct;
    public static final int statusBarView = com.whys.gdbz.R.id.statusBarView;
    public static final int textView2 = com.whys.gdbz.R.id.textView2;
    /**
     * This id belongs to the button that starts a purchase in VipActivity.
     */
    public static final int textView3 = com.whys.gdbz.R.id.textView3;
    public static final int tv_button = com.whys.gdbz.R.id.tv_button;
    public static final int tv_next = com.whys.gdbz.R.id.tv_next;
    public static final int tv_vip_tool_icon = com.whys.gdbz.R.id.tv_vip_tool_icon;
    /**
     * tvAliPay and tvWxPay select the pay type in VipActivity.
     */
    public static final int tvAliPay = com.whys.gdbz.R.id.tvAliPay;
    public static final int tvNickName = com.whys.gdbz.R.id.tvNickName;
    public static final int tvOriginal = com.whys.gdbz.R.id.tvOriginal;
    /**
     * This id opens the membership agreement from VipActivity.
     */
    public static final int tvPayDetail = com.whys.gdbz.R.id.tvPayDetail;
    public static final int tvPayType = com.whys.gdbz.R.id.tvPayType;
    public static final int tvPingjun = com.whys.gdbz.R.id.tvPingjun;
    public static final int tvPrice = com.whys.gdbz.R.id.tvPrice;
    public static final int tvVipStatus = com.whys.gdbz.R.id.tvVipStatus;
    public static final int tvVipTips = com.whys.gdbz.R.id.tvVipTips;
    public static final int tvWxPay = com.whys.gdbz.R.id.tvWxPay;

    /**
     * The private constructor blocks instances; only the constants are used.
     */
    private R$id() {
    }
}
