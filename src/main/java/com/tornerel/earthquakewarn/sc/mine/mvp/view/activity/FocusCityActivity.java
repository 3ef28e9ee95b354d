/*
 * Screen for the followed city. It shows a located city with an optional permission hint, a hint
 * line, and either an add-city row or a row holding the chosen city. The presenter drives the
 * display through the FocusCityView calls showLocatedCity, setHintVisible, setAddCityVisible and
 * showAttentionCity. Taps go back to the presenter: the permission text triggers locate, and
 * either city row triggers pickCity. Returning to this activity with request code 1 also runs
 * locate again.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.di.component4.DaggerFocusCityComponent;
import com.tornerel.earthquakewarn.sc.di.component4.FocusCityComponent;
import com.tornerel.earthquakewarn.sc.mvp.contract.FocusCityView;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.FocusCityPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class FocusCityActivity extends BaseActivity<FocusCityPresenter> implements FocusCityView {
    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tooba_right_img)
    ImageView toobarRightImg;
    @BindView(R.id.toolba_right_txt)
    TextView toolbarRightTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_attention_city)
    TextView tvAttentionCity;
    @BindView(R.id.tv_permission)
    TextView tvPermission;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_city_add)
    LinearLayout llCityAdd;
    @BindView(R.id.tv_attention_city_one)
    TextView tvAttentionCityOne;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.ll_city_one)
    LinearLayout llCityOne;

    public static void start(Context context) {
        Intent intent = new Intent(context, FocusCityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLocatedCity(String city, String permissionHint) {
        tvAttentionCity.setText(city);
        tvPermission.setText(permissionHint);
        // The permission line is hidden when the hint is null or empty, so passing an empty hint
        // is enough to remove it.
        tvPermission.setVisibility(TextUtils.isEmpty(permissionHint) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setHintVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden hint takes no space in the layout.
        tvHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setAddCityVisible(boolean visible) {
        // The two rows are exclusive: true shows the add row and hides the chosen-city row, and
        // false does the reverse.
        llCityAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
        llCityOne.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showAttentionCity(String city) {
        // Only sets the text; whether its row is visible is decided by setAddCityVisible.
        tvAttentionCityOne.setText(city);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_focus_city;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with request code 1 re-runs location regardless of the result code or data;
        // other request codes are ignored here.
        if(requestCode==1){
            mPresenter.locate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the three click targets; before this call, the fields used by
        // the FocusCityView methods are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so it is reapplied each time the
        // screen returns to the front.
        toolbarTitle.setText(R.string.focus_city);
    }

    @OnClick({R.id.tv_permission, R.id.ll_city_add, R.id.ll_city_one})
    public void onViewClicked(View view) {
        // Tapping the permission text retries location, and both city rows, empty or filled, open
        // the same city picker.
        switch (view.getId()) {
            case R.id.tv_permission:
                mPresenter.locate();
                break;
            case R.id.ll_city_add:
            case R.id.ll_city_one:
                mPresenter.pickCity();
                break;
            default:
                break;
        }
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity passed to
        // the module as the view, then injects into this activity.
        FocusCityComponent.Builder builder = DaggerFocusCityComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
}
