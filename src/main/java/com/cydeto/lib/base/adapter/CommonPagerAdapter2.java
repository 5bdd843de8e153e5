/*
 * ViewPager2 adapter over a list of ready-made fragments. Each fragment's hashCode is its item id,
 * and containsItem recognises only ids created since the last replaceData. Because replace clears
 * those ids, the pager treats the earlier fragments as gone once it is notified, and removes them
 * instead of reusing them.
 */
package com.cydeto.lib.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 FragmentStateAdapter
 */
public class CommonPagerAdapter2 extends FragmentStateAdapter {

    private final List<Fragment> fragments;
    private final List<Long> ids;

    public CommonPagerAdapter2(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments = new ArrayList<>();
        ids = new ArrayList<>();
    }

    public CommonPagerAdapter2(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = new ArrayList<>();
        ids = new ArrayList<>();
        replaceData(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Records the id so that containsItem will recognise this page later.
        ids.add(getItemId(position));
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Before any createFragment call, or right after replaceData, this returns false for every
        // id.
        return ids.contains(itemId);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 替换数据
     *
     * @param fragments list
     */
    public void replaceData(List<Fragment> fragments) {
        this.ids.clear();
        this.fragments.clear();
        if (fragments == null) {
            return;
        }
        this.fragments.addAll(fragments);
    }
}
