/*
 * Bottom popup that shows a list of strings and puts a check mark on the entry at the given
 * position. When the user taps a row, the popup closes first. The listener is then called only if
 * the tapped index differs from the marked one. The list, the initial position and the listener
 * are fixed at construction.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemSettingWorksTypeBinding;

import java.util.List;

/**
 * @desc 作品类型设置弹窗
 */
public class SettingWorksTypePopup extends BottomPopupView {

    private final OnSettingTypeListener listener;

    private final SettingWorksTypeAdapter adapter = new SettingWorksTypeAdapter();

    private final List<String> dataList;

    /**
     * Index of the entry marked when the popup opens; it is also the value compared against on
     * each tap.
     */
    private final int position;

    public interface OnSettingTypeListener {

        void onSettingType(String value, int position);
    }

    public SettingWorksTypePopup(Context context, List<String> dataList, int position, OnSettingTypeListener listener) {
        super(context);
        this.dataList = dataList;
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.replaceData(dataList);
        // The selection is set before the adapter is attached, so the first bind already shows the
        // mark.
        adapter.setSelectedPosition(position);
        // The lambda's position is the tapped row and hides the field of the same name.
        adapter.setOnItemClickListener((view, item, position) -> {
            // The listener runs only after the dismiss finishes. With position 1 marked, tapping
            // row 1 just closes the popup, while tapping row 2 calls onSettingType(item, 2).
            dismissWith(() -> {
                if (position != adapter.getSelectedPosition() && listener != null) {
                    listener.onSettingType(item, position);
                }
            });
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_setting_works_type;
    }

    private static class SettingWorksTypeAdapter extends BaseAdapter<ItemSettingWorksTypeBinding, String> {

        /**
         * A value of -1 matches no row, so no mark is shown until a selection is set.
         */
        private int selectedPosition = -1;

        @Override
        protected ItemSettingWorksTypeBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemSettingWorksTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemSettingWorksTypeBinding> holder, String item, int position) {
            holder.binding.tvTitle.setText(item);
            holder.binding.ivStatus.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

            // The last row hides its divider line.
            if (position == getItemCount() - 1) {
                holder.binding.vLine.setVisibility(View.GONE);
            }
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
}
