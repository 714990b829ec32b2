package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.tokens.SpacingTokens
import com.selravik.system2.data.model.dto.room.RoomDTO

/** The room picker's (RoomSelectionView) string lookup: [translate] gives the app string of an id. */
object KotlinLocale {
    fun getInstance(): KotlinLocale = this

    @Composable
    fun translate(id: Int): String = stringResource(id)
}

/** The heights of the room picker's cards (RoomSelectionView): the list rows and the add-room card. */
object UILayoutConfig {
    val BUTTON_HEIGHT_DP_MEDIUM: Dp = 56.dp
    val BUTTON_HEIGHT_DP: Dp = 64.dp
}

/** A room's name as the room picker's rows show it. */
val RoomDTO.roomName: String get() = name

/**
 * A card of the room picker: [label] at its start, [buttonHeight] high, outlined in the accent
 * colour while [isActive]; a tap calls [onClick].
 */
@Composable
fun MainCard(
    label: String,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    buttonHeight: Dp = UILayoutConfig.BUTTON_HEIGHT_DP_MEDIUM,
    onClick: () -> Unit = {},
) {
    val shape = SpacingTokens.cornerShape
    Box(
        modifier
            .height(buttonHeight)
            .clip(shape)
            .background(appColors().surface)
            .border(if (isActive) 2.dp else 1.dp, if (isActive) appColors().accent else appColors().borderSubtle, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.medium),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(label, color = appColors().textPrimary, style = LocalAppTypography.current.body.regular)
    }
}

/**
 * A focusable row of the room picker holding [content] clipped to [shape]; [onFocusEvent] hears its
 * focus changes. [focusModifier] is the compiled form's default mask and changes nothing.
 */
@Composable
fun FocusableRow(
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") focusModifier: Int = 0,
    onFocusEvent: (FocusState) -> Unit = {},
    shape: Shape,
    content: @Composable () -> Unit,
) {
    Box(modifier.clip(shape).onFocusEvent(onFocusEvent).focusable()) { content() }
}

/** The setup steps' background: [content] in a column over a soft vertical gradient of the surface colour. */
@Composable
fun SetupGradient(content: @Composable ColumnScope.() -> Unit) {
    val colors = appColors()
    Column(
        Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(colors.surface, colors.surface.copy(alpha = 0.9f)))),
        content = content,
    )
}

/** The back arrow of a top bar ([BackButton]); a tap calls [onBack]. */
@Composable
fun AppNavigationBackIcon(onBack: () -> Unit) = BackButton(onBack)

/**
 * A screen's header: the [title] heading (the string [titleId] when [title] is empty) above the
 * [description] text.
 */
@Composable
fun ContentHeader(titleId: Int, title: String, description: String) {
    Column(Modifier.padding(Dimens.medium)) {
        Text(
            title.ifEmpty { stringResource(titleId) },
            color = appColors().textPrimary,
            style = LocalAppTypography.current.heading.regular,
        )
        Text(
            description,
            Modifier.padding(top = Dimens.small),
            color = appColors().textSecondary,
            style = LocalAppTypography.current.body.regular,
        )
    }
}
