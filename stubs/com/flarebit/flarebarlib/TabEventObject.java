/* Part of the FlareBar stand-in (see FlareBar): the tab listener's type. */
package com.flarebit.flarebarlib;

import android.widget.LinearLayout;

public class TabEventObject {
    public interface TabChangedListener {
        void onTabChanged(LinearLayout selectedTab, int selectedIndex, int oldIndex);
    }
}
