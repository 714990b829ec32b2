package wakeupscene

/**
 * What the wake-up scene's detail page is handed beside its actions (WakeUpSceneDetailsFragment:
 * WakeUpSceneCallbacks(viewModel)): the page's store holder over its view model.
 */
typealias WakeUpSceneCallbacks = app.session.StoreHolder
