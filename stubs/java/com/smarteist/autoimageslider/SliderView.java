// Stand-in for com.smarteist.autoimageslider.SliderView (smarteist/Android-Image-Slider, which no registry serves):
// the calls this app makes. A ViewPager showing the adapter's pages, a row of indicator dots (a tap selects that
// page and tells the indicator listener), and an auto cycle that turns the page every scrollTimeInSec seconds,
// to the right (direction 0), to the left (1) or back and forth (2).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private static final int CYCLE_LEFT = 1;
    private static final int CYCLE_BACK_AND_FORTH = 2;

    public interface OnIndicatorClickListener {
        void onIndicatorClicked(int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private SliderViewAdapter<?> adapter;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean forward = true;
    private OnIndicatorClickListener indicatorClickListener;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            slideOnce();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    /**
     * Unlike smarteist's SliderView, this stub reads none of the slider XML attributes for auto
     * cycle, scroll time, cycle direction or indicator settings, so those take effect only through
     * the setters.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                paintDots();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                makeDots();
            }
        });
        makeDots();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        pager.setPageTransformer(false, animation.transformer);
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        if (autoCycle) startAutoCycle();
        else stopAutoCycle();
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        autoCycle = true;
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        autoCycle = false;
        removeCallbacks(cycle);
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        indicatorClickListener = listener;
    }

    private void slideOnce() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) return;
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == CYCLE_LEFT) {
            next = (current - 1 + count) % count;
        } else if (autoCycleDirection == CYCLE_BACK_AND_FORTH) {
            if (current == count - 1) forward = false;
            else if (current == 0) forward = true;
            next = forward ? current + 1 : current - 1;
        } else {
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next, true);
    }

    private void makeDots() {
        indicator.removeAllViews();
        // The indicator here is a row of fixed 8 dp dots, white for the current page and
        // half-white for the rest. It lacks the library's configurable indicator colours, gravity
        // and animations.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            dot.setOnClickListener(v -> {
                pager.setCurrentItem(position, true);
                if (indicatorClickListener != null) indicatorClickListener.onIndicatorClicked(position);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
        paintDots();
    }

    private void paintDots() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) indicator.getChildAt(i).getBackground();
            shape.setColor(i == pager.getCurrentItem() ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }
}
