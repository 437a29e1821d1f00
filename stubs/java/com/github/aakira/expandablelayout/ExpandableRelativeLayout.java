// Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (aakira/ExpandableLayout, which no
// registry serves): the calls this app makes. A RelativeLayout whose height is its content's height times the
// expansion (0..1); expand/toggle animate it open or closed and report to the listener. It starts closed.
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * This stub always starts closed and grows or shrinks its height over 300 ms. Unlike aakira's
 * ExpandableLayout, it reads no ael_ XML attributes such as duration, expanded, orientation or
 * interpolator, so it never starts open or opens sideways.
 */
public class ExpandableRelativeLayout extends RelativeLayout {
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;
    private ExpandableLayoutListener listener;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        move(!expanded);
    }

    public void expand() {
        move(true);
    }

    private void move(final boolean open) {
        if (open == expanded) return;
        expanded = open;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(expansion, open ? 1 : 0);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            expansion = (float) a.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (listener == null || cancelled) return;
                listener.onAnimationEnd();
                if (open) listener.onOpened();
                else listener.onClosed();
            }
        });
        if (listener != null) {
            listener.onAnimationStart();
            if (open) listener.onPreOpen();
            else listener.onPreClose();
        }
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
