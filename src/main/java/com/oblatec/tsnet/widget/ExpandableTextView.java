/*
 * A TextView that switches its own line limit between three lines and no limit on each tap. It
 * reports each new state to an optional listener.
 */
package com.oblatec.tsnet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text shown folded to a few lines; a tap unfolds it, another folds it again.
 */
public class ExpandableTextView extends TextView implements View.OnClickListener {
    private static final int FOLDED_LINES = 3;
    /**
     * Starts false, which matches the three-line limit set in the constructor.
     */
    private boolean expanded;
    private ExpandListener expandListener;

    public interface ExpandListener {
        void onExpandStateChanged(ExpandableTextView view, boolean expanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    /**
     * The view registers itself as its own click listener. A later setOnClickListener call from
     * outside replaces the fold toggle.
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(this);
    }

    public void setExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        if (expandListener != null) {
            expandListener.onExpandStateChanged(this, expanded);
        }
    }
}
