/*
 * User info screen that shows the account's user name in an editable field and its phone value in
 * a text view, both read from AccountManager in initData. Dagger injection in
 * setupActivityComponent supplies mPresenter. Tapping btn_logout asks the presenter to update the
 * nickname, and the presenter reads the edited text back through getNickname. killMyself closes
 * the screen, which lets the presenter end it once its work is done.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.di.component4.DaggerUserInfoComponent;
import com.tornerel.earthquakewarn.sc.di.component4.UserInfoComponent;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.UserInfoPresenter;
import com.tornerel.earthquakewarn.sc.mvp.contract.InfoView;
import com.jess.arms.di.component.AppComponent;

/**
 * 用户信息
 */

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements InfoView {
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

    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_name)
    EditText tvUserName;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The editable field is prefilled with the stored user name and tvUserId with the stored
        // phone; both come from the AccountManager singleton for this context.
        tvUserName.setText(AccountManager.getInstance(getContext()).getUserName());
        tvUserId.setText(AccountManager.getInstance(getContext()).getPhone());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492915;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void showMessage(String message) {
        // Messages appear as a short toast.
        ToastUtils.showShort(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection here sets mPresenter, which onViewClicked uses; a click before injection would
        // find no presenter.
        UserInfoComponent.Builder builder = DaggerUserInfoComponent.builder();//如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.toolbar_right_txt, R.id.btn_logout})
    public void onViewClicked(View view) {
        // Only btn_logout has a case and runs the presenter's updateNickname; a click on
        // toolbar_right_txt matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btn_logout:

                mPresenter.updateNickname();
                break;
        }
    }

    @Override
    public String getNickname() {
        // Surrounding whitespace is removed before the presenter gets the value, so " abc "
        // becomes "abc" and all-space input becomes an empty string.
        return tvUserName.getText().toString().trim();
    }

    @Override
    public void killMyself() {
        // finish() closes this activity.
        finish();
    }
}
