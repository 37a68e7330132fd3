/*
 * Builds a full-screen discount offer dialog that cannot be cancelled. The user picks one of two
 * payment types, and the choice is handed to a callback. Builder holds the listener, the selected
 * pay type and the product. build() inflates the layout, sizes the window, makes the status bar
 * transparent and wires every click. The text views are fields filled by build(), so
 * setProductInfo shows the product only when called after build(); before that it only stores the
 * product for the buy callback.
 */
package com.brarefen.modulepay.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulepay.R$id;
import com.brarefen.modulepay.R$layout;
import com.brarefen.modulepay.R$mipmap;
import com.brarefen.modulepay.R$style;
import com.brarefen.modulepay.activity.PayNoticeActivity;
import com.brarefen.modulepay.entity.AppProductInfo;

import java.lang.reflect.Field;

public class DiscountPromptDialog extends Dialog {


    public DiscountPromptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private BaseAdapterOnClick clickListener;
        private Context context;

        int payType = 0; //0支付宝，1微信支付
        private AppProductInfo productInfo;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Assigned in build() and read by setProductInfo; they stay null until build() runs, which
         * is what the null check there relies on.
         */
        TextView priceView;
        TextView payTypeView;
        TextView originalPriceView;

        TextView buttonView;

        public DiscountPromptDialog build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final DiscountPromptDialog dialog = new DiscountPromptDialog(context, R$style.ActionSheetDialogStyle);
            // Inflated without a parent, so the window attributes set below, not the layout root,
            // decide the dialog's size.
            View contentView = inflater.inflate(R$layout.vip_dialog_discount_prompt, null);
            dialog.setContentView(contentView);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Both dimensions fill the screen, and clearing the decor padding lets the content
            // reach the edges instead of being inset.
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(wl);
            // Not cancelable, so back presses and outside taps do nothing; only the skip text or
            // the buy button closes it.
            dialog.setCancelable(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏透明
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Reflection into a platform-internal field to clear the semi-transparent
                    // status bar tint from Android N on; any exception is swallowed so build()
                    // still returns a working dialog where the class or field is absent.
                    try {
                        Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }
                }
            }

            ImageView alipayIcon = contentView.findViewById(R$id.iv_zfb_se);
            ImageView wxpayIcon = contentView.findViewById(R$id.iv_wx_se);

            payTypeView = contentView.findViewById(R$id.tvPayType);
            priceView = contentView.findViewById(R$id.tvPrice);
            originalPriceView = contentView.findViewById(R$id.tvOriginal);
            buttonView = contentView.findViewById(R$id.tv_button);

            TextView nextView = contentView.findViewById(R$id.tv_next);


            TextView payDetail = contentView.findViewById(R$id.tvPayDetail);
            LinearLayout aliPay = contentView.findViewById(R$id.tvAliPay);
            LinearLayout wxPay = contentView.findViewById(R$id.tvWxPay);

            payDetail.setText(Html.fromHtml("<u>会员服务协议</u>"));

            // Tapping either row sets payType and swaps the two icons so the tapped row shows the
            // selected image; until a row is tapped, payType keeps its initial 0.
            aliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType = 0;
                    alipayIcon.setImageResource(R$mipmap.vip_aa_xz_02);
                    wxpayIcon.setImageResource(R$mipmap.vip_aa_wxz_02);
                }
            });
            wxPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType = 1;
                    alipayIcon.setImageResource(R$mipmap.vip_aa_wxz_02);
                    wxpayIcon.setImageResource(R$mipmap.vip_aa_xz_02);
                }
            });

            payDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PayNoticeActivity.startActivity(context, AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);
                }
            });
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The listener is optional: with none set, the button still dismisses. payType and
            // productInfo are read at tap time, so the callback receives any product set after
            // build().
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.baseOnClick(v, payType, productInfo);
                    }
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /**
         * Once build() has run, info must be non-null or the getters below throw. Prices become
         * text by string concatenation, so the button shows the price's string form followed by
         * 元优惠购买, and the original price is drawn struck through.
         */
        public Builder setProductInfo(AppProductInfo info) {
            productInfo = info;
            if (payTypeView != null) {
                payTypeView.setText(productInfo.getProductName());
                originalPriceView.setText(productInfo.getOriginalPrice() + "");
                originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                priceView.setText(productInfo.getPrice() + "");
                buttonView.setText(productInfo.getPrice() + "元优惠购买");
            }
            return this;
        }

        public Builder setClickListener(BaseAdapterOnClick listener) {
            clickListener = listener;
            return this;
        }
    }
}
