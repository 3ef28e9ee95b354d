/*
 * Collects earthquake search criteria in a full-screen popup: place text, a magnitude range and a
 * date range. When search is tapped it hands them to a HomeView as a SearchBean. The constructor
 * restores earlier values from AppPrefs, then wires two spinners whose item lists are rebuilt on
 * each tap so the start magnitude stays below the end. The date fields open a picker that rejects
 * a start not strictly before the end, or an end not strictly after the start. collectSearchBean
 * reads the displayed texts into one reused bean, and the popup stays open after a search.
 */
package com.tornerel.earthquakewarn.popup;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SearchPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{


    EditText siteEdit;
    TextView startMagnitudeText;
    Spinner startMagnitudeSpinner;
    TextView endMagnitudeText;

    Spinner endMagnitudeSpinner;
    TextView startDateText;
    TextView endDateText;

    TextView searchButton;
    TextView cancelButton;

    private View contentView;
    private Context context;

    /**
     * Created by the first search that has any criterion, and reused afterwards. Fields that are
     * not overwritten keep their earlier values, and the bean stays null until that first search.
     */
    SearchBean searchBean;

    /**
     * Both spinner adapters are built over this one list, so filling either adapter rewrites the
     * items the other shows.
     */
    ArrayList<String> options = new ArrayList<>();

    ArrayAdapter<String> startMagnitudeAdapter;

    ArrayAdapter<String> endMagnitudeAdapter;

    /**
     * Holds the end-side magnitude bound. It is set to the chosen end value, or to start + 1 when
     * the end list is opened. A value of 0 means no end has been chosen yet, which makes the start
     * list run from 3 to 9.
     */
    int selectedMagnitude = 0;

    HomeView listener;

    public SearchPopup(Context context, HomeView listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(2131493031, null);

        siteEdit = (EditText) contentView.findViewById(R.id.et_site);

        startMagnitudeText = (TextView) contentView.findViewById(R.id.tv_start_magnitude);
        startMagnitudeSpinner = (Spinner) contentView.findViewById(R.id.spinner_start_magnitude);

        endMagnitudeText = (TextView) contentView.findViewById(R.id.tv_end_magnitude);
        endMagnitudeSpinner = (Spinner) contentView.findViewById(R.id.spinner_end_magnitude);

        startDateText = (TextView) contentView.findViewById(R.id.tv_start_date);
        endDateText = (TextView) contentView.findViewById(R.id.tv_end_date);

        searchButton = (TextView) contentView.findViewById(R.id.b_alert_confirm);
        cancelButton = (TextView) contentView.findViewById(R.id.b_alert_cancel);

        // Long-press is turned off on the place field, so the text selection menu does not appear
        // there.
        siteEdit.setLongClickable(false);
        startDateText.setSelected(false);
        endDateText.setSelected(false);

        // Restores the previous criteria. Empty or missing preference values leave the layout's
        // own text in place.
        setTextIfPresent(siteEdit, AppPrefs.getPopupSite(context));
        setTextIfPresent(startMagnitudeText, AppPrefs.getPopupMagnitudeStart(context));
        setTextIfPresent(endMagnitudeText, AppPrefs.getPopupMagnitudeEnd(context));
        setTextIfPresent(startDateText, AppPrefs.getPopupTimeStart(context));
        setTextIfPresent(endDateText, AppPrefs.getPopupTimeEnd(context));

        startMagnitudeAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item,options);
        startMagnitudeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        startMagnitudeSpinner.setAdapter(startMagnitudeAdapter);

        startMagnitudeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinners stay behind the text views. The chosen item is copied into the
                // visible text, and that text is what collectSearchBean reads later.
                startMagnitudeText.setText(startMagnitudeAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        endMagnitudeAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, options);
        endMagnitudeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        endMagnitudeSpinner.setAdapter(endMagnitudeAdapter);

        endMagnitudeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("dddddddddddddddddddddd  adapterEnd : "+ endMagnitudeAdapter.getItem(position));
                endMagnitudeText.setText(endMagnitudeAdapter.getItem(position));
                // Choosing an end magnitude also bounds the start list. For example, picking 7
                // means the next start list offers 3 to 6.
                selectedMagnitude = Integer.valueOf(endMagnitudeAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        startMagnitudeText.setOnClickListener(this);
        endMagnitudeText.setOnClickListener(this);

        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);


        setContentView(contentView);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(2131230834));
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));
        setOnDismissListener(this);
    }

    private void showDatePicker(TextView dateView, boolean isStart){

        String date = dateView.getText().toString().trim();
        String[] dateArray = date.split("-");

        // The dialog opens on today's date, not on the date already shown in the field.
        Calendar cal = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 监听日期选择
                cal.set(Calendar.YEAR, year);
                // DatePicker months are zero-based, like Calendar.MONTH, so the value is stored
                // unchanged.
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(cal.getTime());

                // The picked date is formatted and parsed back so that it compares at day
                // precision with the other field's text.
                Date time = DateUtil.dateFormat("yyyy-MM-dd", dateString);

                // 判断结束时间是否与起始时间，避免回溯
                if (isStart) {
                    if (!TextUtils.isEmpty(endDateText.getText().toString().trim())) {
                        String endTime = endDateText.getText().toString().trim();
                        Date endTimeDate = DateUtil.dateFormat("yyyy-MM-dd", endTime);


                        // The comparison is strict. Picking the same day as the end date shows a
                        // toast and the field keeps its old text.
                        if (endTimeDate.getTime() > time.getTime()) {
                            // 结束时间在起始时间之后，允许修改起始时间
                            dateView.setText(dateString);
                        } else {
                            //起始时间在结束时间之后，弹起提示
                            ToastUtils.showShort("请选择比结束时间前的日期");
                        }
                    } else {
                        // With no end date set, any start day is accepted.
                        dateView.setText(dateString);
                    }

                } else  {
                    // 结束时间选择时，选择的结束时间必须在起始时间之后
                    if (!TextUtils.isEmpty(startDateText.getText().toString().trim())) {

                        String startTime = startDateText.getText().toString().trim();
                        Date startTimeDate =  DateUtil.dateFormat("yyyy-MM-dd", startTime);

                        System.out.println("dddddddddddddddyyyy timeStart:" + startTimeDate.getTime() + "   timeEnd:" + time.getTime());

                        // Likewise, an end on the same day as the start is rejected with a toast.
                        if (startTimeDate.getTime() < time.getTime()) {
                            // 结束时间在起始时间之后，允许修改结束时间
                            dateView.setText(dateString);
                        } else {
                            //起始时间在结束时间之后，弹起提示
                            ToastUtils.showShort("请选择比开始时间后的日期");
                        }

                    } else {
                        // With no start date set, any end day is accepted.
                        dateView.setText(dateString);
                    }
                }

            }

        };

        DatePickerDialog dateDialog = new DatePickerDialog(context, onDateSetListener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dateDialog.show();

    }

    public void showAtCenter(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Rebuilds the list from the given value up to 10 inclusive. For example, 6 yields 6 to 10,
     * and a value above 10 leaves the list empty.
     */
    public void fillMagnitudesFrom(ArrayAdapter<String> adapter, int magnitude) {
        adapter.clear();
        for (int i = magnitude; i <= 10; i++) {
            adapter.add("" + i);
        }
        adapter.notifyDataSetChanged();
    }

    public void setTextIfPresent(TextView textView, String content) {
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
    }

    /**
     * Rebuilds the list from 3 up to, but not including, the given value. For example, 7 yields 3
     * to 6, and 3 or less leaves the list empty.
     */
    public void fillMagnitudesBelow(ArrayAdapter<String> adapter, int magnitude) {
        adapter.clear();
        for (int i = 3; i < magnitude; i++) {
            adapter.add("" + i);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_magnitude:
                // With no end chosen the bound is 10, so the start list offers 3 to 9.
                // performClick then opens the spinner's dropdown.
                fillMagnitudesBelow(startMagnitudeAdapter, selectedMagnitude > 0 ? selectedMagnitude : 10);
                startMagnitudeSpinner.performClick();
                break;
            case R.id.tv_end_magnitude:
                // The end list depends on the start, so a start magnitude must be chosen first.
                // The return skips the rest of the switch.
                if (TextUtils.isEmpty(startMagnitudeText.getText().toString().trim())) {
                    ToastUtils.showShort("请选择起始震级");
                    return;
                } else {
                    // The end list starts one above the start, capped at 10: start 5 gives 6 to
                    // 10, and start 10 gives only 10. A start text that is not an integer makes
                    // Integer.valueOf throw.
                    if (Integer.valueOf(startMagnitudeText.getText().toString().trim()) < 10 ) {
                        selectedMagnitude = Integer.valueOf(startMagnitudeText.getText().toString().trim()) + 1;
                    } else{
                        selectedMagnitude = 10;
                    }

                    System.out.println("ddddddddddddddddddddd magitude:  " + selectedMagnitude);

                    fillMagnitudesFrom(endMagnitudeAdapter, selectedMagnitude);

                    endMagnitudeSpinner.performClick();
                break;
                }

            case R.id.tv_start_date:
                showDatePicker(startDateText, true);
                break;
            case R.id.tv_end_date:
                showDatePicker(endDateText, false);
                break;
            case R.id.b_alert_cancel:
                dismiss();
                break;
            case R.id.b_alert_confirm:
                // The bean is passed even when collectSearchBean did not set it. If every field is
                // empty on the first search, the listener receives null.
                collectSearchBean();
                listener.showSearch(searchBean);
                break;

            default:
                break;

        }

    }

    /**
     * 收集查询条件
     */
     public void collectSearchBean() {
        // All values come from the visible texts, trimmed. If every one is empty, the bean is
        // neither created nor changed.
        String site = siteEdit.getText().toString().trim();
        String magnitudeStart = startMagnitudeText.getText().toString().trim();
        String magnitudeEnd = endMagnitudeText.getText().toString().trim();
        String dateStart = startDateText.getText().toString().trim();
        String dateEnd = endDateText.getText().toString().trim();
         if ((!TextUtils.isEmpty(site)) || (!TextUtils.isEmpty(magnitudeStart))
                 || (!TextUtils.isEmpty(magnitudeEnd)) || (!TextUtils.isEmpty(dateStart)) || (!TextUtils.isEmpty(dateEnd))) {
            // 查询条件，不再为空
            if (searchBean == null) {
                searchBean = new SearchBean();
            }

            // 收集查询条件
             searchBean.setSite(site);

             // Both magnitudes share one try block. An empty or non-numeric start skips setting
             // the end as well, while a bad end after a good start sets only the start. For
             // example, start "4" and end "" set 4.0 and keep the old end.
             try {
                 searchBean.setMagnitudeStart(Double.valueOf(magnitudeStart));
                 searchBean.setMagnitudeEnd(Double.valueOf(magnitudeEnd));
             } catch (Exception e) {
                 // 空异常捕获
             }

             // Dates are stored as the yyyy-MM-dd text shown, or as empty strings when unset.
             searchBean.setTimeStart(dateStart);
             searchBean.setTimeEnd(dateEnd);


         }
    }

}
