/*
 * Builds a vertical layout with a tab row above a frame that stacks the content, a click-catching
 * mask and the popup container, in that order. setDropDownMenu must run first, because it creates
 * tabBar, mask and popupContainer, which switchMenu, setTabText and closeMenu use. Tab i is paired
 * with popup child i by index. currentTab holds the open index, or -1 when nothing is open.
 */
package com.oblatec.icqcore.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点标签在内容上方展开对应的菜单视图（再点或点遮罩收起），
 * 选中后 setTabText 改当前标签的文字，closeMenu 收起。
 */
public class DropDownMenu extends LinearLayout {
    private static final int MASK_COLOR = 0x88888888;
    private LinearLayout tabBar;
    private FrameLayout popupContainer;
    private View mask;
    /**
     * -1 means no menu is open; isShowing and setTabText both depend on this value.
     */
    private int currentTab = -1;
    private final int selectedTextColor = Color.rgb(0xFF, 0x55, 0x00);
    private final int unselectedTextColor = Color.rgb(0x11, 0x11, 0x11);

    public DropDownMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param tabTexts    标签文字
     * @param popupViews  每个标签展开的菜单视图
     * @param contentView 菜单下面的内容
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Calling this again discards all earlier tabs, popups and content before rebuilding.
        removeAllViews();
        Context context = getContext();
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        // Ten density-independent pixels, e.g. 30 px at density 3, applied to every side of each
        // tab.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            // Copied into a final local so that each click listener keeps its own tab index.
            final int index = i;
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(pad, pad, pad, pad);
            tab.setTextColor(unselectedTextColor);
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout container = new FrameLayout(context);
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The mask starts hidden and covers the whole content area once shown.
        mask = new View(context);
        mask.setBackgroundColor(MASK_COLOR);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        container.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupContainer = new FrameLayout(context);
        popupContainer.setVisibility(GONE);
        for (View popup : popupViews) {
            // Every popup starts hidden; switchMenu reveals the one whose index matches the tapped
            // tab.
            popup.setVisibility(GONE);
            popup.setBackgroundColor(Color.WHITE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Added last so it draws above the mask and the content. A tap on the mask area below the
        // popup closes the menu.
        container.addView(popupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void switchMenu(int index) {
        // Tapping the tab that is already open acts as a toggle and closes it.
        if (index == currentTab) {
            closeMenu();
            return;
        }
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? selectedTextColor : unselectedTextColor);
            // Tabs without a matching popup only change color and show the mask. Popups beyond the
            // tab count are never shown.
            if (i < popupContainer.getChildCount()) {
                popupContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            }
        }
        popupContainer.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        currentTab = index;
    }

    /** 把当前展开菜单的标签文字改为 text */
    public void setTabText(String text) {
        // Does nothing when no menu is open, so call it before closeMenu when applying a choice.
        if (currentTab >= 0 && currentTab < tabBar.getChildCount()) {
            ((TextView) tabBar.getChildAt(currentTab)).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTab >= 0;
    }

    public void closeMenu() {
        // Returns quietly when setDropDownMenu has not built the views yet.
        if (tabBar == null) {
            return;
        }
        // Resets all tabs to the unselected color, then hides every popup, the container and the
        // mask.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(unselectedTextColor);
        }
        for (int i = 0; i < popupContainer.getChildCount(); i++) {
            popupContainer.getChildAt(i).setVisibility(GONE);
        }
        popupContainer.setVisibility(GONE);
        mask.setVisibility(GONE);
        currentTab = -1;
    }
}
