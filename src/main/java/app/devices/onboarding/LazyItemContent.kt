package app.devices.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui2.showActivityLogItem
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLog

/**
 * A lazy list's row at an index of [items], by [kind] (the list's `items(count, ..., itemContent)` body):
 * 9 = an entry of the hub's activity log (ConfiguredLambda kind 13: one day's entries below its header), drawn as
 * the activity log screen draws it.
 */
fun LazyItemContent(items: List<*>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = when (kind) {
    // 2 = a row of the shortcut list (app.injection.ActionDispatcher2 kind 28): the scene the shortcut starts.
    2 -> { index -> shortcutsui.ShortcutRow(items[index] as scene.UserScene) }
    9 -> { index -> showActivityLogItem(items[index] as ActivityLog) }
    else -> throw IllegalArgumentException("No list row of kind $kind")
}
