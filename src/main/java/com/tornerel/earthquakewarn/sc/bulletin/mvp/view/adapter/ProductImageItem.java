package com.tornerel.earthquakewarn.sc.bulletin.mvp.view.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One product image under a tag: its title, the address it loads from and its file name.
 */
public class ProductImageItem implements MultiItemEntity {
    private final String title;
    private final String path;
    private final String fileName;

    public ProductImageItem(String title, String path, String fileName) {
        this.title = title;
        this.path = path;
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int getItemType() {
        return ProductAdapter.TYPE_IMAGE;
    }
}
