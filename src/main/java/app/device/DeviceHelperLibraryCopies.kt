// The library-copy members of DeviceHelper, kept for reference, not compiled (outside the build).
// They override library interfaces (measurement flags, Crashlytics tasks, Preference summary, Compose's visual transformation) under invented names the real ones lack.
package app.device

import app.listeners.ValueListener
import app.preferences.SummarySource
import app.tasks.PendingResult
import app.tasks.ResultCallback
import app.tasks.ResultContinuation
import app.text.CursorRange
import app.textinput.TextTransformation
import app.textinput.TextTransformationResult
import app.ui.compose5.ResultFactory
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k4_2

private class DeviceHelperLibraryCopies(val type: Int) : FlagSource, TextTransformation, ValueListener, SummarySource, ResultCallback, ResultContinuation {

    /**
     * Each branch calls X.get() on its holder before reading the value. Type 3 yields an Int,
     * every other type a Boolean, and any type outside 0..5 falls to the last branch.
     */
    override fun getFlag(): Any? {
        when (type) {
            0 -> {
                i4_2.X.get()
                val b = k4_2.a.a() as Boolean
                return b
            }

            1 -> {
                d4_2.X.get()
                val b = f4_2.c.a() as Boolean
                return b
            }

            2 -> {
                d4_2.X.get()
                val b = f4_2.a.a() as Boolean
                return b
            }

            3 -> {
                P2_2.X.get()
                // toInt keeps only the low 32 bits, so a stored value above Int.MAX_VALUE wraps.
                return (R2_2.R.a() as Long).toInt()
            }

            4 -> {
                W3_2.X.get()
                val b = Y3_2.d.a() as Boolean
                return b
            }

            5 -> {
                h3_2.X.get()
                val b = j3_2.b.a() as Boolean
                return b
            }

            else -> {
                F3_2.X.get()
                val b = H3_2.a.a() as Boolean
                return b
            }
        }
    }

    override fun onValue(value: Int, serializable: Serializable) {
    }

    override fun formatText(text: CursorRange): TextTransformationResult {
        val offsetMapping = TextOffsetMapping(7)
        val original = text.text
        val reversed = StringBuilder(original).reverse()
        // Groups the characters in threes counted from the end of the text
        val grouped = reversed.toString().chunked(3).joinToString(" ")
        // Reversing again restores the order, e.g. "1234567" -> "7654321" -> "765 432 1" -> "1 234
        // 567". Empty text gives an empty string.
        val groupedReversed = StringBuilder(grouped).reverse()
        val result = groupedReversed.toString()
        val transformed = CursorRange(result)
        return TextTransformationResult(transformed, offsetMapping)
    }

    override fun getSummary(preference: Preference): CharSequence? {
        // Any preference other than an EditTextPreference makes this cast throw
        // ClassCastException.
        val preference1 = preference as EditTextPreference
        return if (TextUtils.isEmpty(preference1.text)) preference1.context.getString(2132021445) else preference1.text
    }

    /**
     * Only a failed result is logged. Both outcomes return null.
     */
    override fun logFetchError(result: PendingResult): Any? {
        if (!result.succeeded()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.failure())
        }
        return null
    }

    /**
     * The input is ignored. The returned result is always already completed with true.
     */
    override fun resultAsTask(input: Any?): PendingResult {
        val voidResult = input as Void?
        return ResultFactory.completed(java.lang.Boolean.TRUE)
    }

    override fun reset() {
    }
}
