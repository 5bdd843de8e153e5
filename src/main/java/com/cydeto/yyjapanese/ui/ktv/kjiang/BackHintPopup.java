/*
 * Shows a popup anchored to another view that lists rows of an icon and colored text in a vertical
 * RecyclerView. Callers fill it through replaceData, which hands the list straight to the adapter,
 * and register a handler with setOnItemClickListener. A row tap first dismisses the popup and only
 * calls that handler once the dismissal has finished.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.OnItemClickListener;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemBackHintBinding;

import java.util.List;

public class BackHintPopup extends AttachPopupView {

    private final BackHintAdapter adapter = new BackHintAdapter();
    /**
     * May stay null, in which case a row tap only closes the popup.
     */
    private OnItemClickListener<BackHintBean> listener = null;

    public BackHintPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The outer listener field is read at click time rather than captured here, so
        // setOnItemClickListener works whether it is called before or after the popup is shown.
        adapter.setOnItemClickListener((view, data, position) -> {
            
            // Running the handler in the dismiss callback means whatever the caller does next,
            // such as opening another screen, starts only after this popup is gone.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onItemClick(view, data, position);
                }
            });
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void replaceData(List<BackHintBean> data) {
        adapter.replaceData(data);
    }

    public void setOnItemClickListener(OnItemClickListener<BackHintBean> listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_back_hint;
    }

    /**
     * icon is a drawable resource id given to setImageResource, while textColor is a color int
     * given directly to setTextColor.
     */
    public static class BackHintBean {
        private int icon;
        private int textColor;
        private String text;

        public BackHintBean(int icon, int textColor, String text) {
            this.icon = icon;
            this.textColor = textColor;
            this.text = text;
        }
    }

    private static class BackHintAdapter extends BaseAdapter<ItemBackHintBinding, BackHintBean> {

        @Override
        protected ItemBackHintBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemBackHintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemBackHintBinding> holder, BackHintBean item, int position) {
            holder.binding.ivImage.setImageResource(item.icon);
            holder.binding.tvText.setText(item.text);
            holder.binding.tvText.setTextColor(item.textColor);
            // Only the last row hides its divider. With three items, positions 0 and 1 show it and
            // position 2 hides it. Both branches set visibility because recycled rows keep their
            // old state.
            if (position == getItemCount() - 1) {
                holder.binding.vLine.setVisibility(View.GONE);
            } else {
                holder.binding.vLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
