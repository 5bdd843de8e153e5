/*
 * Base for MagicIndicator navigator adapters: the tab count is the size of an internal list, and
 * subclasses build each tab from it. replaceData only swaps the list; nothing here notifies the
 * navigator. The indicator field is kept for subclasses.
 */
package com.cydeto.lib.base.adapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 指示器适配器
 *
 * @param <T> 参数
 */
public abstract class BaseNavigatorAdapter<T> extends CommonNavigatorAdapter {

    protected final List<T> dataList = new ArrayList<>();
    protected MagicIndicator indicator;

    public BaseNavigatorAdapter() {
    }

    public BaseNavigatorAdapter(List<T> dataList) {
        replaceData(dataList);
    }


    /**
     * 指示器 方便一些必要操作的执行
     * @param indicator MagicIndicator;
     */
    public void setIndicator(MagicIndicator indicator){
        this.indicator = indicator;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void replaceData(List<T> dataList) {
        this.dataList.clear();
        // A null list clears all tabs.
        if (dataList == null) {
            return;
        }
        this.dataList.addAll(dataList);
    }

}
