package app.ui.compose5

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import app.devices.edit2.GroupEditState
import app.devices.edit2.SceneActions
import app.executor.MainExecutor
import app.executor.MainHandlerExecutor
import app.executor.MainHandlerHolder
import app.executor.SecondaryStore
import app.executor.TertiaryStore
import app.insets.Insets
import app.insets.InsetsUnpacker
import app.minovel.SceneContentLambda
import app.ui.dimens.pxToDp
import app.units.DimensionConverter

/**
 * By default the content insets pack -16 px, converted to dp, as the first part and 0 as the
 * second.
 */
@Composable
fun SceneScreen(
    state: GroupEditState,
    actions: SceneActions,
    contentInsets: Long = DimensionConverter.pack(
        (-16).pxToDp().toInt(),
        0
    )
) {
    val title = state.groupTitle.resolve()
    SmartScreens.showRoomEditor(
        title,
        state.roomName,
        state.showSave,
        state.showEdit,
        onBack = actions::onDismiss,
        onEdit = actions::onEdit,
        onSave = actions::refresh,
        content = SceneContentLambda(
            contentInsets,
            state,
            actions
        )
    )
}

// Lazily creates the shared instance with double-checked locking.
fun mainExecutor(): MainExecutor {
    MainExecutor.instance?.let { return it }
    synchronized(MainExecutor::class.java) {
        // Rechecked under the lock so two threads that both passed the unlocked check cannot each
        // construct an instance.
        if (MainExecutor.instance == null) {
            MainExecutor.instance = MainExecutor(0)
        }
    }
    return MainExecutor.instance
}

fun secondaryStore(): SecondaryStore {
    SecondaryStore.instance?.let { return it }
    // Same locked recheck as above, keyed on the SecondaryStore class object.
    synchronized(SecondaryStore::class.java) {
        if (SecondaryStore.instance == null) {
            SecondaryStore.instance = SecondaryStore(0)
        }
    }
    return SecondaryStore.instance
}

fun tertiaryStore(): TertiaryStore {
    TertiaryStore.instance?.let { return it }
    // Same locked recheck as above, keyed on the TertiaryStore class object.
    synchronized(TertiaryStore::class.java) {
        if (TertiaryStore.instance == null) {
            TertiaryStore.instance = TertiaryStore()
        }
    }
    return TertiaryStore.instance
}

// True when all four corners share one radius whose x and y parts are equal.
fun isUniformCorners(insets: Insets): Boolean {
    val topLeft = insets.topLeftRadius
    val radius = InsetsUnpacker.x(topLeft)
    // Each corner radius packs an x and a y part; any corner whose parts differ, or that differs
    // from the top-left x, returns false at once.
    if (radius != InsetsUnpacker.y(topLeft)) return false
    val topRight = insets.topRightRadius
    if (radius != InsetsUnpacker.x(topRight) || radius != InsetsUnpacker.y(topRight)) return false
    val bottomRight = insets.bottomRightRadius
    if (radius != InsetsUnpacker.x(bottomRight) || radius != InsetsUnpacker.y(bottomRight)) return false
    val bottomLeft = insets.bottomLeftRadius
    return radius == InsetsUnpacker.x(bottomLeft) && radius == InsetsUnpacker.y(bottomLeft)
}

// Shared executor backed by a handler on the main looper.
fun mainHandlerExecutor(): MainHandlerExecutor {
    MainHandlerHolder.instance?.let { return it }
    synchronized(MainHandlerHolder::class.java) {
        if (MainHandlerHolder.instance == null) {
            // The Handler is bound to the main looper, so posted work runs on the main thread
            // whichever thread first creates it.
            MainHandlerHolder.instance = MainHandlerExecutor(Handler(Looper.getMainLooper()))
        }
    }
    return MainHandlerHolder.instance
}
