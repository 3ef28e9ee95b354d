/*
 * Shows a full-screen update popup for a Version, downloads its APK on a background thread while
 * showing progress, then hands the file to the system package installer. The update button runs
 * updateVersion, which checks the install-unknown-sources permission, then the storage permission,
 * then installApk; installApk installs an existing file or starts requestDownload, whose
 * completion calls installApk again. Shared flags coordinate this: isDownLoad blocks both buttons
 * while a download runs, disposable holds the live subscription and is cleared by disDownApk and
 * dismiss, and isExit stops the copy loop on the worker thread. The constructor sets mContext and
 * version before init, because init reads both.
 */
package com.tornerel.baseproject.widget;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.baseproject.utils.FileUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Acts as a dialog by filling the whole window with a tinted background, and is its own click
 * listener for the two buttons.
 */
public class AppUpdateDialog extends PopupWindow implements View.OnClickListener {

    /**
     * True when the update is forced (isForce equals 1); the cancel button then exits the app
     * instead of only closing the popup.
     */
    private boolean focuse=false;
    TextView tvTitle;
    TextView tvContent;
    ProgressBar progressBar;

    TextView btCancel;
    TextView btnUpdate;

    private Version version;
    /**
     * Final file name built from the version name; the download is first written under tempApkName
     * and renamed to this name only after the whole body is read.
     */
    private String apkName;
    private String tempApkName;
    private FragmentActivity mContext;
    private boolean isExit = false;//是否退出
    private boolean isDownLoad = false;
    private Disposable disposable;
    /**
     * Starts at 0, so the first chunk read always passes the 300 ms throttle and emits progress.
     */
    private long lastModifyTime;//缓存上一次的更新时间

    public AppUpdateDialog(FragmentActivity context, Version version) {
        super(context,null,R.style.baseDialogStyle);
        this.mContext=context;
        this.version=version;
        init();
        initParam();
    }


