/*
 * Supplies a ViewPager with fragments made on demand by an IFragmentCallback and caches them in a
 * SparseArray keyed by page position. getItem fills the cache and destroyItem prunes it, keeping
 * up to maxRemain pages alive when that is set. instantiateItem records the last fragment it
 * produced for getCurrentFragment. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged, such as from setCount or setmFragmentArray, makes the pager rebuild all of
 * its pages.
 */
package com.tornerel.baseproject.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {

    private String[] title;

    public FragmentAdapter(@NonNull FragmentManager fm, String[] title, IFragmentCallback iFragmentCallback) {
        super(fm);
        this.title = title;
        this.fm = fm;
        // With a null title array the count is 0 and the pager shows no pages until setCount or
        // setmFragmentArray changes it.
        this.count = title != null ? title.length : 0;//fragment数量
        this.iFragmentCallback = iFragmentCallback;
    }

    public FragmentAdapter(FragmentManager supportFragmentManager, int count, IFragmentCallback iFragmentCallback) {
        super(supportFragmentManager);
        this.fm = supportFragmentManager;
        this.count = count;
        this.iFragmentCallback = iFragmentCallback;
    }

    public interface IFragmentCallback {
        Fragment getFragment(int position);
    }

    /**
     * Last fragment returned by instantiateItem; the pager also instantiates neighbouring pages,
     * so this is not necessarily the visible page.
     */
    private Fragment currentFragment;
    private SparseArray<Fragment> mFragmentArray = new SparseArray<>();

    private int count;

    private final FragmentManager fm;

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    private final IFragmentCallback iFragmentCallback;

    /**
     * Entries are read by key i from 0 to size-1, so the source array is expected to hold keys
     * 0..n-1; an absent key is stored as null and getItem will recreate that page.
     */
    public void setmFragmentArray(SparseArray<Fragment> fragmentArray) {
        for (int i = 0; i < fragmentArray.size(); i++) {
            this.mFragmentArray.put(i, fragmentArray.get(i));
        }
        if(fragmentArray != null){
            this.count = fragmentArray.size();//fragment数量
        }
        notifyDataSetChanged();
    }

    /**
     * 0 means no limit on pruning: every destroyed page is dropped from the cache. A positive
     * value keeps pages attached until the cache holds more than this many.
     */
    private int maxRemain = 0;

    public void setMaxRemain(int maxRemain) {
        this.maxRemain = maxRemain;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment tagged
        // for this position, so the cache stops the callback from building a second instance.
        Fragment fragment = mFragmentArray.get(position);
        if (fragment == null) {
            fragment = iFragmentCallback.getFragment(position);
            mFragmentArray.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Falls back to the most recently instantiated fragment when the position has no cached entry.
     */
    public Fragment getCurrentFragment(int position) {
        if (mFragmentArray.get(position) != null) {
            return mFragmentArray.get(position);
        }
        return currentFragment;
    }

    public SparseArray<Fragment> getmFragmentArray() {
        return mFragmentArray;
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        currentFragment = object != null ? ((Fragment) object) : null;
        return object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Objects no longer held by the FragmentManager were already torn down, so nothing is
        // removed or destroyed for them.
        if (object == null || !fm.getFragments().contains(object)) {
            return;
        }
        // Example: with maxRemain 3 and 3 cached pages the method returns early and the page stays
        // attached; with 4 cached pages this position is removed and super detaches it.
        if (maxRemain > 0) {
            if (mFragmentArray != null && mFragmentArray.size() > maxRemain) {
                if (mFragmentArray != null && mFragmentArray.size() > 0 && mFragmentArray.get(position) != null) {
                    mFragmentArray.remove(position);
                }
            } else {
                return;
            }
        } else {
            if (mFragmentArray != null && mFragmentArray.size() > 0 && mFragmentArray.get(position) != null) {
                mFragmentArray.remove(position);
            }
        }

        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the title array, and adapters built without titles, fall back
        // to the superclass title.
        if(title != null && title.length > position){
            return title[position];
        }else{
            return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * FragmentPagerAdapter then looks up the tagged fragment again in instantiateItem, so pages
     * that still exist are reattached rather than rebuilt.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // 适配器 notify 时更新全部
        return POSITION_NONE;
    }

    public Fragment getFragement(int index){
        // Returns null for a position never cached or already pruned, without calling the callback
        // as getItem would.
        if(mFragmentArray.indexOfKey(index) < 0){
            return null;
        }else{
            return mFragmentArray.get(index);
        }
    }
}
