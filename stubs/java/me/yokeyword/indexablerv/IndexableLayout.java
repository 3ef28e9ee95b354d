/*
 * Stand-in for indexablerv (me.yokeyword:indexablerecyclerview 1.3), which no registry serves: a
 * list of the header adapters' rows and the indexed entries, with a bar of letters on the right
 * that scrolls to a letter's group and, with the centre overlay style, shows the letter touched.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private final List<IndexableHeaderAdapter> mHeaderAdapters = new ArrayList<>();
    private final List<Row> mRows = new ArrayList<>();
    private final RealAdapter mRealAdapter = new RealAdapter();
    private IndexableAdapter mAdapter;
    private TextView mOverlay;

    /**
     * The attributes go only to FrameLayout, so the index bar keeps its fixed 11sp text and
     * padding whatever the layout XML sets, unlike the library, which styles its index bar from
     * its own XML attributes.
     */
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END));
        mIndexBar.setOnTouchListener(this::onIndexTouch);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.setObserver(this::rebuild);
        mRecyclerView.setAdapter(mRealAdapter);
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        mHeaderAdapters.add(adapter);
        adapter.setObserver(this::rebuild);
        rebuild();
    }

    /**
     * Entries are grouped by the first letter of their pinyin in every mode.
     */
    public void setCompareMode(int mode) {
    }

    public void setOverlayStyle_Center() {
        if (mOverlay == null) {
            mOverlay = new TextView(getContext());
            mOverlay.setTextSize(40);
            mOverlay.setTextColor(Color.WHITE);
            mOverlay.setBackgroundColor(0x99000000);
            mOverlay.setGravity(Gravity.CENTER);
            mOverlay.setVisibility(GONE);
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Titles become ordinary rows that scroll away with the list, and this stub pins no title to
     * the top, unlike the library, whose sticky title keeps showing the current group's letter
     * while the list scrolls.
     */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        mRows.clear();
        mIndexBar.removeAllViews();
        for (IndexableHeaderAdapter header : mHeaderAdapters) {
            if (header.getIndexTitle() != null && !header.getIndexTitle().isEmpty()) {
                mRows.add(new Row(TYPE_TITLE, header.getIndexTitle(), null, null));
            }
            for (Object item : header.getItems()) {
                mRows.add(new Row(header.getItemViewType(), null, item, header));
            }
            addLetter(header.getIndex());
        }
        if (mAdapter != null) {
            for (Object o : mAdapter.getWrappers()) {
                EntityWrapper wrapper = (EntityWrapper) o;
                if (wrapper.isTitle()) {
                    mRows.add(new Row(TYPE_TITLE, wrapper.getIndex(), null, null));
                    addLetter(wrapper.getIndex());
                } else {
                    mRows.add(new Row(TYPE_CONTENT, wrapper.getIndex(), wrapper, null));
                }
            }
        }
        mRealAdapter.notifyDataSetChanged();
    }

    private void addLetter(String letter) {
        if (letter == null || letter.isEmpty()) {
            return;
        }
        TextView view = new TextView(getContext());
        view.setText(letter);
        view.setTextSize(11);
        view.setPadding(12, 2, 12, 2);
        mIndexBar.addView(view);
    }

    private boolean onIndexTouch(View bar, MotionEvent event) {
        int count = mIndexBar.getChildCount();
        if (count == 0) {
            return false;
        }
        int i = Math.min(count - 1, Math.max(0, (int) (event.getY() / bar.getHeight() * count)));
        String letter = ((TextView) mIndexBar.getChildAt(i)).getText().toString();
        for (int position = 0; position < mRows.size(); position++) {
            Row row = mRows.get(position);
            if (row.type == TYPE_TITLE && letter.equals(row.title)) {
                mRecyclerView.scrollToPosition(position);
                break;
            }
        }
        if (mOverlay != null) {
            boolean touching = event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
            mOverlay.setText(letter);
            mOverlay.setVisibility(touching ? VISIBLE : GONE);
        }
        return true;
    }

    private static final class Row {
        final int type;
        final String title;
        final Object item;
        final IndexableHeaderAdapter header;

        Row(int type, String title, Object item, IndexableHeaderAdapter header) {
            this.type = type;
            this.title = title;
            this.item = item;
            this.header = header;
        }
    }

    private final class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return mAdapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : mHeaderAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.type == TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                EntityWrapper wrapper = (EntityWrapper) row.item;
                mAdapter.onBindContentViewHolder(holder, (IndexableEntity) wrapper.getData());
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = mAdapter.getContentClickListener();
                    if (listener != null) {
                        listener.onItemClick(v, wrapper.getOriginalPosition(), holder.getAdapterPosition(),
                                wrapper.getData());
                    }
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.item);
            }
        }
    }
}
