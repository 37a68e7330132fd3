package com.brarefen.billing;

import com.brarefen.modulepay.entity.AppProductInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the pay service (Alipay / WeChat Pay billing, which can't be had): it lists the VIP
 * products and answers every purchase as unpaid. Only a test's own call to setAnswerPaid makes it
 * answer paid.
 */
public class BillingClient {
    public static final int PAY_ALIPAY = 0;
    public static final int PAY_WECHAT = 1;
    private static boolean answerPaid;

    public static List<AppProductInfo> getProducts() {
        return Arrays.asList(
                new AppProductInfo(1, "月度会员", 30, 18, "", false),
                new AppProductInfo(2, "季度会员", 68, 45, "平均每月15元", false),
                new AppProductInfo(3, "年度会员", 198, 98, "平均每月8.2元", true));
    }

    /** The offer made to a user who leaves the VIP page without buying. */
    public static AppProductInfo getDiscountProduct() {
        return new AppProductInfo(3, "年度会员限时优惠", 198, 68, "", false);
    }

    public static void pay(AppProductInfo product, int payType, PayCallback callback) {
        callback.onPayResult(answerPaid, answerPaid ? "支付成功" : "支付未完成，您还不是会员");
    }

    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public interface PayCallback {
        void onPayResult(boolean paid, String message);
    }
}
