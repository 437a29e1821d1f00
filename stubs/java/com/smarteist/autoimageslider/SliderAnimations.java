// Stand-in for com.smarteist.autoimageslider.SliderAnimations (smarteist/Android-Image-Slider, which no registry
// serves): the page animation this app picks, as the ViewPager page transformer it stands for.
package com.smarteist.autoimageslider;

import androidx.viewpager.widget.ViewPager;

public enum SliderAnimations {
    /** The plain slide: pages move side by side untransformed. */
    SIMPLETRANSFORMATION(null);

    final ViewPager.PageTransformer transformer;

    SliderAnimations(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
    }
}
