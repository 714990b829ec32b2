package app.welneRia

import app.services.AppServices
import kotlin.coroutines.CoroutineContext

/**
 * The context the sound remote screen (WelneRiaViewModel) reads its sound remote on: the app's dispatcher,
 * as the task's default selector (BaseFeatureTask.dispatcherSelector) picks for the speakers and audio sources.
 */
internal object DeviceRepositoryHolder {
    fun flowHandler(dispatchers: AppServices): CoroutineContext = dispatchers.dispatcher
}
