/*
 * Hosts the app's four main tabs in one FrameLayout and switches between them with a
 * BottomNavigationView. Each menu item maps to a tab index. switchFragment hides every tagged
 * fragment, then shows the chosen one or adds it on first use, so a tab's fragment keeps its state
 * while other tabs are shown. initData asks the injected MainPresenter for permissions, background
 * start and the version. Callers can pick a tab with setCurrentTab followed by showCurrentTab. One
 * event-bus event type opens an EarlywarningPopup, and a second back press within two seconds
 * closes the screen.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.utils.APKUtils;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseExtendableActivity;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerMainActivityComponent;
import com.tornerel.earthquakewarn.sc.di.module3.MainModule;
import com.tornerel.earthquakewarn.sc.contract2.MainView;
import com.tornerel.earthquakewarn.popup.EarlywarningPopup;
import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.MainPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.MineFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.disasterprevention.DpFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news.NewsFragment;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseExtendableActivity<MainPresenter> implements MainView, BottomNavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.navigation)
    BottomNavigationView navigationView;


    /**
     * Epoch milliseconds of the last back press that showed the exit hint. It starts at 0, so the
     * first press always shows the hint.
     */
    private long lastBackPressedTime;

    /**
     * The index order must match createFragment, showCurrentTab and onNavigationItemSelected: 0 eq, 1
     * mitigation, 2 news, 3 personal.
     */
    private List<String> fragmentTags = Arrays.asList(
            "eq_fragment",
            "mitigation_fragment",
            "news_fragment",
            "personal_fragment");

    /**
     * Assigned in initData. switchFragment uses it, so calling switchFragment before initData
     * fails with a NullPointerException.
     */
    private FragmentManager fragmentManager;
    /**
     * Index into fragmentTags. switchFragment and setCurrentTab write it, and showCurrentTab reads
     * it.
     */
    private int currentTab = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a context that is not an Activity, such as a service or the application,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null tint list keeps each icon's own colors instead of tinting them with the selection
        // state.
        navigationView.setItemIconTintList(null);
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Must be registered before showCurrentTab is used; otherwise selecting an item would no
        // longer reach switchFragment.
        navigationView.setOnNavigationItemSelectedListener(this);
        // Has to be set before the switchFragment call below, which reads it.
        fragmentManager = getSupportFragmentManager();

        mPresenter.requestPermissions();
        mPresenter.requestBackgroundStart();
        mPresenter.requestVersion();


        // Shows currentTab, which is 0 unless setCurrentTab ran earlier.
        switchFragment(currentTab);
        // Sends the launch intent through the same path that onNewIntent uses for later intents.
        onIntentReceived(getIntent());


        // Stores the running app's version number in AppPrefs every time initData runs.
        AppPrefs.setVersionNumber(getContext(), APKUtils.getInstance(getContext()).getVersionNumber());
    }

    @Override
    public int initView(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initLayout();
        KeyguardManager km = (KeyguardManager) (getContext().getSystemService(Context.KEYGUARD_SERVICE));
        // The window flags are added only while the keyguard restricts input. They dismiss the
        // keyguard, show the screen over it, turn the screen on and keep it on. On an unlocked
        // device the window keeps its normal behavior.
        if (km.inKeyguardRestrictedInputMode()) {

            Window window = getWindow();

            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the launch intent here, so the new intent is passed on
        // directly.
        onIntentReceived(intent);
    }

    private void initLayout() {

    }

    private void handleIntent(Intent intent) {

    }

    private void onIntentReceived(Intent intent) {
        handleIntent(intent);
    }

    /**
     * Any index other than 1, 2 or 3, including 0, gives an EqFragment. switchFragment calls this
     * only after fragmentTags.get has accepted the index.
     */
    private Fragment createFragment(int tab) {
        switch (tab) {
            case 1:
                return DpFragment.newInstance();
            case 2:
                return NewsFragment.newInstance();
            case 3:
                return MineFragment.newInstance();
            default:
                return EqFragment.newInstance();
        }
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLocationSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.location_settings);
        builder.setMessage(R.string.location_settings_explain);
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 转到应用详情设置界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI points the settings screen at this app's own detail page.
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent); // 设置完成后返回到原来的界面
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void viewClick(View v) {
    }

    @Override
    public void setCurrentTab(int tab) {
        // Only records the tab. Nothing changes on screen until showCurrentTab or switchFragment
        // runs.
        currentTab = tab;
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms is measured against 0, which is more than 2000, so it
        // shows the hint and records 10000. A press at 11500 is only 1500 later, so finish() runs.
        // A gap of exactly 2000 ms also finishes, because the test is strictly greater.
        if (System.currentTimeMillis() - lastBackPressedTime > TimeUnit.SECONDS.toMillis(2)) {
            showMessage(getString(R.string.main_exit_tips));
            lastBackPressedTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    public void switchFragment(int tab) {
        currentTab = tab;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // An index outside 0 to 3 makes get throw IndexOutOfBoundsException after currentTab has
        // already been changed.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags.get(tab));

        // A fragment found by its tag is reused, including one the fragment manager restored after
        // the activity was recreated. A new fragment is created only when none is found.
        if (fragment == null) {
            fragment = createFragment(tab);
        }

        // Every added tab is hidden, including the target. The show later in the same transaction
        // leaves the target visible.
        for (String fragmentTag : fragmentTags) {
            Fragment oldFragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (oldFragment != null && oldFragment.isAdded()) {
                transaction.hide(oldFragment);
            }
        }

        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag is what lets findFragmentByTag find this fragment on later switches; without
            // it, each switch would add another copy.
            transaction.add(R.id.fragment, fragment, fragmentTags.get(tab));
        }

        // The commit runs asynchronously and, unlike commit(), does not throw after the state has
        // been saved, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showCurrentTab() {
        // setSelectedItemId reaches onNavigationItemSelected through the listener set in initData,
        // which calls switchFragment. Any index other than 0 to 3 changes nothing.
        switch (currentTab) {
            case 0:
                navigationView.setSelectedItemId(R.id.navigation_home);
                break;
            case 1:
                navigationView.setSelectedItemId(R.id.navigation_mitigation);
                break;
            case 2:
                navigationView.setSelectedItemId(R.id.navigation_news);
                break;
            case 3:
                navigationView.setSelectedItemId(R.id.navigation_personal);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                switchFragment(0);
                return true;
            case R.id.navigation_mitigation:
                switchFragment(1);
                return true;
            case R.id.navigation_news:
                switchFragment(2);
                return true;
            case R.id.navigation_personal:
                switchFragment(3);
                return true;
        }
        // An unknown item id still returns true, so that item is marked selected while the visible
        // fragment stays the same.
        return true;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this activity as the MainView; mPresenter stays null until inject
        // runs.
        DaggerMainActivityComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        // The base class sees every event first. Only TAG_MISINFORMATION gets further handling
        // here.
        super.receiveEvent(event);
        switch (event.getType()) {
            // 预警事件
            case EventBusTags.TAG_MISINFORMATION:
                // The event data is cast to Earlywarning, so data of any other type with this tag
                // throws ClassCastException.
                new EarlywarningPopup(getContext(), (Earlywarning) event.getData())
                        .showAtCenter(getActivity());
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
