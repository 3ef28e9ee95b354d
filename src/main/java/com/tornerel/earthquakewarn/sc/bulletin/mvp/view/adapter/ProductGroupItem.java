package com.tornerel.earthquakewarn.sc.bulletin.mvp.view.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;

import java.util.List;

/**
 * One product tag: a group row named after the tag. Its images are added as sub items by the caller,
 * so the picture list itself is not kept.
 */
public class ProductGroupItem extends AbstractExpandableItem<ProductImageItem> implements MultiItemEntity {
    private final String name;

    public ProductGroupItem(String name, List<ProductTag.PicList> picList) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return ProductAdapter.TYPE_GROUP;
    }
}
