/*
 * Follows the membership flow across library and app screens. signIn sets or clears the signed-in
 * user in UserInfoUtils' shared instance, and started reads the next activity an activity
 * launched. BillingClient.setAnswerPaid switches the purchase outcome, so one test sees an unpaid
 * purchase and another a paid one. After a paid purchase the test checks that the gated course
 * rows open freely while the last main-screen entry still leads to the VIP page.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.billing.BillingClient;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulepay.activity.PayNoticeActivity;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.entity.AppProductInfo;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.brarefen.modulepay.view.DiscountPromptDialog;
import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.prilania.tunerlite.ui.mime.chord.ChordPracticeActivity;
import com.prilania.tunerlite.ui.mime.chord.ChordPracticeCourseActivity;
import com.prilania.tunerlite.ui.mime.main.MainActivity;
import com.whys.gdbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private static void signIn(boolean signedIn) {
        // Passing null signs the user out; the JSON gives a non-VIP user whose nickname the VIP
        // page shows.
        UserInfoUtils.getInstance().setUserInfoEntity(signedIn
                ? new Gson().fromJson("{\"phone\":\"13800000005\",\"nickName\":\"用户0005\",\"vip\":false}", UserInfoEntity.class) : null);
    }

    private static Class<?> started(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started; getNextStartedActivity removes the intent it
        // returns, so each call sees the next launch.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserPastTheFreeUseGoesToTheVipPage() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        signIn(true);
        // The first call uses up the free use, so its result is ignored; the second must return
        // false and open the VIP page.
        VTBUserVipUtil.useFunctionWithFirstFree(from);
        assertFalse(VTBUserVipUtil.useFunctionWithFirstFree(from));
        assertEquals(VipActivity.class, started(from));
    }

    @Test
    public void vipPageSelectsBuysUnpaidOffersDiscountAndOpensAgreement() throws Exception {
        signIn(true);
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        assertEquals("用户0005", ((TextView) activity.findViewById(R.id.tvNickName)).getText().toString());
        RecyclerView products = activity.findViewById(R.id.rvPayProduct);
        // Row backgrounds are compared by the drawable resource they came from: normal at first,
        // selected after the click and a looper idle.
        assertEquals(R.drawable.vip_type_normal, shadowOf(products.getChildAt(0).getBackground()).getCreatedFromResId());
        products.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.vip_type_select, shadowOf(products.getChildAt(0).getBackground()).getCreatedFromResId());

        // With the unpaid answer, buying shows the unpaid toast and leaves the user non-VIP.
        activity.findViewById(R.id.textView3).performClick();
        Await.toast("支付未完成，您还不是会员");
        assertFalse(UserInfoUtils.getInstance().isVip());

        activity.findViewById(R.id.tvPayDetail).performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        // The launched intent is built into a real PayNoticeActivity; its notice must name the app
        // and the company from AppConfigInfo.
        PayNoticeActivity page = Robolectric.buildActivity(PayNoticeActivity.class, notice).setup().get();
        String text = ((TextView) page.findViewById(R.id.tv_notice)).getText().toString();
        assertTrue(text.contains(AppConfigInfo.APP_NAME) && text.contains(AppConfigInfo.APP_COMPANY));
        page.findViewById(R.id.iv_left_back).performClick();
        assertTrue(page.isFinishing());

        // The first back press shows the discount offer instead of leaving; once tv_next dismisses
        // it, the next back press finishes the page.
        activity.onBackPressed();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing() && !activity.isFinishing());
        offer.findViewById(R.id.tv_next).performClick();
        assertFalse(offer.isShowing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidPurchaseMakesTheUserVipAndOpensTheGates() throws Exception {
        signIn(true);
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        // The paid answer lasts only for this click; the finally block restores false even if the
        // click throws.
        BillingClient.setAnswerPaid(true);
        try {
            activity.findViewById(R.id.textView3).performClick();
        } finally {
            BillingClient.setAnswerPaid(false);
        }
        Await.toast("支付成功");
        assertTrue(VTBUserVipUtil.isVip());
        assertEquals("会员", ((TextView) activity.findViewById(R.id.tvVipStatus)).getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        ChordPracticeCourseActivity course = Robolectric.setupActivity(ChordPracticeCourseActivity.class);
        RecyclerView list = course.findViewById(R.id.rv);
        Await.until(() -> list.getChildCount() > 1);
        // Both clicks on row 1 must open practice, and started consumes each intent, so the second
        // check sees a fresh launch.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(1).performClick();
            assertEquals(ChordPracticeActivity.class, started(course));
        }

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup entries = main.findViewById(R.id.ll_entries);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        assertEquals(VipActivity.class, started(main));
    }

    @Test
    public void discountBuyButtonHandsBackPayTypeAndProduct() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicReference<Object[]> bought = new AtomicReference<>();
        AppProductInfo product = new AppProductInfo(3, "年度会员", 198, 68, "", false);
        DiscountPromptDialog.Builder builder = new DiscountPromptDialog.Builder(activity)
                .setClickListener((view, payType, item) -> bought.set(new Object[]{payType, item}));
        // The dialog is built before the product is set, yet show must still display that
        // product's price, 68 shown as 68.0.
        DiscountPromptDialog dialog = builder.build();
        builder.setProductInfo(product);
        dialog.show();
        assertEquals("68.0元优惠购买", ((TextView) dialog.findViewById(R.id.tv_button)).getText().toString());
        // After tvWxPay is chosen, the buy click must hand pay type 1 and the very same product
        // instance to the listener, then close the dialog.
        dialog.findViewById(R.id.tvWxPay).performClick();
        dialog.findViewById(R.id.tv_button).performClick();
        assertNotNull(bought.get());
        assertEquals(1, bought.get()[0]);
        assertSame(product, bought.get()[1]);
        assertFalse(dialog.isShowing());
    }
}
