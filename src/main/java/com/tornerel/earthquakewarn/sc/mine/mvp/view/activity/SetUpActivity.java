/*
 * Settings screen that offers app sharing, a feedback page, a web page listing exceptions, a
 * version check and logout. Dagger injection in setupActivityComponent supplies mPresenter, which
 * the version row relies on. ButterKnife fills the annotated fields in onCreate, and onResume then
 * uses them to set the title and the logout button's visibility. Taps on the bound rows reach
 * onViewClicked, which dispatches on the view id.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.di.component4.DaggerSetUpComponent;
import com.tornerel.earthquakewarn.sc.di.component4.SetUpComponent;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.SetUpPresenter;
import com.tornerel.earthquakewarn.sc.mvp.contract.SetUpView;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.tornerel.earthquakewarn.sc.web.WebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 设置
 */

public class SetUpActivity extends BaseActivity<SetUpPresenter> implements SetUpView {
    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toobar_right_img)
    ImageView toobarRightImg;
    @BindView(R.id.toolbar_right_txt)
    TextView toolbarRightTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.ll_exceptions)
    LinearLayout llExceptions;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_versions)
    LinearLayout llVersions;
    @BindView(R.id.tv_del_id)
    TextView tvDelId;
    @BindView(R.id.ll_del_id)
    LinearLayout llDelId;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    /**
     * Starts the screen with a bare Intent and no extras; everything shown is read from
     * AccountManager instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492913;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs right after super.onCreate so the fields exist before onResume reads
        // toolbarTitle and btnLogout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setText with an int resolves a string resource; title and logout visibility are
        // refreshed on each resume, so changes made while another screen was on top are picked up.
        toolbarTitle.setText(2131820805);
        showAccount(AccountManager.getInstance(this).getAccount());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void showVersion(String version) {
        tvVersion.setText(version);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showAccount(Account account) {
        // Visibility follows AccountManager.isLogin() rather than fields of the passed account:
        // visible when logged in, GONE (taking no layout space) otherwise.
        if (AccountManager.getInstance(this).isLogin()) {
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The built component injects this activity, which is what sets mPresenter; onViewClicked
        // must not run before this injection.
        SetUpComponent.Builder builder = DaggerSetUpComponent.builder();//如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.ll_share, R.id.ll_opinion, R.id.ll_exceptions, R.id.ll_versions, R.id.ll_del_id, R.id.btn_logout})
    public void onViewClicked(View view) {
        // Dispatch is by view id; rows without a case here fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.ll_share:
                WechatShareTools.shareApp(this);
                break;
            case R.id.ll_opinion:
                FeedbackActivity.start(getContext());
                break;
            case R.id.ll_exceptions:
                String url = "http://203.0.113.10:8002/api/exceptions/gotoExceptions";
                // The page opens in WebActivity with its title taken from a string resource.
                WebActivity.luanch(getContext(), getString(2131820703), url);
                break;
            case R.id.ll_versions:
                // The update check is delegated to the presenter injected in
                // setupActivityComponent.
                mPresenter.checkUpdate();
                break;
            case R.id.btn_logout:
                AccountManager accountManager = AccountManager.getInstance(this);
                // Checking isLogin first makes a tap while logged out do nothing.
                if (accountManager.isLogin()) {
                    // Order matters: the account is cleared, the user is told, the button is
                    // hidden and the bulletin receive range is reset to 3, and only then is
                    // TAG_LOGIN_OUT posted, so subscribers see local state already cleared.
                    accountManager.clearAccount();
                    showMessage(getString(2131820707));
                    btnLogout.setVisibility(View.GONE);
                    AppPrefs.setBulletinReceiveRange(getActivity(), 3);
                    EventBusUtil.postObject("", "", EventBusTags.TAG_LOGIN_OUT);
                }
                break;
        }
    }
}
