/*
 * Multi-type adapter with the same empty handling as the single-layout adapter: removing the last
 * item or setting null or empty data toggles the EMPTY status, and an opt-in flag resizes the
 * empty view to the RecyclerView height. It also acts as a click listener that forwards a clicked
 * view's tag and id to onItemClick, which, like convert, is empty for subclasses to override.
 */
package com.tornerel.baseproject.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tornerel.baseproject.mvp.util.AdapterHelpUtil;
import com.tornerel.baseproject.mvp.RecycleViewConstants.AdapterStatus;

import java.util.List;

public class MultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements View.OnClickListener {


    public MultiItemAdapter(List<T> data) {
        super(data);
    }

    /**
     * Empty binding; items show only their static layouts until a subclass fills views here.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {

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
        // -1 for a null item or empty data; otherwise indexOf's first match, or -1 when not found.
        return null == item || getData().isEmpty()? -1 : getData().indexOf(item);
    }

    /**
     * RV是否可以设置空的情况
     * @return
     */
    public boolean isMHeadAndEmptyEnable(){
        return false;
    }

    /**
     * 默认调转到mEmptyLayout中的逻辑内容
     * @param position
     */
    @Override
    public void remove(int position){
        super.remove(position);
        // Tested after super.remove, so the count already excludes the removed item.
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
        if(null == data || data.isEmpty()){
            AdapterHelpUtil.toggleEmptyStatus(this, AdapterStatus.EMPTY);
        }
    }

    @Override
    public void onClick(View v) {
        // Both values come from the clicked view, so item views need a tag set for onItemClick to
        // tell items apart; an unset tag arrives as null.
        onItemClick(v.getTag(), v.getId());
    }

    public void onItemClick(Object tag, int viewId){

    }
}
