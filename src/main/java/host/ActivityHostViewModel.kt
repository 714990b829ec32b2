package host

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Holds the activity that hosts a flow (DevicesAddActivity attaches itself in onCreate), for the
 * flow's steps that need it: finishing the flow, starting something from its context. The view model
 * outlives a configuration change; each new instance of the activity attaches itself again, and the
 * reference is dropped when the attached instance is destroyed, so no destroyed activity is kept.
 */
class ActivityHostViewModel : ViewModel() {

    /** The attached activity, while it lives. */
    var activity: Activity? = null
        private set

    fun <A> attach(host: A) where A : Activity, A : LifecycleOwner {
        activity = host
        host.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (activity === host) activity = null
            }
        })
    }

    override fun onCleared() {
        activity = null
    }
}
