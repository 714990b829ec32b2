package hilt

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The Hilt factory lookup of the lowered energy routes (app.energy4.RouteScreens): the factory
 * app.ui2.ListItemComposables finds for [owner] (none for an owner Hilt serves no factory for, or
 * no owner), in the [ViewModelFactory] type the routes keep it in.
 */
object ListItemComposables {
    @JvmStatic
    fun hiltViewModelFactory(owner: ViewModelStoreOwner?, composer: Composer): ViewModelFactory? =
        owner?.let { app.ui2.ListItemComposables.hiltViewModelFactory(it, composer) }?.let(::ViewModelFactory)
}
