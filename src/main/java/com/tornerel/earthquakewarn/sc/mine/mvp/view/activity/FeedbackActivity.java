/*
 * Feedback screen view. The user picks one of three feedback types, writes a description and a
 * phone number, and may attach one picture. These values are exposed through the FeedbackView
 * getters. ButterKnife wires clicks to onViewClicked in onCreate: the picture slot asks the
 * presenter to request permissions, and the submit button calls the presenter's commitFeedback.
 * hideProgress opens the image gallery and, on a pick, replaces imagePaths with the first selected
 * image and shows it in the picture slot. The loading and closing callbacks are left empty.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornerel.basefram.imageloader.ImageLoaderUtil;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.baseproject.utils.FileUtils;
import com.tornerel.earthquakewarn.sc.app.PictureImageEngine;
import com.tornerel.earthquakewarn.sc.di.component4.DaggerFeedbackComponent;
import com.tornerel.earthquakewarn.sc.di.component4.FeedbackComponent;
import com.tornerel.earthquakewarn.sc.mvp.contract.FeedbackView;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.FeedbackPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @类 描 述: 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {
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
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rg_feedback)
    RadioGroup rgFeedback;
    @BindView(R.id.ed_feedback_info)
    EditText edFeedbackInfo;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Starts the screen with a plain explicit intent and no extras, so the form always opens
     * blank.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void viewClick(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Turns off long press on the phone field, so holding it does not bring up the text
        // selection and paste actions.
        edPhone.setLongClickable(false);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown, while an empty string still
        // goes through.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
    }



    @Override
    public void showLoading() {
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
    public int getFeedbackType() {
        // Maps the checked radio button to a type code: rb_one gives 1, rb_two gives 2 and
        // rb_three gives 3. When nothing is checked, the group reports an id that matches no case,
        // so the previously stored value is returned; before any button has been read, that value
        // is 0.
        switch (rgFeedback.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                feedbackType = 1;
                break;
            case R.id.rb_two:
                feedbackType = 2;
                break;
            case R.id.rb_three:
                feedbackType = 3;
                break;
        }
        return feedbackType;
    }

    @Override
    public String getFeedbackInfo() {
        // Returns the trimmed text, so a description holding only spaces comes back as an empty
        // string.
        return edFeedbackInfo.getText().toString().trim();
    }

    /**
     * Type stored by the last getFeedbackType call; 0 until a checked button has been read.
     */
    int feedbackType = 0;
    /**
     * Hands out the live list rather than a copy; the picker callback in hideProgress clears and
     * refills it.
     */
    @Override
    public List<String> getImagePaths() {
        return imagePaths;
    }

    /**
     * Holds at most one path, because the picker callback clears the list before adding the first
     * selected image.
     */
    private List<String> imagePaths = new ArrayList<>();
    @Override
    public String getPhone() {
        // Trimmed in the same way as the description, so the returned number carries no
        // surrounding spaces.
        return edPhone.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler through
        // FeedbackActivity_ViewBinding; until this call, every BindView field is null.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_add_pic,R.id.btn_submit})
    public void onViewClicked(View view) {
        // Only the picture slot and the submit button are routed here. Adding a picture goes
        // through the presenter's permission request rather than opening the picker directly, and
        // submit leaves reading and sending the form to the presenter.
        switch (view.getId()) {
            case R.id.iv_add_pic:
                mPresenter.requestPermissions();
                break;
            case R.id.btn_submit:
                mPresenter.commitFeedback();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity passed to
        // the module as the view, then injects into this activity.
        FeedbackComponent.Builder builder = DaggerFeedbackComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    @Override
    public void hideProgress() {
        // Opens the gallery limited to images, using the app's own image engine to load pictures
        // and the default window animation.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        pictureSelectionModel.imageEngine(PictureImageEngine.getInstance());
        pictureSelectionModel.setPictureWindowAnimationStyle(com.luck.picture.lib.style.PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle());
        // The result arrives through this callback; cancelling leaves imagePaths and the picture
        // slot unchanged.
        pictureSelectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(List<LocalMedia> selectList) {
                // Clearing first makes a new pick replace the earlier one instead of adding to it,
                // and only the first selected item is used.
                imagePaths.clear();
                // The stored path is the media's path parsed as a Uri and resolved to a file path,
                // while the preview below loads the media's real path directly.
                imagePaths.add(FileUtils.getRealPathFromUriAboveApi19(getActivity(), Uri.parse(selectList.get(0).getPath())));

                // 将图片放入图片加载器
                ImageLoaderUtil.load(getContext(), ivAddPic, selectList.get(0).getRealPath());

            }
        });
    }
}
