@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package matter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import app.ui2.LocalAppColors

/** The Matter onboarding screen's styles in the compiled form its texts take (a colour slot: value, composer, flags). */
object MatterStyles {
    /** A note under the border-router status (another network than the preferred one) is drawn in the warning colour. */
    @JvmField
    val noteColor: Function3<Any?, Composer, Int, Any?> = { _, composer, _ ->
        invokeComposableForResult(composer) { LocalAppColors.current.warning }
    }
}
