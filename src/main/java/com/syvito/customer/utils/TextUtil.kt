/*
 * Extension helpers for Android text fields, lists, radio buttons and intents. Most helpers attach
 * a listener whose lambda captures the caller's callbacks, and some capture a local variable,
 * which then lives as long as that listener. The others compute a value from the view or from
 * display metrics, or start an activity.
 */
package com.syvito.customer.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.syvito.customer.R
import com.google.android.material.textfield.TextInputLayout

/*
 * EditText
 */

fun TextInputLayout.loadFont(font: String) {
    // The font argument is a path inside the app's assets; createFromAsset throws if no such asset
    // exists.
    typeface = Typeface.createFromAsset(context.assets, font)
}

fun MaskedEditText.onDone(callback: () -> Unit) {
    // setOnEditorActionListener keeps only one listener, so a later onDone or onSearch on the same
    // field replaces this one.
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        // Returning false leaves the Done action unconsumed, so the default editor-action handling
        // still runs after the callback.
        false
    }
}

fun MaskedEditText.onFocus(callbackFocus: () -> Unit, callbackUnFocus: () -> Unit) {
    this.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            callbackFocus.invoke()
        } else {
            callbackUnFocus.invoke()
        }
    }
}

fun EditText.onDone(callback: () -> Unit) {
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        false
    }
}

fun EditText.onSearch(callback: () -> Unit) {
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            callback.invoke()
            // Search is consumed by returning true; every other action returns false and keeps its
            // default handling.
            true
        } else false
    }
}

fun EditText.onFocus(callbackFocus: () -> Unit, callbackUnFocus: () -> Unit) {
    this.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            callbackFocus.invoke()
        } else {
            callbackUnFocus.invoke()
        }
    }
}

fun EditText.backspacePressed() {
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Trimming happens on key-down only, and it always drops the last character whatever
            // the cursor position, so "abc" becomes "ab". Both the down and up events of delete
            // are consumed.
            if (event.action == KeyEvent.ACTION_DOWN && this.text.toString().isNotEmpty()) {
                this.setText(this.text.toString().substring(0, this.text.toString().length - 1))
            }
            return@setOnKeyListener true
        }
        return@setOnKeyListener false
    }
}

/*
 * RecyclerView
 */

fun RecyclerView.pagination(layoutManager: LinearLayoutManager, callback: () -> Unit) {
    // The flag is shared by the observer and the scroll listener. It is set when a page is
    // requested and cleared when the adapter reports a change or an insert. The adapter must be
    // set before this call, or no observer is registered and the flag is never cleared.
    var isLoading = false
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { isLoading = false }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { isLoading = false }
    })
    this.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
        override fun loadMoreItems() {
            isLoading = true
            callback()
        }

        // Always false, so paging never stops on its own.
        override fun isLastPage(): Boolean {
            return false
        }

        override fun isLoading(): Boolean {
            return isLoading
        }
    })
}

fun RecyclerView.pagination2(callback: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Runs on every scroll-state change while the list cannot scroll further down, so one
            // arrival at the end can invoke the callback more than once.
            if (!recyclerView.canScrollVertically(1)) {
                callback()
            }
        }
    })
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
        // The value is milliseconds per pixel, fixed regardless of density, so a 1000 px distance
        // is scrolled in about 20 ms.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            val milliSecondsPerInch = 0.02f
            return milliSecondsPerInch
        }
    }
    smoothScroller.targetPosition = position
    // With no layout manager attached, nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/*
 * EditTextListener
 */

fun EditText.textSearchListener(callback: (text: String) -> Unit) {
    // Each edit posts its own delayed callback, and none is cancelled. Typing "abc" within 500 ms
    // gives three callbacks, each reading the latest value, "abc".
    var text = ""
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            text = s.toString()
        }

        override fun afterTextChanged(s: Editable) {
            Handler(Looper.getMainLooper()).postDelayed({
                callback(text)
            }, 500)
        }
    })
}

fun EditText.textChangedListener(
    return_blank_text: Boolean,
    callbackStep: () -> Unit,
    callback: (text: String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // When return_blank_text is false, empty text is skipped here. callbackStep still
            // fires in afterTextChanged when the field becomes empty; with true, callback("") runs
            // first.
            if (s.toString().isNotEmpty() || return_blank_text) callback(s.toString())
        }

        override fun afterTextChanged(s: Editable) {
            if (s.toString().isEmpty()) {
                callbackStep()
            }
        }
    })
}

fun RecyclerView.getItemVisible(): Int {
    // The last attached child is taken as the bottom visible row, and its adapter position is
    // returned.
    return this.getChildAdapterPosition(this.getChildAt(this.childCount - 1))
}

fun calculateNoOfColumns(context: Context, columnWidthDp: Float, margin: Float): Int {
    val displayMetrics = context.resources.displayMetrics
    // Pixels divided by density gives dp. For example, 1080 px at density 3.0 is 360 dp; with a
    // 100 dp column and a 20 dp margin, 360 / 120 = 3 columns.
    val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
    return (screenWidthDp / (columnWidthDp + margin)).toInt()
}

fun calculateOfMargin(context: Context, columnWidthDp: Float, column: Float): Int {
    val displayMetrics = context.resources.displayMetrics
    val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
    // Leftover width is split per column, and the result is converted to pixels. For 360 dp and
    // three 100 dp columns, (360 - 300) / 3 = 20 dp, which is 60 px at density 3.0.
    return (((screenWidthDp - (columnWidthDp * column)) / column) * displayMetrics.density).toInt()
}

fun AppCompatRadioButton.colorStateList(activity: Activity) {
    // A negated attribute matches the unchecked state. The first state that matches picks the
    // color, so the order of states pairs with the order of colors.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )
    val colors = intArrayOf(
        ContextCompat.getColor(activity, R.color.hintColor),
        ContextCompat.getColor(activity, R.color.backgroundButtons)
    )
    this.supportButtonTintList = ColorStateList(states, colors)
}

fun openBrowser(activity: Activity, url: String) {
    val urlBrowser = "googlechrome://navigate?url="
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlBrowser + url))
    // If nothing handles the browser-specific scheme, the intent falls back to the plain URL.
    if (intent.resolveActivity(activity.packageManager) == null) {
        intent.data = Uri.parse(url)
    }
    activity.startActivity(intent)
}

fun TextView.isEllipsized(): Boolean {
    // Reads layout, so the view must already have been laid out. Truncated text makes the
    // displayed string shorter than the full text.
    return layout.text.toString() != text.toString()
}

fun String.onlyLetters(): Boolean {
    // An empty string returns true. "ab" is true, but "a b" and "a1" are false.
    for (element in this) {
        if (!element.isLetter()) {
            return false
        }
    }
    return true
}

fun Activity.openCall(phoneNumber: String?) {
    // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}
