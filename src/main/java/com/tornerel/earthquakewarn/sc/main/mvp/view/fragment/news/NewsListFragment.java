/*
 * Shows one page of news for a list type given at creation, asking the presenter to load it when
 * the view is created and again on each refresh. Disaster items arrive in showNaturalDisasters.
 * That method fills an auto-playing image banner placed as a header above the recycler list, or
 * removes the header when there are no items. Tapping a banner page opens a web page for that
 * item. showNaturalDisaster shares one item through WeChat, then opens its page. Auto-play is
 * started in onResume and stopped in onDestroy.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornerel.basefram.R;
import com.tornerel.basefram.imageloader.ImageConfigImpl;
import com.tornerel.basefram.imageloader.ImageLoaderUtil;
import com.tornerel.baseproject.mvp.fragment.BaseRefreshFragment;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerNewsListComponent;
import com.tornerel.earthquakewarn.sc.di.module3.NewsModule;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.NewsListPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.adapter.NewsAdapter;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.tornerel.earthquakewarn.sc.web.WebActivity;
import com.jess.arms.di.component.AppComponent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseRefreshFragment<NewsListPresenter> implements NewsView {

    /**
     * List type sent to the presenter, read from the arguments in onCreateView.
     */
    int type;

    Banner banner;

    /**
     * Items from the last non-empty load, kept so banner clicks can index into them.
     */
    List<NaturalDisaster> disasters;

    /**
     * The type goes into the arguments bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static NewsListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestRefreshData() {
        super.onRequestRefreshData();
        mPresenter.loadNewsDetail(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // type is read before the presenter calls that use it. getArguments() is only non-null for
        // instances made through newInstance.
        type = getArguments().getInt("type");
        mPresenter.loadNewsDetail(type);
        mPresenter.setCurrentPage(type);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // banner is only set once the adapter is created, so it may still be null here.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void showNaturalDisasters(List<NaturalDisaster> naturalDisasters) {
        ArrayList<String> bannerList = new ArrayList<>();
        ArrayList<String> images = new ArrayList<>();

        // Null or empty input removes the header instead of showing an empty banner.
        if (naturalDisasters != null && naturalDisasters.size() > 0) {
            disasters = naturalDisasters;
            // An earlier empty load took the banner header away; this one brings it back.
            if (headerView.getParent() == null) {
                getRecyclerAdapter().addHeaderView(headerView);
            }
            // Titles and images are collected in the same order as naturalDisasters. The click
            // index goes straight into disasters, so with three items a tap on the second page
            // gives 1 and opens disasters.get(1).
            for (int i = 0; i < naturalDisasters.size(); i++) {
                bannerList.add(naturalDisasters.get(i).getNewName());
                images.add(naturalDisasters.get(i).getPictureURL());
            }

            banner.setBannerStyle(5);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    WebActivity.luanch(getContext(), "详情", "http://203.0.113.10:8002/" + disasters.get(i).getShareURL() + "&isAPP=true&org=sc");
                }
            });
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(images);
            banner.setBannerTitles(bannerList);
            banner.isAutoPlay(true);
            // While auto-play runs, pages advance every 5000 ms.
            banner.setDelayTime(5000);
            banner.setIndicatorGravity(7);
            banner.start();
        } else {
            getRecyclerAdapter().removeHeaderView(headerView);
        }
    }

    @Override
    public void viewClick(View v) {

    }

    /**
     * Inflated in createAdapterIfNoExist. showNaturalDisasters expects it to exist by the time
     * data arrives.
     */
    View headerView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewsListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        BaseQuickAdapter<NaturalDisaster, com.tornerel.baseproject.mvp.adapter.BaseViewHolder> adapter = new NewsAdapter(this, R.layout.item_news);

        // Inflated without a parent, so the banner's layout params are set in code. They are full
        // width, 175dp high, with 12dp side margins and a bottom margin of 12 raw pixels;
        // getDimension values are truncated to int.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_news, null);
        banner = (Banner) headerView.findViewById(R.id.banner);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(com.tornerel.baseproject.R.dimen.size_175dp));
        params.setMargins((int) getResources().getDimension(com.tornerel.baseproject.R.dimen.size_12dp), 0, (int) getResources().getDimension(com.tornerel.baseproject.R.dimen.size_12dp), 12);
        banner.setLayoutParams(params);

        // Keeps the header visible alongside the adapter's empty view when the list has no items.
        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(headerView);
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts auto-play on each return to the foreground. The null check covers the time
        // before the adapter exists.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void showNaturalDisaster(NaturalDisaster naturalDisaster) {
        // The share model starts with a base detail address, then setUrl replaces it with the
        // item's own share address. WeChat is registered before sharing to the Friend target, and
        // the same model is handed to the web page.
        WechatShareModel model = new WechatShareModel("http://203.0.113.10:8002/api/bulletin/bulletinDetail.json?type=0&id=",
                mRootView.getContext().getString(R.string.app_name),
                mRootView.getContext().getString(R.string.string_scjp_title), null);
        model.setUrl("http://203.0.113.10:8002/" + naturalDisaster.getShareURL() + "&isAPP=true");
        WechatShareTools.register(mRootView.getContext());
        WechatShareTools.shareWebpage(model, WechatShareTools.SharePlace.Friend);

        WebActivity.start(mContext, "详情", "http://203.0.113.10:8002/" + naturalDisaster.getShareURL() + "&isAPP=true&org=sc", model);
    }

    /**
     * Loader the banner uses for its pages. Each path is one of the strings from the images list,
     * so the String cast holds. The corner radius is read through the fragment's getContext(), so
     * the loader relies on the fragment being attached.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each image to fill its banner page exactly.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            ImageLoaderUtil.loadImg(ImageConfigImpl
                    .builder()
                    .url((String) path)
                    .context(context)
                    .imageView(imageView)
                    .scaleMode(3)
                    .radius((int) getContext().getResources().getDimension(com.tornerel.baseproject.R.dimen.size_06dp))
                    .build());
        }
    }

}
