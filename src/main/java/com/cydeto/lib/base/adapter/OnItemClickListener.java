package com.cydeto.lib.base.adapter;

import android.view.View;

/**
 * @param <T> 参数
 */
public interface OnItemClickListener<T> {

    /**
     * Item点击
     *
     * @param v        View
     * @param itemObj  itemObj
     * @param position position
     */
    void onItemClick(View v, T itemObj, int position);
}
