/*
 * Acts as a read-only property reference whose value is computed on each get from the span. Spans
 * 0 to 5 read the live spotPriceIndex of an EnergyPricesViewModel, and the remaining spans unwrap
 * a Compose State.
 */
package app.energy.chart

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class DateRangeAvailabilityProperty(
    flags: Int,
    val span: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = when (span) {
        0 -> (receiver as EnergyPricesViewModel).spotPriceIndex > 0
        // Odd spans are true only while the index is below 1. With index 0 they return true, and
        // with index 1 they return false; even spans give the opposite for these two values.
        1 -> (receiver as EnergyPricesViewModel).spotPriceIndex < 1
        2 -> (receiver as EnergyPricesViewModel).spotPriceIndex > 0
        3 -> (receiver as EnergyPricesViewModel).spotPriceIndex < 1
        4 -> (receiver as EnergyPricesViewModel).spotPriceIndex > 0
        5 -> (receiver as EnergyPricesViewModel).spotPriceIndex < 1
        6 -> (receiver as State<*>).value
        7 -> (receiver as State<*>).value
        // Span 8 yields the receiver's runtime class simple name rather than a stored value.
        8 -> receiver.javaClass.simpleName
        9 -> (receiver as State<*>).value
        else -> (receiver as State<*>).value
    }

    override fun invoke(): Any? {
        return this.get()
    }
}
