/*
 * Colors and toolbar title that BaseVerificationActivity.customizeToolbar applies to the
 * verification screens.
 */
package com.evtetra.sdk

import androidx.annotation.ColorInt

data class EvteTraTheme(
    @ColorInt val backgroundColor: Int,
    @ColorInt val toolbarColor: Int,
    @ColorInt val buttonColor: Int,
    val toolbarTitle: String,
)
