package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.tokens.Dimens

/** Makes the element clickable without the ripple that clickable draws on press. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** The size of a spacer item between the items of a list: full width, one spacing step high. */
fun getSpacerModifier(modifier: Modifier): Modifier = modifier.fillMaxWidth().height(Dimens.spacing)

/**
 * Fades the bottom of the element into [surfaceColor], so content scrolling under a bottom bar or
 * the end of a sheet blurs into the surface behind it. The fade covers the lowest quarter.
 */
fun Modifier.applyBottomBlur(surfaceColor: Color): Modifier = drawWithContent {
    drawContent()
    drawRect(
        Brush.verticalGradient(
            0f to Color.Transparent,
            1f to surfaceColor,
            startY = size.height * 0.75f,
            endY = size.height,
        ),
    )
}
