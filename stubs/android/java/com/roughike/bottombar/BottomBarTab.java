// Stand-in for com.roughike:bottom-bar: one tab of BottomBar, its title and badge count.
package com.roughike.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BottomBarTab extends TextView {
    private final String title;

    BottomBarTab(Context context, int id, String title) {
        super(context);
        this.title = title;
        setId(id);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText(title);
    }

    public void setBadgeCount(int count) {
        setText(count > 0 ? title + " (" + count + ")" : title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Fixed colours, while the library uses the bar's active and inactive colours.
        setTextColor(selected ? 0xFF3F51B5 : 0xFF757575);
    }
}
