/*
 * Holds int identifiers for the pay module's mipmap image resources, one public static final
 * constant per image, which other code reads by name. The class has no state or behavior. Because
 * the values are compile-time constants, Java inlines them into every class that reads them, so a
 * changed value takes effect there only after those classes are recompiled.
 */
package com.brarefen.modulepay;

public final class R$mipmap {
    /**
     * Values rise in the same order as the names but skip numbers in places, as between aa_dlye_mr
     * and aa_pay_nav_back, so no identifier can be worked out from its neighbour.
     */
    public static final int aa_bg1 = 2131558400;
    public static final int aa_dlye_mr = 2131558401;
    public static final int aa_hy = 2131558402;
    public static final int aa_icon_close_look_at = 2131558403;
    public static final int aa_icon_to_view = 2131558404;
    public static final int aa_pay_nav_back = 2131558407;
    public static final int aa_user_common_bg = 2131558408;
    public static final int aa_user_et_bg = 2131558409;
    public static final int aa_user_mm = 2131558410;
    public static final int aa_user_top_head = 2131558411;
    public static final int aa_user_zh = 2131558412;
    public static final int aa_vip_bg_1 = 2131558413;
    public static final int aa_vip_icon = 2131558414;
    public static final int aa_vip_logo_1 = 2131558415;
    public static final int aa_vip_tool_1 = 2131558416;
    public static final int aa_vip_tool_2 = 2131558417;
    public static final int aa_vip_tool_3 = 2131558418;
    public static final int aa_vip_tool_4 = 2131558419;
    public static final int aa_vip_touxiang = 2131558420;
    public static final int base_user_fanhui = 2131558421;
    public static final int bg_base_transparent = 2131558422;
    public static final int ic_base_title_back = 2131558429;
    public static final int icon_login_pravicy_checkbox_sel = 2131558483;
    public static final int icon_login_privacy_checkbox = 2131558484;
    public static final int live_loading = 2131558516;
    public static final int live_loading_cancel = 2131558517;
    public static final int vip_aa_bg2 = 2131558522;
    public static final int vip_aa_bg_02 = 2131558523;
    public static final int vip_aa_button = 2131558524;
    public static final int vip_aa_button_02 = 2131558525;
    public static final int vip_aa_wxz = 2131558526;
    public static final int vip_aa_wxz_02 = 2131558527;
    public static final int vip_aa_xz = 2131558528;
    public static final int vip_aa_xz_02 = 2131558529;
    public static final int vip_wx = 2131558530;
    public static final int vip_zfb = 2131558531;

    /**
     * The private constructor, together with the final class, makes this a constant holder that
     * cannot be instantiated or subclassed.
     */
    private R$mipmap() {
    }
}
