// Stand-in for the HListView library (not served by any registry here): a horizontal, scrolling row
// of the adapter's item views that rebuilds on data changes, reports taps as item clicks and lets
// its OnTouchListener see every touch, including those that land on item views.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends AdapterView<ListAdapter> {
    private final LinearLayout row;
    private ListAdapter adapter;
    private OnTouchListener touchListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { rebuild(); }
        @Override public void onInvalidated() { rebuild(); }
    };

    public HListView(Context context) { this(context, null); }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override public ListAdapter getAdapter() { return adapter; }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = newAdapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        rebuild();
    }

    /** Accepted for compatibility; this row draws no dividers. */
    public void setHeaderDividersEnabled(boolean enabled) {}

    /** Accepted for compatibility; this row draws no dividers. */
    public void setFooterDividersEnabled(boolean enabled) {}

    private void rebuild() {
        row.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View item = adapter.getView(i, null, row);
            // An item view with a click listener of its own (the font list's) keeps it.
            if (!item.hasOnClickListeners()) item.setOnClickListener(v -> {
                if (adapter != null && position < adapter.getCount())
                    performItemClick(v, position, adapter.getItemId(position));
            });
            row.addView(item);
        }
        requestLayout();
        invalidate();
    }

    /** Kept here rather than on the View, so that dispatchTouchEvent can show it every touch exactly once. */
    @Override public void setOnTouchListener(OnTouchListener listener) { touchListener = listener; }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null && isEnabled() && touchListener.onTouch(this, ev)) return true;
        return super.dispatchTouchEvent(ev);
    }
}
