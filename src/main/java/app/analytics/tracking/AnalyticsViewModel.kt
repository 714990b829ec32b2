package app.analytics.tracking

import analytics.Analytics
import app.continuations.EditScenesLoader
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The loader is nullable, so this can be built without one.
 */
class AnalyticsViewModel(
    private val repository: EditScenesLoader?,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: Analytics
) : ViewModel()
