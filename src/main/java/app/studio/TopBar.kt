package app.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * fade and offsetBar both default to true; barContent draws nothing.
 */
data class TopBar(
    val fade: Boolean = true,
    val offsetBar: Boolean = true,
    val barContent: @Composable BoxScope.() -> Unit = {}
) {
    /** The default bar (fading, offset) drawing [content]. */
    constructor(content: @Composable BoxScope.() -> Unit) : this(barContent = content)

    /**
     * The default bar drawing [content], in the compiled form some screens build it by: the
     * content and the defaults mask (3: fade and offset both left at their defaults).
     */
    constructor(content: @Composable BoxScope.() -> Unit, defaults: Int) : this(barContent = content)

    /** Holds the bar layouts that draw a bar directly (app/ui2/TopBarCompanionForms.kt). */
    companion object
}

/** The top bar of a screen scaffold under the name the scaffold and some screens use. */
typealias TopBarConfig = TopBar

/** A top bar that draws [content], fading and offset as the scaffold's default bar. */
fun TopBarContent(content: @Composable BoxScope.() -> Unit): TopBar = TopBar(barContent = content)

