package app.observer

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selravik.system2.legacy_core.model.ResourceStatus
import androidx.navigation.NavController
import java.util.concurrent.atomic.AtomicBoolean
import com.selravik.system2.R

/**
 * The public constructors pick the mode. The private one lets each mode store different types in
 * the same two fields.
 */
class ListStatusObserver : Observer<Any?> {

    // Mode 2: toggles the views with the status and navigates on error
    constructor(navController: NavController, views: List<View?>?) : this(views, navController, 2)

    // Mode 1: forwards one value, then removes itself from the source
    constructor(callback: Observer<Any?>, source: MutableLiveData<*>) : this(callback, source, 1)

    // Mode 0: skips the first value when the source already held one at registration
    constructor(source: LiveData<*>, callback: Observer<Any?>) : this(callback, AtomicBoolean(source.value == null), 0)

    val callback: Any?
    val invalidator: Any?
    val mode: Int

    private constructor(callback: Any?, invalidator: Any?, mode: Int) {
        this.callback = callback
        this.invalidator = invalidator
        this.mode = mode
    }

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // getAndSet returns the old flag. When source.d() was not null, the flag starts
                // false, so the first value only sets it and is dropped; the second and later
                // values are forwarded.
                if ((invalidator as AtomicBoolean).getAndSet(true)) {
                    (callback as Observer<Any?>).onChanged(t)
                }
            }

            // Forwards exactly one value, then detaches, so later values never reach callback.
            1 -> {
                (callback as Observer<Any?>).onChanged(t)
                (invalidator as MutableLiveData<*>).removeObserver(this)
            }

            else -> {
                applyStatus(t as ResourceStatus<*>)
            }
        }
    }

    fun applyStatus(status: ResourceStatus<*>) {
        // A null list or null entries are skipped. Error re-enables the views before the call on
        // invalidator.
        when (status) {
            is ResourceStatus.Error -> {
                (callback as List<View?>?)?.forEach { it?.isEnabled = true }
                (invalidator as NavController)
                    .navigate(R.id.createDeviceFlowChooseDeviceFragment, null, null, null)
            }

            is ResourceStatus.Loading -> {
                (callback as List<View?>?)?.forEach { it?.isEnabled = false }
            }

            is ResourceStatus.Success -> {
                (callback as List<View?>?)?.forEach { it?.isEnabled = true }
            }

            // A request not run yet leaves the views as they are.
            is ResourceStatus.UnExecuted -> Unit
        }
    }
}
