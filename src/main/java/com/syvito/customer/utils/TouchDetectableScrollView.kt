/*
 * Reports direction by comparing new and old vertical offsets, and reports the bottom when the
 * last child's bottom lies within the visible height plus scroll.
 */
package com.syvito.customer.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView that tells its listener the scroll direction and when its content's bottom is reached. */
class TouchDetectableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    interface OnMyScrollChangeListener {
        fun onScrollUp()
        fun onScrollDown()
        fun onBottomReached()
    }

    private var myScrollChangeListener: OnMyScrollChangeListener? = null

    fun setMyScrollChangeListener(listener: OnMyScrollChangeListener) {
        myScrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = myScrollChangeListener ?: return
        // Equal offsets, as in a horizontal-only change, report no direction.
        if (t > oldt) listener.onScrollDown() else if (t < oldt) listener.onScrollUp()
        val content = getChildAt(childCount - 1) ?: return
        // Content bottom 2000, height 800 and scrollY 1200 give 2000 <= 2000, so it fires, and it
        // fires again on each later change at the bottom.
        if (content.bottom <= height + scrollY) listener.onBottomReached()
    }
}
