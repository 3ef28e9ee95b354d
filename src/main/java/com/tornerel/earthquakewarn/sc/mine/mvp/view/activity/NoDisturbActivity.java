/*
 * Night do-not-disturb settings screen. A switch turns the mode on or off, and two rows show its
 * start and end times as hour:minute text. The switch state is read from AppPrefs during setup and
 * written back on every change, and the time rows are shown only while the switch is on. Tapping a
 * row opens a 24-hour time picker seeded from that row's text and writes the chosen time back into
 * it. The toolbar's save text calls the presenter's checkInput, getStartTime and getEndTime expose
 * the displayed times, and showStartTime and showEndTime let the presenter fill the rows.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.di.component4.DaggerNoDisturbComponent;
import com.tornerel.earthquakewarn.sc.di.component4.NoDisturbComponent;
import com.tornerel.earthquakewarn.sc.mvp.contract.NoDisturbView;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.NoDisturbPresenter;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.widget.SwitchButton;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NoDisturbActivity extends BaseActivity<NoDisturbPresenter> implements NoDisturbView {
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
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_disturbing_start)
    LinearLayout llDisturbingStart;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_disturbing_end)
    LinearLayout llDisturbingEnd;
    @BindView(R.id.sw_open)
    SwitchButton swOpen;

    public static void start(Context context) {
        Intent intent = new Intent(context, NoDisturbActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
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

    @Override
    public void showEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }

    @Override
    public void showStartTime(String startTime) {
        tvStartTime.setText(startTime);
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
    public void initData(Bundle savedInstanceState) {

        // Shows the right-hand toolbar text and labels it as the save action; its click arrives in
        // onViewClicked.
        toolbarRightTxt.setVisibility(View.VISIBLE);
        toolbarRightTxt.setText(getString(R.string.save));
        // Restores the stored state before the listener is attached, so this setChecked cannot
        // trigger the message and preference write set up below.
        swOpen.setChecked(AppPrefs.isBulletinReceiving(getContext()));
        // The time rows follow the switch's state right after it is restored.
        setTimeSectionVisible(swOpen.isSwitchOn());
        swOpen.setmOnCheckedChangeListener(new SwitchButton.SwitchCheckedListener() {
            @Override
            public void onCheckedChanged(boolean check) {
                // Each toggle shows a message, shows or hides the time rows, and stores the new
                // state immediately, without waiting for save.
                showMessage(check ? "开启夜间免打扰" : "关闭夜间免打扰");
                setTimeSectionVisible(check);
                AppPrefs.setRecBulletin(getContext(), check);
                System.out.println("dddddddddddddddddyyy isChecked:" + check);

            }
        });
    }

    /**
     * The start and end rows are always shown or hidden together.
     */
    public void setTimeSectionVisible(boolean check) {
        llDisturbingStart.setVisibility(check?View.VISIBLE:View.GONE);
        llDisturbingEnd.setVisibility(check? View.VISIBLE:View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_disturb;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume, so it is reapplied whenever the screen returns to the
        // front.
        toolbarTitle.setText(R.string.night_disturb_setting);
    }

    @OnClick({R.id.toolba_right_txt, R.id.ll_disturbing_start, R.id.ll_disturbing_end})
    public void onViewClicked(View view) {
        // Save defers to the presenter. Each time row opens the picker with its own text view, so
        // the chosen time is written back to the row that was tapped.
        switch (view.getId()) {
            case R.id.toolba_right_txt:
                mPresenter.checkInput();
                break;
            case R.id.ll_disturbing_start:
                pickTime(tvStartTime);
                break;
            case R.id.ll_disturbing_end:
                pickTime(tvEndTime);
                break;

            default:
                break;
        }
    }

    private void pickTime(final TextView mActivateTime) {
        // Seeds the picker from the row's current text, which must read hour:minute; for example,
        // "22:30" gives hour 22 and minute 30. Text without a colon, or with non-numeric parts,
        // throws here before any dialog opens.
        Calendar mCalendar;String[] strs = mActivateTime.getText().toString().trim().split(":");
        int hour = Integer.parseInt(strs[0]);
        int minute = Integer.parseInt(strs[1]);
        // Starts from the current date and time; only the hour and minute are replaced once a time
        // is set.
        mCalendar = Calendar.getInstance();
        // The final true argument selects 24-hour mode, matching the HH format written back below.
        TimePickerDialog mTimePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker tp, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                // Zero-pads the result, so picking hour 7 and minute 5 writes "07:05", which this
                // method can parse again on the next tap.
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                mActivateTime.setText(timeFormat.format(mCalendar.getTime()));
            }
        }, hour, minute, true);
        mTimePickerDialog.show();
    }

    @Override
    public String getStartTime() {
        // Returns the trimmed start-row text, whether it was filled by showStartTime or by the
        // picker.
        return tvStartTime.getText().toString().trim();
    }

    @Override
    public String getEndTime() {
        return tvEndTime.getText().toString().trim();
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity passed to
        // the module as the view, then injects into this activity.
        NoDisturbComponent.Builder builder = DaggerNoDisturbComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
}
