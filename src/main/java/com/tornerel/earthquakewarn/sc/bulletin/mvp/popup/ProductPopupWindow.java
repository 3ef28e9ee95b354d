/*
 * Full-screen, focusable popup that lists product tags as an expandable list. Each ProductTag
 * becomes a group item carrying its name and picture list, with one image sub-item per picture,
 * and the finished list goes to a ProductAdapter during construction. show centres the popup over
 * the activity's decor view, and the close and confirm buttons both dismiss it.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.adapter.ProductAdapter;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.adapter.ProductGroupItem;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.adapter.ProductImageItem;

import java.util.ArrayList;
import java.util.List;

public class ProductPopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private View contentView;

    ImageView closeButton;
    TextView confirmButton;
    RecyclerView productList;

    /**
     * tags must not be null, since its size drives the loop; groups appear in the same order as
     * the tags.
     */
    public ProductPopupWindow(Context context, List<ProductTag> tags) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.bulletin_popup_product_window,null);
        closeButton = contentView.findViewById(R.id.close_btn);
        confirmButton = contentView.findViewById(R.id.confirm_btn);
        productList = contentView.findViewById(R.id.product_list);
        productList.setLayoutManager(new LinearLayoutManager(context));
        ProductAdapter productAdapter = new ProductAdapter(new ArrayList<>());
        productList.setAdapter(productAdapter);

        List items = new ArrayList<>();

        for (int i = 0; i < tags.size(); i++) {
            AbstractExpandableItem<ProductImageItem> groupItem = new ProductGroupItem(tags.get(i).getPicName(), tags.get(i).getPicList());
            // A tag with a null picture list still becomes a group, just with no image sub-items.
            if (tags.get(i).getPicList() != null) {
                for (int j = 0; j < tags.get(i).getPicList().size(); j++) {
                    ProductTag.PicList picItem = tags.get(i).getPicList().get(j);
                    // The file name fills the first and third arguments and the file path the
                    // second.
                    ProductImageItem imageItem = new ProductImageItem(picItem.getFileName(),picItem.getFilePath(),picItem.getFileName());
                    groupItem.addSubItem(imageItem);
                }
            }
            items.add(groupItem);
        }
        // Replaces the empty list the adapter was created with; the notify call then redraws the
        // rows.
        productAdapter.setNewData(items);
        productAdapter.notifyDataSetChanged();

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        setContentView(contentView);


        //可弹出窗口宽度

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //可弹出窗口高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //click去掉窗口
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape_bg));
        //透明度
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));

        //关闭，dismiss事件
        setOnDismissListener(this);
    }


    /**
     * Anchors at the decor view with centre gravity and zero offsets; since both sizes are
     * MATCH_PARENT, the popup covers the whole window. Call it only once the activity's window is
     * showing.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        // Close and confirm share one case and both just dismiss; clicks on any other view do
        // nothing.
        switch (v.getId()) {
            case R.id.close_btn:
            case R.id.confirm_btn:
                dismiss();
                break;

        }
    }
}
