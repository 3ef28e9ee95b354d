/*
 * Shows twelve radio tabs for choosing an earthquake warning range and converts between the
 * checked tab and a range number. onCreate binds the views. initData then fills radioButtons in
 * tab order and colors the leading part of each label, taken from the index_words array. setRange
 * and getRange translate between range values and tab ids, and they are the EqScopeView methods a
 * presenter can call. The toolbar's right text asks the presenter to load the scope, and the
 * presenter comes from the Dagger component built in setupActivityComponent.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.di.component.DaggerEqScopeComponent;
import com.tornerel.earthquakewarn.sc.di.component.EqScopeComponent;
import com.tornerel.earthquakewarn.sc.contract.EqScopeView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EqScopePresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with twelve radio tabs whose checked state is the warning range of EqScopeView.
 * Range n corresponds to tab n+1.
 */
public class EqScopeActivity extends BaseActivity<EqScopePresenter> implements EqScopeView {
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
    @BindView(R.id.rb_earning_tab1)
    RadioButton rbEarningTab1;
    @BindView(R.id.rb_earning_tab2)
    RadioButton rbEarningTab2;
    @BindView(R.id.rb_earning_tab3)
    RadioButton rbEarningTab3;
    @BindView(R.id.rb_earning_tab4)
    RadioButton rbEarningTab4;
    @BindView(R.id.rb_earning_tab5)
    RadioButton rbEarningTab5;
    @BindView(R.id.rb_earning_tab6)
    RadioButton rbEarningTab6;
    @BindView(R.id.rb_earning_tab7)
    RadioButton rbEarningTab7;
    @BindView(R.id.rb_earning_tab8)
    RadioButton rbEarningTab8;
    @BindView(R.id.rb_earning_tab9)
    RadioButton rbEarningTab9;
    @BindView(R.id.rb_earning_tab10)
    RadioButton rbEarningTab10;
    @BindView(R.id.rb_earning_tab11)
    RadioButton rbEarningTab11;
    @BindView(R.id.rb_earning_tab12)
    RadioButton rbEarningTab12;
    @BindView(R.id.rg_earning)
    RadioGroup rgEarning;
    /**
     * Holds the twelve tab buttons in tab order, so index i is tab i+1 and pairs with entry i of
     * index_words.
     */
    List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Starts at 1, which setRange maps to the second tab.
     */
    int currentTab = 1;

