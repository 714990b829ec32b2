@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices

import androidx.compose.foundation.background
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ui2.DialogComposables2

// What the device tiles (DeviceScreenComposables) call, in the compiled forms they use.

/**
 * A tile's title (DeviceScreenComposables.renderDeviceItem) in the compiled form the tile calls it: the modifier, the
 * text, its colour (a packed colour value), the room colour the tile itself is drawn in, the unset text measures
 * (sizes, style, weight, family, spacing, decoration, line height and overflow are the text style's), the alignment,
 * the tile's top spacing (its modifier already holds it), the text style, the composer and the change/default flags.
 */
internal fun DialogComposables2.plainText(
    modifier: Modifier,
    text: String,
    color: Long,
    roomColor: Long,
    fontSize: Long,
    fontStyle: Any?,
    fontWeight: Any?,
    fontFamily: Any?,
    letterSpacing: Long,
    textDecoration: Any?,
    textAlign: TextAlign,
    lineHeight: Long,
    topSpacing: Dp,
    overflow: Any?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Text(text = text, modifier = modifier, color = Color(color.toULong()), textAlign = textAlign, style = style ?: LocalTextStyle.current)
}

/**
 * The device icon card (components.CardContainer, its compiled form) under the object form the tiles call it by
 * (`CardContainer.render`, DeviceScreenComposables' status icon): the icon state, the modifier, the size, the shape
 * value, whether it is enabled, the background and the tint (packed colour values), the composer and the flags.
 */
internal object CardContainer {
    fun render(
        uiState: deviceicon.DeviceIconUiState,
        modifier: Modifier?,
        size: Float,
        shape: Any?,
        enabled: Boolean,
        background: Long,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = components.CardContainer(uiState, modifier, size, shape, enabled, background, Color(tint.toULong()), composer, changed, defaults)
}

/** A column's children from the top (Arrangement.Top), as the tiles name it. */
internal val androidx.compose.foundation.layout.Arrangement.top get() = androidx.compose.foundation.layout.Arrangement.Top

/** A list's default arrangement (its children from the top). */
internal val androidx.compose.foundation.layout.Arrangement.defaultArrangement get() = androidx.compose.foundation.layout.Arrangement.Top

/**
 * The lazy column in the compiled form the favourites list calls it (lists.LazyLists.column with a content lambda that
 * returns a value): the values, the composer, the changed flags and the defaults mask.
 */
internal fun lists.LazyLists.lazyColumn(
    modifier: Modifier?,
    state: androidx.compose.foundation.lazy.LazyListState?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    reverseLayout: Boolean,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    userScrollEnabled: Boolean,
    content: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = column(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
    userScrollEnabled, { scope -> content(scope) }, composer, changed, defaults)

/** The theme colour resource [res] as its packed value, in the composer-first form the tiles call it (themeColorOf). */
internal fun app.ui2.EmojiComposables.getThemeColor(composer: Composer, res: Int): Long = themeColorOf(composer, res)

/** The plain (square-cornered) shape the tile's room colour is drawn in. */
internal val app.graphics.ColorUtils.plainShape: androidx.compose.ui.graphics.Shape get() = androidx.compose.ui.graphics.RectangleShape

/** A background in a packed colour value (the tiles' room and status colours) and [shape]. */
internal fun Modifier.background(color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    then(Modifier.background(Color(color.toULong()), shape))

/** [app.graphics.ColorValue.withAlpha] for a theme colour read as a Compose Color (the status icon's faded background). */
internal fun app.graphics.ColorValue.Companion.withAlpha(color: Color, alpha: Float): Long =
    app.graphics.ColorValue.withAlpha(color.value.toLong(), alpha)

/**
 * The weighted room-colour strip of a tile (renderDeviceItem) clipped to corners of [cornerRadius], in the
 * object-call form the tile uses.
 */
internal fun app.ui.compose5.LocationAccuracyMasks.applyGraphicsLayer(modifier: Modifier, cornerRadius: Dp): Modifier =
    applyGraphicsLayer(modifier, androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius))
