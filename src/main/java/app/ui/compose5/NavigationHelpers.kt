package app.ui.compose5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** Navigation and view-model creation helpers under the holder name the Java route content calls them by (NavRouteContent route 16). */
object NavigationHelpers {
    /** Up the navigation hierarchy of [navController] ([app.ui.compose5.navigateBack]). */
    @JvmStatic
    fun navigateBack(navController: NavController): Boolean = app.ui.compose5.navigateBack(navController)

    /**
     * [extras] with Hilt's creation callback added (as dagger.hilt's CreationExtras.withCreationCallback
     * does): the Hilt factory hands the view model's assisted factory to [callback], which builds the
     * view model.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withCreationCallback(extras: CreationExtras, callback: (Any?) -> Any?): MutableCreationExtras =
        MutableCreationExtras(extras).apply {
            set(HiltViewModelFactory.CREATION_CALLBACK_KEY, callback as (Any) -> ViewModel)
        }
}
