/*
 * Lists the accounts a user follows, one row each with avatar, nick and a follow button, loaded
 * page by page through AttentionViewModel. newInstance stores userId in the arguments, and
 * lazyInit hands it to the view model before the first refresh. Tapping a row opens that user's
 * home page, and tapping the button asks the view model to change the follow status. Follow
 * changes sent as message 1081 update every matching row in place. The listener for them is
 * registered in initViews and removed in onDestroy.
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
import com.cydeto.yyjapanese.databinding.FragmentAttentionBinding;
import com.cydeto.yyjapanese.databinding.ItemAttentionBinding;
import com.cydeto.yyjapanese.entity.ktv.Attention;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class AttentionFragment extends BaseRefreshFragment<FragmentAttentionBinding, AttentionViewModel, Attention> {

    private final AttentionAdapter adapter = new AttentionAdapter();
    /**
     * Row index of the last follow-button tap, or -1 before the first tap.
     */
    private int changePosition = -1;

    public static AttentionFragment newInstance(String userId) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        UiMessageUtils.getInstance().addListener(uiCallback);
        // Status 1 or 2 counts as followed, so the request asks for 0 in that case and for 1
        // otherwise. For example, a row with status 3 sends 1.
        adapter.setOnAttentionStatusChangeListener((attention, changePosition) -> {
            AttentionFragment.this.changePosition = changePosition;
            int status = attention.getStatus() == 1 || attention.getStatus() == 2 ? 0 : 1;
            ((AttentionViewModel) viewModel).changeFocusStatus(attention.getUserId(), status);
        });
        // With no item animator, status updates redraw a row without a change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Without arguments no user id is known and nothing is loaded.
        if (getArguments() != null) {
            ((AttentionViewModel) viewModel).userId = getArguments().getString("userId");
            ((AttentionViewModel) viewModel).isFirst = true;
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Attention> refreshList) {
        adapter.replaceData(refreshList);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Attention> loadList) {
        adapter.addAll(loadList);
        adapter.notifyItemRangeInserted(loadList);
        // Appending rows changes which row is last, and only the last row gets a bottom margin, so
        // the previous last row is rebound. For example, 10 rows plus 10 loaded gives 20 - 10 - 1
        // = 9. Loading into an empty list gives -1, which is skipped.
        int formerLast = adapter.getItemCount() - loadList.size() - 1;
        if (formerLast >= 0) {
            adapter.notifyItemChanged(formerLast);
        }
    }

    /**
     * Binds each row's margins, texts and follow-button style. It reports button taps to the
     * fragment's listener and applies follow changes pushed from elsewhere.
     */
    private static class AttentionAdapter extends BaseAdapter<ItemAttentionBinding, Attention> {

        private OnAttentionStatusChangeListener listener = null;

        @Override
        protected ItemAttentionBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemAttentionBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemAttentionBinding> holder, Attention data, final int position) {
            // Margins are set on every bind because recycled holders keep their layout params.
            // Only the first row gets a dp_10 top margin, and only the last row gets a dp_10
            // bottom margin.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            int edgeMargin = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
            layoutParams.topMargin = position == 0 ? edgeMargin : 0;
            layoutParams.bottomMargin = position == getItemCount() - 1 ? edgeMargin : 0;

            holder.binding.tvName.setText(data.getNick());
            holder.binding.ivHeadImage.setImageURI(data.getHeadImg());

            // Status 1 or 2 shows the followed style, and any other value shows the follow style.
            // Both branches set every drawable property, so a recycled row keeps nothing of the
            // other style.
            if (data.getStatus() == 1 || data.getStatus() == 2) {
                holder.binding.tvAttentionStatus.setText("已关注");
                holder.binding.tvAttentionStatus.setTextColor(ColorUtils.getColor(R.color.c222222));
                holder.binding.tvAttentionStatus.getShapeDrawableBuilder()
                        .setStrokeWidth(App.getAppContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dp_1))// 边框宽度
                        .setStrokeColor(ColorUtils.getColor(R.color.c666666))// 边框颜色
                        .setSolidColor(ColorUtils.getColor(R.color.white))// 填充色
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_2))
                        .intoBackground();
            } else {
                holder.binding.tvAttentionStatus.setText("关注");
                holder.binding.tvAttentionStatus.setTextColor(Color.WHITE);
                holder.binding.tvAttentionStatus.getShapeDrawableBuilder()
                        .setStrokeWidth(App.getAppContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dp_0))// 边框宽度
                        .setStrokeColor(ColorUtils.getColor(R.color.c666666))// 边框颜色
                        .setSolidColor(ColorUtils.getColor(R.color.cff4c87))// 填充色
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_2))
                        .intoBackground();
            }

            holder.itemView.setOnClickListener(v -> {
                // 进入他人主页
                ARouter.getInstance()
                        .build("/japanese/ktv/ta_home_page")
                        .withString("userId", data.getUserId())
                        .navigation();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The position is the one captured at bind time, and it is passed along with the row
            // data.
            holder.binding.tvAttentionStatus.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAttentionStatus(data, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void setOnAttentionStatusChangeListener(OnAttentionStatusChangeListener listener) {
            this.listener = listener;
        }

        /**
         * Updates every row whose userId equals the given one, not just the first match, and
         * rebinds each changed row.
         */
        public void updateAttentionStatus(String userId, boolean isAttention) {
            AtomicInteger index = new AtomicInteger();
            // peek numbers every row in list order before the filter runs, and collect finishes
            // the whole pass before any row is changed. For example, rows [A, B, A] with userId A
            // update positions 0 and 2. StringUtils.equals treats two nulls as equal.
            dataList.stream()
                    .peek(attention -> attention.setIndexPosition(index.getAndIncrement()))
                    .filter(attention -> StringUtils.equals(userId, attention.getUserId()))
                    .collect(Collectors.toList())
                    .forEach(attention -> {
                        int position = attention.getIndexPosition();
                        // true sets status 2, which the binding shows as followed. false sets
                        // status 3, which it shows as not followed.
                        dataList.get(position).setStatus(isAttention ? 2 : 3);
                        notifyItemChanged(position);
                    });
        }
    }

    // 监听器
    private interface OnAttentionStatusChangeListener {
        void onAttentionStatus(Attention data, final int position);
    }

    /**
     * Only id 1081 is handled. Its object must be a Bundle carrying authorId and isAttention, and
     * getBoolean yields false when that key is absent.
     */
    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        if (message.getId() == 1081) {
            Bundle object = (Bundle) message.getObject();
            String authorId = object.getString("authorId");
            boolean isAttention = object.getBoolean("isAttention");
            adapter.updateAttentionStatus(authorId, isAttention);
        }
    };
}
