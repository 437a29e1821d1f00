// Stand-in for com.github.aakira.expandablelayout.ExpandableLayoutListener (aakira/ExpandableLayout, which no
// registry serves): what ExpandableRelativeLayout reports while it opens and closes.
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
