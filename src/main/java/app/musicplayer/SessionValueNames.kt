package app.musicplayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

// The fragment's activity view-model lookups under the shrunk names SessionValueSupplier calls them by
// (W = requireActivity, f = viewModelStore, d = defaultViewModelCreationExtras, c = defaultViewModelProviderFactory).

internal fun Fragment.W(): FragmentActivity = requireActivity()

internal fun FragmentActivity.f(): ViewModelStore = viewModelStore

internal fun FragmentActivity.d(): CreationExtras = defaultViewModelCreationExtras

internal fun FragmentActivity.c(): ViewModelProvider.Factory = defaultViewModelProviderFactory
