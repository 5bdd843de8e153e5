/*
 * A bottom-sheet popup lists ThemeSquare styles and lets the user select several of them. The
 * nested adapter records each selection in an insertion-ordered map keyed by adapter position, and
 * tapping a row toggles its entry. When the user confirms, the selected styles and ids are joined
 * into two comma-separated strings in the order they were picked. The listener receives them only
 * after the popup has finished dismissing. Confirming with nothing selected shows a toast and
 * keeps the popup open.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemSelectThemeStyleBinding;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class SelectThemeStylePopup extends BottomPopupView {

    private final SelectThemeStyleAdapter adapter = new SelectThemeStyleAdapter();
    private OnSelectConfirmListener listener = null;


    public SelectThemeStylePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Each tap calls notifyItemChanged, so removing the item animator stops the default change
        // animation from running on every toggle.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            // At least one style must be selected; with none, the popup shows a toast and stays
            // open.
            if (adapter.getMultipleHashMap().isEmpty()) {
                ToastUtils.showShort("请选择至少一个样式");
                // The click is tracked here as well, so the early return still records it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            StringBuilder stylesStringBuilder = new StringBuilder();
            StringBuilder idsStringBuilder = new StringBuilder();


            // The map is a LinkedHashMap, so values come back in selection order. A row that is
            // deselected and then selected again moves to the end. For example, tapping the row at
            // position 2 and then the row at position 0 yields their styles in that order: the
            // style at 2 first, then the style at 0.
            Collection<ThemeSquare> themeSquareList = adapter.getMultipleHashMap().values();
            for (ThemeSquare themeSquare : themeSquareList) {
                stylesStringBuilder.append(themeSquare.getStyle()).append(",");
                idsStringBuilder.append(themeSquare.getSongThemeId()).append(",");
            }

            // The loop leaves a trailing comma, which is removed here; "Pop,Rock," becomes
            // "Pop,Rock".
            if (stylesStringBuilder.length() > 0) {
                stylesStringBuilder.deleteCharAt(stylesStringBuilder.length() - 1);
            }

            if (idsStringBuilder.length() > 0) {
                idsStringBuilder.deleteCharAt(idsStringBuilder.length() - 1);
            }

            // The listener field is read only once the dismiss has completed, and the callback is
            // skipped if no listener is set.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onSelectConfirm(stylesStringBuilder.toString(), idsStringBuilder.toString());
                }
            });

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnSelectConfirmListener(OnSelectConfirmListener listener) {
        this.listener = listener;
    }

    public void replaceData(List<ThemeSquare> themeSquareList) {
        adapter.replaceData(themeSquareList);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected int getMaxHeight() {
        // The sheet is capped at 80% of the app height; for example, an app height of 2000 px
        // gives at most 1600 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_theme_style;
    }

    public interface OnSelectConfirmListener {
        void onSelectConfirm(String styles, String ids);
    }

    /**
     * Renders each ThemeSquare row with a tinted check icon and owns the selection state that the
     * popup reads on confirm.
     */
    private static class SelectThemeStyleAdapter extends BaseAdapter<ItemSelectThemeStyleBinding, ThemeSquare> {
        /**
         * Keys are adapter positions and values are the items at those positions, so entries only
         * stay meaningful while dataList keeps the same order.
         */
        private final LinkedHashMap<Integer, ThemeSquare> multipleHashMap = new LinkedHashMap<>();

        @Override
        protected ItemSelectThemeStyleBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemSelectThemeStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemSelectThemeStyleBinding> holder, ThemeSquare item, int position) {
            holder.binding.tvThemeName.setText(item.getStyle());
            // mutate() gives this row's drawable its own state, so the tint does not spread to
            // other rows that share the icon. Selected rows are tinted pink, and all others grey.
            holder.binding.ivSelectStatus.getDrawable().mutate().setTint(multipleHashMap.containsKey(position) ? 0xFFFF4C87 : 0xFFDADADA);

            // The lambda captures the position that was bound at that moment. A toggle rebinds
            // only that row, so its tint reflects the new state.
            holder.itemView.setOnClickListener((v) -> {
                if (multipleHashMap.containsKey(position)) {
                    multipleHashMap.remove(position);
                } else {
                    multipleHashMap.put(position, dataList.get(position));
                }

                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * This returns the live map itself, so the popup sees every toggle made up to the moment
         * of confirm.
         */
        public LinkedHashMap<Integer, ThemeSquare> getMultipleHashMap() {
            return multipleHashMap;
        }
    }
}
