/*
 * Wraps Glide in ImageView extension functions. Each builds a RequestOptions with a scale mode, a
 * disk cache strategy and high priority, may add a placeholder and error image, and starts a load
 * into the receiving view. The String-based loaders do nothing when the URL is null or empty, so
 * the view keeps its current image. The default of -1 for placeholderAndError means no
 * placeholder. The resource and Drawable loaders return Glide's ViewTarget so a caller can keep or
 * clear the request.
 */
package com.syvito.customer.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.syvito.customer.R

/**
 * Fit-center loader that shows the loading_photo drawable as a thumbnail request while the full
 * image loads.
 */
fun ImageView.loadImage(
    url: String?, @DrawableRes placeholderAndError: Int = -1
) {
    url?.takeIf { it.isNotEmpty() }?.let {
        val options = RequestOptions().fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // Any value other than -1 turns on the placeholder and error image, but the image used is
        // loading_photo whichever id is passed.
        placeholderAndError.takeIf { it != -1 }?.let {
            options.placeholder(R.drawable.loading_photo)
            options.error(R.drawable.loading_photo)
        }
        Glide.with(context).load(it)
            .thumbnail(Glide.with(context).load(resources.getDrawable(R.drawable.loading_photo)))
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }
}
/**
 * Works like loadImage but centers the image inside the view, and it keeps the ALL disk cache
 * strategy from options.
 */
fun ImageView.loadImageDialog(
    url: String?, @DrawableRes placeholderAndError: Int = -1
) {
    url?.takeIf { it.isNotEmpty() }?.let {
        val options = RequestOptions().centerInside()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        placeholderAndError.takeIf { it != -1 }?.let {
            options.placeholder(R.drawable.loading_photo)
            options.error(R.drawable.loading_photo)
        }
        Glide.with(context).load(it)
            .thumbnail(Glide.with(context).load(resources.getDrawable(R.drawable.loading_photo)))
            .apply(options)
            .into(this)
    }
}

/**
 * Glide is bound to the passed context rather than the view's, while the thumbnail drawable is
 * still read from the view's own resources.
 */
fun ImageView.loadImageWithContext(
    url: String?, context : Context,@DrawableRes placeholderAndError: Int = -1
) {
    url?.takeIf { it.isNotEmpty() }?.let {
        // DATA caches only the original source bytes, so each display decodes and crops them
        // again.
        val options = RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .priority(Priority.HIGH)
        placeholderAndError.takeIf { it != -1 }?.let {
            options.placeholder(R.drawable.loading_photo)
            options.error(R.drawable.loading_photo)
        }
        Glide.with(context).load(it)
            .thumbnail(Glide.with(context).load(resources.getDrawable(R.drawable.loading_photo)))
            .apply(options)
            .into(this)
    }
}

/**
 * Loads the URL with only the static circle-crop options, so the image is cropped to a circle.
 */
fun ImageView.loadCircleImage(
    url: String?, @DrawableRes placeholderAndError: Int = -1
) {
    url?.takeIf { it.isNotEmpty() }?.let {
        val options = RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH)
        placeholderAndError.takeIf { it != -1 }?.let {
            options.placeholder(R.drawable.loading_photo)
            options.error(R.drawable.loading_photo)
        }
        Glide.with(context).load(it)
            .apply(RequestOptions.circleCropTransform()).into(this)
    }
}

/**
 * Unlike the loaders above, this uses the caller's own resource id as the placeholder and error
 * image.
 */
fun ImageView.loadImageFromOtherSide(
    url: String?, @DrawableRes placeholderAndError: Int = -1
) {
    url?.takeIf { it.isNotEmpty() }?.let {
        val options = RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH)
        placeholderAndError.takeIf { it != -1 }?.let {
            options.placeholder(placeholderAndError)
            options.error(placeholderAndError)
        }
        Glide.with(context).load(it).apply(options).into(this)
    }
}


/**
 * Center-crop loader that uses the caller's placeholder id. The string goes to Glide's load as it
 * stands.
 */
fun ImageView.loadLocalImage(
    url: String?, @DrawableRes placeholderAndError: Int = -1
) {
    url?.takeIf { it.isNotEmpty() }?.let {
        val options = RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH)
        placeholderAndError.takeIf { it != -1 }?.let {
            options.placeholder(placeholderAndError)
            options.error(placeholderAndError)
        }
        Glide.with(context).load(it).apply(options).into(this)
    }
}

/**
 * Loads a drawable resource by id with center-crop. No empty check is needed because an Int is
 * always passed.
 */
fun ImageView.loadResourceImage(
    url: Int, @DrawableRes placeholderAndError: Int = -1
): ViewTarget<ImageView, Drawable> {
    val options = RequestOptions()
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .priority(Priority.HIGH)
    placeholderAndError.takeIf { it != -1 }?.let {
        options.placeholder(placeholderAndError)
        options.error(placeholderAndError)
    }
    // Returns the target Glide binds to the view, which the caller can pass to Glide's clear to
    // cancel the load.
    return Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Works like loadResourceImage but takes a Drawable that is already built as the model.
 */
fun ImageView.loadResourceImage22(
    url: Drawable, @DrawableRes placeholderAndError: Int = -1
): ViewTarget<ImageView, Drawable> {
    val options = RequestOptions()
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .priority(Priority.HIGH)
    placeholderAndError.takeIf { it != -1 }?.let {
        options.placeholder(placeholderAndError)
        options.error(placeholderAndError)
    }
    return Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Fit-center version of loadResourceImage, so the whole resource stays visible without cropping.
 */
fun ImageView.loadResourceImage2(
    url: Int, @DrawableRes placeholderAndError: Int = -1
): ViewTarget<ImageView, Drawable> {
    val options = RequestOptions()
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .priority(Priority.HIGH)
    placeholderAndError.takeIf { it != -1 }?.let {
        options.placeholder(placeholderAndError)
        options.error(placeholderAndError)
    }
    return Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Center-inside loader that sets no placeholder or error image.
 */
fun ImageView.loadLocalImage2(
    url: String?, @DrawableRes placeholderAndError: Int = -1
) {
    url?.takeIf { it.isNotEmpty() }?.let {
        val options = RequestOptions().centerInside().diskCacheStrategy(
            DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH)
        Glide.with(context).load(it).apply(options).into(this)
    }
}
