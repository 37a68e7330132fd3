/*
 * Holds int identifiers for two raw resources as inlined compile-time constants.
 */
package com.brarefen.modulepay;

public final class R$raw {
    public static final int keep = 2131689527;
    public static final int zeus_keep_res_live = 2131689528;

    private R$raw() {
    }
}
