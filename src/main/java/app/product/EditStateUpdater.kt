/*
 * A callback object whose Int mode picks which two MutableStates it writes. Mode 0 clears block
 * and stores the argument in resetIcon. Mode 1 stores a String and its validation result. Any
 * other mode sets block to true and resetIcon to false.
 */
package app.product

import androidx.compose.runtime.MutableState
import app.ui.compose5.validateInput

class EditStateUpdater(
    private val block: MutableState<Any?>,
    private val resetIcon: MutableState<Any?>,
    private val isNameValid: Int,
) : (Any?) -> Unit {
    override fun invoke(icon: Any?) {
        when (isNameValid) {
            0 -> {
                this.block.value = false
                this.resetIcon.value = icon
            }

            1 -> {
                val mutableState: MutableState<Any?> = this.block
                // In mode 1 the argument must be a String. For "Lamp", block becomes "Lamp" and
                // resetIcon becomes validateInput("Lamp").
                val name = icon as String
                mutableState.value = name
                this.resetIcon.value = validateInput(name)
            }

            else -> {
                this.block.value = true
                this.resetIcon.value = false
            }
        }
    }
}
