package app.core

import app.services.AppServices
import kotlinx.coroutines.CoroutineScope

/**
 * What the graph hands each activity helper after it is built (ActivityHelperProvider sets it as the
 * helper's helperDependency from AppComponent.helperDependencyProvider): the app's shared dispatchers,
 * whose [scope] outlives the activity the helper stands for.
 */
class HelperDependency(val appServices: AppServices) {

    /** The app-wide scope (supervisor job on the default dispatcher). */
    val scope: CoroutineScope get() = appServices.scope
}
