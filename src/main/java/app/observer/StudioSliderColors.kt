package app.observer

import androidx.compose.ui.graphics.Color
import app.ui2.AppColors

/** The active part of a slider (thumb, filled track and ticks): the palette's accent. */
internal val AppColors.sliderActive: Color get() = accent
