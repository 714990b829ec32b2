/*
 * Tracks whether the app is in the foreground by writing a pair of a flag and the
 * epoch-millisecond time into the application's startupState on each pause and resume. Each resume
 * also starts the DeviceSyncManager held as the feature-flag use case's repository.
 */
package app.di2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.DeviceSyncManager
import com.selravik.system2.IkeaApplication
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppForegroundObserver(private val application: IkeaApplication) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        application.startupState.update { Pair(false, Instant.now().toEpochMilli()) }
    }

    override fun onResume(owner: LifecycleOwner) {
        application.startupState.update { Pair(true, Instant.now().toEpochMilli()) }

        (application.refreshAllFeatureFlagsUseCase.repository as DeviceSyncManager).start()

        // The first resume only clears the flag, so the push refresh runs on later resumes alone,
        // off the main thread.
        if (application.isFirstLaunch) {
            application.isFirstLaunch = false
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                PushRefreshJob(application).run()
            }
        }
    }

}
