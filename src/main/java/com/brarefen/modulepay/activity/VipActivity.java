/*
 * Runs the VIP purchase page. initView shows the user's name and VIP status, lists the products
 * and selects the default one and Alipay. Taps change the selected product and pay type, and the
 * purchase button sends both to BillingClient.pay. A paid result marks the stored user as VIP and
 * refreshes the status line. The first back press while not VIP shows a discount dialog instead of
 * closing the page.
 */
package com.brarefen.modulepay.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.billing.BillingClient;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulepay.R$id;
import com.brarefen.modulepay.R$layout;
import com.brarefen.modulepay.R$mipmap;
import com.brarefen.modulepay.adapter.AppProductAdapter;
import com.brarefen.modulepay.databinding.ActivityVipBinding;
import com.brarefen.modulepay.entity.AppProductInfo;
import com.brarefen.modulepay.view.DiscountPromptDialog;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP page: the user, the products (a tap selects one), the pay type and the purchase. A paid
 * purchase makes the signed-in user VIP. Leaving without being VIP offers the discount once.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {
    /**
     * Copies the billing product list when the activity is created, so the adapter holds its own
     * list.
     */
    private final List<AppProductInfo> products = new ArrayList<>(BillingClient.getProducts());
    private AppProductAdapter adapter;
    /**
     * Stays null until a product is selected; initView selects a product only if one is marked as
     * the default.
     */
    private AppProductInfo selected;
    private int payType = BillingClient.PAY_ALIPAY;
    /**
     * Kept only in memory, so a recreated activity offers the discount again.
     */
    private boolean discountOffered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R$layout.activity_vip);
    }

    @Override
    public void initView() {
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        binding.tvNickName.setText(user == null ? "未登录" : user.getNickName());
        showVipStatus();
        adapter = new AppProductAdapter(this, products, R$layout.layout_vip_product_item);
        adapter.setOnItemClickLitener((view, position, product) -> select(product));
        binding.rvPayProduct.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayProduct.setAdapter(adapter);
        // Every default product is selected in turn, so if several are marked default, the last
        // one stays selected.
        for (AppProductInfo product : products) {
            if (product.getIsDefault()) {
                select(product);
            }
        }
        selectPayType(BillingClient.PAY_ALIPAY);
    }

    private void showVipStatus() {
        binding.tvVipStatus.setText(UserInfoUtils.getInstance().isVip() ? "会员" : "您还不是会员");
    }

    private void select(AppProductInfo product) {
        selected = product;
        // The adapter receives the product's VIP type to mark the chosen row, and textView2 shows
        // the price with a yen sign; for example, a price of 30 reads "￥30".
        adapter.setSelectType(product.getVipType());
        binding.textView2.setText("￥" + product.getPrice());
    }

    private void selectPayType(int type) {
        payType = type;
        // Each pay type icon shows the selected image only when it matches the type, so exactly
        // one of Alipay and WeChat looks selected.
        binding.ivZfbSe.setImageResource(type == BillingClient.PAY_ALIPAY ? R$mipmap.vip_aa_xz_02 : R$mipmap.vip_aa_wxz_02);
        binding.ivWxSe.setImageResource(type == BillingClient.PAY_WECHAT ? R$mipmap.vip_aa_xz_02 : R$mipmap.vip_aa_wxz_02);
    }

    private void pay(AppProductInfo product, int type) {
        BillingClient.pay(product, type, (paid, message) -> {
            // Every result message, paid or not, appears both as a toast and in tvVipTips.
            showToast(message);
            binding.tvVipTips.setText(message);
            // The stored user is updated and saved back first, so showVipStatus reads the new VIP
            // state.
            if (paid) {
                UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
                user.setVip(true);
                UserInfoUtils.getInstance().setUserInfoEntity(user);
                showVipStatus();
            }
        });
    }

    @Override
    public void bindEvent() {
        // These five views send their clicks to onClickCallback through BaseActivity.onClick.
        for (View view : new View[]{binding.ivBack, binding.tvAliPay, binding.tvWxPay, binding.tvPayDetail, binding.textView3}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R$id.ivBack) {
            // The back arrow goes through onBackPressed, so it gets the same one-time discount
            // check as the back key.
            onBackPressed();
        } else if (id == R$id.tvAliPay) {
            selectPayType(BillingClient.PAY_ALIPAY);
        } else if (id == R$id.tvWxPay) {
            selectPayType(BillingClient.PAY_WECHAT);
        } else if (id == R$id.tvPayDetail) {
            PayNoticeActivity.startActivity(this, AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);
        } else if (id == R$id.textView3) {
            pay(selected, payType);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the page right away once the offer has been shown or the user is already VIP.
        if (discountOffered || UserInfoUtils.getInstance().isVip()) {
            super.onBackPressed();
            return;
        }
        // The flag is set before the dialog opens, so the next back press closes the page whatever
        // the user does in the dialog.
        discountOffered = true;
        DiscountPromptDialog.Builder builder = new DiscountPromptDialog.Builder(this)
                .setClickListener((view, type, product) -> pay((AppProductInfo) product, type));
        DiscountPromptDialog dialog = builder.build();
        builder.setProductInfo(BillingClient.getDiscountProduct());
        dialog.show();
    }
}
