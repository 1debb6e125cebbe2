/*
 * Profile screen: routes taps on its rows to the about, feedback, share, privacy and
 * user-agreement pages, and lets account actions run only when a user name is stored. Login state
 * is read from CacheUtils.getUserPassword, where an empty user name means logged out.
 * resetUserData redraws the name, ID label and VIP label; it runs on each resume and after login,
 * logout or account deletion.
 */
package com.dalvevik.alsdl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseFragment;
import com.dalvevik.alsdl.databinding.FragmentMeBinding;
import com.dalvevik.alsdl.dialog.DialogTextViewBuilder;
import com.dalvevik.alsdl.login.LayoutDialog;
import com.dalvevik.alsdl.login.LoginDialog;
import com.dalvevik.alsdl.ui.me.AboutActivity;
import com.dalvevik.alsdl.ui.me.FeedbackActivity;
import com.dalvevik.alsdl.ui.me.MeModel;
import com.dalvevik.alsdl.ui.me.ShareActivity;
import com.dalvevik.alsdl.ui.me.UserAgreementActivity;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.InterfaceManager.LoginInterface;
import com.dalvevik.http.constants.FeatureEnum;

/**
 * 描述 我的页面
 */
public class MeFragment extends BaseFragment<FragmentMeBinding, MeModel> implements View.OnClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    protected void initData() {
        super.initData();
        // All eight rows share onClick, which tells them apart by view id.
        viewBinding.llFeedback.setOnClickListener(this);
        viewBinding.llDeleteAccount.setOnClickListener(this);
        viewBinding.llExit.setOnClickListener(this);
        viewBinding.llPrivacy.setOnClickListener(this);
        viewBinding.llUserAgreement.setOnClickListener(this);
        viewBinding.llShare.setOnClickListener(this);
        viewBinding.llAbout.setOnClickListener(this);
        viewBinding.tvUserName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAbout:
                openActivity(AboutActivity.class);
                break;
            case R.id.llDeleteAccount:
                // Deleting the account needs a stored user name; the dialog's callback then
                // redraws the profile through refreshUserData.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                    ToastUtils.showShort("请先登录");
                else
                    new LayoutDialog(context).setLoginListener(this::refreshUserData).show();
                break;
            case R.id.llExit:
                // Logging out asks for confirmation first; on confirm the cached login is cleared
                // and the profile redrawn.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                    ToastUtils.showShort("请先登录");
                else
                    new DialogTextViewBuilder.Builder(context, "温馨提示", "是否退出登录？", "退出")
                            .twoButton("取消")
                            .listener(new DialogTextViewBuilder.ListenerRealize() {
                                @Override
                                public void oneClick() {
                                    CacheUtils.exitLogin();
                                    resetUserData();
                                }
                            })
                            .build(false);
                break;
            case R.id.llFeedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.llPrivacy:
                // The same agreement screen is opened with 2 for the privacy page and 1 for the
                // user agreement.
                UserAgreementActivity.startIntent(context, 2);
                break;
            case R.id.llShare:
                openActivity(ShareActivity.class);
                break;
            case R.id.llUserAgreement:
                UserAgreementActivity.startIntent(context, 1);
                break;
            case R.id.tvUserName:
                // Tapping the name opens login only when logged out; a logged-in name does
                // nothing.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    new LoginDialog(context).setLoginListener(this::resetUserData).show();
                }
                break;
            default:
                break;
        }
    }

    private void refreshUserData() {
        resetUserData();
    }

    private void resetUserData() {
        // With an empty name it shows the login/register text and a blank ID label and reloads
        // configs through LoginInterface.loadConfigs. The VIP label depends only on the MAP_VR
        // feature, not on the name.
        String userName = CacheUtils.getUserPassword().getUserName();
        viewBinding.tvUserName.setText(TextUtils.isEmpty(userName) ? "登录/注册" : userName);
        viewBinding.tvID.setText(TextUtils.isEmpty(userName) ? "" : "ID：");
        viewBinding.tvUserType.setText(CacheUtils.canUse(FeatureEnum.MAP_VR) ? "VIP用户" : "普通用户");
        if (TextUtils.isEmpty(userName))
            LoginInterface.loadConfigs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on each resume, so changes made on other screens show on return.
        resetUserData();
    }
}
