package app.devices.doorstep

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.tokens.AppTypography
import app.tokens.TextStyleSet

/** A card's two text styles: its heading and its body text. */
class CardTextStyles(val heading: TextStyle, val body: TextStyle)

/** The heading and body styles in their regular size (DoorstepItemContent's card texts). */
val AppTypography.styles: CardTextStyles
    get() = CardTextStyles(heading = heading.regular, body = body.regular)

/** The body typeset in all its sizes (DoorstepItemContent's description). */
val AppTypography.bodyStyles: TextStyleSet
    get() = body

// The composer's members and the layout names under the shrunk names DoorstepItemContent's compiled items use.

/** Whether the composer may skip this body (skipping). */
internal fun androidx.compose.runtime.Composer.z(): Boolean = skipping

/** Skips to the end of the current group (skipToGroupEnd). */
internal fun androidx.compose.runtime.Composer.L() = skipToGroupEnd()

/** Opens a replaceable group under [key] (startReplaceableGroup). */
internal fun androidx.compose.runtime.Composer.R(key: Int) = startReplaceableGroup(key)

/** The compound key hash at this point of the composition. */
internal val androidx.compose.runtime.Composer.P: Int get() = compoundKeyHash

/** The composition locals in scope here (currentCompositionLocalMap). */
internal fun androidx.compose.runtime.Composer.n(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** Opens a reusable layout node (startReusableNode). */
internal fun androidx.compose.runtime.Composer.U() = startReusableNode()

/** Whether the composer is inserting new content (inserting). */
internal val androidx.compose.runtime.Composer.O: Boolean get() = inserting

/** Creates the layout node with [factory] (createNode). */
internal fun <T> androidx.compose.runtime.Composer.m(factory: () -> T) = createNode(factory)

/** Reuses the layout node at this slot (useNode). */
internal fun androidx.compose.runtime.Composer.g0() = useNode()

/** The value remembered at this slot (rememberedValue). */
internal fun androidx.compose.runtime.Composer.H(): Any? = rememberedValue()

/** The composition local's current value (consume). */
internal fun <T> androidx.compose.runtime.Composer.k(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)

/** The empty modifier (the Modifier companion) under its shrunk field name. */
internal val androidx.compose.ui.Modifier.Companion.a: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

/** PaddingKt's padding(start, top, end, bottom) with only the bottom given (mask 7: the other sides keep 0). */
@Suppress("UNUSED_PARAMETER")
internal fun androidx.compose.foundation.layout.a_2.o(
    modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: androidx.compose.ui.unit.Dp,
    defaults: Int,
): androidx.compose.ui.Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom)
