package app.ui2

import androidx.annotation.StringRes

/** A screen event that shows what went wrong: [messageRes] is the text the screen's error shows. */
open class Route(@JvmField @StringRes val messageRes: Int) : ScreenEvent
