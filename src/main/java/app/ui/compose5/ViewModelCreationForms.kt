package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * [createViewModel] under the argument names the add flow's compose screens use (SelectSmartPlugProductFragment):
 * the view model of [modelClass] in [owner]'s store (the hosting activity, so the screens share it); with no
 * owner, the composition's own store owner.
 */
@Composable
fun <VM : ViewModel> createViewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner?,
    factory: ViewModelProvider.Factory?,
    creationExtras: CreationExtras,
): VM = createViewModel(
    modelClass = modelClass,
    storeOwner = owner ?: checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner in this composition" },
    factory = factory,
    defaultArgs = creationExtras,
)
