/*
 * Full-width drop-down popup that lists TypeBean items in a vertical RecyclerView through
 * TypeAdapter and passes item clicks to the caller's listener. Tapping the v_empty view, or
 * touching outside the popup, closes it. Each close records the time, and a show request within
 * 500 ms of it is ignored. This stops a tap on the anchor, which also closed the popup as an
 * outside touch, from reopening it at once.
 */
package com.tornerel.baseproject.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.entity.TypeBean;
import com.tornerel.baseproject.dialog.adapter.TypeAdapter;

import java.util.List;

public class TypePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private long dismissTime = 0;
    private TypeAdapter adapter;

    public TypePopupWindow(Context ctx, List<TypeBean> data, TypeAdapter.OnItemClickLisener lisener) {
        super(ctx, null, R.style.baseDialogStyle);
        initView(ctx, data, lisener);
        initParam(ctx);
    }

    private void initParam(Context ctx) {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.topScaleAnimStyle);
        setBackgroundDrawable(new ColorDrawable(ctx.getResources().getColor(R.color.gray_51000000)));
        setOutsideTouchable(true);
        setTouchable(true);
    }

    private void initView(Context ctx, List<TypeBean> data, TypeAdapter.OnItemClickLisener lisener) {
        View menuView = LayoutInflater.from(ctx).inflate(R.layout.popu_base, null);
        RecyclerView rvType = menuView.findViewById(R.id.rv_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvType.setLayoutManager(layoutManager);
        adapter = new TypeAdapter(ctx, data);
        adapter.setOnItemClickLisener(lisener);
        // The popup is its own dismiss listener, so every close updates dismissTime. If a caller
        // later sets another dismiss listener, it replaces this one and the 500 ms guard stops
        // working.
        setOnDismissListener(this);
        rvType.setAdapter(adapter);
        View v_empty = menuView.findViewById(R.id.v_empty);
        // 设置PopupWindow的View
        this.setContentView(menuView);
        // Tapping the v_empty view closes the popup the same way an outside touch does.
        v_empty.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        dismissTime = System.currentTimeMillis();
    }

    @Override
    public void showAsDropDown(View view) {
        // dismissTime starts at 0, so the first show always passes. Example: closed at t=1000 and
        // asked to show at t=1300 gives 300 < 500, so the request is dropped.
        if (System.currentTimeMillis() - dismissTime < 500) {
            return;
        }
        // Redraws the rows so changes made to the shared data list since the last show are
        // displayed.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // On API 24 and up, the height is set to the space from the anchor's visible bottom to the
        // screen bottom. For example, a 1920 px display with the anchor bottom at 400 gives 1520
        // px, so the popup covers everything below the anchor. The three-argument showAsDropDown
        // is a different overload, so this method does not call itself. Below 24, the height stays
        // WRAP_CONTENT from initParam.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            showAsDropDown(view, 0, 0);
        } else {
            super.showAsDropDown(view);
        }
    }
}