    /**
     * Launches the screen with no extras, so its starting state comes only from field defaults and
     * from later setRange calls.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EqScopeActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_eq_scope;
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field. Before this they are null, and initRadioButtons and the
        // range methods dereference them.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRadioButtons();
        // The right toolbar text is shown here, and clicking it reaches onViewClicked through the
        // generated binding.
        toolbarRightTxt.setVisibility(View.VISIBLE);
        toolbarRightTxt.setText(getString(R.string.eq_scope_history));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component, passes this activity as
        // the module, and injects the result back into this activity.
        EqScopeComponent.Builder builder = DaggerEqScopeComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int getType() {
        // No code in this class reassigns currentTab, so this returns its starting value 1 unless
        // other code changes the field.
        return currentTab;
    }

    @Override
    public void setRange(int range) {
        // Ranges 1 to 11 select tabs 2 to 12, so range 3 checks tab 4. Zero, negatives and anything
        // above 11 fall back to tab 1.
        switch (range) {
            case 1:
                rgEarning.check(R.id.rb_earning_tab2);
                break;
            case 2:
                rgEarning.check(R.id.rb_earning_tab3);
                break;
            case 3:
                rgEarning.check(R.id.rb_earning_tab4);
                break;
            case 4:
                rgEarning.check(R.id.rb_earning_tab5);
                break;
            case 5:
                rgEarning.check(R.id.rb_earning_tab6);
                break;
            case 6:
                rgEarning.check(R.id.rb_earning_tab7);
                break;
            case 7:
                rgEarning.check(R.id.rb_earning_tab8);
                break;
            case 8:
                rgEarning.check(R.id.rb_earning_tab9);
                break;
            case 9:
                rgEarning.check(R.id.rb_earning_tab10);
                break;
            case 10:
                rgEarning.check(R.id.rb_earning_tab11);
                break;
            case 11:
                rgEarning.check(R.id.rb_earning_tab12);
                break;
                default:
                    rgEarning.check(R.id.rb_earning_tab1);
                    break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    /**
     * getActivity and getContext both return this activity, so callers of the view get the screen
     * itself as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initRadioButtons() {
        radioButtons.add(rbEarningTab1);
        radioButtons.add(rbEarningTab2);
        radioButtons.add(rbEarningTab3);
        radioButtons.add(rbEarningTab4);
        radioButtons.add(rbEarningTab5);
        radioButtons.add(rbEarningTab6);
        radioButtons.add(rbEarningTab7);
        radioButtons.add(rbEarningTab8);
        radioButtons.add(rbEarningTab9);
        radioButtons.add(rbEarningTab10);
        radioButtons.add(rbEarningTab11);
        radioButtons.add(rbEarningTab12);
        // The array must hold at least twelve entries, because entry i is read for each of the
        // twelve buttons; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] indexWords=getResources().getStringArray(R.array.index_words);
        for (int i = 0; i<radioButtons.size();i++){
            // highlight the text up to and including "度"
            int index = indexWords[i].indexOf("度")+1;
            // If a word has no 度, indexOf gives -1 and index becomes 0, so nothing is colored. For
            // a word like "6度以上", 度 sits at position 1, so index is 2 and the first two characters
            // are colored.
            setHighlightedText(indexWords[i],index,radioButtons.get(i));
        }
    }

    /**
     * Colors the first numberOfCharsToBeHighlighted characters of the text with a fixed foreground
     * color and sets the result on the button. A count of 0 leaves the text uncolored, and a count
     * past the text length makes setSpan throw IndexOutOfBoundsException.
     */
    public static void setHighlightedText(final String textToBeFormatted,
                                          final int numberOfCharsToBeHighlighted, final RadioButton textView) {
        final SpannableString spannableString = new SpannableString(
                textToBeFormatted);
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#527FF5"));
        // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range takes the color and
        // text inserted at its end does not.
        spannableString
                .setSpan(color, 0, numberOfCharsToBeHighlighted, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public int getRange() {
        // Inverse of setRange: tab n gives n-1, so tab 1 gives 0 and tab 12 gives 11.
        int range;
        // getCheckedRadioButtonId returns -1 when no tab is checked, which falls to the default
        // and reads as 11, the same as tab 12. Out-of-range input to setRange, by contrast,
        // selects tab 1, which reads back as 0.
        switch (rgEarning.getCheckedRadioButtonId()){
            case R.id.rb_earning_tab1:
                range = 0;
                break;
            case R.id.rb_earning_tab2:
                range = 1;
                break;
            case R.id.rb_earning_tab3:
                range = 2;
                break;
            case R.id.rb_earning_tab4:
                range = 3;
                break;
            case R.id.rb_earning_tab5:
                range = 4;
                break;
            case R.id.rb_earning_tab6:
                range = 5;
                break;
            case R.id.rb_earning_tab7:
                range = 6;
                break;
            case R.id.rb_earning_tab8:
                range = 7;
                break;
            case R.id.rb_earning_tab9:
                range = 8;
                break;
            case R.id.rb_earning_tab10:
                range = 9;
                break;
            case R.id.rb_earning_tab11:
                range = 10;
                break;
            default:
                range = 11;
                break;
        }
        return range;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the title is applied again whenever the screen returns to the
        // foreground.
        toolbarTitle.setText(R.string.eq_scope_title);

    }

    /**
     * The generated binding wires this handler through a debouncing listener. It only calls
     * loadScope, so what follows is up to the presenter.
     */
    @OnClick(R.id.toolbar_right_txt)
    public void onViewClicked() {
        mPresenter.loadScope();
    }
}
