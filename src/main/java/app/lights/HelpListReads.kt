package app.lights

import app.items.ItemListController

/** Applies [update] to the help screen's state: the untyped reducer form (SceneActionDispatcher) returns the new state. */
internal fun ItemListController.perform(update: Function1<*, *>) = updateState(update)
