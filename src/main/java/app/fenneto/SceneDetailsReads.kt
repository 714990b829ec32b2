package app.fenneto

import app.di.SingletonProviders
import javax.inject.Provider

/** StateMapper kind 4: the edited-scene store (the graph's EditScenesRepository) that the scene details' use cases take. */
val SingletonProviders.sceneRepositoryProvider: Provider<Any>
    get() = appComponent.providerI0
