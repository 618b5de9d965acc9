// Stand-in for com.roughike:bottom-bar: told the id of the tab that the user selects.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
