package app.ui.compose5

import androidx.compose.runtime.Composable

/**
 * The percent card under the qualified name `PercentCardUtils.showPercentCard(...)` the outlined cards call it by.
 * PercentCardUtils.kt's Java class name is PercentCardUtils, so the name is a type alias of this object.
 */
object PercentCardCalls {
    /** The card ([percent] of [total], tappable while [enabled]) called the Compose way. */
    @Composable
    fun showPercentCard(percent: Int, total: Int, onClick: () -> Unit, enabled: Boolean) =
        app.compose.card.showPercentCard(percent, total, onClick, enabled)
}

typealias PercentCardUtils = PercentCardCalls

/** The colour palette preview (DurationAndTextUtils.ShowColorPalette) under its top-level name. */
@Composable
fun ShowColorPalette() = DurationAndTextUtils.ShowColorPalette()
