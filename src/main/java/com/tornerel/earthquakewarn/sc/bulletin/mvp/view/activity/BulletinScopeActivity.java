/*
 * Hosts a four-tab radio group and a close action for bulletin lists, acting as the view its
 * presenter drives. A Dagger component injects the presenter. The tab index is read from and
 * written to the radio group as 0 to 3, and the toolbar's right text becomes a close button whose
 * click calls the presenter's closeScope. Loading and killMyself do nothing here.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.bulletin.di.BulletinScopeComponent;
import com.tornerel.earthquakewarn.sc.bulletin.di.DaggerBulletinScopeComponent;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinListView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter.BulletinScopePresenter;

/**
 * tab页
 */
public class BulletinScopeActivity extends BaseActivity<BulletinScopePresenter> implements BulletinListView {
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
    @BindView(R.id.rb_bulletin_tab1)
    RadioButton rbBulletinTab1;
    @BindView(R.id.rb_bulletin_tab2)
    RadioButton rbBulletinTab2;
    @BindView(R.id.rb_bulletin_tab3)
    RadioButton rbBulletinTab3;
    @BindView(R.id.rb_bulletin_tab4)
    RadioButton rbBulletinTab4;
    @BindView(R.id.rg_bulletin)
    RadioGroup rgBulletin;

    /**
     * No NEW_TASK flag is set, so context should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BulletinScopeActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the list view,
        // then injects this activity.
        BulletinScopeComponent.Builder builder = DaggerBulletinScopeComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setBulletinScopeModule(this);
        builder.build().inject(this);
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right-hand text becomes a close label, and its click goes to onViewClicked.
        toolbarRightTxt.setVisibility(View.VISIBLE);
        toolbarRightTxt.setText(getString(R.string.string_close));
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bulletin_scope;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getTabIndex() {
        // Maps the checked button to 0 to 3; tab4 and the no-selection id both give 3.
        switch (rgBulletin.getCheckedRadioButtonId()) {
            case R.id.rb_bulletin_tab1:
                return 0;
            case R.id.rb_bulletin_tab2:
                return 1;
            case R.id.rb_bulletin_tab3:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void setTabIndex(int tabIndex) {
        // Any index outside 0 to 3 falls to the first tab, so 7 checks tab1 and getTabIndex then
        // returns 0.
        switch (tabIndex) {
            case 0:
            default:
                rgBulletin.check(R.id.rb_bulletin_tab1);
                break;
            case 1:
                rgBulletin.check(R.id.rb_bulletin_tab2);
                break;
            case 2:
                rgBulletin.check(R.id.rb_bulletin_tab3);
                break;
            case 3:
                rgBulletin.check(R.id.rb_bulletin_tab4);
                break;
        }
    }

    @Override public Activity getActivity() {
        return this;
    }

    @Override public Context getContext() {
        return this;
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

    @Override protected void onResume() {
        super.onResume();
        // The title is applied again on every resume.
        toolbarTitle.setText(R.string.string_bulletin_title);
    }

    @OnClick(R.id.toolbar_right_txt)
    public void onViewClicked() {
        // Closing is left to the presenter; the activity does not finish itself here.
        mPresenter.closeScope();
    }
}
