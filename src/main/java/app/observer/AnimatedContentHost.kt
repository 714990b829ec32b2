@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.observer

import android.content.Context
import androidx.annotation.IdRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.battery.actions.sliderThumb
import timber.log.Timber
import app.preferences.PreferenceFlowCollector
import app.theme.studioColors
import ikea.ui.slider.SliderPositionContent
import com.selravik.system2.studio.components.input.StudioSliderThumbSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import v0.B_2
import v0.H_2
import v0.G_2
import v0.t_2
import androidx.navigation.NavController
import java.io.File
import androidx.work.Logger
import androidx.work.impl.Api21Impl

@Composable
fun StudioSlider(
    value: Float,
    modifier: Modifier,
    enabled: Boolean = false,
    color: Color,
    size: StudioSliderThumbSize = StudioSliderThumbSize.Small,
    onValueChangeFinished: (() -> Unit)? = null,
    onValueChanged: (Float) -> Unit,
) {
    // Local copy so the thumb follows drags at once; the effect below resets it whenever the
    // caller passes a new value.
    val sliderValue = remember { mutableFloatStateOf(value) }
    LaunchedEffect(value) {
        sliderValue.floatValue = value
    }

   Box(
        modifier = modifier.background(color = color, shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val colors = SliderDefaults.colors(
            thumbColor = studioColors().sliderActive,
            activeTrackColor = studioColors().sliderActive,
            activeTickColor = studioColors().sliderActive,
            inactiveTrackColor = color,
            inactiveTickColor = color,
        )

        // The shown value is clamped to 0..100 to match valueRange, since the copy holds whatever
        // the caller sent.
        Slider(
            onValueChange = {
                sliderValue.floatValue = it
                onValueChanged(it)
            },
            colors = colors,
            interactionSource = interactionSource,
            onValueChangeFinished = onValueChangeFinished,
            thumb = sliderThumb(
                size = size,
                showLabel = enabled,
                interactionSource = interactionSource,
                colors = colors,
                value = sliderValue
            ),
            track = @Composable {
                SliderPositionContent(value = value)
            },
            value = sliderValue.value.coerceIn(0f..100f),
            valueRange = 0f..100f,
        )
    }
}
fun collectVisibleIndices(
    deviceSource: B_2,
    lazyKeys: H_2,
    lazyList: n1.f_2,
): List<Int> {
    return buildList {
        if (lazyList.a.m() || lazyKeys.A.isNotEmpty()) {
            // Range spanned by all intervals, capped at the last item index.
            val range =
                if (lazyList.a.m()) {
                    // Only the first lazyList.a.Y entries count; the range runs from their lowest
                    // start to their highest end.
                    val start = lazyList.a.A
                        .take(lazyList.a.Y)
                        .map { (it as t_2).a }
                        .min()
                    // A negative start throws IllegalArgumentException.
                    require(start >= 0) { "negative minIndex" }
                    // The end is capped at the last index: entries 2..5 and 4..9 with 8 items give
                    // 2..7.
                    IntRange(
                        start,
                        lazyList.a.A
                            .take(lazyList.a.Y)
                            .map { (it as t_2).b }
                            .max().coerceAtMost(deviceSource.a() - 1),
                    )
                } else {
                    // With an empty range every in-bounds key index is kept.
                    IntRange.EMPTY
                }

            for (i in lazyKeys.A.indices) {
                val itemKey = lazyKeys.get(i)
                val index = android.support.v4.media.session.b_2.b(
                    (itemKey as G_2).c.g(),
                    itemKey.a,
                    deviceSource,
                )
                // Key indices outside the range and within 0 until the item count are added first;
                // the range's own indices follow.
                if (index !in range &&
                    index in 0 until deviceSource.a()
                ) {
                    this += index
                }
            }

            for (i in range) {
                this += i
            }
        }
    }
}

// WorkManager's own tag and extra database files for this migration (private in the library).
private val TAG = Logger.tagWithPrefix("WrkDbPathHelper")
private val DATABASE_EXTRA_FILES = arrayOf("-journal", "-shm", "-wal")

fun migrateWorkDatabase(context: Context) {
    val existingDatabasePath = context.getDatabasePath("androidx.work.workdb")
    // Nothing to migrate when the old database file is absent.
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
    // The database pair is added last, so the extra files are renamed before it. Failed renames
    // are only logged, not retried.
    for ((source, destination) in filesToMigrate) {
        if (source.exists()) {
            // An existing destination only triggers a warning; the rename still goes ahead.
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
    val host = this.viewLifecycleOwner
    host.lifecycleScope.launch {
        // Collection stops when the lifecycle drops below STARTED and restarts from scratch on
        // return; collectLatest cancels an unfinished action when a newer value arrives.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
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
            flow.collectLatest { targetCollector.emit(it) }
        }
    }
}

fun Fragment.saveNavigate(directions: NavDirections, navController: NavController? = null) {
    // Returns without navigating when y() is false or l0 is true, logging which check failed.
    if (!isAdded) {
        Timber.d("Abort save navigate due to isAdded = false")
        return
    }
    if (isRemoving) {
        Timber.d("Abort save navigate due to isRemoving = true")
        return
    }

    val controller = navController ?: NavHostFragment.findNavController(this)
    val currentNode = controller.currentDestination

    // Navigate only while this class is the current destination.
    if (currentNode is FragmentNavigator.Destination) {
        if (this::class.java.name == currentNode.className) {
            controller.navigate(directions)
        }
    } else if (currentNode is DialogFragmentNavigator.Destination) {
        if (this::class.java.name == currentNode.className) {
            controller.navigate(directions)
        }
    } else {
        // Any other node type only logs; no navigation happens.
        Timber.e("Should not happen! $currentNode")
    }
}

fun Fragment.navigateUpTo(@IdRes destinationId: Int?, navController: NavController?) {
    if (!isAdded) return
    if (isRemoving) return

    // A null destinationId is a no-op, and a non-matching current class is skipped without any
    // log.
    if (destinationId != null) {
        val controller = navController ?: NavHostFragment.findNavController(this)
        val currentNode = controller.currentDestination

        if (currentNode is FragmentNavigator.Destination) {
            if (this::class.java.name == currentNode.className) {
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
