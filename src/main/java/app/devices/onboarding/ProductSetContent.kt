/*
 * Draws a product-set chooser inside a ConstraintLayout. It places two overlapping text labels at
 * the top, three blurred copies of one image stacked in the middle, and a two-option segmented row
 * pinned to the bottom. The label alphas, the image alphas, the image size and the horizontal
 * spread all come from Animatables or Ref holders owned by the caller, so the caller drives the
 * animation and this code only renders the current values. A tap on either option sends its
 * keepSeparate flag, along with all of that shared state, to onProductSetOptionClick. The first
 * image reports its measured size back through expandedState.
 */
package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tokens.AppShapes
import app.tokens.Dimens
import app.ui.icons.toDrawableRes
import app.ui.text.TextVariant
import app.ui2.AppTheme
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Must be called inside a ConstraintLayout content lambda, because it creates its own references
 * with createRefs and constrains children to parent. Reading the Animatable values here subscribes
 * this composable to them, so it recomposes on each animation frame. The Ref.FloatRef holders are
 * plain fields, not snapshot state, so their current element is only picked up when such a
 * recomposition happens.
 */
@Composable
fun ConstraintLayoutScope.ProductSetContent(
    iconAlpha: Animatable<Float, AnimationVector1D>,
    labelAlpha: Animatable<Float, AnimationVector1D>,
    fragment: CreateProductSetFragment,
    itemSpacing: Animatable<Float, AnimationVector1D>,
    horizontalInset: Animatable<Float, AnimationVector1D>,
    leftOffsetRef: Ref.FloatRef,
    rightOffsetRef: Ref.FloatRef,
    expandedState: MutableState<IntSize>,
    uiState: CreateProductSetUiState,
    viewModelHandler: CreateProductSetViewModel,
    coroutineScope: CoroutineScope,
    pendingState: MutableState<Boolean>,
    actionHandler: MutableIntState,
    focusState: MutableState<IntSize>
) {
    // One reference per constrained child. The images link to options before the Row that owns it
    // is declared, which works because constraints are resolved together at layout, not in
    // declaration order.
    val (firstImage, secondImage, thirdImage, title, subtitle, options) = createRefs()

    // Both labels sit in the same place and are cross-faded through their alpha.
    TextVariant.Body.Text(
        text = stringResource(2132019455),
        modifier = Modifier
            .padding(horizontal = Dimens.ScreenPadding)
            .padding(top = Dimens.SectionSpacing)
            .alpha(iconAlpha.value)
            .constrainAs(title) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
    )
    TextVariant.Body.Text(
        text = stringResource(2132018086),
        modifier = Modifier
            .padding(horizontal = Dimens.ScreenPadding)
            .padding(top = Dimens.SectionSpacing)
            .alpha(labelAlpha.value)
            .constrainAs(subtitle) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
    )

    // All three images share the same vertical band and are centred horizontally, so they overlap
    // by default. Padding comes before size, so this box is the padding plus horizontalInset wide,
    // and the square inside sits half the padding left of centre: a 40dp end pad moves it 20dp
    // left. itemSpacing is truncated to Int before fragment.pxToDp, and horizontalInset is taken
    // directly as dp (96f gives a 96dp square). onSizeChanged sits after size, so expandedState
    // receives the square's size in pixels, without the padding.
    Image(
        painter = painterResource(2131230883),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(firstImage) {
                // Linking both top and bottom centres the image vertically in the gap between the
                // title and the options row.
                linkTo(top = title.bottom, bottom = options.top)
                centerHorizontallyTo(parent)
            }
            .padding(end = fragment.pxToDp(itemSpacing.value.toInt()))
            .size(horizontalInset.value.dp)
            .alpha(leftOffsetRef.element)
            .blur(12.dp, 12.dp, BlurredEdgeTreatment(AppShapes.BlurEdge))
            .onSizeChanged { expandedState.value = it },
        contentScale = ContentScale.Crop
    )
    // Mirrors the first image with start padding, so it shifts right by the same amount; growing
    // itemSpacing fans the two apart. Its alpha is also read from leftOffsetRef, so the two outer
    // images fade together.
    Image(
        painter = painterResource(2131230883),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(secondImage) {
                linkTo(top = title.bottom, bottom = options.top)
                centerHorizontallyTo(parent)
            }
            .padding(start = fragment.pxToDp(itemSpacing.value.toInt()))
            .size(horizontalInset.value.dp)
            .alpha(leftOffsetRef.element)
            .blur(12.dp, 12.dp, BlurredEdgeTreatment(AppShapes.BlurEdge)),
        contentScale = ContentScale.Crop
    )
    // Has no padding, so it stays centred between the other two. Its alpha comes from
    // rightOffsetRef alone, and it does not report its size.
    Image(
        painter = painterResource(2131230883),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(thirdImage) {
                linkTo(top = title.bottom, bottom = options.top)
                centerHorizontallyTo(parent)
            }
            .size(horizontalInset.value.dp)
            .alpha(rightOffsetRef.element)
            .blur(12.dp, 12.dp, BlurredEdgeTreatment(AppShapes.BlurEdge)),
        contentScale = ContentScale.Crop
    )

    // Pinned to the parent's bottom; its top is the lower bound that all three images link to.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.OptionsPadding, vertical = Dimens.SectionSpacing)
            .constrainAs(options) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            }
    ) {
        // Only the outer corners are rounded, so the two halves and the divider read as one
        // segmented control.
        val startShape = RoundedCornerShape(topStart = Dimens.ScreenPadding, bottomStart = Dimens.ScreenPadding)
        // clip comes before border and clickable, so both the outline and the press indication are
        // confined to the rounded shape. This half shows the selected colour when
        // uiState.keepSeparate is true, and the right half uses the inverse choice.
        Box(
            modifier = Modifier
                .height(Dimens.OptionHeight)
                .weight(1f)
                .clip(startShape)
                .border(
                    1.dp,
                    if (uiState.keepSeparate) AppTheme.colors.selectedBorder else AppTheme.colors.unselectedBorder,
                    startShape
                )
                .clickable {
                    // The tap passes its fixed keepSeparate value, plus every animation and state
                    // holder received by this composable, to onProductSetOptionClick; nothing is
                    // changed here directly.
                    onProductSetOptionClick(
                        keepSeparate = true,
                        uiState,
                        viewModelHandler,
                        coroutineScope,
                        pendingState,
                        actionHandler,
                        focusState,
                        expandedState,
                        itemSpacing,
                        leftOffsetRef,
                        rightOffsetRef,
                        horizontalInset,
                        iconAlpha,
                        labelAlpha
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // The same icon is drawn twice, offset by IconOffset to each side of the box centre,
            // so the pair sits symmetrically around it.
            val icon = LightingIcon.TableLamp
            Icon(
                painter = painterResource(icon.toDrawableRes()),
                contentDescription = null,
                modifier = Modifier.offset(x = -Dimens.IconOffset)
            )
            Icon(
                painter = painterResource(icon.toDrawableRes()),
                contentDescription = null,
                modifier = Modifier.offset(x = Dimens.IconOffset)
            )
        }
        // Row children are laid out in order, so this 1dp line sits between the two equally
        // weighted halves.
        VerticalDivider(modifier = Modifier.width(1.dp))
        val endShape = RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp)
        // The -1dp offset moves this half left after layout by the divider's width, so its left
        // border edge is drawn over the divider line.
        Box(
            modifier = Modifier
                .height(Dimens.OptionHeight)
                .weight(1f)
                .offset(x = (-1).dp)
                .clip(endShape)
                .border(
                    1.dp,
                    if (uiState.keepSeparate) AppTheme.colors.unselectedBorder else AppTheme.colors.selectedBorder,
                    endShape
                )
                .clickable {
                    // Same handler as the left half, called with keepSeparate = false; its border
                    // colour is selected when uiState.keepSeparate is false.
                    onProductSetOptionClick(
                        keepSeparate = false,
                        uiState,
                        viewModelHandler,
                        coroutineScope,
                        pendingState,
                        actionHandler,
                        focusState,
                        expandedState,
                        itemSpacing,
                        leftOffsetRef,
                        rightOffsetRef,
                        horizontalInset,
                        iconAlpha,
                        labelAlpha
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(LightingIcon.Chandelier.toDrawableRes()),
                contentDescription = null
            )
        }
    }
}
