/*
 * Walks a laid-out view tree depth first and turns each problem a user would meet with a view the
 * code uses into one readable line. The screen's edges come from the root once, and a flag passed
 * down the walk records whether any ancestor scrolls, which turns off the off-screen test below
 * it. Layouts that stack children get a sibling-overlap pass before their children are visited. A
 * fresh list is built on every call, and nothing is kept between calls.
 */
package com.oblatec.tsnet;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: what a user sees of a screen laid out on the phone the tests emulate (360 × 740 dp, native graphics).
 * Lists the faults that keep a user from a view the code uses: 0 px, off the screen where nothing scrolls to it,
 * covered by a sibling, or a tap target without a word or picture.
 */
public final class ScreenCheck {

    /**
     * Only static helpers, so no instance is ever made.
     */
    private ScreenCheck() {
    }

    /** The faults of the shown views under root, one line each. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        Rect screen = new Rect();
        // The root's visible rectangle sets the screen edges for the off-screen test, and the walk
        // starts outside any scroller.
        root.getGlobalVisibleRect(screen);
        visit(root, screen, false, faults);
        return faults;
    }

    private static void visit(View view, Rect screen, boolean scrolled, List<String> faults) {
        // A hidden or gone view returns before its children, so nothing under it is reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // && binds tighter than ||, so a view is used when it has an id and is not an empty text,
        // or whenever it is clickable, even with empty text.
        boolean used = view.getId() != View.NO_ID && !emptyText(view) || view.isClickable();
        // A view filled later is not judged itself, but its children are still walked.
        if (used && !filledLater(view)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The else-if chain gives each view at most one fault, and a zero size is checked
            // first.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (!scrolled && (at[0] >= screen.right || at[1] >= screen.bottom || at[0] + view.getWidth() <= 0)) {
                faults.add(name(view) + " is off the screen at " + at[0] + "," + at[1]);
            } else if (view.isClickable() && view instanceof TextView && !(view instanceof android.widget.EditText)
                    && !(view instanceof android.widget.CompoundButton) && ((TextView) view).getText().length() == 0
                    && (view.getBackground() == null || themeButton(view)) && !hasPicture((TextView) view)) {
                faults.add(name(view) + " is a tap target without a word");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0 && sameColour((TextView) view)) {
                faults.add(name(view) + " has text in its background's colour");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Once true the flag stays true for the whole subtree; an AbsListView whose simple
            // class name starts with "NoScroll" does not count, and three kinds are matched by
            // text in the class name.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof AbsListView && !view.getClass().getSimpleName().startsWith("NoScroll") || view.getClass().getName().contains("RecyclerView")
                    || view.getClass().getName().contains("ViewPager") || view.getClass().getName().contains("PullToRefresh");
            // Frame and relative layouts let children stack, and the scroll views are left out
            // even though they are frame layouts.
            if (group instanceof FrameLayout && !(group instanceof ScrollView) && !(group instanceof HorizontalScrollView)
                    || group instanceof RelativeLayout) {
                covered(group, faults);
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(group.getChildAt(i), screen, scrolls, faults);
            }
        }
    }

    /** A shown child with text or an id that a later shown sibling covers for the most part. */
    private static void covered(ViewGroup group, List<String> faults) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View below = group.getChildAt(i);
            // Below views that are hidden, zero-sized, without id, or neither clickable nor text
            // are never judged.
            if (below.getVisibility() != View.VISIBLE || below.getWidth() == 0 || below.getHeight() == 0 || below.getId() == View.NO_ID
                    || !below.isClickable() && !(below instanceof TextView)) { // a picture behind a header is meant
                continue;
            }
            // Both rectangles are in the parent's coordinates, so siblings compare directly.
            Rect r = new Rect(below.getLeft(), below.getTop(), below.getRight(), below.getBottom());
            for (int j = i + 1; j < group.getChildCount(); j++) {
                View above = group.getChildAt(j);
                Rect o = new Rect(above.getLeft(), above.getTop(), above.getRight(), above.getBottom());
                // intersect shrinks o to the overlap; doubled, it must exceed the lower view's
                // area: below 100x100 with 60x100 overlap gives 12000 > 10000 and is reported,
                // 50x100 gives 10000 and is not.
                if (above.getVisibility() == View.VISIBLE && o.intersect(r) && o.width() * o.height() * 2 > r.width() * r.height()
                        && (above.getBackground() != null || !isEmpty(above) && !isEmpty(below))) {
                    faults.add(name(below) + " is covered by " + name(above));
                    // Only the first covering sibling is named, one fault per view.
                    break;
                }
            }
        }
    }

    /** A text the code left empty: nothing to show. */
    private static boolean emptyText(View view) {
        // An empty EditText is never an empty text here.
        return view instanceof TextView && !(view instanceof android.widget.EditText) && ((TextView) view).getText().length() == 0;
    }

    private static boolean isEmpty(View view) {
        // Views that are neither text, group nor image are never empty.
        return view instanceof TextView ? ((TextView) view).getText().length() == 0
                : view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() == 0
                : view instanceof ImageView && ((ImageView) view).getDrawable() == null;
    }

    /** Views the code fills with rows, pages or a picture: empty until then. */
    private static boolean filledLater(View view) {
        // Three cases count as filled later: a non-clickable image without drawable, an adapter
        // view with no adapter or no rows, and a non-clickable empty group.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null && !view.isClickable()) {
            return true;
        }
        if (view instanceof android.widget.AdapterView && (((android.widget.AdapterView<?>) view).getAdapter() == null
                || ((android.widget.AdapterView<?>) view).getAdapter().getCount() == 0)) {
            return true;
        }
        return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0 && !view.isClickable();
    }

    /** A button with the theme's own frame: without a word it says nothing. */
    private static boolean themeButton(View view) {
        // Only a Button with a ripple or inset background counts, so any other background exempts
        // a wordless tap target from that fault.
        return view instanceof android.widget.Button && (view.getBackground() instanceof android.graphics.drawable.RippleDrawable
                || view.getBackground() instanceof android.graphics.drawable.InsetDrawable);
    }

    private static boolean hasPicture(TextView view) {
        for (android.graphics.drawable.Drawable d : view.getCompoundDrawables()) {
            if (d != null) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameColour(TextView view) {
        int text = view.getCurrentTextColor();
        // Walks up through parents until the nearest plain-colour background decides; other
        // background kinds are passed over and alpha is ignored. Text 0xFFFFFF on 0xF0F0F0 differs
        // by 15 in each channel, 45 < 60, so it is reported.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) {
                int bg = ((ColorDrawable) v.getBackground()).getColor();
                return Math.abs(Color.red(text) - Color.red(bg)) + Math.abs(Color.green(text) - Color.green(bg))
                        + Math.abs(Color.blue(text) - Color.blue(bg)) < 60;
            }
        }
        // No plain colour anywhere up the tree, so nothing is reported.
        return false;
    }

    public static String name(View view) {
        String id = "";
        try {
            // Ids of zero or below get no name; an id the resources do not know becomes "#" and
            // its hex digits.
            id = view.getId() <= 0 ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + Integer.toHexString(view.getId());
        }
        // Gives, for example, "TextView tv_my_name", or just the class name without an id.
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id);
    }
}
