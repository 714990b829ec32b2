package app.devices2

import androidx.compose.animation.core.animate

// Animates the controller's offset from its current value to the target
fun scrollSettleJob(owner: ScrollController, target: Float): suspend () -> Unit = {
    animate(initialValue = owner.offset.floatValue, targetValue = target) { value, _ ->
        owner.offset.floatValue = value
    }
}
