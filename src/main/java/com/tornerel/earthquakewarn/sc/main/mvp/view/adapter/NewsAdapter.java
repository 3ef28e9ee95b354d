/*
 * Binds natural-disaster news items to list rows, always in the left-image form: the top image and
 * title are hidden, and the left thumbnail, title, publish date and divider are shown. The
 * constructor fixes a thumbnail edge once from a dimension resource. Each bind asks
 * ImageLoaderUtil to load the item's picture into the left image at that size with rounded
 * corners. A tap passes the item to the NewsView listener.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerel.basefram.imageloader.ImageConfigImpl;
import com.tornerel.basefram.imageloader.ImageLoaderUtil;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.adapter.BaseAdapter;
import com.tornerel.baseproject.mvp.adapter.BaseViewHolder;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;
import com.jess.arms.utils.ArmsUtils;

public class NewsAdapter extends BaseAdapter<NaturalDisaster> {
    NewsView listener;
    /**
     * Square thumbnail edge in pixels, set once in the constructor and reused for every row.
     */
    int imageSize;
    /**
     * The listener's context is read during construction, so the listener must already have a
     * context when the adapter is created.
     */
    public NewsAdapter(NewsView listener, int multipeNewsLayout) {
        super(multipeNewsLayout);
        this.listener=listener;
        int sw= ArmsUtils.getScreenWidth(listener.getContext().getApplicationContext());
        int whSize=sw*2/3;
        // The edge is two thirds of size_130dp in pixels, with a floor of 130. For example, 390 px
        // gives 260, while 150 px gives 100, so 130 is used instead.
        imageSize=(int)listener.getContext().getResources().getDimension(
            R.dimen.size_130dp)*2/3>=130?
            (int)listener.getContext().getResources().getDimension(
                R.dimen.size_130dp)*2/3:130;
        int smallSize=(int)listener.getContext().getResources().getDimension(
            R.dimen.size_80dp)*2/3>=80?
            (int)listener.getContext().getResources().getDimension(
                R.dimen.size_80dp)*2/3:80;
    }
    @Override
    protected void convert(BaseViewHolder holder, final NaturalDisaster item) {
        ImageView topImgLayout=(ImageView) holder.getView(R.id.news_top_iv);
        TextView topNewsTitleTv=(TextView) holder.getView(R.id.news_top_title1_tv);
        ImageView leftImg=(ImageView) holder.getView(R.id.news_left_iv);
        TextView leftTitleTv=(TextView) holder.getView(R.id.news_left_top_tv);
        TextView newsTime=(TextView) holder.getView(R.id.news_time);
        TextView newsClickTv=(TextView) holder.getView(R.id.news_read_num);
        View divider=holder.getView(R.id.divider_first);
        Log.e("NewsAdapter",item.toString());
        // Visibility is reset on every bind because rows are recycled, which keeps each row in the
        // left-image form.
        leftImg.setVisibility(View.VISIBLE);
        leftTitleTv.setVisibility(View.VISIBLE);
        newsTime.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        topImgLayout.setVisibility(View.GONE);
        topNewsTitleTv.setVisibility(View.GONE);
        ImageConfigImpl config;
        // isOverride together with width and height requests imageSize on both sides. The corner
        // radius is size_06dp converted to pixels.
        config = ImageConfigImpl
            .builder()
            .url(item.getPictureURL())
            .context(leftImg.getContext())
            .isOverride(true)
            .imageView(leftImg)
            .scaleMode(3)
            .width(imageSize)
            .height(imageSize)
            .radius((int)leftImg.getContext().getResources().getDimension(
                R.dimen.size_06dp))
            .build();
        ImageLoaderUtil.loadImg(config);
        leftTitleTv.setText(item.getNewName());
        // A null click count is shown as 0 rather than the word null.
        newsClickTv.setText(item.getClickNum()==null?"阅读量：0":"阅读量："+item.getClickNum());
            // The publish date, formatted as yyyy-MM-dd, is inserted into the news_time string
            // resource through String.format.
            newsTime.setText(String.format(ArmsUtils.getString(newsTime.getContext(), R.string.news_time),
                DateUtil.longToStr(item.getPublishTime(),"yyyy-MM-dd")));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showNaturalDisaster(item);
            }
        });
    }

}
