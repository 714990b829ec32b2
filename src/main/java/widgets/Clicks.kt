package widgets

import androidx.compose.ui.Modifier
import app.ui2.noRippleClickable

/** The click modifier of the hand-lowered onboarding screens, called with the modifier it extends. */
object Clicks {
    /**
     * [modifier] made clickable without a ripple (a tap on the screen's background or on its icon);
     * a click calls [onClick], whose result is not used.
     */
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.noRippleClickable { onClick() }
}
