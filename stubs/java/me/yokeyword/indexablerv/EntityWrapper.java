/*
 * Stand-in for indexablerv (me.yokeyword:indexablerecyclerview 1.3), which no registry serves: one
 * row of the indexed list, either a letter title or an entry.
 */
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    private final String mIndex;
    private final T mData;
    private final int mOriginalPosition;

    EntityWrapper(String index, T data, int originalPosition) {
        mIndex = index;
        mData = data;
        mOriginalPosition = originalPosition;
    }

    public String getIndex() {
        return mIndex;
    }

    public T getData() {
        return mData;
    }

    public boolean isTitle() {
        return mData == null;
    }

    public int getOriginalPosition() {
        return mOriginalPosition;
    }
}
