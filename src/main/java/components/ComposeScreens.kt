@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** View model lookup of the lowered energy routes (app.energy4.RouteScreens), through the caller's composer. */
object ComposeScreens {
    /**
     * The view model of [modelClass] in [owner]'s store (none: the composition's owner), made by
     * [factory] with [extras] (app.ui.compose5.createViewModel).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createViewModel(
        modelClass: Class<*>,
        owner: ViewModelStoreOwner?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel = invokeComposableForResult(composer) {
        // The class may be an interface the view model implements (app.region2.TopicViewModel): the factory finds the
        // view model by the class's name.
        app.ui.compose5.createViewModel(modelClass = modelClass as Class<ViewModel>, owner = owner, factory = factory, creationExtras = extras)
    }
}
