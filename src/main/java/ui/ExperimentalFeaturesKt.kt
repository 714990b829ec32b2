@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose5.SettingsRow
import com.selravik.system2.R

/**
 * The settings list's experimental features row in the form the hand-lowered privacy list
 * (app.settings.PrivacyListLambda kind 2) calls it: laid out with [modifier], [onClick] opens the
 * experimental features screen; the change flags and defaults mask keep the call's shape.
 */
object ExperimentalFeaturesKt {
    @JvmStatic
    fun ExperimentalFeaturesItem(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            Box(modifier) { SettingsRow(label = stringResource(R.string.experimental_features_title), onClick = onClick) }
        }
    }
}
