/*
 * Triggers the scene saved for an app widget. It reads the widget id from the input data, looks up
 * that widget's saved scene in preferences, calls the hub connection step, then triggers the
 * scene. Only a Success first emission returns success, and every other outcome asks WorkManager
 * to retry.
 */
package com.selravik.system2.legacy_app.widgets.shortcutbutton

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.devices5.HubRepository
import app.flow2.SceneTrigger

import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.ResourceStatus

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.firstOrNull

class ShortcutButtonWidgetWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val homeRepository: HubRepository,
    private val preferences: CorePreferences,
    private val triggerSceneUseCase: SceneTrigger
) :
  CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // -1 marks a missing widget id
        val appWidgetId = inputData.getInt("appWidgetId", -1)
        // The lookup runs before the -1 check, so it also happens when the id is missing.
        val savedPin = preferences.getAppWidgetScene(appWidgetId)
        val savedSceneId = savedPin?.sceneId
        if (appWidgetId == -1 || savedSceneId == null) {
            return Result.retry()
        }

        homeRepository.whenConnected(null)

        return runTrigger(savedSceneId)
    }

    // Only the first emission counts, so a flow that emits Loading and then Success still yields
    // retry.
    suspend fun runTrigger(sceneId: String) = when (triggerSceneUseCase.triggerScene(sceneId).firstOrNull()) {
        is ResourceStatus.Loading -> Result.retry()
        is ResourceStatus.Success -> Result.success()
        is ResourceStatus.Error -> Result.retry()
        is ResourceStatus.UnExecuted -> Result.retry()
        null -> Result.retry()
    }
}
