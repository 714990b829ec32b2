package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.compose.hiltCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * hilt-navigation-compose's createHiltViewModelFactory in the form the Java route contents read it
 * (facade HiltViewModelKt: NavRouteContent, dashboard ScreenContent): the Hilt factory of [owner]
 * (a navigation entry) as the [HiltViewModelFactory] it is, or null when the owner has none, so
 * the owner's default factory applies.
 */
@Suppress("UNUSED_PARAMETER")
fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer, changed: Int): HiltViewModelFactory? =
    hiltCreationExtras(owner, composer) as? HiltViewModelFactory
