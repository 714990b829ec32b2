/*
 * Builds click behavior for Compose. With kinds 0 to 3, an instance goes to `Modifier.composed` as
 * its factory, which calls the three-argument bridge, and that runs the typed invoke on the
 * receiving Modifier and returns it with a click handler and no pressed indication. For other
 * kinds, the same invoke draws a list item instead. The kind is fixed at construction, so every
 * invoke of one instance takes the same branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.cards.StudioCardDefaults
import app.ui.components.ButtonSize
import throttle.Throttler
import app.ui.selection.SelectionMark
import app.ui2.StudioListItem

// Kinds 0 to 3 are modifier factories for `composed`; any other kind is the content of a StudioOutlinedCard.
public class ClickableModifier private constructor(private val kind: Int, private val enabled: Boolean, private val onClick: () -> Unit) : @Composable (Any) -> Any {

    /**
     * The erased form `composed` (as its factory) calls its body by (receiver, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1 as Any) }

    /**
     * Kind 4 always takes the list-item branch, where the enabled flag only drives the selection
     * mark.
     */
    public constructor(onClick: () -> Unit, enabled: Boolean) : this(4, enabled, onClick)

    /**
     * Lets the caller pick the kind; any value other than 0 to 3 ends up in the list-item branch.
     */
    public constructor(enabled: Boolean, onClick: () -> Unit, kind: Int) : this(kind, enabled, onClick)

    @Composable
    override fun invoke(receiver: Any): Any {
        return when {
            kind == 0 || kind == 1-> {
                val m = receiver as Modifier
                val interaction = remember { MutableInteractionSource() }
                // Clickable stays enabled here, so the enabled flag reaches only GuardedClick,
                // together with the kind. The interaction source is remembered so it survives
                // recomposition.
                m.clickable(
                    interactionSource = interaction,
                    indication = null,
                    onClick = GuardedClick(enabled, onClick, kind)
                )
            }

            kind == 2 -> {
                val m = receiver as Modifier
                val interaction = remember { MutableInteractionSource() }
                m.clickable(
                    interactionSource = interaction,
                    indication = null,
                    enabled = enabled,
                    onClick = onClick
                )
            }

            kind == 3 -> {
                val m = receiver as Modifier
                val throttler = remember { Throttler() }
                val interaction = remember { MutableInteractionSource() }
                // Keyed on the throttler and the callback: a new onClick gets a new wrapper, while
                // the remembered Throttler, with whatever state it keeps, carries over between
                // recompositions.
                val throttledClick = remember(throttler, onClick) {
                    val wrapped: () -> Unit = { throttler.throttle(onClick) }
                    wrapped
                }
                m.clickable(
                    interactionSource = interaction,
                    indication = null,
                    enabled = enabled,
                    onClick = throttledClick
                )
            }

            else -> {
                StudioListItem(
                    headline = StudioCardDefaults.headline,
                    supporting = StudioCardDefaults.supporting,
                    trailingContent = { SelectionMark(enabled) },
                    size = ButtonSize.Small,
                    horizontalPadding = 0.dp,
                    onClick = onClick
                )
                // The result must be Any, so the list-item branch hands back Unit.
                Unit
            }
        }
    }
}
