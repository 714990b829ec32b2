/*
 * Builds card bodies as composable lambdas. Each factory captures its arguments and returns
 * content that the caller composes later, and the factories share no state. standard and icon
 * produce column content: standard sends the click to a left icon, and icon sends it to a trailing
 * button. invoke produces a ConstraintLayout body that runs against the scope it is given. Inside
 * invoke the order of steps matters: the state read subscribes the lambda, then the scope is
 * reset, then the references are constrained, and only then is the helpers hash compared with the
 * value taken before the reset.
 */
package app.navigation.destinations

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalSkapaColors
import app.ui.buttons.ButtonSize
import app.ui.card.CardTextColor
import app.ui.components2.ClickableIcon
import app.ui.components2.HeaderAndLightDescription
import app.ui.text.AppText
import app.ui2.CompactButton
import app.ui2.LabeledField
import com.selravik.system2.R

object CardContent {

    /**
     * The second argument to ClickableIcon is true only when both flags are false; for example,
     * isSelected = true or isLoading = true each make it false.
     */
    fun standard(
        title: String,
        subtitle: String,
        isSelected: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit,
        iconRes: Int
    ): @Composable ColumnScope.() -> Unit = {
        LabeledField(
            label = HeaderAndLightDescription(title, subtitle),
            icon = iconRes,
            iconLeft = ClickableIcon(onClick, !isSelected && !isLoading),
        )
    }

    /**
     * Here onClick reaches only the trailing button, so while the card is unselected or loading,
     * this content has no click target.
     */
    fun icon(
        iconRes: Int,
        isSelected: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit,
        titleRes: Int,
        subtitle: String?
    ): @Composable ColumnScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image is decorative, so contentDescription is null. It is tinted with the
            // theme's default icon colour, and the end padding separates it from the text.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = Dimens.spacingM),
                colorFilter = ColorFilter.tint(LocalSkapaColors.current.iconDefault),
            )
            // weight(1f) gives the text column all the width left after the image and the optional
            // button, which keeps the button at the row's end; a null subtitle leaves only the
            // title line.
            Column(modifier = Modifier.weight(1f).padding(vertical = Dimens.spacingL)) {
                AppText.Primary.Label(
                    text = stringResource(titleRes),
                    color = CardTextColor.Title,
                )
                if (subtitle != null) {
                    AppText.Secondary.Body(
                        text = subtitle,
                        color = CardTextColor.Description,
                    )
                }
            }
            // The action is only offered while the card is selected and not loading.
            if (isSelected && !isLoading) {
                CompactButton(
                    text = stringResource(R.string.card_action),
                    modifier = Modifier.padding(start = Dimens.spacingM),
                    size = ButtonSize.Small,
                    onClick = onClick,
                )
            }
        }
    }

    /**
     * The good-to-know card's content (app.estimate.ComposeLambda kind 18): on the card's
     * background colour, its image across the top, its title and its description below, laid out
     * in [scope]. [remeasureRequester] is read so that a request to measure again recomposes it;
     * [onHelpersChanged] is called when the scope's helpers changed. [kind] is the index the body
     * had in the compiled program's merged lambda (7); it selects nothing.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    operator fun invoke(
        remeasureRequester: androidx.compose.runtime.MutableState<Unit>,
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        card: com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowCard,
        boxScope: androidx.compose.foundation.layout.BoxWithConstraintsScope,
        kind: Int,
    ): @Composable () -> Unit = {
        remeasureRequester.value
        val previousHelpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The helpers hash was captured before the reset, so the check after this block
            // compares the constraints declared in this pass with the previous pass and calls
            // onHelpersChanged only when they differ.
            val (background, image, title, description) = createRefs()
            // This box is linked to all four parent edges with fillToConstraints, so it spans the
            // whole layout; it is emitted first so it sits beneath the image and the texts.
            androidx.compose.foundation.layout.Box(
                Modifier.constrainAs(background) {
                    linkTo(parent.start, parent.top, parent.end, parent.bottom)
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                }.background(androidx.compose.ui.res.colorResource(card.backgroundColor))
            )
            Image(
                painter = painterResource(card.image),
                contentDescription = null,
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                modifier = Modifier.constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    // The image is half as high as the box's maximum width (for example, maxWidth
                    // 360.dp gives 180.dp), and Crop fills that area, cutting off whatever
                    // overflows.
                    height = androidx.constraintlayout.compose.Dimension.value(boxScope.maxWidth / 2)
                },
            )
            androidx.compose.material3.Text(
                stringResource(card.title),
                style = app.tokens.LocalAppTypography.current.body.emphasis,
                modifier = Modifier.constrainAs(title) {
                    // The title sits spacingM below the image and is inset spacingM from both
                    // sides, taking the width between those margins.
                    top.linkTo(image.bottom, Dimens.spacingM)
                    linkTo(parent.start, parent.end, Dimens.spacingM, Dimens.spacingM)
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                },
            )
            androidx.compose.material3.Text(
                stringResource(card.description),
                style = app.tokens.LocalAppTypography.current.body.regular,
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(title.bottom, Dimens.spacingS)
                    // Tying the description's bottom to the parent, spacingM above it, links the
                    // chain from the image's top down to the layout's bottom edge.
                    bottom.linkTo(parent.bottom, Dimens.spacingM)
                    linkTo(parent.start, parent.end, Dimens.spacingM, Dimens.spacingM)
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                },
            )
        }
        if (scope.helpersHashCode != previousHelpers) onHelpersChanged()
    }
}
