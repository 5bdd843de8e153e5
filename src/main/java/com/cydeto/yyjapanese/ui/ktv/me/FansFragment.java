/*
 * Shows the Attention rows of one user in a RecyclerView, loading pages through FansViewModel and
 * rendering them with the nested FansAdapter. The user id travels from newInstance through the
 * fragment arguments into the ViewModel in lazyInit, which starts the first refresh. Tapping a
 * status button asks the ViewModel for a change, but rows are redrawn only when a UiMessageUtils
 * message with id 1081 arrives. That message listener is added in initViews and removed in
 * onDestroy.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.FragmentFansBinding;
import com.cydeto.yyjapanese.databinding.ItemFansBinding;
import com.cydeto.yyjapanese.entity.ktv.Attention;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class FansFragment extends BaseRefreshFragment<FragmentFansBinding, FansViewModel, Attention> {

    private final FansAdapter adapter = new FansAdapter();
    /**
     * Compares the bundle's authorId with each row's userId. Every matching row is updated, not
     * only the first.
     */
    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        if (message.getId() == 1081) {
            Bundle bundle = (Bundle) message.getObject();
            String userId = bundle.getString("authorId");
            boolean isAttention = bundle.getBoolean("isAttention");
            adapter.updateAttentionStatus(userId, isAttention);
        }
    };

    public static FansFragment newInstance(String userId) {
        FansFragment fragment = new FansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        UiMessageUtils.getInstance().addListener(uiCallback);
        // The operation is 0 when the row's status is 1, and 1 for any other status; for example,
        // a row at status 2 sends 1.
        adapter.setOnAttentionStatusChangeListener((attention, position) -> viewModel.changeFocusStatus(attention.getUserId(), attention.getStatus() == 1 ? 0 : 1));
        // With no item animator, notifyItemChanged rebinds rows without the default change
        // animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Without arguments, no userId is set and no request is made.
        if (getArguments() != null) {
            viewModel.userId = getArguments().getString("userId");
            viewModel.isFirst = true;
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Attention> dataList) {
        adapter.replaceData(dataList);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Attention> dataList) {
        // Load-more appends and notifies the inserted range and the previous last row.
        int lastPosition = adapter.getItemCount() - 1;
        adapter.addAll(dataList);
        adapter.notifyItemRangeInserted(dataList);
        // The old last row is rebound because initItemValues gives only the final row a bottom
        // margin. For example, with 20 rows, row 19 loses its margin and row 39 gains it after 20
        // more arrive. lastPosition is -1 when the list was empty, so nothing is rebound.
        if (lastPosition >= 0) {
            adapter.notifyItemChanged(lastPosition);
        }
    }

    private interface OnAttentionStatusChangeListener {
        void onAttentionStatus(Attention attention, int position);
    }

    private static class FansAdapter extends BaseAdapter<ItemFansBinding, Attention> {

        /**
         * Stays null until the fragment sets it. While it is null, a status tap only records the
         * click for analytics.
         */
        private OnAttentionStatusChangeListener listener = null;

        public void setOnAttentionStatusChangeListener(OnAttentionStatusChangeListener listener) {
            this.listener = listener;
        }

        @Override
        protected ItemFansBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemFansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemFansBinding> holder, Attention dataBean, int position) {
            // The first row gets a dp_10 top margin and the last row a dp_10 bottom margin. Every
            // other row has both margins reset to 0 because views are recycled.
            RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams());
            layoutParams.topMargin = position == 0 ? App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_10) : 0;
            layoutParams.bottomMargin = position == getItemCount() - 1 ? App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_10) : 0;
            holder.binding.ivHeadImage.setImageURI(dataBean.getHeadImg());
            holder.binding.tvName.setText(dataBean.getNick());
            // Status 1 renders a white label with a dp_1 grey stroke. Any other value, including
            // the 2 set by updateAttentionStatus, renders a filled label with no stroke and white
            // text.
            if (dataBean.getStatus() == 1) {
                holder.binding.tvAttentionStatus.setText("互相关注");
                holder.binding.tvAttentionStatus.setTextColor(ColorUtils.getColor(R.color.c222222));
                holder.binding.tvAttentionStatus.getShapeDrawableBuilder().setStrokeWidth(App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_1))
                        .setStrokeColor(ColorUtils.getColor(R.color.c666666))
                        .setSolidColor(ColorUtils.getColor(R.color.white))
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_2))
                        .intoBackground();
            } else {
                holder.binding.tvAttentionStatus.setText("回关");
                holder.binding.tvAttentionStatus.setTextColor(Color.WHITE);
                holder.binding.tvAttentionStatus.getShapeDrawableBuilder().setStrokeWidth(App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_0))
                        .setStrokeColor(ColorUtils.getColor(R.color.c666666))
                        .setSolidColor(ColorUtils.getColor(R.color.cff4c87))
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_2))
                        .intoBackground();
            }
            // A row tap opens the home page route with the row's userId and records the click with
            // the Sensors Data helper.
            holder.itemView.setOnClickListener(v -> {
                ARouter.getInstance().build("/japanese/ktv/ta_home_page").withString("userId", dataBean.getUserId()).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.binding.tvAttentionStatus.setOnClickListener(v -> {
                if (null != listener) {
                    listener.onAttentionStatus(dataBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * peek stamps every row with a running index from the AtomicInteger, which a lambda can
         * update where a local int could not. The filter on userId comes after peek. Collecting to
         * a list runs the stream over all rows first; then each match gets status 1 when
         * isAttention is true, otherwise 2, and its row is notified. For example, matches at rows
         * 0 and 3 update and notify exactly those two rows, and no match changes nothing.
         */
        public void updateAttentionStatus(String userId, boolean isAttention) {
            final AtomicInteger index = new AtomicInteger();
            dataList.stream().peek(dataItem -> dataItem.setIndexPosition(index.getAndIncrement()))
                    .filter(dataItem -> StringUtils.equals(userId, dataItem.getUserId()))
                    .collect(Collectors.toList())
                    .forEach(dataItem -> {
                        int position = dataItem.getIndexPosition();
                        dataList.get(position).setStatus(isAttention ? 1 : 2);
                        notifyItemChanged(position);
                    });
        }
    }
}
