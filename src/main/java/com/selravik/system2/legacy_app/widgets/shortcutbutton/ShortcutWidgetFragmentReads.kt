package com.selravik.system2.legacy_app.widgets.shortcutbutton

import androidx.lifecycle.viewModelScope
import app.devices.ui.HomeStateLambda
import app.flow.coroutines.CombinedFlowCollector
import app.scene.shortcut.ShortcutSceneCardsLambda
import app.scene.shortcut.ShortcutViewModel
import app.scene.shortcut.allVisibleZones
import app.scene.shortcut.devices
import app.scene.shortcut.repository
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Starts setting up widget [appWidgetId] (ShortcutButtonWidgetFragment, once its observers are registered): the
 * widget's id is kept (selectedIndex), and the home's scene cards are followed as the zones, devices or home state
 * change (as ShortcutWidgetSetup does), with the widget's stored scene, if any, chosen again. A widget id of -1 or
 * 0 (none given) has nothing to set up: the screen closes ([ShortcutViewModel.action]). A failed load shows as the
 * state's error.
 */
@Suppress("UNCHECKED_CAST")
fun ShortcutViewModel.setupShortcutWidget(appWidgetId: Int) {
    if (appWidgetId == -1 || appWidgetId == 0) {
        action.value = Unit
        return
    }
    selectedIndex = appWidgetId
    val stored = preferences.getAppWidgetScene(appWidgetId)
    viewModelScope.launch {
        try {
            CombinedFlowCollector(
                settingsRepository.repository.allVisibleZones,
                deviceRepository.devices(),
                HomeStateLambda(this@setupShortcutWidget, null, 4),
                2
            ).collectLatest { ShortcutSceneCardsLambda(this@setupShortcutWidget, stored)(it as List<SceneCard>) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadError.value = e
        }
    }
}
