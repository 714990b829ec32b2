@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) under the merged statics name the
 * hand-lowered Java destinations call it by (app.dashboard.ScreenContent: `Q5.Q3_2.c(X.class, owner, factory,
 * extras, composer)`): the [owner]'s view model of [modelClass], created by [factory] with [extras] the first time.
 */
object Q3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modelClass: Class<out ViewModel>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel = invokeComposableForResult(composer) {
        viewModel(modelClass as Class<ViewModel>, owner, null, factory, extras)
    }
}
