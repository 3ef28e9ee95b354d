/*
 * Two-level list adapter: group rows show a product name, and image rows show a title and load
 * their picture with Glide. Tapping a group calls the base adapter's expand or collapse at its
 * data position. Those calls add or remove the group's child rows in the list.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tornerel.earthquakewarn.sc.R;

import java.util.List;

/**
 * Product tags as groups; a tap on a group shows or hides its images below it.
 */
public class ProductAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_IMAGE = 1;

    public ProductAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type is registered with its own layout; both layouts provide tv_product_name,
        // which convert fills for either type.
        addItemType(TYPE_GROUP, R.layout.item_product_group);
        addItemType(TYPE_IMAGE, R.layout.item_product_image);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Anything that is not a ProductGroupItem is cast to ProductImageItem, so a third item
        // type would throw ClassCastException.
        if (item instanceof ProductGroupItem) {
            final ProductGroupItem group = (ProductGroupItem) item;
            helper.setText(R.id.tv_product_name, group.getName());
            // Reattached on every bind, and the position is read at tap time because rows shift
            // after expanding or collapsing.
            helper.itemView.setOnClickListener(v -> {
                // Adapter positions count header views, while expand and collapse take data
                // positions; e.g. with one header, adapter position 3 is data index 2.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                if (group.isExpanded()) {
                    collapse(position);
                } else {
                    expand(position);
                }
            });
        } else {
            ProductImageItem image = (ProductImageItem) item;
            helper.setText(R.id.tv_product_name, image.getTitle());
            // Glide cancels the earlier load into this ImageView when a recycled row is bound
            // again, so an old picture does not arrive late.
            Glide.with(mContext).load(image.getPath()).into((ImageView) helper.getView(R.id.iv_product_image));
        }
    }
}
