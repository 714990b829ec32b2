/*
 * Keeps a PlayStoreChecker in a ViewModel so it survives configuration changes.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import app.di2.PlayStoreChecker

internal class AppInfoViewModel(
    val appInfo: PlayStoreChecker
) : ViewModel()
