package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import kotlin.coroutines.EmptyCoroutineContext

object NavHelpers {
    @Composable
    fun rememberNavEvents(context: NavHostController): State<NavBackStackEntry?> {
        val lifecycleOwner = LocalLifecycleOwner.current

        // Yields null until the first back stack entry arrives. The producer restarts when the
        // controller or lifecycle changes.
        return produceState<NavBackStackEntry?>(initialValue = null, context, lifecycleOwner.lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext) {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
            // returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects back stack changes while the lifecycle is at least STARTED
                context.currentBackStackEntryFlow.collect { value = it }
            }
        }
    }

    // Searches the subtrees of the direct children only, not the view itself
    @JvmStatic
    fun findViewByIdRecursive(id: Int, view: View): View? {
        // Early exit for non-ViewGroup views
        if (view !is ViewGroup) {
            // A plain View has no children to search, even if its own id matches.
            return null
        }

        val viewGroup = view
        val childCount = viewGroup.childCount

        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)

            // findViewById also checks the child itself. The first match in child order wins.
            child.findViewById<View>(id)?.let { return it }
        }
        return null
    }

    /** [findViewByIdRecursive] under the view-binding name the adapters call it by. */
    fun findChildViewById(id: Int, view: View): View? = findViewByIdRecursive(id, view)

    fun NavController.getSavedStateViewModel(key: String): MutableLiveData<Any?>? {
        // Returns null when there is no current entry.
        return currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }


    // Passes a value back to the previous entry and leaves the current one
    fun NavController.setSavedStateValue(key: String, value: Any?) {
        // Set before popping so the previous entry already holds the value when it becomes
        // current. Without a previous entry the value is dropped, but the pop still happens.
        previousBackStackEntry?.savedStateHandle?.set(key, value)
        popBackStack()
    }

    /** [setSavedStateValue] under the name the Java fragment actions call it by (DefaultTemperatureAction's "TEMP_SET"). */
    @JvmStatic
    fun setResult(navController: NavController, key: String, value: Any?) = navController.setSavedStateValue(key, value)

    @JvmStatic
    fun NavController.setNextDialogDestination(destination: NextDialogDestination) {
        // Unlike setSavedStateValue, this leaves the current entry on the stack.
        previousBackStackEntry?.savedStateHandle?.set("NAV_STACK_EXTRA", destination)
    }


}
