package com.selravik.system2.legacy_app.screens.scenes.wakeup.introduction

import androidx.lifecycle.viewModelScope
import app.ui.lambdas.WakeUpIntroductionViewModel
import app.ui.lambdas.WakeUpSceneSeeder
import kotlinx.coroutines.launch

/**
 * Fills the scene store with the default wake-up scene that the introduction offers
 * ([WakeUpSceneSeeder]: weekdays at 07:00), in the view model's scope. The introduction screen
 * calls it from its content.
 */
fun WakeUpIntroductionViewModel.populateState() {
    viewModelScope.launch(block = WakeUpSceneSeeder(this))
}
