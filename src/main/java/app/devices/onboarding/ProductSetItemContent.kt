/*
 * Wraps the product-set chooser in a fixed-height, bordered card for use as a lazy list item. It
 * owns no state: every animation and state holder is supplied by the caller and forwarded.
 * firstInset becomes the chooser's itemSpacing and secondInset its horizontalInset. refreshState
 * receives the card's measured size and is also handed to the chooser as focusState.
 */
package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.tokens.Dimens
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block.
 */
@Composable
fun LazyItemScope.ProductSetItemContent(
    refreshState: MutableState<IntSize>,
    iconAlpha: Animatable<Float, AnimationVector1D>,
    labelAlpha: Animatable<Float, AnimationVector1D>,
    fragment: CreateProductSetFragment,
    firstInset: Animatable<Float, AnimationVector1D>,
    secondInset: Animatable<Float, AnimationVector1D>,
    leftOffsetRef: Ref.FloatRef,
    rightOffsetRef: Ref.FloatRef,
    expandedState: MutableState<IntSize>,
    uiState: CreateProductSetUiState,
    viewModelHandler: CreateProductSetViewModel,
    coroutineScope: CoroutineScope,
    pendingState: MutableState<Boolean>,
    actionHandler: MutableIntState
) {
    // Modifier order sets the numbers. height(360dp) is applied first, so the paddings eat into
    // that fixed height, and the top padding stacks ScreenPadding with SectionSpacing.
    // onSizeChanged and border come after the padding, so both see only the inner area. For
    // example, if ScreenPadding were 16dp and SectionSpacing 8dp, the reported height would be 360
    // - 24 - 8 = 328dp, delivered in pixels.
    ConstraintLayout(
        modifier = Modifier
            .height(360.dp)
            .padding(top = Dimens.ScreenPadding)
            .padding(horizontal = Dimens.ScreenPadding, vertical = Dimens.SectionSpacing)
            .fillMaxWidth()
            .onSizeChanged { refreshState.value = it }
            .border(
                BorderStroke(1.dp, AppTheme.colors.cardBorder),
                RoundedCornerShape(Dimens.SectionSpacing)
            )
    ) {
        // refreshState is passed again as focusState. Whatever the chooser or its click handler
        // does with focusState therefore acts on the same holder that onSizeChanged above
        // overwrites whenever the card's size changes.
        ProductSetContent(
            iconAlpha = iconAlpha,
            labelAlpha = labelAlpha,
            fragment = fragment,
            itemSpacing = firstInset,
            horizontalInset = secondInset,
            leftOffsetRef = leftOffsetRef,
            rightOffsetRef = rightOffsetRef,
            expandedState = expandedState,
            uiState = uiState,
            viewModelHandler = viewModelHandler,
            coroutineScope = coroutineScope,
            pendingState = pendingState,
            actionHandler = actionHandler,
            focusState = refreshState
        )
    }
}
