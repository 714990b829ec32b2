@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current read through the caller's composer (the lowered energy routes, RouteScreens). */
object ViewModelStoreOwnerLocal {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? =
        invokeComposableForResult(composer) { LocalViewModelStoreOwner.current }
}
