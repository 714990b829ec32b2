@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.scene.shortcut

import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetFragment

// The fragment and view-model names ShortcutCallbacks kinds 4 and 5+ use.

/** Kind 4: the chosen shortcut's title, kept as the fragment's scene title. */
internal var ShortcutButtonWidgetFragment.shortcutTitle: String?
    get() = sceneTitle
    set(value) { sceneTitle = value }

/** Kind 5+: the fragment's view model, as the lazy its `by viewModels()` delegate holds. */
internal val ShortcutButtonWidgetFragment.shortcutViewModel: Lazy<ShortcutViewModel> get() = lazyOf(viewModel)

/**
 * Kind 5+: the card titled [name] among the scene cards (the events' full list, as ShortcutSceneCardsLambda
 * hands it on) becomes the selected one (the state); posted, so it may run off the main thread.
 */
internal fun ShortcutViewModel.setShortcutTitle(name: String) {
    (events.value as? List<*>)?.filterIsInstance<SceneCard>()?.find { it.title == name }?.let { state.postValue(it) }
}
