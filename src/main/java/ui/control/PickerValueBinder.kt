/*
 * Pushes a fixed integer value, the enabled and on states, and the text color and size into an
 * existing ValueSlider2 passed in as Any?.
 */
package ui.control

import app.animation2.ValueSlider2

class PickerValueBinder(
    private val value: Int,
    private val enabled: Boolean,
    private val on: Boolean,
    private val textColor: Int,
    private val textSize: Float
) : (Any?) -> Unit {
    /**
     * A view other than ValueSlider2 makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        (p1 as ValueSlider2).apply {
            setValue(this@PickerValueBinder.value)
            this.isEnabled = enabled
            setOn(on)
            setTextColor(this@PickerValueBinder.textColor)
            this.textSize = this@PickerValueBinder.textSize
        }
    }
}
