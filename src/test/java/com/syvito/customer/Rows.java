package com.syvito.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list's row as the user sees it: scrolled to and laid out (the host lays out only what is on screen). */
public final class Rows {
    private Rows() {}

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
