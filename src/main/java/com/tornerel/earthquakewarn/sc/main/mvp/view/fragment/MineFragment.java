/*
 * Renders the account tab: it shows the login state, app version and cache size, and sends each
 * row tap to an activity, a popup or a presenter call. onCreateView binds every view field, and
 * initData depends on that binding to set up the status bar, toolbar, version label and cache
 * size. Login state is read fresh from the AccountManager singleton each time. Event-bus events
 * for login, logout and user refresh keep the header in step, as does onResume. The presenter
 * reports back through the MineView callbacks (showLoggedOut, dismissConfirm, showProgress,
 * hideProgress, showVersion). The two cache jobs share cacheTasks, which is cleared when the view
 * is destroyed.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.basefram.imageloader.ImageConfigImpl;
import com.tornerel.basefram.imageloader.ImageLoaderUtil;
import com.tornerel.basefram.utils.APKUtils;
import com.tornerel.basefram.utils.ViewClikUtil;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.fragment.BaseExtendableFragment;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinScopeActivity;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EqScopeActivity;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.LoginActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.MinePresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.InstructionsListActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FeedbackActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FocusCityActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.NoDisturbActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.SetUpActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.UserInfoActivity;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerMineFragmentComponent;
import com.tornerel.earthquakewarn.sc.di.module3.MineModule;
import com.tornerel.earthquakewarn.sc.contract2.MineView;
import com.tornerel.earthquakewarn.popup.ConfirmPopup;
import com.tornerel.earthquakewarn.popup.ContactPopup;
import com.tornerel.earthquakewarn.popup.LogPopup;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.baseproject.utils.FileUtils;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The type argument fixes the inherited mPresenter as a MinePresenter; mPresenter, mContext and
 * mRootView are all inherited from the base fragment.
 */
public class MineFragment extends BaseExtendableFragment<MinePresenter> implements MineView {

    @BindView(R.id.toolbar_back)
    RelativeLayout mToolbarBack;
    @BindView(2131296881)
    TextView mTvTitle;
    @BindView(2131296454)
    View fakeStatusBar;

    /**
     * Each holds only the most recently opened popup of its kind, because every open assigns a new
     * instance.
     */
    LogPopup logoutDialog;
    ConfirmPopup confirmDialog;

    @BindView(2131296543)
    ImageView mIvHead;
    @BindView(2131296535)
    ImageView ivCompile;
    @BindView(2131296949)
    TextView mtvName;
    @BindView(2131296376)
    Button btnLogout;
    @BindView(2131296599)
    LinearLayout llHelp;
    @BindView(2131296591)
    LinearLayout llClearCache;
    @BindView(2131296908)
    TextView tvClearCache;
    @BindView(2131296605)
    LinearLayout llShare;
    @BindView(2131296977)
    TextView tvVersion;
    @BindView(2131296610)
    LinearLayout llVersions;
    @BindView(2131296593)
    LinearLayout llDelId;
    @BindView(2131296604)
    LinearLayout llPrivacyPolicy;

    @BindView(2131296601)
    LinearLayout llLogout;
    @BindView(2131296914)
    TextView tvDelId;
    @BindView(2131296596)
    LinearLayout llExceptions;
    @BindView(2131296600)
    LinearLayout llInstructions;
    Unbinder unbinder;
    // The cache scans and clears, disposed with the view so their answers find it bound.
    private final CompositeDisposable cacheTasks = new CompositeDisposable();
    /**
     * Starts empty so that getVersion returns "" rather than null if it is called before initData.
     */
    private String version = "";
    @BindView(2131296603)
    LinearLayout llOpinion;
    /**
     * Stays null until the first showProgress call, which is why hideProgress checks for null.
     */
    private PopupWindow popupWindow;

