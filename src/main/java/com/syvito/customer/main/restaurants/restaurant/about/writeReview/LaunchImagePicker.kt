/*
 * Function object that forwards any intent to WriteReviewActivity's launcher.
 */
package com.syvito.customer.main.restaurants.restaurant.about.writeReview

import android.content.Intent

internal class LaunchImagePicker(private val activity: WriteReviewActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.launcher.launch(intent)
    }
}
