@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package circadian

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource
import app.ui2.LocalAppColors
import com.selravik.system2.R

/** The circadian introduction's composable pieces (OnboardingComposableLambda kind 19). */
object CircadianLambdas {
    /** The circadian action's icon: the sunrise the light's day follows. */
    @JvmField
    val content: (Composer, Int) -> Unit = { composer, _ ->
        invokeComposable(composer) {
            Icon(painterResource(R.drawable.ic_sun_rise), contentDescription = null, tint = LocalAppColors.current.accent)
        }
    }
}
