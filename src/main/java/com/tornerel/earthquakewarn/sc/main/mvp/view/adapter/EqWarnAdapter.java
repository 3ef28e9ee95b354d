/*
 * Renders earthquake early warnings as list rows coloured by an intensity band. Each bind reads
 * the place, magnitude, distance and time from the warning itself. The countdown comes from a
 * representative report, which is the first entry of the warning's nested list when there is one.
 * CountdownManager supplies a DataProcessor for the warning and one for that report. The warning's
 * intensity picks one of four bands that set the background, the text colours and the advice
 * message. A tap passes the warning to the EarlywarningView listener.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.adapter.BaseAdapter;
import com.tornerel.baseproject.mvp.adapter.BaseViewHolder;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningView;
import com.tornerel.earthquakewarn.sc.mqtt.CountdownManager;
import com.jess.arms.utils.ArmsUtils;

import java.text.DecimalFormat;

public class EqWarnAdapter extends BaseAdapter<Earlywarning> {
    EarlywarningView listener;
    public EqWarnAdapter(EarlywarningView listener, int newsItemLayout) {
        super(newsItemLayout);
        this.listener=listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, final Earlywarning item) {
        View background=holder.itemView.findViewById(R.id.eq_warn_text_content);
        TextView placeName=(TextView) holder.itemView.findViewById(R.id.eq_warn_item_palce_name);
        TextView magnitude=(TextView) holder.itemView.findViewById(R.id.eq_warn_item_magnitude);
        TextView shocktime= (TextView) holder.itemView.findViewById(R.id.eq_warn_item_time);
        TextView tipWarn=(TextView) holder.itemView.findViewById(R.id.eq_warn_item_tip);
        ImageView cancleIv=(ImageView)holder.itemView.findViewById(R.id.news_cancel_iv);
        // The cancel marker is hidden on every bind because rows are recycled; only status 2 makes
        // it visible again further down.
        cancleIv.setVisibility(View.GONE);
        Earlywarning repItem;
        // When the warning carries a non-empty report list, its first report becomes the
        // representative item; otherwise the warning stands in for itself.
        if(item.getList()!=null&&item.getList().size()>0){
            Log.d("devtest","采用第一报~进行界面显示");
            repItem=item.getList().get(0);
        }else{
            repItem=item;
        }

        placeName.setText(item.getPlaceName());
        // The pattern forces no decimals, so 5.0 prints as 5 and 4.25 as 4.25, giving text such as
        // 发生5级地震.
        magnitude.setText("发生"+
            new DecimalFormat("###################.###########").format(item.getMagnitude())+"级地震");
        // The shock time is parsed with Long.valueOf and then formatted; if either step throws,
        // the time text is simply not updated.
        try{
            shocktime.setText(DateUtil.dateFormat("",
            DateUtil.longToDate(Long.valueOf(item.getShockTime()))));
        }catch (Exception e){

        }
        if(item.getStatus()==2){
            cancleIv.setVisibility(View.VISIBLE);
        }
        // Both processors come from the CountdownManager singleton. Intensity is read from the
        // warning's processor and the countdown from the representative report's processor.
        DataProcessor dataProcessor=CountdownManager.getInstance().getDataProcessor(mContext,item);
        DataProcessor dataProcessor2=CountdownManager.getInstance().getDataProcessor(mContext,repItem);
        int intensity=dataProcessor.getIntensity();
        holder.setText(R.id.eq_warn_item_intensity,intensity+"度");
        // Distance is shown with a 公里 suffix, so 35 becomes 35公里.
        holder.setText(R.id.eq_warn_item_distance,item.getDistance()+"公里");
        item.getShockTime();
        holder.setText(R.id.eq_warn_item_intensity,intensity+"度");
        // Countdown is shown in seconds, so 12 becomes 12秒.
        holder.setText(R.id.eq_warn_item_countdown,dataProcessor2.getCountdown()+"秒");
        String longMessage="";
        //按预警烈度区分颜色：3度以下、3到5度、5到7度、7度及以上
        if(intensity<3){
            // Intensity below 3, for example 2, gets white text and the message that shaking is
            // felt and there is no need to panic.
            background.setBackgroundResource(2131230808);
            placeName.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.white));
            magnitude.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.white));
            shocktime.setTextColor(ArmsUtils.getColor(shocktime.getContext(),R.color.white));
            tipWarn.setTextColor(ArmsUtils.getColor(tipWarn.getContext(),R.color.white));
            longMessage="有感地震动，请勿惊慌。";
        }else if(intensity>=3&&intensity<5){
            // Intensities 3 and 4 are the only band with dark 333333 text instead of white, and
            // they carry the strong-shaking caution.
            background.setBackgroundResource(2131230812);
            placeName.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.black_333333));
            magnitude.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.black_333333));
            shocktime.setTextColor(ArmsUtils.getColor(shocktime.getContext(),R.color.black_333333));
            tipWarn.setTextColor(ArmsUtils.getColor(tipWarn.getContext(),R.color.black_333333));
            longMessage="强有感地震动，请注意！";
        }else if(intensity>=5&&intensity<7){
            // Intensities 5 and 6 get white text and the destructive-shaking message urging
            // protection.
            background.setBackgroundResource(2131230811);
            placeName.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.white));
            magnitude.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.white));
            shocktime.setTextColor(ArmsUtils.getColor(shocktime.getContext(),R.color.white));
            tipWarn.setTextColor(ArmsUtils.getColor(tipWarn.getContext(),R.color.white));
            longMessage="破坏性地震动，请有效防范！";
        }else{
            // Any intensity of 7 or more falls here and gets the severe-damage message calling for
            // emergency shelter.
            background.setBackgroundResource(2131230810);
            placeName.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.white));
            magnitude.setTextColor(ArmsUtils.getColor(placeName.getContext(), R.color.white));
            shocktime.setTextColor(ArmsUtils.getColor(shocktime.getContext(),R.color.white));
            tipWarn.setTextColor(ArmsUtils.getColor(tipWarn.getContext(),R.color.white));
            longMessage="严重破坏性地震动，请紧急避险！";
        }
        tipWarn.setText(longMessage);
        // The handler captures the warning itself, not the representative report.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showEarlywarning(item);
            }
        });

    }
}
