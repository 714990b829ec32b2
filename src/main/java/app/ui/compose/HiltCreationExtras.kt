@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The Hilt view-model factory of [owner] (hilt-navigation-compose's createHiltViewModelFactory),
 * read through the caller's [composer]; null when the owner is not a Hilt navigation entry or
 * activity, so the owner's default factory applies.
 */
fun hiltCreationExtras(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
    invokeComposableForResult(composer) { createHiltViewModelFactory(owner) }
