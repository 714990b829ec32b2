/*
 * Builds one of two slider views for a given Context, chosen by kind, and wires the same change
 * listener and inverted-scale flag into it.
 */
package ui.control

import android.content.Context
import app.animation2.ValueSlider
import app.animation2.ValueSlider2

class ControlFactory(
    private val valueChangeListener: (Any?) -> Unit,
    private val scaleInverted: Boolean,
    private val kind: Int
) : (Context) -> Any {
    override fun invoke(context: Context): Any {
        // kind 0 gives a ValueSlider with a 0.01 floor; any other kind gives a ValueSlider2
        // limited to the integers 1 to 5.
        return when (kind) {
            0 -> ValueSlider(context).apply {
                this.valueChangeListener = this@ControlFactory.valueChangeListener
                this.scaleInverted = this@ControlFactory.scaleInverted
                minValue = 0.01F
            }

            else -> ValueSlider2(context).apply {
                this.valueChangeListener = this@ControlFactory.valueChangeListener
                this.scaleInverted = this@ControlFactory.scaleInverted
                minValue = 1
                maxValue = 5
            }
        }
    }
}