    /**
     * No arguments bundle is attached; everything the fragment shows is read in initData and
     * onResume.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {

    }

    /**
     * Deletes both cache folders on an io thread, then emits 0 and completes. onComplete sets the
     * label to the formatted zero instead of measuring again, and nothing here re-enables the row
     * afterwards.
     */
    private void clearCache() {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // The external cache folder is deleted before the app cache folder; the single
                // emission comes only after both deletions return.
                FileUtils.deleteRecursively(getContext().getExternalCacheDir());
                FileUtils.deleteRecursively(FileUtils.getCacheDirectory(mContext));
                // The emitted 0 is ignored by onNext, so onComplete alone drives the label and the
                // toast.
                emitter.onNext(0L);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disabling the row here means a second tap cannot start another clear
                        // while this one runs; only refreshCacheSize turns the row back on.
                        cacheTasks.add(d);
                        llClearCache.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        tvClearCache.setText(FileUtils.formatFileSize(0L));
                        showMessage("清除成功");
                    }
                });
    }

    /**
     * Measures the external cache plus the app's cache folder off the main thread and emits
     * one sum. For example, 2048 + 1024 gives 3072, which is formatted into the label. The source
     * never calls onComplete.
     */
    private void refreshCacheSize() {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Both folder sizes are summed inside the io thread, so the main thread receives a
                // single total.
                emitter.onNext(FileUtils.getFolderSize(getContext().getExternalCacheDir()) + FileUtils.getFolderSize(FileUtils.getCacheDirectory(mContext)));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView dispose it, so a late
                        // result never writes to an unbound tvClearCache.
                        cacheTasks.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        System.out.println("ddddddddddddddddyyy222 fileSize:" + aLong);
                        // The row tracks the total: 0 disables it, while 3072 enables it and shows
                        // the formatted size.
                        if (aLong != null) {
                            System.out.println("ddddddddddddddddyyy333 fileSize:" + FileUtils.formatFileSize(aLong));
                            tvClearCache.setText("" + FileUtils.formatFileSize(aLong));
                            llClearCache.setEnabled(aLong > 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Hides the back control, sets the title, and renders the account currently stored in
     * AccountManager.
     */
    private void initToolbar() {
        mToolbarBack.setVisibility(View.GONE);
        mTvTitle.setText(2131820689);
        showAccount(AccountManager.getInstance(getContext().getApplicationContext()).getAccount());
    }

    @Override
    public void showAccount(Account account) {
        // Chooses between the logged-out header and the account header by asking AccountManager,
        // not by checking the account argument.
        Log.e("initHead", "isLogin = " + AccountManager.getInstance(getContext().getApplicationContext()).isLogin());
        if (!AccountManager.getInstance(getContext().getApplicationContext()).isLogin()) {
            Log.e("initHead", "initHead11111111111111");
            mtvName.setText(2131820691);
            mIvHead.setImageResource(2131623991);
            ivCompile.setVisibility(View.GONE);
        } else {
            Log.e("initHead", "initHead22222222222222");
            ivCompile.setVisibility(View.VISIBLE);
            // The name falls back to the bound mobile number when the user name is empty, so an
            // account with an empty name and mobile 13800000000 shows that number.
            mtvName.setText(TextUtils.isEmpty(account.getUserName()) ? account.getBindMobileNumber() : account.getUserName());
            // The head portrait is read again from AccountManager rather than from the account
            // argument; an empty portrait URL shows the default image.
            if (TextUtils.isEmpty(AccountManager.getInstance(getContext().getApplicationContext()).getAccount().getHeadPortrait())) {
                mIvHead.setImageResource(2131623991);
            } else {
                // Loads the portrait as a circle-cropped 150 by 150 image into mIvHead.
                ImageLoaderUtil.loadImg(ImageConfigImpl
                        .builder()
                        .url(AccountManager.getInstance(getContext().getApplicationContext()).getAccount().getHeadPortrait())
                        .context(getContext())
                        .isOverride(true)
                        .imageView(mIvHead)
                        .scaleMode(3)
                        .width(150)
                        .height(150)
                        .isCircleCrop(true)
                        .build());
            }
        }
    }

    /**
     * A single handler serves every listed id, and the switch on the view id picks the action.
     */
    @OnClick({2131296764, 2131296766, 2131296769, 2131296767, 2131296762, 2131296770, 2131296543, 2131296949,
            2131296605, 2131296603, 2131296596, 2131296604, 2131296600, 2131296591, 2131296610, 2131296593, 2131296376,
            2131296599, 2131296535})
    public void onClickView(View view) {
        switch (view.getId()) {
            // logout button
            case 2131296376:
                // Keep this branch in step with showLoggedOut, which runs the same steps. It resets
                // the bulletin receive range to 3 and posts with 5, the type that receiveEvent
                // handles by resetting the name, head, delete-account row and edit icon.
                if (AccountManager.getInstance(getContext()).isLogin()) {
                    // The account is cleared before the event is posted, so any handler that
                    // checks isLogin already sees the logged-out state.
                    AccountManager.getInstance(getContext()).clearAccount();
                    showMessage(getString(2131820707));
                    llLogout.setVisibility(View.GONE);
                    ivCompile.setVisibility(View.GONE);
                    AppPrefs.setBulletinReceiveRange(getActivity(), 3);
                    EventBusUtil.postObject("", "", EventBusTags.TAG_LOGIN_OUT);
                }
                break;
            // edit icon
            case 2131296535:
                UserInfoActivity.start(getContext());
                break;
            // head image and user name open the login page when logged out
            case 2131296543:
                // Both the head image and the name open the login page only while logged out; when
                // logged in, a tap on either does nothing.
                if (!AccountManager.getInstance(getContext().getApplicationContext()).isLogin()) {
                    LoginActivity.start(getContext());
                }
                break;
            case 2131296949:
                if (!AccountManager.getInstance(getContext().getApplicationContext()).isLogin()) {
                    LoginActivity.start(getContext());
                }
                break;
            case 2131296591:
                clearCache();
                break;
            case 2131296593:
                // Cancelling the account needs a login. Confirm only calls the presenter and
                // leaves the dialog open; dismissConfirm dismisses it.
                if (AccountManager.getInstance(getContext()).isLogin()) {
                    ConfirmPopup.ConfirmListener confirmListener = new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The result of the cancel request comes back through the MineView
                            // callbacks, such as showLoggedOut and dismissConfirm.
                            mPresenter.cancelAccount();
                        }

                        @Override
                        public void onCancel() {
                            if (confirmDialog != null)
                                confirmDialog.dismiss();
                        }
                    };
                    // Each tap replaces confirmDialog, so onCancel and dismissConfirm dismiss only the
                    // most recent popup.
                    confirmDialog = new ConfirmPopup(mRootView.getContext(), "提示", "是否注销账户", confirmListener, false);
                    // The listener is passed both to the constructor and to setListener.
                    confirmDialog.setListener(confirmListener);
                    confirmDialog.showAtCenter(getActivity());
                } else {
                    showMessage("当前未登陆");
                }
                break;
            case 2131296596:
                // The presenter is asked for the agreement only when getFirstClick returns true
                // for this row; the same gate guards the privacy policy row.
                if (ViewClikUtil.getFirstClick(llExceptions)) {
                    mPresenter.loadServiceAgreement();
                }
                break;
            case 2131296599:
                // The contact popup is built from the application context and anchored on the
                // activity.
                new ContactPopup(getContext().getApplicationContext()).showAtCenter(getActivity());
                break;
            case 2131296600:
                InstructionsListActivity.start(getContext());
                break;
            case 2131296603:
                FeedbackActivity.start(getContext());
                break;
            case 2131296604:
                if (ViewClikUtil.getFirstClick(llPrivacyPolicy)) {
                    mPresenter.loadPrivacyPolicy();
                }
                break;
            case 2131296605:
                WechatShareTools.shareApp(getContext());
                break;
            case 2131296610:
                mPresenter.checkUpdate();
                break;
            case 2131296762:
                // Despite the method name, confirming this popup asks the presenter to send a test
                // warning.
                showLogoutDialog();
                break;
            case 2131296764:
                BulletinScopeActivity.start(getContext());
                break;
            case 2131296766:
                // The earthquake scope page requires a login; otherwise the login page opens
                // instead.
                if (AccountManager.getInstance(getContext()).isLogin()) {
                    EqScopeActivity.start(getContext());
                } else {
                    LoginActivity.start(getContext());
                }
                break;
            case 2131296767:
                FocusCityActivity.start(getContext());
                break;
            case 2131296769:
                NoDisturbActivity.start(getContext());
                break;
            case 2131296770:
                SetUpActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void showVersion(String version) {
        tvVersion.setText(version);
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a MineModule bound to this view, then
        // injects this fragment.
        DaggerMineFragmentComponent.Builder builder = DaggerMineFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.mineModule(new MineModule(this));
        builder.build().inject(this);
    }

    /**
     * Builds a new full-screen popup on every call and shows it centered over the activity's decor
     * view. Each call replaces popupWindow, so hideProgress dismisses only the latest one.
     */
    @Override
    public void showProgress() {
        View contentView = LayoutInflater.from(getContext()).inflate(2131492941, null);
        popupWindow = new PopupWindow();
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(2131099733)));
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(2131886617);
        // The popup is anchored on the activity's decor view, so this call needs the fragment to
        // be attached to an activity.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // status bar setup that offsets the fake status bar view, once the views are bound
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, fakeStatusBar);
        initToolbar();
        // Prefixes the version name with "v", so "1.4.2" becomes "v1.4.2". The same string is
        // shown in tvVersion through showVersion and returned by getVersion.
        version = "v" + APKUtils.getInstance(getActivity().getApplicationContext()).getApkVersionName();
        // Runs after initToolbar, so the header and the version label are both filled before the
        // cache size is measured asynchronously.
        showVersion(version);
        refreshCacheSize();
    }

    @Override
    public void hideProgress() {
        // The null check covers hideProgress arriving before showProgress has ever run.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showLoggedOut() {
        // Presenter-driven twin of the logout button branch in onClickView; the two must change
        // together.
        AccountManager.getInstance(getContext()).clearAccount();
        showMessage(getString(2131820707));
        llLogout.setVisibility(View.GONE);
        ivCompile.setVisibility(View.GONE);
        AppPrefs.setBulletinReceiveRange(getActivity(), 3);
        EventBusUtil.postObject("", "", EventBusTags.TAG_LOGIN_OUT);
    }

    @Override
    public void dismissConfirm() {
        // Dismisses only the latest confirm popup and leaves confirmDialog set, so calling this
        // again is harmless.
        if (confirmDialog != null)
            confirmDialog.dismiss();
    }

    @Override
    protected void receiveEvent(BaseEvent msg) {
        // Base handling runs first; only the three types below are handled here, and any other
        // type is left to the base class.
        super.receiveEvent(msg);
        if (msg.getType() == EventBusTags.TAG_LOGIN) {
            // After a login event the header is rebuilt from the account now stored.
            showAccount(AccountManager.getInstance(getContext().getApplicationContext()).getAccount());
        } else if (msg.getType() == EventBusTags.TAG_LOGIN_OUT) {
            //发生退出登录事件
            mtvName.setText(2131820691);
            mIvHead.setImageResource(2131623991);
            // Hides the delete-account row, which neither logout path hides directly; onResume
            // later shows it again only while logged in.
            llDelId.setVisibility(View.GONE);
            ivCompile.setVisibility(View.GONE);
        } else if (msg.getType() == EventBusTags.TAG_REFRESH_USER) {
            //刷新个人信息
            mPresenter.refreshAccount();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, after the base class inflates the layout, so the view fields are
        // usable from initData onward.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void updateLoginViews(Account account) {
        // The logout row, the delete row and the edit icon all follow isLogin, which is queried
        // separately for each; the account argument is not read.
        llLogout.setVisibility(AccountManager.getInstance(getContext()).isLogin() ? View.VISIBLE : View.GONE);
        llDelId.setVisibility(AccountManager.getInstance(getContext()).isLogin() ? View.VISIBLE : View.GONE);
        ivCompile.setVisibility(AccountManager.getInstance(getContext()).isLogin() ? View.VISIBLE : View.GONE);
    }

    public void showLogoutDialog() {
        // Both confirm and cancel dismiss the popup through the field, which by then holds the
        // instance assigned below.
        LogPopup.LogListener logListener = new LogPopup.LogListener() {
            @Override
            public void onConfirm() {
                mPresenter.sendTestWarning();
                logoutDialog.dismiss();
            }

            @Override
            public void onCancel() {
                logoutDialog.dismiss();
            }
        };

        logoutDialog = new LogPopup(getContext(), logListener);
        logoutDialog.setListener(logListener);
        logoutDialog.showAtCenter(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose disposes the pending cache jobs but keeps the container
        // usable, so a recreated view can add new jobs; it runs before unbind so no callback
        // reaches an unbound view.
        cacheTasks.clear();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the login rows on every resume, for example after coming back from the
        // login or user-info page.
        updateLoginViews(AccountManager.getInstance(getContext()).getAccount());
    }

    @Override
    public String getVersion() {
        // Returns the "v"-prefixed name set in initData, or "" before that.
        return version;
    }

    @Override
    protected int getContentView() {
        return 2131492949;
    }
}
