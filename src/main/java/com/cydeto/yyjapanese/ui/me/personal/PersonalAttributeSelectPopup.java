/*
 * Bottom sheet that lets the user pick one value for a personal attribute. The caller fills a
 * PersonalAttribute with a title, the list, the current position, a text conversion and a select
 * listener, then passes it to the constructor. onCreate reads those fields to build the title bar
 * and a PersonalAttributeSelectAdapter. Tapping a row closes the sheet and then reports that row's
 * item. Age mode changes two things: the list scrolls to the current choice or a default index,
 * and the sheet's height is capped at part of the screen.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.cydeto.yyjapanese.R;

import java.util.List;

/**
 * @Description 个人属性选择
 */
public class PersonalAttributeSelectPopup<T> extends BottomPopupView {

    private final PersonalAttribute<T> personalAttribute;

    public PersonalAttributeSelectPopup(Context context, PersonalAttribute<T> personalAttribute) {
        super(context);
        this.personalAttribute = personalAttribute;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(personalAttribute.title);
        // The left action is hidden and its handler is empty, so the right action is the title
        // bar's only way to close the sheet without a choice.
        titleBar.getLeftView().setVisibility(View.GONE);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.rv_attribute_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        PersonalAttributeSelectAdapter<T> adapter = new PersonalAttributeSelectAdapter<>(personalAttribute.attributeList, personalAttribute.selectPosition, personalAttribute.conversion);
        // The listener gets the data item, not its position, and only after the dismiss has
        // finished.
        adapter.setOnItemClickListener((v, data, position) ->
                dismissWith(() -> {
                    if (personalAttribute.onAttributeSelectListener != null) {
                        personalAttribute.onAttributeSelectListener.onAttributeSelect(data);
                    }
                })
        );
        recyclerView.setAdapter(adapter);
        //防止item change动画效果
        recyclerView.setItemAnimator(null);

        //选择年龄时的特殊处理，未选择时默认定位到position 15
        if (personalAttribute.isSelectAge) {
            // With no choice (-1) the list opens at index 15, and with selectPosition 3 it opens
            // at index 3.
            int i = personalAttribute.selectPosition != -1 ? personalAttribute.selectPosition : 15;
            recyclerView.scrollToPosition(i);
            // An offset of 0 aligns the item with the list's top edge, which scrollToPosition
            // alone does not guarantee.
            linearLayoutManager.scrollToPositionWithOffset(i, 0);
        }
    }

    @Override
    protected int getMaxHeight() {
        if (personalAttribute.isSelectAge) {
            // For example, a 2000-pixel-high screen gives a 1200-pixel cap. Other attributes keep
            // the default maximum.
            return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6f);
        }
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_personal_attribute_select;
    }


    /**
     * Chainable holder of the popup's input, where each setter returns this. selectPosition
     * defaults to 0, so the first row is marked unless the caller sets -1.
     */
    public static class PersonalAttribute<T> {
        private String title;//标题
        private List<T> attributeList;//属性列表
        private int selectPosition;//选择的position
        private PersonalAttributeSelectAdapter.IAttributeValueConversion<T> conversion;//数据转换
        /**
         * May be null, in which case a row tap only closes the sheet.
         */
        private OnPersonalAttributeSelectListener<T> onAttributeSelectListener;
        private boolean isSelectAge = false;//是否是选择年龄

        public PersonalAttribute<T> setTitle(String title) {
            this.title = title;
            return this;
         }

        public PersonalAttribute<T> setAttributeList(List<T> attributeList) {
            this.attributeList = attributeList;
            return this;
        }

        public PersonalAttribute<T> setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            return this;
        }

        public PersonalAttribute<T> setConversion(PersonalAttributeSelectAdapter.IAttributeValueConversion<T> conversion) {
            this.conversion = conversion;
            return this;
        }

        public PersonalAttribute<T> setOnAttributeSelectListener(OnPersonalAttributeSelectListener<T> onAttributeSelectListener) {
            this.onAttributeSelectListener = onAttributeSelectListener;
            return this;
        }

        public PersonalAttribute<T> setIsSelectAge(boolean selectAge) {
            isSelectAge = selectAge;
            return this;
        }
    }

    public interface OnPersonalAttributeSelectListener<T> {
        void onAttributeSelect(T data);
    }

}
