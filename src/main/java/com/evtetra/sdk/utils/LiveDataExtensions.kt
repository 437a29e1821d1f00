/*
 * Binds LiveData values to views, each observing with the given lifecycle owner, and posts
 * localized strings into LiveData.
 */
package com.evtetra.sdk.utils

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetra.sdk.core.repository.localization.LocalizationRepository

fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Null values are skipped, so the callback only ever sees non-null data.
    observe(owner) { value -> value?.let(observer) }
}

fun LiveData<out String?>.bindText(owner: LifecycleOwner, textView: TextView) {
    observe(owner) { textView.text = it }
}

fun LiveData<out CharSequence>.bindSpannable(owner: LifecycleOwner, textView: TextView) {
    observe(owner) {
        textView.text = it
        // The movement method lets clickable spans in the text respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

fun LiveData<out String?>.bindHint(owner: LifecycleOwner, editText: EditText) {
    observe(owner) { editText.hint = it }
}

fun View.visibleIf(visible: LiveData<Boolean>, owner: LifecycleOwner) {
    // GONE rather than INVISIBLE, so hidden views take no layout space.
    visible.observe(owner) { visibility = if (it) View.VISIBLE else View.GONE }
}

fun LocalizationRepository.postText(key: String, liveData: MutableLiveData<in String>) {
    // postValue lets this run off the main thread, as the view models do under Dispatchers.IO.
    liveData.postValue(getString(key))
}
