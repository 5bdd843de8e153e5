// Stand-in for ExpandableRecyclerView (not served here): only the members this app calls.
package pokercc.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Flattens groups and the children of expanded groups into one list; a click on a group row
 * expands or collapses it.
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final long EXPAND_DURATION = 300;

    private final Set<Integer> expandedGroups = new HashSet<>();

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    protected abstract VH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateChildViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindGroupViewHolder(VH holder, int groupPosition, boolean expand, List<?> payloads);

    protected abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, List<?> payloads);

    protected abstract void onGroupViewHolderExpandChange(VH holder, int groupPosition, long duration, boolean isExpand);

    private boolean isExpand(int groupPosition) {
        return expandedGroups.contains(groupPosition);
    }

    public void expandAllGroup() {
        for (int i = 0; i < getGroupCount(); i++) {
            expandedGroups.add(i);
        }
        notifyDataSetChanged();
    }

    public void notifyChildChange(int groupPosition, int childPosition, Object payload) {
        if (isExpand(groupPosition) && childPosition < getChildCount(groupPosition)) {
            notifyItemChanged(groupAdapterPosition(groupPosition) + 1 + childPosition, payload);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += 1 + (isExpand(i) ? getChildCount(i) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int[] location = locate(position);
        if (location[1] >= 0) {
            onBindChildViewHolder(holder, location[0], location[1], payloads);
            return;
        }
        onBindGroupViewHolder(holder, location[0], isExpand(location[0]), payloads);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                toggle(holder, locate(adapterPosition)[0]);
            }
        });
    }

    private void toggle(VH holder, int groupPosition) {
        int start = groupAdapterPosition(groupPosition) + 1;
        int childCount = getChildCount(groupPosition);
        boolean expand = !isExpand(groupPosition);
        if (expand) {
            expandedGroups.add(groupPosition);
            notifyItemRangeInserted(start, childCount);
        } else {
            expandedGroups.remove(groupPosition);
            notifyItemRangeRemoved(start, childCount);
        }
        onGroupViewHolderExpandChange(holder, groupPosition, EXPAND_DURATION, expand);
    }

    private int groupAdapterPosition(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            position += 1 + (isExpand(i) ? getChildCount(i) : 0);
        }
        return position;
    }

    /** Returns {group, child} for an adapter position; child is -1 for the group row itself. */
    private int[] locate(int position) {
        for (int i = 0; i < getGroupCount(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            int children = isExpand(i) ? getChildCount(i) : 0;
            if (position <= children) {
                return new int[]{i, position - 1};
            }
            position -= 1 + children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
