/*
 * Draws up to four child drawables as one image by clipping, shifting and scaling the canvas. One
 * child fills the area and two split it into left and right halves. With three, the first takes
 * the left half and the other two sit as half-size tiles on the right. Four or more form a 2x2
 * grid of half-size tiles, and children past the fourth are never drawn.
 */
package com.syvito.customer.main.map

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class MultiDrawable(private val mDrawables: ArrayList<Drawable?>) : Drawable() {

    override fun draw(canvas: Canvas) {
        if (mDrawables.size == 1) {
            mDrawables[0]?.draw(canvas)
            return
        }
        val width = bounds.width()
        val height = bounds.height()
        canvas.save()
        canvas.clipRect(0, 0, width, height)
        if (mDrawables.size == 2 || mDrawables.size == 3) {
            canvas.save()
            canvas.clipRect(0, 0, width / 2, height)
            // With width 100, the left tile shows x 0..50, and shifting by -25 moves a full-width
            // child's centre from 50 to 25, the middle of that half.
            canvas.translate((-width / 4).toFloat(), 0f)
            mDrawables[0]?.draw(canvas)
            canvas.restore()
        }
        if (mDrawables.size == 2) {
            canvas.save()
            canvas.clipRect(width / 2, 0, width, height)
            canvas.translate((width / 4).toFloat(), 0f)
            mDrawables[1]?.draw(canvas)
            canvas.restore()
        } else {
            canvas.save()
            canvas.scale(.5f, .5f)
            // After scale(.5f), translations are in halved units, so width moves half the real
            // width: this tile lands top-right, and the later height shift moves the next one
            // bottom-right.
            canvas.translate(width.toFloat(), 0f)
            mDrawables[1]?.draw(canvas)
            canvas.translate(0f, height.toFloat())
            mDrawables[2]?.draw(canvas)
            canvas.restore()
        }
        if (mDrawables.size >= 4) {
            canvas.save()
            canvas.scale(.5f, .5f)
            mDrawables[0]?.draw(canvas)
            canvas.translate(0f, height.toFloat())
            mDrawables[3]?.draw(canvas)
            canvas.restore()
        }
        canvas.restore()
    }

    override fun setAlpha(i: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
