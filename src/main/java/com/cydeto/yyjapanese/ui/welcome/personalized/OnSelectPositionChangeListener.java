/*
 * Callback a selection adapter fires after its selection changes: single-select passes the newly
 * chosen index, multi-select passes its own map of ticked items.
 */
package com.cydeto.yyjapanese.ui.welcome.personalized;

import com.cydeto.yyjapanese.entity.me.PersonalizedChild;

import java.util.LinkedHashMap;

public interface OnSelectPositionChangeListener {
    /**
     * 单选的位置发生变化
     *
     * @param selectPosition 选中的位置
     */
    void onSingleSelectChange(int selectPosition);

    /**
     * 多选的位置发生变化
     *
     * @param selectMap 选中的数据
     */
    void onMultipleSelectChange(LinkedHashMap<Integer, PersonalizedChild> selectMap);
}
