package composesupport

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * The compiled code's group and remember steps (the outline class m0.c_2) under the names the hand-lowered
 * clickable modifiers call them by (app.devices.ui2.ScreenContentLambda kind 0).
 */
object GroupHelpers {
    /** Starts the outer and inner replaceable groups and returns the value remembered there (m0.c_2.n). */
    fun startGroupsAndRemembered(composer: Composer, outerKey: Int, innerKey: Int): Any? = m0.c_2.n(composer, outerKey, innerKey)

    /** A new interaction source, remembered in the current slot (m0.c_2.p). */
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = m0.c_2.p(composer)
}
