package app.ui2

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The Hilt view model factory of [owner] (createHiltViewModelFactory), in the form the add flow's compose
 * screens call it with the activity they found, which may be none: no owner, no factory.
 */
@Composable
fun hiltViewModelFactory(owner: ViewModelStoreOwner?): ViewModelProvider.Factory? =
    if (owner == null) null else createHiltViewModelFactory(owner)
