package app.ui2

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Hilt view model factory for the given owner, or null when it has no default factory
 */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    // Owners without a default factory get no Hilt factory, since there would be no delegate
    // factory to pass on.
    if (viewModelStoreOwner !is HasDefaultViewModelProviderFactory) {
        return null
    }
    var context = LocalContext.current
    // The owner's default factory is handed to the Hilt factory as its delegate.
    val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
    // Unwrap context wrappers until the hosting activity is found
    while (true) {
        // ComponentActivity is itself a ContextWrapper, so this throws only after the chain
        // reaches a context that is not a wrapper without passing an activity.
        if (context !is ContextWrapper) {
            throw IllegalStateException(
                "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
            )
        }
        if (context is ComponentActivity) {
            return HiltViewModelFactory.createInternal(context, delegateFactory)
        }
        // Step one wrapper inward; any number of wrappers around the activity are walked until the
        // activity itself is reached.
        context = context.baseContext
    }
}
