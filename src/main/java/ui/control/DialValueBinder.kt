/*
 * Pushes a fixed set of display values into an existing ValueSlider, acting as an update callback
 * that receives the view as Any?.
 */
package ui.control

import app.animation2.ValueSlider

class DialValueBinder(
    private val value: Float,
    private val textSize: Float,
    private val textColor: Int,
    private val enabled: Boolean,
    private val on: Boolean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ValueSlider).apply {
            this.value = this@DialValueBinder.value
            this.isEnabled = enabled
            setOn(on)
            this.textColor = this@DialValueBinder.textColor
            this.textSize = this@DialValueBinder.textSize
        }
    }
}
