package app.notifications.adapter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

// The activity's view-model lookups under the shrunk names the notification list's supplier (ActivityAction) calls
// them by (c = defaultViewModelProviderFactory, f = viewModelStore, d = defaultViewModelCreationExtras).

internal fun ComponentActivity.c(): ViewModelProvider.Factory = defaultViewModelProviderFactory

internal fun ComponentActivity.f(): ViewModelStore = viewModelStore

internal fun ComponentActivity.d(): CreationExtras = defaultViewModelCreationExtras
