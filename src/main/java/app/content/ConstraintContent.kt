/*
 * Builds the composable that fills a ConstraintLayout scope with a scene option row and tells the
 * layout when its constraint helpers changed. On each run it reads the remeasure state and resets
 * the scope. It then declares five references and constrains a backdrop, icon, title, status and
 * radio button against the parent and each other. Last, it compares the helpers' hash with the
 * value taken before the reset. The file-level suppression allows helpersHashCode, which the
 * library keeps non-public, to be read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.scene.choice.SceneOption
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/**
 * The content of a shortcut button's scene option row (app.injection.ComposableLambda kind 3), laid out in the
 * row's ConstraintLayout [scope]: the row's [background] across it, the option's icon on a [foreground] circle,
 * its title with its status text below, and a radio button that shows [selected] and calls [onSelect].
 * [remeasureState] is read so that a request to measure again recomposes it; [onChange] is called when the
 * scope's helpers changed.
 */
fun ConstraintContent(
    remeasureState: MutableState<Any?>,
    scope: ConstraintLayoutScope,
    onChange: () -> Unit,
    option: SceneOption,
    background: Color,
    selected: Boolean,
    onSelect: () -> Unit,
    foreground: Color,
): @Composable () -> Unit = {
    remeasureState.value
    val previousHelpers = scope.helpersHashCode
    scope.reset()
    with(scope) {
        // The destructured names take createRefs' references in order, and each one is bound to
        // exactly one child below.
        val (backdrop, icon, title, status, radio) = createRefs()
        Box(
            Modifier.constrainAs(backdrop) {
                // Linking all four edges to the parent with fillToConstraints stretches the
                // backdrop over the whole row. Because it is declared first, it is drawn behind
                // the other children.
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }.background(background)
        )
        Image(
            painter = painterResource(option.icon),
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                start.linkTo(parent.start, Dimens.spacingM)
                // The icon is centred vertically, with spacingM kept above and below, so its
                // height sets the row's minimum height.
                linkTo(parent.top, parent.bottom, Dimens.spacingM, Dimens.spacingM)
            }.background(foreground, CircleShape).padding(Dimens.spacingS),
        )
        Text(
            stringResource(option.title),
            color = AppTheme.colors.textPrimary,
            style = LocalAppTypography.current.body.emphasis,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top, Dimens.spacingM)
                // The title spans from the icon's end plus spacingM to the radio's start minus
                // spacingS. Its fillToConstraints width makes long titles wrap instead of running
                // under the radio.
                linkTo(icon.end, radio.start, Dimens.spacingM, Dimens.spacingS)
                width = Dimension.fillToConstraints
            },
        )
        Text(
            stringResource(option.status),
            color = AppTheme.colors.textSecondary,
            style = LocalAppTypography.current.body.regular,
            modifier = Modifier.constrainAs(status) {
                // The status hangs directly under the title, and its bottom link sets the row's
                // lower margin.
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom, Dimens.spacingM)
                linkTo(icon.end, radio.start, Dimens.spacingM, Dimens.spacingS)
                width = Dimension.fillToConstraints
            },
        )
        RadioButton(
            selected = selected,
            onClick = onSelect,
            modifier = Modifier.constrainAs(radio) {
                end.linkTo(parent.end, Dimens.spacingS)
                // With no margins, the radio button is centred vertically in the row.
                linkTo(parent.top, parent.bottom)
            },
        )
    }
    if (scope.helpersHashCode != previousHelpers) onChange()
}
