/*
 * Extends the quick adapter so that emptying the list switches the empty layout to its EMPTY
 * status through AdapterHelpUtil, whether by removing the last item or by setting null or empty
 * data. setEmptyView can also size the empty view to the RecyclerView height when a subclass
 * enables it.
 */
package com.tornerel.baseproject.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tornerel.baseproject.mvp.util.AdapterHelpUtil;
import com.tornerel.baseproject.mvp.RecycleViewConstants.AdapterStatus;

import java.util.List;

/**
 * 重新定义BaseQuickAdapter
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 获取数据数量
     * @return
     */
    public int getDataSize(){
        return getData().size();
    }

    /**
     * 获取项的位置
     * @param item
     * @return
     */
    protected int getItemPosition(T item){
        // Returns -1 for a null item or empty data without searching; otherwise indexOf gives the
        // first equal element's index, or -1 if absent.
        return null == item || getData().isEmpty()? -1 : getData().indexOf(item);
    }

    /**
     * RV是否可以设置空的情况
     * @return
     */
    public boolean isMHeadAndEmptyEnable(){
        // Returning true makes setEmptyView resize the empty view, which dereferences
        // getRecyclerView, so the adapter must already be bound.
        return false;
    }

    /**
     * 默认调转到mEmptyLayout中的逻辑内容
     * @param position
     */
    @Override
    public void remove(int position){
        super.remove(position);
        // Checked after super.remove, so removing the only item (size 1 to 0) shows the empty
        // status.
        if(getDataSize() == 0) {
            AdapterHelpUtil.toggleEmptyStatus(this, AdapterStatus.EMPTY);
        }
    }


    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        // RV可以已初始化时设置为 空
        if(isMHeadAndEmptyEnable()){
            AdapterHelpUtil.resizeAdapterEmptyView(this, getRecyclerView().getHeight());
        }
    }

    @Override
    public void setNewData(List<T> data) {
        super.setNewData(data);
        // A null list is treated the same as an empty one.
        if(null == data || data.isEmpty()){
            AdapterHelpUtil.toggleEmptyStatus(this, AdapterStatus.EMPTY);
        }
    }
}