    /**
     * 请求外部存储读写权限，并下载文件
     */
    private void checkExternalStoragePermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                installApk();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                ArmsUtils.snackbarText("");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskAgainPermission) {
                ArmsUtils.snackbarText("");
            }
        }, new RxPermissions(mContext), ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler());
    }



    /**
     * Cancels a running download subscription and clears the field, so a later null check means no
     * download is live.
     */
    private void disDownApk(){
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

    }
    /**
     * 下载Apk
     */
    private void downloadApk(ObservableEmitter<Integer> e) {
        // An APK already at the final name counts as downloaded and completes at once; init
        // deletes that file when the popup is built, so each popup downloads again.
        File apkFile = new File(FileUtils.getDownloadPath(mContext), apkName);

        if (!apkFile.exists()) {
            File apkTempFile = new File(FileUtils.getDownloadPath(mContext), tempApkName);
            FileOutputStream os = null;
            InputStream is = null;
            try {
                Request request = new Request.Builder()
                        .url(version.getVersionUrl())
                        .build();
                Response response = new OkHttpClient().newCall(request).execute();

                // Any status other than 200, including other 2xx codes, is reported as an error
                // and nothing is written.
                if (response.code() != 200) {
                    e.onError(new Exception("http code is not 200"));
                    return;
                }

                long totalLength = response.body().contentLength();
                is = response.body().byteStream();
                os = new FileOutputStream(apkTempFile);
                long total = 0;
                int len;
                byte[] bytes = new byte[1024];
                // Reads 1024-byte chunks until end of stream; the isExit check between chunks lets
                // the UI thread stop the copy.
                while ((len = is.read(bytes)) > 0) {
                    if(isExit){
                        response.close();
                        e.onError(new Exception(""));
                        return;
                    }

                    total += len;
                    os.write(bytes, 0, len);
                    long curTime = System.currentTimeMillis();
                    // Without a length from the server (-1) there is no share to show.
                    if (curTime - lastModifyTime >= 300 && totalLength > 0) {
                        lastModifyTime = curTime;
                        e.onNext((int) (total * 100 / totalLength));
                    }
                }

                // Renaming only after the loop ends means an interrupted download never leaves a
                // file under apkName, so installApk never picks up a partial APK.
                apkTempFile.renameTo(apkFile);
                e.onComplete();
            } catch (Exception ex) {
                timber.log.Timber.i(ex);
                // After dismiss has disposed the subscription, the failure is only logged and no
                // error reaches the observer.
                if (disposable != null && !disposable.isDisposed()) {
                    e.onError(ex);
                }
            } finally {
                FileUtils.closeCloseable(os);
            }
        } else {
            e.onComplete();
        }
    }
    private void initClick() {
        btCancel.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
    }
    private void initParam(){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-focusable popup lets touches outside reach the activity; the background is a
        // translucent color fill across the whole screen.
        this.setFocusable(false);

        this.setAnimationStyle(R.style.baseDialogStyle);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_4D000000)));
        setOutsideTouchable(true);
        setTouchable(true);
    }
    /**
     * 安装 app
     */
    private void installApk() {
        // Reached twice in a normal update: first from the permission callback, when the file is
        // missing and a download starts, then from onComplete, when it exists.
        File upApkFile = new File(FileUtils.getDownloadPath(mContext), apkName);
        if (upApkFile.exists()) {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // From Android N a content URI from FileProvider is used; the authority is the process
            // name plus a fixed suffix, and the read/write grant lets the installer open it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext,
                        mContext.getApplicationInfo(). processName+".provider.StoreFileProvider",
                        upApkFile);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                uri = Uri.fromFile(upApkFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            requestDownload();
        }
    }
    /**
     * 安装未知来源的应用
     */
    private void oInstallPermissionDialog() {
        // Shown only when the install-unknown-sources permission is missing; the positive button
        // opens the system settings screen, and the user must press update again afterwards.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("安装应用需要开启“安装未知来源”权限");
        builder.setCancelable(true);
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //引导用户至设置页手动打开
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * 请求下载.apk文件请求
     */
    private void requestDownload() {

        // Disposes any earlier subscription first so two downloads never write the same temp file
        // at once.
        disDownApk();
        progressBar.setVisibility(View.VISIBLE);
        isDownLoad=true;
        // downloadApk runs on the IO scheduler; progress, error and completion are delivered on
        // the main thread, where the ProgressBar can be changed.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                downloadApk(emitter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so dismiss can cancel the download and so downloadApk's error
                        // path can tell if anyone still listens.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer progress) {
                        progressBar.setProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.d(e);
                        isDownLoad=false;
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.INVISIBLE);
                        disposable = null;
                        // Closes the popup only when the user chose to exit; otherwise the popup
                        // stays so update can be tried again.
                        if(isExit){
                            dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        isDownLoad=false;
                        disposable = null;
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);

                        // The file now exists under apkName, so this call goes straight to the
                        // installer.
                        installApk();
                    }
                });
    }

    private void setMsg(){
        tvTitle.setText(""+version.getVersionName());
        StringBuffer description = new StringBuffer();
        description.append(version.getMemo());
        tvContent.setText(description.toString());
    }

    /**
     * 检查安装未知应用权限后开始更新
     */
    private void updateVersion() {
        boolean haveInstallPermission;
        // 8.0 以上先请求获取安装未知应用权限
        if (Build.VERSION.SDK_INT >= 26) {
            haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
        } else {
            haveInstallPermission = true;
        }
        if (!haveInstallPermission) {
            oInstallPermissionDialog();
        } else {
            checkExternalStoragePermission();
        }
    }

    @Override
    public void dismiss() {
        disDownApk();
        super.dismiss();
    }


    public void init(){
        View view= LayoutInflater.from(mContext).inflate(R.layout.dialog_version_update,null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        progressBar = view.findViewById(R.id.progressBar);
        btCancel = view.findViewById(R.id.bt_cancel);
        btnUpdate = view.findViewById(R.id.btn_update);

        focuse=version.getIsForce()==1;
        // Both names come from the version name, so different versions do not overwrite each
        // other's files.
        apkName=""+version.getVersionName()+".apk";
        tempApkName=""+version.getVersionName()+".temp";

        setMsg();

        btCancel.setText(focuse?mContext.getString(R.string.apk_exit):mContext.getString(R.string.apk_next_time));


        //若存在旧的文件，则删除
        File upApkFile = new File(FileUtils.getDownloadPath(mContext), apkName);
        if (upApkFile.exists()) {
            upApkFile.delete();
        }
        initClick();

        view.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.e("KEYCODE_BACK", "KEYCODE_BACK1111111111111111");
                    // Consuming BACK keeps a back press from closing the popup, so the buttons are
                    // the only way to leave it.
                    return true;//return true,使得按返回键不能使Dialog消失
                }
                return false;
            }
        });
    }



    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.bt_cancel) {
            // Both buttons do nothing while a download runs.
            if(!isDownLoad){
                isExit = true;

                // For a forced update, cancel closes the popup and exits the whole app.
                if (focuse) {
                    dismiss();
                    ArmsUtils.exitApp();

                } else {
                    // For an optional update, the popup closes only when no download subscription
                    // is live.
                    if (disposable == null) {
                        dismiss();
                    }
                }
            }



        } else if (i == R.id.btn_update) {
            if(!isDownLoad){
                updateVersion();
            }


        }
    }
}
