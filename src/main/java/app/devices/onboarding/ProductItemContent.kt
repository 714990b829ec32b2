@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.unit.IntSize
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ProductSetPreview
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The create-product-set list's item (CreateProductSetScreenLambda): the product set preview over the screen's own
 * states, in the order CreateProductSetFragment.CreateProductSetContent keeps them: [isGrouped], the card height
 * and the two cards' alphas, the separator height, the two cards' scales (captured vars), the two cards' sizes, the
 * state, the view model, the scope and the set card's offset. Picking the other choice plays the switch as the
 * fragment's toggleGrouping does: ignored while a switch runs; grouping fades the separate cards out and the set card
 * in, grows the box and closes the separator; separating does the reverse; the view model's choice flips alongside.
 */
class ProductItemContent(
    private val isGrouped: MutableState<*>,
    private val cardHeight: Animatable<Float, AnimationVector1D>,
    private val firstAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("unused") private val fragment: CreateProductSetFragment,
    private val secondAlpha: Animatable<Float, AnimationVector1D>,
    private val separatorHeight: Animatable<Float, AnimationVector1D>,
    private val firstScale: Ref.FloatRef,
    private val secondScale: Ref.FloatRef,
    private val firstCardSize: MutableState<*>,
    private val uiState: CreateProductSetUiState,
    private val viewModel: CreateProductSetViewModel,
    private val scope: CoroutineScope,
    private val secondCardSize: MutableState<*>,
    private val cardOffset: MutableIntState,
) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            ProductSetPreview(
                state = uiState,
                isGrouped = isGrouped.value as Boolean,
                firstCardSize = firstCardSize as MutableState<IntSize>,
                secondCardSize = secondCardSize as MutableState<IntSize>,
                cardOffset = cardOffset.intValue,
                cardHeight = cardHeight.value,
                firstAlpha = firstAlpha.value,
                secondAlpha = secondAlpha.value,
                firstScale = firstScale.element,
                secondScale = secondScale.element,
                separatorHeight = separatorHeight.value,
                onToggle = ::toggleGrouping,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun toggleGrouping() {
        if (uiState.isAnimating) return
        viewModel.setAnimating(true)
        val grouped = isGrouped as MutableState<Boolean>
        val switchJob = if (!grouped.value) {
            scope.launch {
                firstAlpha.animateTo(0f)
                secondAlpha.animateTo(1f)
                cardHeight.animateTo(144f)
                separatorHeight.animateTo(0f)
                firstScale.element = 0f
                secondScale.element = 1f
                grouped.value = true
            }
        } else {
            scope.launch {
                secondAlpha.animateTo(0f)
                firstAlpha.animateTo(1f)
                cardHeight.animateTo(88f)
                separatorHeight.animateTo(400f)
                firstScale.element = 1f
                secondScale.element = 0f
                grouped.value = false
            }
        }
        scope.launch {
            viewModel.toggleKeepSeparate()
            switchJob.join()
            viewModel.setAnimating(false)
        }
    }
}
