/*
 * Immutable color int, title and message; @ColorInt marks color as packed ARGB.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import androidx.annotation.ColorInt

data class Template(@ColorInt val color: Int, val title: String, val message: String)
