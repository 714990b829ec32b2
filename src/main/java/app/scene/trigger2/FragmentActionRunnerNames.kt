package app.scene.trigger2

import androidx.lifecycle.LiveData
import app.home3.HubScanCoordinator
import app.hub6.HubDiscoveryService
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.flow.Flow
import throttle.Throttler

// The member names FragmentActionRunner reads (kinds 11, 28 and the throttled click), in this package.

/**
 * Kind 11: the widget being set up, the shortcut view model's selectedIndex (-1 until a widget is
 * picked, as the kind's check for "No AppWidget selected" reads it).
 */
internal val app.scene.shortcut.ShortcutViewModel.appWidgetId: Int get() = selectedIndex

/** Kind 11: the scene cards the widget can show (ShortcutSceneCardsLambda hands the full list to the events). */
@Suppress("UNCHECKED_CAST")
internal val app.scene.shortcut.ShortcutViewModel.sceneCards: LiveData<List<SceneCard>>
    get() = events as LiveData<List<SceneCard>>

/** Kind 11: where the widget's scene is stored (the app's preferences). */
internal val app.scene.shortcut.ShortcutViewModel.widgetStorage: CorePreferences get() = preferences

/** Kind 28: the hub scan behind the coordinator. */
internal val HubScanCoordinator.source: HubDiscoveryService get() = hubScanner

/** Kind 28: the scan's results as they come. */
internal fun HubDiscoveryService.observe(): Flow<Any?> = scanFlow()

/** The throttled click: the throttler's interval. */
internal val Throttler.intervalMillis: Long get() = interval
