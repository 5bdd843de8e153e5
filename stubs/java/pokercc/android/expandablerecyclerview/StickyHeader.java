// Stand-in for ExpandableRecyclerView (not served here): only the members this app calls.
package pokercc.android.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container around the list in the layout; the app calls nothing on it. */
public class StickyHeader extends FrameLayout {

    public StickyHeader(Context context) {
        this(context, null);
    }

    public StickyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
