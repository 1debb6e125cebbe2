/*
 * Shows whether the MAP_VR feature is usable and refreshes that line after a purchase attempt or
 * an account merge.
 */
package com.dalvevik.alsdl.ui.me;

import android.os.Bundle;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityPayBinding;
import com.dalvevik.alsdl.login.MergeFeatureDialog;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.constants.FeatureEnum;
import com.dalvevik.stub.Billing;

public class PayActivity extends BaseActivity<ActivityPayBinding, MeModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        setTitle("开通VIP");
        showStatus("当前：");
        // The status is reread from CacheUtils after every purchase, so the label follows the
        // cache while the prefix reflects the purchase result.
        viewBinding.btnPay.setOnClickListener(v -> showStatus(Billing.purchase(FeatureEnum.MAP_VR.name()) ? "支付成功，当前：" : "未支付，当前："));
        // The status is redrawn only when the dialog invokes the listener set here.
        viewBinding.btnMerge.setOnClickListener(v -> new MergeFeatureDialog(context).setLoginListener(() -> showStatus("合并成功，当前：")).show());
    }

    private void showStatus(String prefix) {
        viewBinding.tvStatus.setText(prefix + (CacheUtils.canUse(FeatureEnum.MAP_VR) ? "VIP用户" : "普通用户"));
    }
}
