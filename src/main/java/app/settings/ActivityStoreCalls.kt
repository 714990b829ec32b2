package app.settings

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

// The fragment's activity and its view-model store members under the shrunk names the activity-scoped
// view-model lookups of this package call them by.

/** The fragment's activity (requireActivity). */
internal fun Fragment.W(): FragmentActivity = requireActivity()

/** The activity's view-model store. */
internal fun ComponentActivity.f(): ViewModelStore = viewModelStore

/** The activity's default creation extras. */
internal fun ComponentActivity.d(): CreationExtras = defaultViewModelCreationExtras

/** The activity's default view-model factory. */
internal fun ComponentActivity.c(): ViewModelProvider.Factory = defaultViewModelProviderFactory
