package app.ui2

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.tokens.Borders
import app.tokens.Spacing
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import com.selravik.system2.legacy_core.model.Device
import org.joda.time.DateTimeField
import org.joda.time.IllegalFieldValueException
import java.math.RoundingMode
import kotlin.math.abs

object DeviceUtils2 {
    @Composable
    fun renderDeviceItem(item: DevicesItem, showDivider: Boolean, row: @Composable (Device) -> Unit) {
        // An item without a device renders nothing.
        val device = item.device ?: return
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = Borders.width,
                    shape = RoundedCornerShape(dimensionResource(2131166124)),
                    color = appColors().borderColor
                )
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = dimensionResource(2131166133))
                    .padding(vertical = Spacing.contentPadding)
                    .padding(start = Spacing.contentPadding, end = Spacing.itemSpacing)
            ) {
                row(device)
            }
        }
    }
    @Composable
    @JvmStatic
    fun renderSpeakerList(modifier: Modifier, showHeader: Boolean, showDivider: Boolean, title: String, speakers: List<DevicesItem>, subtitle: String, isManageSpeakerScreen: Boolean, onDeviceSelected: (Device) -> Unit
    ) {
        // Collects the rows of every item in list order, including items whose device is null.
        val rows = speakers.fold(mutableListOf<DevicesRow>()) { acc, item ->
            acc.apply { addAll(item.rows) }
        }
        val manageSpeakerList = rows.map(DevicesRow::toDeviceItem)
        val speakerList = speakers.filter { it.device != null }
        // Items that have a device come first, followed by the rows of all items
        val mergedList = speakerList + manageSpeakerList

        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)) {
            if (isManageSpeakerScreen) {
                SectionLayout(title, subtitle, onDeviceSelected)
            }
            mergedList.forEach { item ->
                renderDeviceItem(item = item, showDivider = true) {
                    DeviceRow(item, false, subtitle, onDeviceSelected)
                }
            }
        }


    }





    /**
     * Walks down the ContextWrapper chain. It throws once it reaches a context that is not a
     * wrapper without having found HostActivity.
     */
    tailrec fun Context.findActivity2(): HostActivity {
        if (this is HostActivity) return this
        val nextContext = (this as? ContextWrapper)?.baseContext ?:
        throw IllegalStateException("findActivity() should be called in the context of an Activity")
        return nextContext.findActivity2()
    }


    fun Long.addExact(other: Long): Long{
        val r = this + other
        // Overflow iff both arguments have the opposite sign of the result
        if ((this xor r) < 0 && (this xor other) >= 0) {
            throw ArithmeticException("The calculation caused an overflow: $this + $other")
        }
        return r
    }

    fun Long.toIntExact(): Int{
        // Throws instead of silently dropping the high 32 bits.
        if (this !in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()) {
            throw ArithmeticException("Value cannot fit in an int: ${this}")
        }
        return this.toInt()
    }

/** Throws if `value` lies outside `[lowerBound, upperBound]`.  */
    fun DateTimeField.checkInRange(value: Int, lowerBound: Int, upperBound: Int) {
        if (value < lowerBound || value > upperBound) throw IllegalFieldValueException(
            this.type,
            value,
            lowerBound,
            upperBound
        )
    }


/** 1 if `n` is zero or positive, -1 if `n` is negative.  */
    val Int.sign: Int
        get() = this shr 31 or 1

    fun Int.divide(y: Int, mode: RoundingMode): Int {
        if (y == 0) {
            throw ArithmeticException("/ by zero")
        }

        // Normal Java division rounds towards 0, consistent with RoundingMode.DOWN.
        val q: Int = this / y

        // Remainder of the division; zero when the division is exact.
        val r: Int = this - y * q
        // Exact divisions return here before the mode is checked, so UNNECESSARY only throws when
        // there is a remainder.
        if (r == 0) {
            return q
        }

        // Amount added to the quotient: 0 or the sign of the exact result.
        val increment: Int = when (mode) {
            RoundingMode.UNNECESSARY -> {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }

            RoundingMode.DOWN -> {
                0
            }

            // -7 divided by 2 truncates to -3, and UP moves it to -4.
            RoundingMode.UP -> { // Round away from zero
                (this xor y).sign
            }

            RoundingMode.HALF_UP, RoundingMode.HALF_DOWN, RoundingMode.HALF_EVEN -> {
                val absRem: Int = abs(r)
                // This equals 2*|r| - |y|. For 7 divided by 2 it is 1 - 1 = 0, which is exactly
                // the half mark.
                val cmpRemainderToHalfDivisor =
                    absRem - (abs(y) - absRem)
                // cmpRemToHalfDivisor has the same sign as compare(abs(remainder), abs(y) / 2).
                if (cmpRemainderToHalfDivisor == 0) { // exactly on the half mark
                    when (mode) {
                        RoundingMode.HALF_UP -> {
                            // Round away from zero
                            (this xor y).sign
                        }

                        // 7 divided by 2 gives q 3, which is odd, so the result is 4. 5 divided by
                        // 2 gives q 2, which is even, so it stays 2.
                        RoundingMode.HALF_EVEN -> {
                            // Round away from zero if the quotient is odd
                            if ((q and 1) != 0) (this xor y).sign else 0
                        }

                        else -> {
                            0
                        }
                    }
                } else if (cmpRemainderToHalfDivisor > 0) { // closer to the higher value
                    // Round away from zero
                    (this xor y).sign
                } else { // closer to the lower value
                    0
                }
            }

            // (this xor y) is non-negative only when both operands share a sign, so the exact
            // quotient is positive.
            RoundingMode.CEILING -> { // Increment if the result is positive
                if ((this xor y) >= 0) 1 else 0
            }

            // sign is -1 or 1, and shifting right by 31 maps -1 to -1 and 1 to 0. So -7 divided by
            // 2 goes from -3 to -4, and 7 divided by 2 stays 3.
            RoundingMode.FLOOR -> { // Decrement if the result is negative
                (this xor y).sign shr  31
            }

            else -> throw AssertionError()
        }
        // increment is always 0, 1 or -1.
        return q + increment
    }
}
