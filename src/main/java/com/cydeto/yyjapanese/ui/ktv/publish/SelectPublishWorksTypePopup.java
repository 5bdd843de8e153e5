/*
 * Bottom sheet that lists the release types in a RecyclerView and marks the selected row. Tapping
 * a row moves the mark, dismisses the popup and then reports the label and index to the
 * OnSelectListener. replaceData sets both the list and the initially marked index. The inner
 * adapter keeps that index and redraws only the rows whose mark changes.
 */
package com.cydeto.yyjapanese.ui.ktv.publish;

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
import com.cydeto.yyjapanese.databinding.ItemSelectPublishWorksTypeBinding;

import java.util.List;

public class SelectPublishWorksTypePopup extends BottomPopupView {

    public interface OnSelectListener {
        void onSelected(String type, int position);
    }

    private final SelectPublishWorksTypeAdapter adapter = new SelectPublishWorksTypeAdapter();

    private final OnSelectListener listener;

    public SelectPublishWorksTypePopup(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The item animator is removed so moving the mark redraws the rows without a change
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setOnItemClickListener((view, type, position) -> {
            adapter.switchPosition(position);

            // The listener is called from the dismiss callback, so the owner updates its state
            // after the popup has been dismissed.
            dismissWith(() -> {

                if (listener != null) {
                    listener.onSelected(type, position);
                }

            });
        });

        recyclerView.setAdapter(adapter);
    }

    public void replaceData(List<String> typeList, int defaultPosition) {
        adapter.replaceData(typeList);
        // Sets the mark without notifying the adapter, so the rows show it the next time they are
        // bound.
        adapter.setSelectedPosition(defaultPosition);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_publish_works_type;
    }

    private static class SelectPublishWorksTypeAdapter extends BaseAdapter<ItemSelectPublishWorksTypeBinding, String> {

        /**
         * -1 means no row is marked.
         */
        private int selectedPosition = -1;

        @Override
        protected ItemSelectPublishWorksTypeBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemSelectPublishWorksTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemSelectPublishWorksTypeBinding> holder, String item, int position) {

            holder.binding.tvTitle.setText(item);

            holder.binding.ivStatus.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

            // The divider under the last row is hidden so the list ends without a trailing line.
            if (position == getItemCount() - 1) {
                holder.binding.vLine.setVisibility(View.GONE);
            }
        }

        /**
         * Example: with row 0 marked, tapping row 1 stores 1 and redraws rows 0 and 1. Tapping row
         * 1 again changes nothing and redraws nothing.
         */
        public void switchPosition(int position) {
            if (selectedPosition != position) {
                int oldPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldPosition);
                notifyItemChanged(selectedPosition);
            }
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }
    }
}
