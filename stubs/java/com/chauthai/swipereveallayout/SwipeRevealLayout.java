// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (chthai64/SwipeRevealLayout, which no registry
// serves): the calls this app makes. As in the library, the last child is the main view on top and the first child
// (when there are two) lies under it at the drag edge; opening (by a drag or open()) slides the main view aside by
// the under view's width to reveal it, closing slides it back.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 1;
    /**
     * The library also has top and bottom drag edges; this stub handles only these two and treats
     * any value other than DRAG_EDGE_LEFT as the right edge.
     */
    public static final int DRAG_EDGE_RIGHT = 2;

    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean opened;
    private final ViewDragHelper dragHelper;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * The library reads the drag edge and mode from the layout's own attributes; this stub passes
     * attrs only to FrameLayout, so the edge stays left until setDragEdge is called.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView() && underView() != null;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int width = underView().getWidth();
                return dragEdge == DRAG_EDGE_LEFT ? Math.max(0, Math.min(left, width))
                        : Math.max(-width, Math.min(left, 0));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return underView() == null ? 0 : underView().getWidth();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                if (Math.abs(child.getLeft()) > underView().getWidth() / 2) open(true);
                else close(true);
            }
        });
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View underView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int openLeft() {
        View under = underView();
        if (under == null) return 0;
        return dragEdge == DRAG_EDGE_LEFT ? under.getWidth() : -under.getWidth();
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    public void open(boolean animation) {
        opened = true;
        slideTo(openLeft(), animation);
    }

    public void close(boolean animation) {
        opened = false;
        slideTo(0, animation);
    }

    private void slideTo(int left, boolean animation) {
        View main = mainView();
        if (main == null) return;
        if (animation && dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(left - main.getLeft());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View under = underView();
        if (under != null) {
            int x = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft()
                    : getWidth() - getPaddingRight() - under.getMeasuredWidth();
            under.layout(x, under.getTop(), x + under.getMeasuredWidth(), under.getBottom());
        }
        View main = mainView();
        if (main != null && opened) main.offsetLeftAndRight(openLeft());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return super.onTouchEvent(event) || underView() != null;
    }
}
