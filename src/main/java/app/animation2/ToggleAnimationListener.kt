/*
 * Routes an Animator's callbacks to one of two targets, chosen by kind. For kinds 0 and 1 the
 * target is cast to ValueSlider, and its animating flag is cleared when the animation ends. Any
 * other kind casts the target to AllDoneFragment and launches AllDoneCoroutine with it on the main
 * dispatcher. Start, cancel and repeat do nothing for any kind. The cast happens only when the
 * animation ends, so a target of the wrong type for its kind fails then, not at construction.
 */
package app.animation2

import androidx.lifecycle.lifecycleScope
import app.devices.onboarding.AllDoneCoroutine
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.AllDoneFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToggleAnimationListener(
    private val target: Any,   // ValueSlider (kind 0/1) or AllDoneFragment (kind 2)
    private val kind: Int,
) : android.animation.Animator.AnimatorListener {

    override fun onAnimationStart(animation: android.animation.Animator): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        when (kind) {
            0 -> {
                (target as ValueSlider).animating = false
            }
            1 -> {
                (target as ValueSlider).animating = false
            }
            else -> {
                val vm = (target as AllDoneFragment)
                // The work is bound to the fragment's view lifecycle scope, so it is cancelled if
                // the view is destroyed first. viewLifecycleOwner must exist when the animation
                // ends, or the call throws.
                vm.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    AllDoneCoroutine(vm)
                }
            }
        }
    }

    override fun onAnimationCancel(animation: android.animation.Animator): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }

    override fun onAnimationRepeat(animation: android.animation.Animator): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }

    private fun onStartNoOp(@Suppress("UNUSED_PARAMETER") animation: android.animation.Animator) {}

    private fun onCancelNoOp(@Suppress("UNUSED_PARAMETER") animation: android.animation.Animator) {}

    private fun onRepeatNoOp(@Suppress("UNUSED_PARAMETER") animation: android.animation.Animator) {}

    private fun onReverseStartNoOp(@Suppress("UNUSED_PARAMETER") animation: android.animation.Animator) {}

    private fun onReverseCancelNoOp(@Suppress("UNUSED_PARAMETER") animation: android.animation.Animator) {}

    private fun onReverseRepeatNoOp(@Suppress("UNUSED_PARAMETER") animation: android.animation.Animator) {}
}
