package app.integration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/** The owner's default view-model factory (HasDefaultViewModelProviderFactory), under the shrunk name ViewModelStoreProvider reads it by. */
internal fun HasDefaultViewModelProviderFactory.c(): ViewModelProvider.Factory = defaultViewModelProviderFactory
