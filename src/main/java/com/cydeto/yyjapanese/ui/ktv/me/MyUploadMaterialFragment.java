/*
 * Lists the user's uploaded song materials vertically, each row with a 1-based number, a review
 * status badge and a delete button. Pages come from MyUploadMaterialViewModel through the
 * BaseRefreshFragment callbacks. A delete asks for confirmation and then calls deleteMaterial with
 * the row position. The bundle posted to isDeleteLive then removes that row, and the list reloads
 * when it becomes empty. UiMessageUtils ids 1000 and 1110 both trigger a full reload, and the
 * listener is added in initViews and removed in onDestroyView.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentMyUploadMaterialBinding;
import com.cydeto.yyjapanese.databinding.ItemMyUploadMaterialBinding;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;
import com.cydeto.yyjapanese.ui.account.cancellation.SecondaryConfirmationPopup;

import java.util.List;

public class MyUploadMaterialFragment extends BaseRefreshFragment<FragmentMyUploadMaterialBinding, MyUploadMaterialViewModel, KtvSong> implements View.OnClickListener {
    private final MyUploadMaterialAdapter adapter = new MyUploadMaterialAdapter();

    public static MyUploadMaterialFragment newInstance() {
        return new MyUploadMaterialFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();

        UiMessageUtils.getInstance().addListener(uiCallback);

        binding.tvUploadMaterial.setOnClickListener(this);

        // A delete goes through a confirmation popup first. Tapping an item, which the adapter
        // allows only for checkStatus 1, opens the play list route with that song.
        adapter.setOnClickAdapterViewListener(new MyUploadMaterialAdapter.OnClickAdapterViewListener() {
            @Override
            public void onClickIvDelete(KtvSong ktvSong, int position) {
                secondaryConfirmation(ktvSong, position);
            }

            @Override
            public void onClickItem(KtvSong ktvSong, int position) {
                ARouter.getInstance().build("/japanese/ktv/works_play_list").withSerializable("ktvSong", ktvSong).navigation();
            }
        });

        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        // Signed-out users get no load; isFirst is raised before each full refresh, here and in
        // the other reload paths.
        if (UserManager.getInstance().isLogin()) {
            viewModel.isFirst = true;
            viewModel.refresh();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // The bundle's position is the one captured when the row was bound. If removing that row
        // leaves the list empty, a full refresh runs instead of leaving an empty list.
        viewModel.isDeleteLive.observe(this, bundle -> {
            int position = bundle.getInt("position");
            adapter.removeItem(position);

            if (CollectionUtils.isEmpty(adapter.getDataList())) {
                viewModel.isFirst = true;
                viewModel.refresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with addListener in initViews; the removal is tied to the view rather than to the
        // whole fragment.
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<KtvSong> dataList) {
        adapter.replaceData(dataList);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<KtvSong> dataList) {
        adapter.addAll(dataList);
        adapter.notifyItemRangeInserted(dataList);
    }

    @Override
    public void onClick(View v) {
        // Only the upload button is routed; the click is tracked whatever the view.
        if (v.getId() == R.id.tv_upload_material) {
            ARouter.getInstance().build("/japanese/me/upload_material").navigation();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void secondaryConfirmation(KtvSong ktvSong, int position) {
        SecondaryConfirmationPopup popup = new SecondaryConfirmationPopup(requireContext(), "温馨提示",
                "您确定删除素材吗？", "确定", "取消");
        // The right button only dismisses; the left one dismisses and then deletes the material at
        // the bound position.
        popup.setRightClickListener(v -> {
            popup.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        popup.setLeftClickListener(v -> {
            popup.dismiss();
            viewModel.deleteMaterial(ktvSong.getSongId(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(requireContext()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(popup).show();
    }

    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // Both ids reload from the first page in the same way.
        if (message.getId() == 1000) {
            viewModel.isFirst = true;
            viewModel.refresh();
        } else if (message.getId() == 1110) {
            viewModel.isFirst = true;
            viewModel.refresh();
        }
    };

    /**
     * Adapter with a single row type; the click lambdas capture their position at bind time, which
     * is why removals notify the whole data set.
     */
    private static class MyUploadMaterialAdapter extends BaseAdapter<ItemMyUploadMaterialBinding, KtvSong> {
        private interface OnClickAdapterViewListener {
            void onClickItem(KtvSong ktvSong, int position);

            void onClickIvDelete(KtvSong ktvSong, int position);
        }

        private OnClickAdapterViewListener listener = null;

        @Override
        protected ItemMyUploadMaterialBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemMyUploadMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemMyUploadMaterialBinding> holder, KtvSong data, int position) {
            // Numbering is 1-based: position 0 shows 1.
            holder.binding.tvSequence.setText(String.valueOf(position + 1));
            holder.binding.tvSongName.setText(data.getName());
            holder.binding.tvSingerName.setText(data.getOriginalSinger());
            // A resize query asking for a 100 by 100 image is appended to the cover URL.
            holder.binding.ivSongCover.setImageURI(data.getCoverImg() + "?x-oss-process=image/resize,h_100,w_100");

            // The row click is cleared first because views are recycled; only checkStatus 1
            // attaches a new one, so failed and pending items can't be opened.
            holder.itemView.setOnClickListener(null);
            // Each non-approved status sets its own badge text and fill colour with a dp_10 corner
            // radius.
            if (data.getCheckStatus() == 0) {
                // 素材检查失败
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText("失败");
                holder.binding.tvStatus.getShapeDrawableBuilder().setSolidColor(0xFFFFABAB)
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_10))
                        .intoBackground();
            } else if (data.getCheckStatus() == 1) {
                // 审核成功
                holder.binding.tvStatus.setVisibility(View.GONE);

                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) listener.onClickItem(data, position);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (data.getCheckStatus() == 2){
                // 素材检查中
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText("待审核");
                holder.binding.tvStatus.getShapeDrawableBuilder().setSolidColor(0xFF89C2FF)
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_10))
                        .intoBackground();
            }

            // Delete is offered for every status.
            holder.binding.ivDelete.setOnClickListener(v -> {
                if (listener != null) listener.onClickIvDelete(data, position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void setOnClickAdapterViewListener(OnClickAdapterViewListener listener) {
            this.listener = listener;
        }

        public void removeItem(int position) {
            // notifyDataSetChanged rebinds every row, so the numbers shift and each click handler
            // captures its new position. For example, after removing position 1, the former
            // position 2 shows 2 and deletes index 1.
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }
}
