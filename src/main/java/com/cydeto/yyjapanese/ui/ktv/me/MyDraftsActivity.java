/*
 * Shows the saved karaoke drafts in a three-column grid, with a normal mode and a multi-select
 * mode. In normal mode, tapping a draft opens the editor with that draft and closes this screen
 * once the editor is reached. In select mode, taps toggle entries in the adapter's position-keyed
 * selection map. The adapter reports each change back through a listener, which keeps the delete
 * button and the select-all icon in sync. Deleting asks for confirmation, removes the drafts
 * through DraftManger, reloads the list, returns to normal mode and closes the screen when no
 * drafts remain.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityMyDraftsBinding;
import com.cydeto.yyjapanese.databinding.ItemMyDraftsBinding;
import com.cydeto.yyjapanese.entity.ktv.KTVDraft;
import com.cydeto.yyjapanese.ui.ktv.edit.DraftManger;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/japanese/ktv/my_drafts")
public class MyDraftsActivity extends BaseActivity<ActivityMyDraftsBinding> implements View.OnClickListener {
    private final DraftsAdapter adapter = new DraftsAdapter();
    /**
     * Bridges adapter events to the activity's views; the activity registers it in initViews right
     * after the first data load.
     */
    private final DraftsAdapter.OnDraftsAdapterListener adapterListener = new DraftsAdapter.OnDraftsAdapterListener() {
        @Override
        public void onSelectStatusChange(HashMap<Integer, KTVDraft> selectMap) {
            // Delete is enabled only while at least one draft is selected; the status icon is then
            // recomputed from the new selection size.
            binding.tvDelete.setEnabled(!selectMap.isEmpty());
            setStatus();
        }

        @Override
        public void onClickCheckWorks(KTVDraft ktvDraft) {
            // Hands the draft's record result, song model and draft key to the edit screen;
            // finishing on arrival removes this list from the back stack.
            ARouter.getInstance()
                    .build("/japanese/ktv/edit")
                    .withSerializable("result", ktvDraft.getRecordResult())
                    .withSerializable("songModel", ktvDraft.getSongModel())
                    .withSerializable("draftKey", ktvDraft.getDraftKey())
                    .navigation(MyDraftsActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    };


    @Override
    protected void initViews() {
        super.initViews();
        binding.tvDelete.setOnClickListener(this);
        binding.llAllSelectStatus.setOnClickListener(this);
        // Drafts are read once here; later changes show up only through removeSelectedDrafts
        // reloading them.
        List<KTVDraft> draftList = DraftManger.getAllKTVDraft();

        // The title shows the draft count, for example "3" filled into the drafts_number_unit
        // format for three drafts.
        binding.titleBar.setTitle(String.format(getString(R.string.drafts_number_unit), draftList.size()));
        adapter.replaceData(draftList);
        adapter.setOnDraftsAdapterListener(adapterListener);

        // Animations are turned off, so rebinding a cell when its check icon changes does not fade
        // or flicker.
        binding.rvDraftsList.setItemAnimator(null);
        binding.rvDraftsList.setLayoutManager(new GridLayoutManager(this, 3));
        int space = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        // Both gaps are one dp, matching the three columns set on the layout manager.
        binding.rvDraftsList.addItemDecoration(new GridSpaceItemDecoration(3, space, space));
        binding.rvDraftsList.setAdapter(adapter);
    }

    @Override
    public void onRightClick(View view) {
        // The right title-bar action toggles between normal and select mode; its label is set by
        // setModel.
        switchModel();
    }

    @Override
    public void onClick(View v) {
        // Tapping the select-all row selects everything unless all drafts are already selected, in
        // which case it clears the selection.
        if (v.getId() == R.id.ll_all_select_status) {
            if (adapter.isAllSelectStatus()) {
                adapter.cancelAll();
            } else {
                adapter.selectAll();
            }
        } else if (v.getId() == R.id.tv_delete) {
            // The dialog count is the current selection size, not the total number of drafts.
            deleteDraftsHint(adapter.selectMap.size());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In select mode, back leaves select mode and consumes the key instead of closing the
            // screen.
            if (adapter.isSelectModel()) {
                switchModel();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Picks the select-all icon from the adapter state. An empty draft list counts as all selected
     * because 0 equals 0.
     */
    private void setStatus() {
        if (adapter.isAllSelectStatus()) {
            setAllSelectStatus();
        } else {
            setCancelAllSelectStatus();
        }
    }

    private void setAllSelectStatus() {
        binding.ivStatusIcon.setImageResource(R.drawable.vector_check_selected_tint);
        binding.ivStatusIcon.getDrawable().setTint(ColorUtils.getColor(R.color.cff4c87));
    }

    private void setCancelAllSelectStatus() {
        binding.ivStatusIcon.setImageResource(R.drawable.vector_check_normal_tint);
        // mutate() gives this drawable its own state, so the tint is not shared with other
        // drawables loaded from the same resource.
        binding.ivStatusIcon.getDrawable().mutate().setTint(ColorUtils.getColor(R.color.c666666));
    }


    private void setModel() {
        if (adapter.isSelectModel()) {
            setSelectModel();
        } else {
            setNormalModel();
        }
    }

    /***
     * 设置选择模式
     */
    private void setSelectModel() {
        binding.titleBar.getLeftView().setVisibility(View.GONE);
        binding.titleBar.getTitleView().setVisibility(View.GONE);
        binding.titleBar.setRightTitle(R.string.cancel);
        binding.clAllSelect.setVisibility(View.VISIBLE);
    }

    /***
     * 设置普通模式
     */
    private void setNormalModel() {
        binding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        binding.titleBar.getTitleView().setVisibility(View.VISIBLE);
        binding.titleBar.setRightTitle(R.string.select);
        binding.clAllSelect.setVisibility(View.GONE);
    }


    /**
     * Both buttons dismiss the dialog; only the right one goes on to delete.
     */
    private void deleteDraftsHint(int size) {
        CommonDialog dialog = new CommonDialog(this,
                "删除全部" + size + "个草稿？",
                "删除后，草稿无法恢复。", "保留草稿", "删除草稿");
        dialog.setLeftOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightOnClickListener(v -> {
            dialog.dismiss();
            removeSelectedDrafts();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        XPopup.Builder builder = new XPopup.Builder(this).hasShadowBg(true);
        builder.asCustom(dialog).show();
    }


    /**
     * The selection is copied before DraftManger changes anything. The reload happens before
     * switchModel, and switchModel clears the now-stale position keys and notifies the listener.
     * For example, deleting the last 2 of 2 drafts leaves an empty list and finishes the activity.
     */
    public void removeSelectedDrafts() {
        List<KTVDraft> removeList = adapter.getSelectedList();
        // Broadcasts message id 1083 through UiMessageUtils before the drafts are removed.
        UiMessageUtils.getInstance().send(1083);
        DraftManger.remove(removeList);
        List<KTVDraft> listRemoveAfter = DraftManger.getAllKTVDraft();
        adapter.replaceData(listRemoveAfter);
        switchModel();
        binding.titleBar.setTitle(String.format(getString(R.string.drafts_number_unit), listRemoveAfter.size()));
        if (CollectionUtils.isEmpty(listRemoveAfter)) {
            finish();
        }
    }

    /**
     * The order matters: the adapter flips its mode and clears the selection first, and then the
     * title bar and status icon read that new state.
     */
    private void switchModel() {
        adapter.switchModel();
        setModel();
        setStatus();
    }


    /**
     * Binds draft covers and keeps the mode and selection state that the activity queries. The
     * selection is keyed by adapter position, so it is only valid for the data it was made on.
     */
    private static class DraftsAdapter extends BaseAdapter<ItemMyDraftsBinding, KTVDraft> {
        private final int NORMAL_MODEL = 1;
        private final int SELECT_MODEL = 2;
        public int model = NORMAL_MODEL;
        /**
         * Maps adapter position to draft; a key is present exactly when that cell shows the
         * selected icon.
         */
        private final HashMap<Integer, KTVDraft> selectMap = new HashMap<>();
        private OnDraftsAdapterListener listener = null;

        @Override
        protected ItemMyDraftsBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemMyDraftsBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemMyDraftsBinding> holder, KTVDraft ktvDraft, int position) {
            // The cover is loaded from the record result's local image path, converted to a file
            // Uri.
            Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(ktvDraft.getRecordResult().getCoverImagePath()));
            holder.binding.ivCoverImage.setImageURI(uri);
            if (model == NORMAL_MODEL) {
                holder.binding.ivStatusIcon.setVisibility(View.GONE);
            } else if (model == SELECT_MODEL) {
                holder.binding.ivStatusIcon.setVisibility(View.VISIBLE);
                // In select mode, selected cells get the selected drawable; unselected ones get
                // the normal drawable tinted white.
                if (selectMap.containsKey(position)) {
                    holder.binding.ivStatusIcon.setImageResource(R.drawable.vector_check_selected);
                } else {
                    holder.binding.ivStatusIcon.setImageResource(R.drawable.vector_check_normal_tint);
                    holder.binding.ivStatusIcon.getDrawable().setTint(Color.WHITE);
                }
            }

            // The click handler captures the position from bind time, which is also the key used
            // to toggle the selection map.
            holder.itemView.setOnClickListener(v -> {
                if (model == NORMAL_MODEL) {
                    if (listener != null) {
                        listener.onClickCheckWorks(ktvDraft);
                    }
                } else {
                    if (selectMap.containsKey(position)) {
                        selectMap.remove(position);
                    } else {
                        selectMap.put(position, ktvDraft);
                    }
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.onSelectStatusChange(selectMap);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void setOnDraftsAdapterListener(OnDraftsAdapterListener listener) {
            this.listener = listener;
        }

        /**
         * The result follows HashMap iteration order, which Java does not guarantee to match grid
         * order.
         */
        public List<KTVDraft> getSelectedList() {
            List<KTVDraft> list = new ArrayList<>();
            selectMap.forEach((k, v) -> list.add(v));
            return list;
        }

        /**
         * Compares counts only, so it relies on every key being a valid position in dataList.
         */
        public boolean isAllSelectStatus() {
            return selectMap.size() == dataList.size();
        }

        public void selectAll() {
            // Adds only the missing positions, so drafts that are already selected keep their
            // entries.
            for (int i = 0, n = dataList.size(); i < n; i++) {
                if (!selectMap.containsKey(i)) {
                    selectMap.put(i, dataList.get(i));
                }
            }
            //noinspection ConstantConditions
            notifyItemRangeChanged();
            if (listener != null) {
                listener.onSelectStatusChange(selectMap);
            }
        }

        public void cancelAll() {
            // The listener is told only when something was actually cleared, but the cells are
            // rebound either way.
            if (!selectMap.isEmpty()) {
                selectMap.clear();
                if (listener != null) {
                    listener.onSelectStatusChange(selectMap);
                }
            }

            //noinspection ConstantConditions
            notifyItemRangeChanged();
        }

        public boolean isSelectModel() {
            return model == SELECT_MODEL;
        }

        /**
         * Any mode switch, in either direction, drops the whole selection, so re-entering select
         * mode always starts empty.
         */
        public void switchModel() {
            if (model == NORMAL_MODEL) {
                model = SELECT_MODEL;
            } else {
                model = NORMAL_MODEL;
            }
            if (!selectMap.isEmpty()) {
                selectMap.clear();
                if (listener != null) {
                    listener.onSelectStatusChange(selectMap);
                }
            }
            //noinspection ConstantConditions
            notifyItemRangeChanged();
        }

        private interface OnDraftsAdapterListener {
            void onSelectStatusChange(HashMap<Integer, KTVDraft> selectMap);

            void onClickCheckWorks(KTVDraft ktvDraft);
        }
    }
}
