/*
 * Stand-in for indexablerv (me.yokeyword:indexablerecyclerview 1.3), which no registry serves: sorts
 * the entries by the first letter of their pinyin (TinyPinyin), groups them under letter titles
 * ("#" for the rest) and creates and binds the title and entry rows.
 */
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private final List<EntityWrapper<T>> mWrappers = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;
    private Runnable mObserver;

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * Sorting, grouping, the observer run and the callback all happen on the calling thread before
     * setDatas returns, unlike the library, which sorts on a background thread and posts
     * onFinished back to the main thread later.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        List<EntityWrapper<T>> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = Pinyin.toPinyin(entity.getFieldIndexBy(), "");
            entity.setFieldPinyinIndexBy(pinyin);
            entries.add(new EntityWrapper<>(letterOf(pinyin), entity, i));
        }
        // stable: entries of one letter keep their order
        Collections.sort(entries, (a, b) -> a.getIndex().equals(b.getIndex()) ? 0
                : "#".equals(a.getIndex()) ? 1 : "#".equals(b.getIndex()) ? -1 : a.getIndex().compareTo(b.getIndex()));
        mWrappers.clear();
        String letter = null;
        for (EntityWrapper<T> entry : entries) {
            if (!entry.getIndex().equals(letter)) {
                letter = entry.getIndex();
                mWrappers.add(new EntityWrapper<>(letter, null, -1));
            }
            mWrappers.add(entry);
        }
        if (mObserver != null) {
            mObserver.run();
        }
        if (callback != null) {
            callback.onFinished(mWrappers);
        }
    }

    private static String letterOf(String pinyin) {
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    List<EntityWrapper<T>> getWrappers() {
        return mWrappers;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return mContentClickListener;
    }

    void setObserver(Runnable observer) {
        mObserver = observer;
    }
}
