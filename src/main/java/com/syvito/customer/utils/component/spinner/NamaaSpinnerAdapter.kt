package com.syvito.customer.utils.component.spinner

import android.content.Context
import android.widget.ArrayAdapter

/** The app's spinner adapter: [data] shown in the [textViewResourceId] text view of the [resource] item layout. */
class NamaaSpinnerAdapter(
    context: Context,
    resource: Int,
    data: MutableList<String>,
    textViewResourceId: Int
) : ArrayAdapter<String>(context, resource, textViewResourceId, data)
