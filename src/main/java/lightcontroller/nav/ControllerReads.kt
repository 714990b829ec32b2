package lightcontroller.nav

/** The context the repository's flows run on (its dispatcherSelector), under the name the controller load reads it by. */
internal val feature.BaseFeatureTask.defaultContext get() = dispatcherSelector
