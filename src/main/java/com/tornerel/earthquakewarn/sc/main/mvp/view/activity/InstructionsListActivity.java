/*
 * Screen that lists instructions in a pull-to-refresh list. Dagger injects an
 * InstructionsListPresenter built around this activity as its InstructionsView, and initData asks
 * that presenter for the first refresh. InstructionsListAdapter renders each row. When
 * showInstructions receives an Instructions item, the activity opens that item's detail page in
 * WebActivity. BaseRefreshActivity supplies the refresh and list handling, and this class provides
 * the layout, adapter and view callbacks.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseRefreshActivity;
import com.tornerel.earthquakewarn.sc.bean.Instructions;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsView;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerInstructionsListComponent;
import com.tornerel.earthquakewarn.sc.di.module3.InstructionsModule;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.InstructionsListPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.adapter.InstructionsListAdapter;
import com.tornerel.earthquakewarn.sc.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsListActivity extends BaseRefreshActivity<InstructionsListPresenter> implements InstructionsView {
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
    @BindView(R.id.global_refresh_view)
    RecyclerView globalRefreshView;
    @BindView(R.id.global_refresh_frame)
    SmartRefreshLayout globalRefreshFrame;


    /**
     * Uses the caller's context as given and adds no intent flags, so a context that is not an
     * Activity may be refused when starting this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionsListActivity.class);
        context.startActivity(intent);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // mPresenter is set only by the injection in setupActivityComponent, so this relies on the
        // base class running that injection before initData.
        mPresenter.requestRefreshData();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this activity as the view, so the presenter it builds reports back
        // to this screen.
        DaggerInstructionsListComponent.builder()
                .appComponent(appComponent)
                .instructionsModule(new InstructionsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        // Each row uses item_instruction_list from the baseproject R class, so that layout has to
        // exist in that resource set.
        return new InstructionsListAdapter(this, R.layout.item_instruction_list);
    }

    @Override
    public int initView(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.activity_instruction_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up every @BindView id in the content view, so the layout must already be
        // set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    public void longClick(long id) {

    }

    @Override
    public void showInstructions(Instructions data) {
        // Appends the item's id as the id query parameter; for example, an id of 42 makes the
        // address end in "?id=42".
        String url = "http://203.0.113.10:8002/api/instruction/gotoInstructionsDetail.json?id="+data.getId();
        // The page title comes from a string resource, so it follows the device locale.
        WebActivity.luanch(getActivity(), getActivity().getString(R.string.xqja_instructions_title),url);
    }
}
