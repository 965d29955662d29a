/*
 * Stand-in for the FlareBar bottom bar library (no registry serves it): a working tab bar that
 * shows a tab per Flaretab with its icon, marks the selected tab with the tab's colour and tells
 * the listener the new and the old index when a tab is tapped.
 */
package com.flarebit.flarebarlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FlareBar extends LinearLayout {
    private ArrayList<Flaretab> tabList = new ArrayList<>();
    private TabEventObject.TabChangedListener listener;
    private int selectedIndex;

    public FlareBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTabList(ArrayList<Flaretab> tabList) {
        this.tabList = tabList;
    }

    public void setTabChangedListener(TabEventObject.TabChangedListener listener) {
        this.listener = listener;
    }

    public void attachTabs(Context context) {
        removeAllViews();
        for (int i = 0; i < tabList.size(); i++) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(tabList.get(i).icon);
            tab.addView(icon);
            TextView title = new TextView(context);
            title.setText(tabList.get(i).title);
            tab.addView(title);
            int index = i;
            tab.setOnClickListener(v -> select(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mark();
    }

    private void select(int index) {
        int oldIndex = selectedIndex;
        selectedIndex = index;
        mark();
        if (listener != null) {
            listener.onTabChanged((LinearLayout) getChildAt(index), index, oldIndex);
        }
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == selectedIndex
                    ? Color.parseColor(tabList.get(i).colour) : Color.TRANSPARENT);
        }
    }
}
