package com.selravik.system2.studio.values

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.R
import ui.text.ColorResource
import ui.text.ColorValue

/**
 * The studio palette's colours the screens name: as a [ColorValue] for a state to hold
 * (DeviceUtils2's fallback consumption item) or drawn at once (`StudioColor.Blue60()`, the banner
 * in ScreenComposables).
 */
enum class StudioColor(@ColorRes val resId: Int) {
    Beige1(R.color.studio_beige_1),
    Blue60(R.color.studio_blue_60),
    White(R.color.white);

    fun colorValue(): ColorValue = ColorResource(resId)

    @Composable
    operator fun invoke(): Color = colorResource(resId)
}
