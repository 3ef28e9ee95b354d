/*
 * Shows one early-warning record: newInstance stores the Earlywarning in the fragment arguments,
 * initData reads it back, and each onResume calls updateInfo to fill the text views from that
 * record and from a DataProcessor obtained from CountdownManager. Whether the again button is
 * enabled depends on the countdown and on whether the host EarlyWarningActivity reports its
 * presenter ready. Clicks on the again button, more-info view and feedback view are handed, with
 * the current record, to the OnWarnButtonClickListener set by the host. setCountdownText and
 * setAgainEnabled let the host update the screen later and do nothing when the views are not
 * bound.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.fragment.BaseFragment;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EqWarnInfoPresenter;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlyWarningActivity;
import com.tornerel.earthquakewarn.sc.mqtt.CountdownManager;
import com.tornerel.earthquakewarn.sc.di.component.DaggerEqWarnInfoComponent;
import com.tornerel.earthquakewarn.sc.di.module.EqWarnInfoModule;
import com.tornerel.earthquakewarn.sc.contract.DetailView;
import com.jess.arms.di.component.AppComponent;

/**
 * 信息展示、更多信息
 */
public class EqWarnInfoFragment extends BaseFragment<EqWarnInfoPresenter> implements DetailView {
    /**
     * Argument key shared by newInstance and initData; the two must use the same key for the
     * record to come back.
     */
    private static final String ARG_WARN_PARAM = "Earlywarning";

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_magnitude)
    TextView tvMagnitude;
    @BindView(R.id.tv_depth)
    TextView tvDepth;
    @BindView(R.id.tv_intensity)
    TextView tvIntensity;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.btn_again)
    Button btnAgain;
    @BindView(R.id.fl_warn_info)
    FrameLayout flWarnInfo;
    @BindView(R.id.tv_producer)
    TextView tvProducer;

    Earlywarning earlywarning;

    private OnWarnButtonClickListener warnButtonListener;
    DataProcessor dataProcessor;

    /**
     * Colours characters 0 up to number (exclusive) with #EA4D4D and leaves the rest plain; number
     * must lie between 0 and the text length or setSpan throws IndexOutOfBoundsException.
     */
    public static void setRedSpanText(String Text, int number, TextView textView) {
        // 设置字符串在指定位置显示红色
        SpannableString spanString = new SpannableString(Text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#EA4D4D"));
        spanString.setSpan(span, 0, number, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spanString);
    }

    /**
     * Packs the record into arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static EqWarnInfoFragment newInstance(Earlywarning param) {
        EqWarnInfoFragment fragment = new EqWarnInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_WARN_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    public void setWarnButtonListener(OnWarnButtonClickListener warnButtonListener) {
        this.warnButtonListener = warnButtonListener;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerEqWarnInfoComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new EqWarnInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_eq_warn_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments earlywarning stays null.
        if (getArguments() != null) {
            earlywarning = (Earlywarning) getArguments().getSerializable(ARG_WARN_PARAM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isPresenterReady = false;
        // Only an EarlyWarningActivity host can report readiness; any other host counts as not
        // ready.
        if (getActivity() instanceof EarlyWarningActivity) {
            isPresenterReady = ((EarlyWarningActivity)getActivity()).isPresenterReady();
        }
        updateInfo(isPresenterReady);
    }

    public void updateInfo(boolean isPresenterReady) {
        // A fresh DataProcessor is created on every call, so the countdown shown is the value at
        // that moment rather than a cached one.
        dataProcessor = CountdownManager.getInstance().createDataProcessor(getContext(), earlywarning);
        System.out.println("Countdown = " + dataProcessor.getCountdown());
        tvCountDown.setText(getContext().getResources().getString(R.string.count_down, dataProcessor.getCountdown()));
        // Example: countdown 12 with the presenter not ready enables the button; countdown 0, or
        // any countdown while the presenter is ready, disables it.
        if (isPresenterReady || dataProcessor.getCountdown() <= 0){
            setAgainEnabled(false);
        }else {
            setAgainEnabled(true);
        }
        // Takes the part after the first underscore, e.g. an id of abc_3 gives 3; an id without an
        // underscore throws ArrayIndexOutOfBoundsException here.
        String eventId = earlywarning.getEventId().split("_")[1];
        // An empty or null place name clears the address; otherwise place name, info type name and
        // the report number from eventId are joined.
        tvAddress.setText(TextUtils.isEmpty(earlywarning.getPlaceName()) ? "" : earlywarning.getPlaceName() + earlywarning.getInfoTypeName() + "-第" + eventId + "报");
        String timeText = "";
        // shockTime is parsed as a number for DateUtil; if parsing or formatting throws, the raw
        // string is shown instead.
        try {
            timeText = DateUtil.longToStr(Long.valueOf(earlywarning.getShockTime()), "");
        } catch (Exception e) {
            timeText = earlywarning.getShockTime();
        }
        tvTime.setText(timeText);
        tvMagnitude.setText(getString(R.string.magnitude,earlywarning.getMagnitude() + "级"));
        // The red span ends at the unit character, e.g. intensity 5 gives 5度, indexOf returns 1,
        // and only the digit 5 turns red.
        String scopeText = dataProcessor.getIntensity() + "度";
        int num = scopeText.indexOf("度");
        setRedSpanText(scopeText,num,tvIntensity);
        tvDistance.setText(getString(R.string.distance, String.valueOf(earlywarning.getDistance())));
        tvProducer.setText("中国地震预警网[试运行]");
    }

    public void setCountdownText(String countdownText) {
        if (tvCountDown != null) {
            tvCountDown.setText(countdownText);
        }
    }

    public void setAgainEnabled(boolean enabled) {
        if (btnAgain != null) {
            btnAgain.setEnabled(enabled);
        }
    }

    /**
     * All three views go through the same listener, which tells them apart by the view;
     * setWarnButtonListener must have been called before any click or this throws
     * NullPointerException.
     */
    @OnClick({R.id.btn_again, R.id.tv_more_info, R.id.tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_info:
            case R.id.btn_again:
            case R.id.tv_feedback:
                warnButtonListener.onWarnButtonClick(view,earlywarning);
                break;
        }
    }

    @Override
    public void viewClick(View view) {

    }

    public Earlywarning getEarlywarning() {
        return earlywarning;
    }

    public interface OnWarnButtonClickListener {
        void onWarnButtonClick(View view, Earlywarning warning);
    }
}
