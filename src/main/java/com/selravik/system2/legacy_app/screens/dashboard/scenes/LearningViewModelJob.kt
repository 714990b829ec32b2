package com.selravik.system2.legacy_app.screens.dashboard.scenes

import androidx.lifecycle.LiveData
import app.ui.recycler.DashboardViewModel

/**
 * The scenes learning screens' view model's live data (DashboardViewModel.liveData, filled by its
 * scene collection) under the name the screens read it by: whether the confirmation shows.
 */
@Suppress("UNCHECKED_CAST")
internal val DashboardViewModel.job: LiveData<Boolean>
    get() = liveData as LiveData<Boolean>
