// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (cachapa/ExpandableLayout, which no registry serves):
// the calls this app makes. A vertical container whose height is its content's height times the expansion (0..1);
// expand/collapse animate it and report each step and state to the listener. It starts collapsed unless the layout
// sets app:el_expanded="true" (the library's attribute, declared in res/values/stubs_attrs.xml).
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("el_expanded", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            if (a.getBoolean(0, false)) {
                expansion = 1;
                state = EXPANDED;
            }
            a.recycle();
        }
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        setExpanded(state != EXPANDING && state != EXPANDED);
    }

    public void expand() {
        setExpanded(true);
    }

    public void setExpanded(final boolean expand) {
        if (expand == (state == EXPANDING || state == EXPANDED)) return;
        if (animator != null) animator.cancel();
        final float target = expand ? 1 : 0;
        animator = ValueAnimator.ofFloat(expansion, target);
        // Every animation here takes 300 ms with the platform's default interpolator, whereas the
        // library eases with a fast-out-slow-in curve and reads its duration from the el_duration
        // attribute.
        animator.setDuration(300);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue(), expand ? EXPANDING : COLLAPSING));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!cancelled) setExpansion(target, expand ? EXPANDED : COLLAPSED);
            }
        });
        animator.start();
    }

    private void setExpansion(float expansion, int state) {
        this.expansion = expansion;
        this.state = state;
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
