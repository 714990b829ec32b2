/*
 * Observes a LiveData in one of three modes, and the mode field decides how the untyped callback,
 * invalidator and controller fields are cast. Mode 0 forwards each value to a FunctionAdapter and
 * detaches from the controller LiveData once the ConfigMapperFunction returns true. Modes 1 and 2
 * read each value as a ResourceStatus in applyStatus, which toggles a view and then either
 * navigates or finishes the activity (mode 1) or posts a success or error Runnable to the main
 * looper (mode 2).
 */
package app.observer

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.devices.onboarding.ConfigMapperFunction
import app.devices.onboarding.FunctionAdapter
import com.selravik.system2.legacy_core.model.ResourceStatus
import androidx.appcompat.app.AppCompatActivity
import com.selravik.system2.R

class ResourceStatusObserver(
    val callback: Any?,
    val invalidator: Any?,
    val controller: Any?,
    val mode: Int
) : Observer<Any?> {

    /**
     * Mode 1: callback holds the NavController, invalidator the activity, and controller the view
     * that is toggled by status.
     */
    constructor(navController: NavController, activity: AppCompatActivity?, view: View?) : this(navController, activity, view, 1)

    /**
     * The Runnable variant without a view: [onSuccess] runs after a success, [onError] after an error (both posted to
     * the main looper), as the speaker's room assignment hands them (SelectSoundCallback kind 4).
     */
    constructor(onSuccess: Runnable, onError: Runnable) : this(onSuccess, onError, null, 2)

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                (callback as FunctionAdapter).onChanged(t)
                // A true result detaches this observer from the controller LiveData, so no later
                // value reaches the adapter.
                if ((invalidator as ConfigMapperFunction).invoke(t) as Boolean) {
                    (controller as LiveData<*>).removeObserver(this)
                }
            }

            1 -> {
                applyStatus(t as ResourceStatus<*>)
            }

            else -> {
                applyStatus(t as ResourceStatus<*>)
            }
        }
    }

    fun applyStatus(status: ResourceStatus<*>) {
        // Only mode 1 takes this branch. The Runnable branch below serves every other mode that
        // calls applyStatus.
        if (mode == 1) {
            // NavController + activity variant
            val view = controller as View
            when (status) {
                is ResourceStatus.Error -> {
                    view.isEnabled = true
                    (callback as NavController)
                        .navigate(R.id.createDeviceFlowChooseDeviceFragment, null, null, null)
                }

                is ResourceStatus.Loading -> {
                    view.isEnabled = false
                }

                is ResourceStatus.Success -> {
                    view.isEnabled = true
                    (invalidator as AppCompatActivity?)?.finish()
                }

                // Nothing has run yet: the view keeps its state.
                is ResourceStatus.UnExecuted<*> -> Unit
            }
            return
        }

        // Runnable variant: callback = success runnable, invalidator = error runnable
        val view = controller as View?
        when (status) {
            is ResourceStatus.Error -> {
                (invalidator as Runnable?)?.let {
                    view?.isEnabled = true
                    // Posting defers the error Runnable to the main looper's queue, so it runs
                    // after onChanged returns. The view is re-enabled only when such a Runnable
                    // exists.
                    Handler(Looper.getMainLooper()).post(it)
                }
            }

            is ResourceStatus.Loading -> {
                view?.isEnabled = false
            }

            is ResourceStatus.Success -> {
                view?.isEnabled = true
                (callback as Runnable?)?.let {
                    Handler(Looper.getMainLooper()).post(it)
                }
            }

            // Nothing has run yet: the view keeps its state.
            is ResourceStatus.UnExecuted<*> -> Unit
        }
    }
}
