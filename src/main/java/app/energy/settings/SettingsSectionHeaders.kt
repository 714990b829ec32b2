package app.energy.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.zenvevo.SettingsItemContent

/**
 * The energy settings list's two heading items (ConfiguredLambda kind 22, the list's first two items): the heading and
 * its explanatory text, as SettingsItemContent's firstItem and secondItem draw them.
 */
object SettingsSectionHeaders {
    val title: @Composable LazyItemScope.() -> Unit = { SettingsItemContent.firstItem(this) }
    val subtitle: @Composable LazyItemScope.() -> Unit = { SettingsItemContent.secondItem(this) }
}
