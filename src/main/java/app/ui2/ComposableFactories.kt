@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.ShapeTokens
import app.ui.common.ListItemTrailing
import app.ui.components.ButtonSize
import app.ui.components2.ColorSpec
import app.ui.components2.NoIcon

/**
 * Composables in the compiled call form the hand-lowered screens call (the WelneRia sound screen's banner and
 * its no-source row): the arguments, then the composer, the changed flags and, where there are defaults, the
 * defaults mask.
 */
object ComposableFactories {

    /**
     * A banner in the accent (blue) colour showing the image [imageResourceId] across the width; a tap calls
     * [onClick] (the sound screen's way to the speaker maker's app).
     */
    @JvmStatic
    fun BlueBanner(imageResourceId: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Box(
                modifier = Modifier
                    .padding(horizontal = Dimens.horizontalPadding)
                    .fillMaxWidth()
                    .clip(ShapeTokens.card)
                    .background(AppTheme.colors.accent)
                    .clickable(onClick = onClick)
                    .padding(Dimens.large),
                contentAlignment = Alignment.Center,
            ) {
                Image(painter = painterResource(imageResourceId), contentDescription = null)
            }
        }

    /**
     * The list item (iconItem: [label]'s header and description, the drawable [icon] at the start, [trailing] at
     * the end, at [size], a tap calling [onClick]) in its compiled form: a set bit of [defaults] leaves that slot
     * (0 modifier, 2 icon, 3 size, 4 trailing, 5 onClick) at its default.
     */
    @JvmStatic
    fun LabeledField(
        modifier: Modifier?,
        label: ColorSpec,
        icon: Int?,
        size: ButtonSize?,
        trailing: ListItemTrailing?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        iconItem(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            label = label,
            icon = if (given(2)) icon else null,
            size = if (given(3) && size != null) size else ButtonSize.Medium,
            trailing = if (given(4) && trailing != null) trailing else NoIcon.INSTANCE,
            onClick = if (given(5)) onClick?.let { click -> { click() } } else null,
        )
    }
}

/**
 * The compiled list item forms under the name the sound screen's no-source row imports (a typealias: the Java
 * screens name app.ui2.EndTriggerComposables as the file facade of iconItem and its neighbours).
 */
typealias EndTriggerComposables = ComposableFactories
