@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose5.SettingsRow
import com.selravik.system2.R

/**
 * The settings list's help and support row in the form the hand-lowered privacy list
 * (PrivacyListLambda kind 4) calls it: laid out with [modifier], [onClick] opens the support page;
 * the change flags and defaults mask keep the call's shape.
 */
object SettingsComposablesKt {
    @JvmStatic
    fun HelpAndSupportItem(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            Box(modifier) { SettingsRow(label = stringResource(R.string.settings_row_support), onClick = onClick) }
        }
    }
}
