/*
 * Runs sign-in in the background from an authorization code passed as the "code" input. When no
 * code is present it clears the stored access tokens and reports success. When a code is present
 * it passes it to observeHomeState and maps the returned Result: success finishes the work and any
 * exception asks WorkManager to retry. The constructor takes extra dependencies, so the default
 * WorkerFactory, which expects only a Context and WorkerParameters, cannot create it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.suspend.jobs.EnergyReceiverFlow
import app.flow3.PreferencesHolder
import logging.AppLogger

class IkeaTokenWorker(
    context: Context,
    params: WorkerParameters,
    private val signInUser: EnergyReceiverFlow,
    private val clearAccessToken: PreferencesHolder
) : CoroutineWorker(
    context,
    params
) {

    override suspend fun doWork(): Result {
        val authCode = inputData.getString("code")
        // Logs only whether a code is present, never the code itself.
        AppLogger.verbose("Do Work with authCode present: ${authCode != null}")
        return if (authCode == null) {
            clearAccessToken.preferences.clearAccessTokens()
            val result = Result.success()
            AppLogger.debug("Worker Result $result")
            result
        } else {

            val signInResult = signInUser.observeHomeState(authCode)
            val exception = signInResult.exceptionOrNull()
            var result = if (exception == null) {
                AppLogger.info("Sign in successful")
                Result.success()
            } else {
                AppLogger.error(exception, "Unable to sign in user")
                // Result.retry() makes WorkManager run the work again later under its backoff
                // policy; this worker sets no limit on attempts.
                Result.retry()
            }
            AppLogger.debug("Worker Result $result")
            result
        }
    }

}
