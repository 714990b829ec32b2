/*
 * Moves WorkManager's database file and its -journal, -shm and -wal companions from the app's
 * database directory into the no-backup directory, and gives fragments helpers for flows and
 * navigation. The flow helpers collect only while the fragment's view is at least STARTED. The
 * navigation helpers act only when the fragment is attached, not being removed, and is itself the
 * controller's current destination. AnimatedContentHost forwards to these functions under several
 * names.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.observer

import android.content.Context
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import timber.log.Timber
import app.preferences.PreferenceFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavController
import java.io.File
import androidx.work.Logger
import androidx.work.impl.Api21Impl
import app.logging.Log2

// WorkManager's own tag and extra database files for this migration (private in the library).
private val TAG = Logger.tagWithPrefix("WrkDbPathHelper")
private val DATABASE_EXTRA_FILES = arrayOf("-journal", "-shm", "-wal")

fun migrateWorkDatabase(context: Context) {
    val existingDatabasePath = context.getDatabasePath("androidx.work.workdb")
    // The check is on the main database file only, so once it has moved, later calls return here
    // and do nothing; companion files left without a main file are never moved.
    if (!existingDatabasePath.exists()) return
    Logger.get().debug(TAG, "Migrating WorkDatabase to the no-backup directory")
    val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
    val newDatabasePath = File(
        Api21Impl.getNoBackupFilesDir(context),
        "androidx.work.workdb",
    )
    // The extra database files move along with the database file itself.
    val filesToMigrate =
        DATABASE_EXTRA_FILES.associate { File(oldDatabasePath.path + it) to File(newDatabasePath.path + it) } +
            (oldDatabasePath to newDatabasePath)
    // Each pair is handled on its own: a missing source is skipped, and a failed rename is only
    // logged, with nothing retried or rolled back.
    for ((source, destination) in filesToMigrate) {
        if (source.exists()) {
            if (destination.exists()) {
                Logger.get().warning(
                    TAG,
                    "Over-writing contents of $destination",
                )
            }
            val renamed = source.renameTo(destination)
            val message =
                if (renamed) {
                    "Migrated ${source}to $destination"
                } else {
                    "Renaming $source to $destination failed"
                }
            Logger.get().debug(TAG, message)
        }
    }
}

fun <T> Fragment.collectFlowWithLifecycle(
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    // viewLifecycleOwner is read here, so this must be called while the fragment has a view, for
    // example from onViewCreated.
    val host = this.viewLifecycleOwner
    host.lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the view drops below STARTED and runs it again
        // on return, so the flow is collected from the start after each restart.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // collectLatest cancels a still-running action when a newer value arrives, so only the
            // latest value's action is sure to finish.
            flow.collectLatest(action)
        }
    }
}

fun <T> Fragment.collectFlowToCollector(
    flow: Flow<T>,
    targetCollector: PreferenceFlowCollector,
) {
    val host = this.viewLifecycleOwner
    host.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // Each value is handed to the collector's suspending emit, with the same restart and
            // cancel behaviour as collectFlowWithLifecycle.
            flow.collectLatest { targetCollector.emit(it) }
        }
    }
}

fun Fragment.saveNavigate(directions: NavDirections, navController: NavController? = null) {
    if (!isAdded) {
        Log2.debug("Abort save navigate due to isAdded = false")
        return
    }
    if (isRemoving) {
        Log2.debug("Abort save navigate due to isRemoving = true")
        return
    }

    // An explicit controller wins; otherwise the one hosting this fragment is looked up.
    val controller = navController ?: NavHostFragment.findNavController(this)
    val currentNode = controller.currentDestination

    // Navigate only while this class is the current destination.
    if (currentNode is FragmentNavigator.Destination) {
        // Comparing the runtime class name with the destination's class name blocks a repeated
        // call, such as a second click, once the first navigation has already moved to a different
        // destination.
        if (this::class.java.name == currentNode.className) {
            controller.navigate(directions)
        }
    } else if (currentNode is DialogFragmentNavigator.Destination) {
        if (this::class.java.name == currentNode.className) {
            controller.navigate(directions)
        }
    } else {
        // Destinations that are neither fragments nor dialog fragments are logged and never
        // navigated.
        Log2.error("Should not happen! $currentNode")
    }
}

fun Fragment.navigateUpTo(@IdRes destinationId: Int?, navController: NavController?) {
    if (!isAdded) return
    if (isRemoving) return

    // A null id makes the whole call a no-op; unlike saveNavigate, other destination types are
    // skipped without logging.
    if (destinationId != null) {
        val controller = navController ?: NavHostFragment.findNavController(this)
        val currentNode = controller.currentDestination

        if (currentNode is FragmentNavigator.Destination) {
            if (this::class.java.name == currentNode.className) {
                // Navigates by destination id with no arguments, options or navigator extras.
                controller.navigate(destinationId, null, null, null)
            }
        } else if (currentNode is DialogFragmentNavigator.Destination) {
            if (this::class.java.name == currentNode.className) {
                controller.navigate(destinationId, null, null, null)
            }
        }
    }
}

/**
 * The navigation and collection helpers above, as callers that name them through this object
 * reach them: each member forwards to the function of this file that does the work.
 */
object AnimatedContentHost {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections, navController: NavController?) =
        fragment.saveNavigate(directions, navController)

    @JvmStatic
    fun navigate(fragment: Fragment, @IdRes destinationId: Int, navController: NavController?) =
        fragment.navigateUpTo(destinationId, navController)

    @JvmStatic
    fun saveNavigate(fragment: Fragment, directions: NavDirections, navController: NavController?) =
        fragment.saveNavigate(directions, navController)

    @JvmStatic
    fun show(fragment: Fragment, directions: NavDirections, navController: NavController?) =
        fragment.saveNavigate(directions, navController)

    @JvmStatic
    fun showDialog(fragment: Fragment, directions: NavDirections, navController: NavController?) =
        fragment.saveNavigate(directions, navController)

    @JvmStatic
    fun <T> observe(fragment: Fragment, flow: Flow<T>, collector: PreferenceFlowCollector) =
        fragment.collectFlowToCollector(flow, collector)

    @JvmStatic
    fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit) =
        fragment.collectFlowWithLifecycle(flow, action)
}
