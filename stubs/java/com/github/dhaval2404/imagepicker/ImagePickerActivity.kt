// Stand-in for the activity of com.github.dhaval2404.imagepicker (Dhaval2404/ImagePicker, which no registry serves):
// starts the system's ACTION_GET_CONTENT for images, then centre-crops the picked image to the asked ratio, scales it
// down to the maximum size, writes it as a JPEG no bigger than the asked kilobytes into the cache, and returns its
// file:// Uri.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Unlike Dhaval2404's ImagePicker, which by default offers camera or gallery and crops in an
 * interactive uCrop screen, this stub opens only the system gallery picker and then cuts a centred
 * crop with no screen shown.
 */
class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            intent.getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES)?.let { pick.putExtra(Intent.EXTRA_MIME_TYPES, it) }
            startActivityForResult(pick, PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
        } else {
            try {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(save(uri))))
            } catch (e: Exception) {
                setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message ?: e.toString()))
            }
        }
        finish()
    }

    private fun save(uri: Uri): File {
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        val options = BitmapFactory.Options().apply { inSampleSize = 1 }
        while (maxWidth > 0 && maxHeight > 0 &&
            bounds.outWidth / (options.inSampleSize * 2) >= maxWidth &&
            bounds.outHeight / (options.inSampleSize * 2) >= maxHeight
        ) options.inSampleSize *= 2
        var image = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("Not an image: $uri")

        val cropX = intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f)
        val cropY = intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f)
        if (cropX > 0 && cropY > 0) {
            val width = min(image.width, (image.height * cropX / cropY).roundToInt())
            val height = min(image.height, (image.width * cropY / cropX).roundToInt())
            image = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
        }
        if (maxWidth > 0 && maxHeight > 0 && (image.width > maxWidth || image.height > maxHeight)) {
            val scale = min(maxWidth.toFloat() / image.width, maxHeight.toFloat() / image.height)
            image = Bitmap.createScaledBitmap(
                image, (image.width * scale).roundToInt(), (image.height * scale).roundToInt(), true
            )
        }

        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_KB, 0) * 1024
        var quality = 100
        var bytes: ByteArrayOutputStream
        do {
            bytes = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
            quality -= 10
        } while (maxBytes > 0 && bytes.size() > maxBytes && quality > 0)

        val dir = File(cacheDir, "image_picker").apply { mkdirs() }
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes.toByteArray()) }
    }

    private companion object {
        const val PICK = 1
    }
}
