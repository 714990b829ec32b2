package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on one of the product set card's two options (ProductSetContent): [keepSeparate] true is "keep them
 * separate", false "one set". A tap on the option already chosen, or while a switch runs, does nothing.
 * Otherwise the card switches as CreateProductSetFragment's grouping toggle does: the labels cross-fade
 * ([iconAlpha] separate, [labelAlpha] grouped), the images grow from 88 to 144 ([horizontalInset]) and close up
 * ([itemSpacing] 400 -> 0), the spread pair gives way to the single image ([leftOffsetRef], [rightOffsetRef]),
 * one step after another; [grouped] flips at the end, and the view model's choice is switched meanwhile.
 * The card's measured sizes and offset ([focusState], [expandedState], [cardOffset]) stay as the layout set them.
 */
@Suppress("UNUSED_PARAMETER")
fun onProductSetOptionClick(
    keepSeparate: Boolean,
    uiState: CreateProductSetUiState,
    viewModel: CreateProductSetViewModel,
    scope: CoroutineScope,
    grouped: MutableState<Boolean>,
    cardOffset: MutableIntState,
    focusState: MutableState<IntSize>,
    expandedState: MutableState<IntSize>,
    itemSpacing: Animatable<Float, AnimationVector1D>,
    leftOffsetRef: Ref.FloatRef,
    rightOffsetRef: Ref.FloatRef,
    horizontalInset: Animatable<Float, AnimationVector1D>,
    iconAlpha: Animatable<Float, AnimationVector1D>,
    labelAlpha: Animatable<Float, AnimationVector1D>,
) {
    if (keepSeparate == uiState.keepSeparate || uiState.isAnimating) return
    viewModel.setAnimating(true)
    val switchJob = scope.launch {
        if (keepSeparate) {
            labelAlpha.animateTo(0f)
            iconAlpha.animateTo(1f)
            horizontalInset.animateTo(88f)
            itemSpacing.animateTo(400f)
            leftOffsetRef.element = 1f
            rightOffsetRef.element = 0f
        } else {
            iconAlpha.animateTo(0f)
            labelAlpha.animateTo(1f)
            horizontalInset.animateTo(144f)
            itemSpacing.animateTo(0f)
            leftOffsetRef.element = 0f
            rightOffsetRef.element = 1f
        }
        grouped.value = !keepSeparate
    }
    scope.launch {
        viewModel.toggleKeepSeparate()
        switchJob.join()
        viewModel.setAnimating(false)
    }
}
