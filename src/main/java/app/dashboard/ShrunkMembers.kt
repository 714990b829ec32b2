package app.dashboard

import androidx.compose.ui.unit.Dp

/** Dp.value under the shrunk name the dashboard sections read it by. */
val Dp.A: Float get() = value
