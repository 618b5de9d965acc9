// Stand-in for com.roughike:bottom-bar (not served by any registry here): a row of tabs read from
// an XML resource (<tabs><tab id=".." title=".." /></tabs>), one selected at a time, each with
// an optional badge count shown after its title.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout {

    private OnTabSelectListener listener;
    private int currentTabId = NO_ID;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds one tab per <tab> element of the XML resource; the first becomes the selected one. */
    public void setItems(int xmlRes) {
        removeAllViews();
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "id", NO_ID), text(parser, "title"));
                    tab.setOnClickListener(v -> selectTabWithId(v.getId()));
                    addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad tab resource", e);
        }
        if (getChildCount() > 0) {
            selectTabWithId(getChildAt(0).getId());
        }
    }

    private String text(XmlResourceParser parser, String name) {
        int res = parser.getAttributeResourceValue(null, name, 0);
        return res != 0 ? getResources().getString(res) : parser.getAttributeValue(null, name);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && currentTabId != NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }

    public void selectTabWithId(int tabId) {
        currentTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == tabId);
        }
        // This fires even when the tab was already the selected one, while the library calls this
        // listener only on a change and passes a repeat to its reselect listener.
        if (listener != null) {
            listener.onTabSelected(tabId);
        }
    }

    public BottomBarTab getTabWithId(int tabId) {
        return findViewById(tabId);
    }
}
