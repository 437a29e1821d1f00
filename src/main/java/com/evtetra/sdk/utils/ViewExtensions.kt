/*
 * View, text, button, list and fragment helpers written as extension functions, so each acts only
 * on its receiver and no state is shared between them. The fragment helpers tag each fragment with
 * its class simple name, and remove later finds fragments by that same string. The colour helpers
 * tint the existing background on Lollipop and newer, and below that replace it with a flat
 * colour.
 */
package com.evtetra.sdk.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.evtetra.sdk.R
import com.evtetra.sdk.core.util.Logger

@SuppressLint("ClickableViewAccessibility")
fun View.disableBackPress() {
    // The view must be focusable and focused for key events to reach its listener; without focus
    // the back key is delivered elsewhere.
    isFocusableInTouchMode = true
    requestFocus()
    // Returning true only for back key-up consumes that event; key-down and every other key return
    // false and pass through.
    setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP }
}

fun EditText.setMaxLength(length: Int) {
    // Replaces any filters already set with this single length filter.
    this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

fun TextView.setUnderline() {
    paintFlags = Paint.UNDERLINE_TEXT_FLAG
}

fun Button.setLeftIcon(drawable: Drawable) {
    // Indexes 1 to 3 are top, right and bottom, so only the left drawable changes.
    this.setCompoundDrawablesWithIntrinsicBounds(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}

fun Button.setLeftIcon(@DrawableRes drawableId: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    this.setCompoundDrawablesWithIntrinsicBounds(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}

fun RecyclerView.addVerticalSpace(verticalSpace: Int) {
    this.addItemDecoration(VerticalSpaceItemDecoration(verticalSpace))
}

fun FragmentManager.replace(
    fragment: Fragment,
    addToBackStack: Boolean = true,
    @IdRes containerId: Int = R.id.verification_container
) {
    // Used as both back-stack name and fragment tag, e.g. a LoginFragment instance is tagged
    // "LoginFragment".
    val stackName = fragment.javaClass.simpleName

    try {
        val transaction = this.beginTransaction()
        if (addToBackStack) transaction.addToBackStack(stackName)
        transaction.addDefaultAnimations()
        transaction.replace(containerId, fragment, stackName)
        transaction.commit()
    } catch (e: Exception) {
        Logger.error(e.message)
    }
}

fun FragmentManager.add(
    fragment: Fragment,
    addToBackStack: Boolean = true,
    @IdRes containerId: Int = R.id.verification_container
) {
    val transaction = this.beginTransaction()

    try {
        val tag = fragment.javaClass.simpleName
        transaction.add(containerId, fragment, tag).apply {
            if (addToBackStack) addToBackStack(tag)
        }.commit()
    } catch (e: IllegalStateException) {
        Logger.error(e.message)
    }
}

fun FragmentManager.remove(tag: String) {
    // An unknown tag leaves the manager untouched.
    findFragmentByTag(tag)?.let {
        beginTransaction().remove(it).commit()
    }
}

fun View.updateBackground(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        background.setTint(color)
    } else {
        setBackgroundColor(color)
    }
}

fun View.updateBackground(colorCode: String) {
    // colorCode is given without the leading hash, e.g. "FF0000" becomes "#FF0000"; a malformed
    // code makes parseColor throw.
    val color = Color.parseColor("#$colorCode")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        background.setTint(color)
    } else {
        setBackgroundColor(color)
    }
}
