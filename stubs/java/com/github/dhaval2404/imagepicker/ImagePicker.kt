// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (Dhaval2404/ImagePicker, which no registry serves):
// the builder calls this app makes. createIntent hands over an intent for ImagePickerActivity, which lets the user
// pick an image with the system's ACTION_GET_CONTENT, applies crop/maxResultSize/compress, and returns a file:// Uri
// (callers read data.data.path as the image file), or RESULT_ERROR with a message for getError.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_CROP_X = "extra.crop_x"
        internal const val EXTRA_CROP_Y = "extra.crop_y"
        internal const val EXTRA_MAX_KB = "extra.image_max_size"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_MIME_TYPES = "extra.mime_types"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment.requireActivity())

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        private val intent = Intent(activity, ImagePickerActivity::class.java)

        fun crop(x: Float, y: Float) = apply { intent.putExtra(EXTRA_CROP_X, x).putExtra(EXTRA_CROP_Y, y) }

        fun compress(maxSize: Int) = apply { intent.putExtra(EXTRA_MAX_KB, maxSize) }

        fun maxResultSize(width: Int, height: Int) =
            apply { intent.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height) }

        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { intent.putExtra(EXTRA_MIME_TYPES, mimeTypes) }

        /**
         * The intent always opens the gallery here. By default the library first asks whether to
         * use the camera or the gallery.
         */
        fun createIntent(onResult: (Intent) -> Unit) = onResult(intent)
    }
}
