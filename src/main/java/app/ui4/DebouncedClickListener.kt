/*
 * Click listener that lets one click through and then ignores clicks until delayMillis has passed,
 * using a Ref.BooleanRef as an open/closed gate. The flag is passed in, so listeners built with
 * the same BooleanRef share one gate. Mode 0, chosen by the MaterialButton constructor, also
 * disables the button during the wait. Mode 1 only flips the flag.
 */
package app.ui4

import android.view.View
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref

class DebouncedClickListener private constructor(
    private val mode: Int,
    private val flag: Ref.BooleanRef,
    private val view: View,
    private val action: () -> Unit,
    private val delayMillis: Long
) : View.OnClickListener {
    constructor(
        flag: Ref.BooleanRef,
        action: () -> Unit,
        view: View,
        delayMillis: Long
    ) : this(1, flag, view, action, delayMillis)

    constructor(
        flag: Ref.BooleanRef,
        view: MaterialButton,
        action: () -> Unit,
        delayMillis: Long
    ) : this(0, flag, view, action, delayMillis) {
    }

    override fun onClick(view: View) {
        val flag: Ref.BooleanRef
        when (this.mode) {
            0 -> {
                flag = this.flag
                // While the flag is false a click does nothing; only the posted callback sets it
                // back to true.
                if (flag.element) {
                    val button = this.view as MaterialButton
                    button.isEnabled = false
                    // The gate closes before action() runs, so a click triggered from inside the
                    // action is dropped.
                    flag.element = false
                    action()
                    // Re-enable the button and accept clicks again once the delay has passed.
                    button.postDelayed({
                        button.isEnabled = true
                        flag.element = true
                    }, delayMillis)
                    return
                }
                return
            }
            else -> {
                flag = this.flag
                if (flag.element) {
                    flag.element = false
                    action()
                    val resetFlag = Runnable { flag.element = true }
                    // The reset is posted on the stored view, not on the view passed to onClick.
                    this.view.postDelayed(resetFlag, delayMillis)
                    return
                }
                return
            }
        }
    }
}
