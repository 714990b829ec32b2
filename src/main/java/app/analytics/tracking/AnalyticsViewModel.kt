/*
 * View model that only holds an optional scene loader, its saved state handle and an analytics
 * instance.
 */
package app.analytics.tracking

import analytics.Analytics
import app.continuations.EditScenesLoader
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class AnalyticsViewModel(
    private val repository: EditScenesLoader?,
    val savedStateHandle: SavedStateHandle,
    val analytics: Analytics
) : ViewModel()
