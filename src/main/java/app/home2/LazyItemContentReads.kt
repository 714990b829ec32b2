package app.home2

import androidx.compose.runtime.Composable
import app.ui.lambdas2.ComposeVariants

// The push settings headers' text styles (PushSettingsBlock) under the names it reads.

/** A header in the small caption style. */
internal object MiniTextHeader {
    @Composable
    fun Content(text: String) = ComposeVariants.secondary.captionText(text)
}

/** A header in the label style that sits beside an icon. */
internal object IconLabelHeader {
    @Composable
    fun Content(text: String) = ComposeVariants.primary.Label(text)
}

internal val ComposeVariants.Companion.miniText: MiniTextHeader get() = MiniTextHeader

internal val ComposeVariants.Companion.iconLabel: IconLabelHeader get() = IconLabelHeader
