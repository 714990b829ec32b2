package app.scene.shortcut

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import kotlinx.coroutines.launch
import widget.ShortcutButtonWidgetProvider

// The shortcut button widget's set-up screen (ShortcutButtonWidgetFragment, through ShortcutCallbacks kinds 6 and
// 7) acting on its view model.

/**
 * [card] becomes the widget's scene: it is the chosen card ([ShortcutViewModel.state]) and is stored for the widget
 * being set up (its id, icon, name and room colours), and the widget is asked to redraw. Nothing is stored while
 * no widget is being set up (appWidgetId -1).
 */
fun ShortcutViewModel.selectScene(card: SceneCard) {
    state.value = card
    val widgetId = selectedIndex
    if (widgetId == -1) return
    val roomColors = card.devicesInScene?.mapNotNull { it.room?.color }?.toSet()
    preferences.setAppWidgetScene(widgetId, card.id, card.icon, card.scene?.info?.name, roomColors)
    context.sendBroadcast(
        Intent(context, ShortcutButtonWidgetProvider::class.java)
            .setAction("android.appwidget.action.APPWIDGET_UPDATE")
            .putExtra("appWidgetIds", intArrayOf(widgetId))
    )
}

/** Runs [card]'s scene now (its run button), until the hub answers. */
fun ShortcutViewModel.triggerScene(card: SceneCard) {
    viewModelScope.launch { sensorSource.triggerScene(card.id).collect { } }
}
