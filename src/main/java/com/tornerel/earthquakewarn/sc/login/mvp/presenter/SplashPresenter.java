/*
 * Runs the first-launch consent flow on the splash screen. The service agreement is loaded first,
 * and accepting it requests the privacy policy. Accepting that starts push and background
 * services, opens MainActivity and finishes the splash. Each response replaces the single
 * policyDialog field with a new AlertPopup whose listener closes over that field, and declining
 * either dialog kills the process.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.presenter;

import cn.jpush.android.api.JPushInterface;

import com.tornerel.basefram.utils.ConfigUtils;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyModel;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyView;
import com.tornerel.earthquakewarn.sc.app.AppLifecycleImpl;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.popup.AlertPopup;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import org.zhx.common.bgstart.library.BgManager;

public class SplashPresenter extends BasePresenter<PolicyModel,PolicyView> {

    /**
     * Filled by SplashPresenter_MembersInjector after construction, not by the constructor.
     */
    RxErrorHandler errorHandler;
    RxPermissions permissions;
    AlertPopup policyDialog;

    public SplashPresenter(PolicyModel model, PolicyView rootView) {
        super(model, rootView);
    }

    /**
     * Starts the flow: code 2 is the code that onDataOOrLSuccess handles as the service-agreement
     * branch.
     */
    public void requestServicePolicy(){
        request(mModel.loadPolicyItems(),2);
    }
    public void requestPrivacyPolicy(){
        request(mModel.loadPolicyDetail(),1);
    }


    // 请求码：1 隐私政策，2 服务协议
    @Override
    public void onDataOOrLSuccess(int req, Object response) {
        // Stays null only for an unknown code, and that path returns before the listener is used.
        AlertPopup.AlertListener listener = null;
        if (req ==1) {
            PolicyBean data = (PolicyBean)response ;
            listener = new AlertPopup.AlertListener() {
                @Override
                public void onConfirm() {
                    // Push and BgManager setup run only after the privacy policy is accepted.
                    // After that MainActivity starts, false is stored through AppPrefs.setFirst,
                    // and the splash view finishes last.
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(mRootView.getContext());
                    BgManager.getInstance().init(AppLifecycleImpl.getApplication());

                    MainActivity.start(mRootView.getContext());
                    if(policyDialog!=null)policyDialog.dismiss();
                    AppPrefs.setFirst(mRootView.getContext(),false);
                    mRootView.finishSplash();
                }
                @Override
                public void onCancel() {
                    if(policyDialog!=null)policyDialog.dismiss();
                    ConfigUtils.killCurrentProcess();
                }
            };
            // The response must be a PolicyBean, or the cast above throws ClassCastException
            // before any dialog is built.
            policyDialog = new AlertPopup(mRootView.getContext(),"隐私政策",data.getExceptionsContent(), listener,false);
        }
        else if (req ==2) {
            PolicyBean data = (PolicyBean)response ;
            listener = new AlertPopup.AlertListener() {
                @Override
                public void onConfirm() {
                    if(policyDialog!=null)policyDialog.dismiss();
                    // Accepting the agreement chains into the privacy request, so the privacy
                    // dialog appears only after code 2 succeeds and is confirmed.
                    requestPrivacyPolicy();

                }
                @Override
                public void onCancel() {
                    if(policyDialog!=null)policyDialog.dismiss();
                    ConfigUtils.killCurrentProcess();
                }
            };
            policyDialog = new AlertPopup(mRootView.getContext(),"服务协议",data.getExceptionsContent(), listener,false);
        }
        else {
            // An unknown code leaves policyDialog as it was and shows nothing.
            return;
        }
        // The listener was already given to the constructor and is set again here before the
        // dialog is shown centred over the view's activity.
        policyDialog.setListener(listener);
        policyDialog.showAtCenter(mRootView.getActivity());

    }


}
