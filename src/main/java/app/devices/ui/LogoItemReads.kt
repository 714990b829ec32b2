package app.devices.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose5.resolve as resolveInComposition
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import ui.text.GroupTitle

// The shortcut scene screen's list pieces (LogoItemLambda) under the names they read.

/** The primary text variant as the label under the screen's icon (LogoItemLambda kind 0). */
internal val ComposeVariants.Companion.IconLabel: ComposeVariants get() = ComposeVariants.primary

/** A label line in this variant, in the compiled form (composer, change flags, defaults mask): [ComposeVariants.labelText]. */
internal fun ComposeVariants.render(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = labelText(text, modifier, style, color, options, composer, changed, defaults)

/** The text resolved in composition, in the compiled form (app.ui.compose5's). */
internal fun GroupTitle.resolve(composer: Composer, changed: Int): String = resolveInComposition(composer, changed)

/** The screen's heading: its page title (the list's first item shows it under the icon). No other field names it. */
internal val SceneScreenState.heading: GroupTitle get() = pageTitle
