/*
 * Switches the product-set screen between its two layouts as a no-argument callback. Kind 0 acts
 * only when the captured state is not kept separate, and any other kind acts only when it is;
 * neither acts while an animation is running. When it acts, it first rewrites the view model's
 * current_context flow with the first copy argument set to true or false. It then hands every
 * captured animation state and animatable to CreateProductSetFragment.launchAnimations. Both
 * guards read the uiState given at construction, not the flow value just written.
 */
package app.devices.onboarding

import androidx.compose.runtime.MutableState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.MutableIntState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class CreateProductSetTransition(
    val uiState: CreateProductSetUiState,
    val viewModel: ProductSetViewModel,
    val scope: ui.e,
    val arc: MutableState<*>,
    val rightArcColor: MutableIntState,
    val secondaryArcColor: MutableState<*>,
    val stickToCircle: MutableState<*>,
    val productSizeAnim: Animatable<Float, AnimationVector1D>,
    val arcsToDraw: Ref.ObjectRef<*>,
    val colorsToDraw: Ref.ObjectRef<*>,
    val loosenAnim: Animatable<Float, AnimationVector1D>,
    val stopLoosenAnimation: Animatable<Float, AnimationVector1D>,
    val ease: Animatable<Float, AnimationVector1D>,
    val kind: Int
) : () -> Any? {

    /**
     * Returns Unit on every path, including when the guard skips the work; the Any? return type
     * only satisfies the function interface.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                if (!uiState.keepSeparate && !uiState.isAnimating) {
                    viewModel.current_context.update {
                        it.copy(true)
                    }
                    CreateProductSetFragment.launchAnimations(uiState, viewModel, scope, arc, rightArcColor, secondaryArcColor, stickToCircle, productSizeAnim, arcsToDraw, colorsToDraw, loosenAnim, stopLoosenAnimation, ease)
                }
                return Unit
            }
            else -> {
                if (uiState.keepSeparate && !uiState.isAnimating) {
                    viewModel.current_context.update {
                        it.copy(false)
                    }
                    CreateProductSetFragment.launchAnimations(uiState, viewModel, scope, arc, rightArcColor, secondaryArcColor, stickToCircle, productSizeAnim, arcsToDraw, colorsToDraw, loosenAnim, stopLoosenAnimation, ease)
                }
                return Unit
            }
        }
    }
}
