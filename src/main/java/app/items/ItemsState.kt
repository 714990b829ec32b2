package app.items

import app.scene.trigger.TriggerInfo

/**
 * A list of a scene's triggers as it loads (the sunset trigger screen's CurrentItemFilter drops the
 * trigger being edited from the loaded list): still loading, loaded with [ItemsContent.items],
 * loaded with none, or failed.
 */
sealed interface ItemsState

data object ItemsLoading : ItemsState

data object ItemsEmpty : ItemsState

data object ItemsError : ItemsState

data class ItemsContent(val items: List<TriggerInfo>) : ItemsState
