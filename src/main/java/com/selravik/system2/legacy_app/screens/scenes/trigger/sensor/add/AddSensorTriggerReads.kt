package com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.add

import app.home2.PushSettingsViewModel
import app.home2.SceneState
import kotlinx.coroutines.flow.StateFlow

/** The sensor trigger picker's state under the name AddSensorTriggerFragment collects it by. */
val PushSettingsViewModel.uiState: StateFlow<SceneState> get() = mutableState
