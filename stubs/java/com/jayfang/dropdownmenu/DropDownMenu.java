// Stand-in for DropDownMenu (com.jayfang.dropdownmenu): a bar of mMenuCount titles; tapping a title opens a list
// of that column's items (setmMenuItems) below the bar, picking one makes it the title and calls
// OnMenuSelectedListener.onSelected(list, row, column). Colours, sizes, arrows and the check icon are applied.
// Written from the app's callers.
package com.jayfang.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {
    private int mMenuCount = 1;
    private int mShowCount = 5;
    private boolean showCheck;
    private boolean showDivider;
    private boolean debug;
    private int mMenuTitleTextSize = 16;
    private int mMenuTitleTextColor = Color.BLACK;
    private int mMenuPressedTitleTextColor = Color.BLACK;
    private int mMenuListTextSize = 14;
    private int mMenuListTextColor = Color.BLACK;
    private int mMenuBackColor = Color.WHITE;
    private int mMenuPressedBackColor = Color.WHITE;
    private int mMenuListBackColor = Color.WHITE;
    private int mMenuListSelectorRes;
    private int mCheckIcon;
    private int mUpArrow;
    private int mDownArrow;
    private int mArrowMarginTitle;
    private List<String[]> mMenuItems = new ArrayList<String[]>();
    private final List<Integer> selectedRows = new ArrayList<Integer>();
    private final List<TextView> titles = new ArrayList<TextView>();
    private OnMenuSelectedListener listener;
    private PopupWindow popup;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setmMenuCount(int c) { mMenuCount = c; rebuild(); }
    public void setmShowCount(int c) { mShowCount = c; }
    public void setShowCheck(boolean b) { showCheck = b; }
    public void setShowDivider(boolean b) { showDivider = b; rebuild(); }
    public void setIsDebug(boolean b) { debug = b; }
    public void setmMenuTitleTextSize(int s) { mMenuTitleTextSize = s; rebuild(); }
    public void setmMenuTitleTextColor(int c) { mMenuTitleTextColor = c; rebuild(); }
    public void setmMenuPressedTitleTextColor(int c) { mMenuPressedTitleTextColor = c; }
    public void setmMenuListTextSize(int s) { mMenuListTextSize = s; }
    public void setmMenuListTextColor(int c) { mMenuListTextColor = c; }
    public void setmMenuBackColor(int c) { mMenuBackColor = c; rebuild(); }
    public void setmMenuPressedBackColor(int c) { mMenuPressedBackColor = c; }
    public void setmMenuListBackColor(int c) { mMenuListBackColor = c; }
    public void setmMenuListSelectorRes(int r) { mMenuListSelectorRes = r; }
    public void setmCheckIcon(int r) { mCheckIcon = r; }
    public void setmUpArrow(int r) { mUpArrow = r; }
    public void setmDownArrow(int r) { mDownArrow = r; rebuild(); }
    public void setmArrowMarginTitle(int m) { mArrowMarginTitle = m; rebuild(); }

    public void setMenuSelectedListener(OnMenuSelectedListener l) {
        listener = l;
    }

    /** One String[] of item texts per column; each title starts as its column's first item. */
    public void setmMenuItems(List<String[]> items) {
        mMenuItems = items == null ? new ArrayList<String[]>() : items;
        selectedRows.clear();
        for (int i = 0; i < mMenuItems.size(); i++) selectedRows.add(0);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        titles.clear();
        setBackgroundColor(mMenuBackColor);
        for (int col = 0; col < mMenuCount; col++) {
            final int column = col;
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMenuTitleTextSize);
            t.setTextColor(mMenuTitleTextColor);
            t.setCompoundDrawablePadding(mArrowMarginTitle);
            if (mDownArrow != 0) t.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDownArrow, 0);
            String[] items = col < mMenuItems.size() ? mMenuItems.get(col) : null;
            if (items != null && items.length > 0) t.setText(items[selectedRows.get(col)]);
            t.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    showList(column);
                }
            });
            addView(t, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            titles.add(t);
            if (showDivider && col < mMenuCount - 1) {
                View d = new View(getContext());
                d.setBackgroundColor(Color.LTGRAY);
                addView(d, new LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void showList(final int column) {
        if (column >= mMenuItems.size()) return;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return;
        }
        final TextView title = titles.get(column);
        final String[] items = mMenuItems.get(column);
        final ListView list = new ListView(getContext());
        list.setBackgroundColor(mMenuListBackColor);
        if (mMenuListSelectorRes != 0) list.setSelector(mMenuListSelectorRes);
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMenuListTextSize);
                v.setTextColor(mMenuListTextColor);
                boolean checked = showCheck && mCheckIcon != 0 && position == selectedRows.get(column);
                v.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? mCheckIcon : 0, 0);
                return v;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedRows.set(column, position);
                title.setText(items[position]);
                popup.dismiss();
                if (listener != null) listener.onSelected(list, position, column);
            }
        });
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        int height = items.length > mShowCount ? rowHeight * mShowCount : ViewGroup.LayoutParams.WRAP_CONTENT;
        popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(mMenuListBackColor));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                title.setTextColor(mMenuTitleTextColor);
                title.setBackgroundColor(mMenuBackColor);
                if (mDownArrow != 0) title.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDownArrow, 0);
            }
        });
        title.setTextColor(mMenuPressedTitleTextColor);
        title.setBackgroundColor(mMenuPressedBackColor);
        if (mUpArrow != 0) title.setCompoundDrawablesWithIntrinsicBounds(0, 0, mUpArrow, 0);
        popup.showAsDropDown(this);
    }
}
