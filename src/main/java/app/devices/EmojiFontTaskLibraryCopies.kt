// The library-copy branches and members of app.devices.EmojiFontTask, kept for reference, not compiled.
// They copy emoji2/CameraX/Material/Compose/WorkManager code under invented names that no app file constructs.
package app.devices

import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.CoroutineWorker
import callbacks.DeferredCallback
import camera.CameraResource
import camera.FrameProcessor
import camera.NonBlockingAnalyzer
import cameraimpl.DeferrableSurface
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import common.KeyboardControllerHolder
import concurrent.CallbackFuture
import deferred.DeferredAction
import emoji.FontMetadataLoader
import endicon.ClearTextIconDelegate
import endicon.DropdownIconDelegate
import fontcompat.TypefaceHelper
import fontfiles.FontFileUtil
import fragments.FragmentNode
import fragments.ListenerRegistry
import helpers.TaskReference
import keyboard.KeyboardVisibility
import layout.PendingStateUpdate
import layout.StateView
import lazyinit.LazyValue
import processing.OutputMap
import androidx.camera.core.processing.SurfaceEdge
import processing.SurfaceNode
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceProcessor
import references.ViewReference
import runnables.SetupTask
import screenactions.ScreenAction
import screens.ScreenViewModel
import session.CompleterHolder
import shared.MetadataRepository
import support.LogHelper
import support.MetadataReader
import textinput.TextInputCommand
import textinput.TextInputService
import updates.ScheduledUpdate
import video.VideoSetupTask
import workfutures.CancelledResult
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter

private class EmojiFontTaskLibraryCopies(@JvmField val target: Any, @JvmField val caseIndex: Int) {
    fun run() {
        when (caseIndex) {
            0 -> {
                val tracker = target as SideSheetSettleTask
                // The flag is cleared on every run, including runs where neither branch below
                // fires.
                tracker.settlePosted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.h == 2) {
                    behavior.w(tracker.targetState)
                }
            }
            1 -> {
                val holder = target as CompleterHolder
                val completer = holder.pendingCompleter as FutureCompleter<Any?>?
                if (completer != null) {
                    completer.set(null)
                    holder.pendingCompleter = null
                }
            }
            2 -> {
                val analyzer = target as NonBlockingAnalyzer
                // postedTask is cleared and cachedImage taken under the same lock, so an image
                // cached at the same moment is either taken here or sees no task posted.
                synchronized(analyzer.lock) {
                    analyzer.postedTask = null
                    val image = analyzer.cachedImage
                    if (image != null) {
                        // Nulled before analysis so the same image is never analysed twice.
                        analyzer.cachedImage = null
                        analyzer.analyzeImage(image)
                    }
                }
            }
            3 -> (target as FrameProcessor).processPending()
            4 -> (target as ClearTextIconDelegate).animateIcon(true)
            5 -> {
                val target = target as DropdownIconDelegate
                val popup = target.autoCompleteView
                val checked = popup.isPopupShowing
                target.setIconChecked(checked)
                // The icon and the flag both follow the popup state read at run time, not the
                // state when the task was posted.
                target.popupShowing = checked
            }
            6 -> (target as TextInputLayout).g0.requestLayout()
            8 -> (target as DeferredAction).perform()
            9 -> ScheduledUpdate.runUpdate(target as ScheduledUpdate)
            10 -> {
                val service = target as TextInputService
                // startInput and showKeyboard stay null when the queue is empty or no command sets
                // them; null means that action is skipped.
                var startInput: Boolean? = null
                service.scheduledProcessing = null
                val queue = service.commandQueue
                val size = queue.size
                var showKeyboard: Boolean? = null
                if (size > 0) {
                    val commands = queue.content
                    var index = 0
                    do {
                        val command = commands[index] as TextInputCommand
                        // Commands are folded in queue order and the last one wins. For example
                        // [ordinal 0, Hide] gives startInput = true and showKeyboard = false;
                        // [ordinal 1, Show] gives startInput = false and showKeyboard = false.
                        when (command.ordinal) {
                            0 -> {
                                startInput = true
                                showKeyboard = startInput
                            }
                            1 -> {
                                startInput = false
                                showKeyboard = startInput
                            }
                            // Keyboard commands are ignored once input has been stopped.
                            2, 3 -> if (startInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                    } while (++index < size)
                }
                // Cleared after folding, so each queued command is applied in at most one run.
                queue.clear()
                val controller = service.inputController
                // When input starts, the restart comes before the keyboard is shown; when it
                // stops, the restart comes after it is hidden.
                if (startInput == true) {
                    ((controller.inputMethodManager as LazyValue<*>).value as InputMethodManager).restartInput(controller.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((controller.keyboard as KeyboardControllerHolder).controller as KeyboardVisibility).show()
                    } else {
                        ((controller.keyboard as KeyboardControllerHolder).controller as KeyboardVisibility).hide()
                    }
                }
                if (startInput == false) {
                    ((controller.inputMethodManager as LazyValue<*>).value as InputMethodManager).restartInput(controller.view as View)
                }
            }
            11 -> {
                val update = target as PendingStateUpdate
                // Runs only if the state is still 2 when the task executes; any other state is
                // left alone.
                if (update.view.state == 2) {
                    update.view.updateState(false)
                }
            }
            12 -> {
                val reference = target as ViewReference
                if ((reference.view as StateView).state == 4) {
                    (reference.view as StateView).restoreState()
                }
            }
            13 -> (target as CallbackFuture<*>).cancel(true)
            16 -> {
                val worker = target as CoroutineWorker
                // Only a CancelledResult in f0 is passed on as a cancel of e0.
                if (worker.f0.value is CancelledResult) {
                    worker.e0.cancel(null)
                }
            }
            18 -> loadTypefaceAndNotify()
            19 -> (target as SurfaceOutput).close()
            20 -> {
                val processor = target as SurfaceProcessor
                // The flag is set before the check, so releaseIfReady sees this request.
                processor.releaseRequested = true
                processor.releaseIfReady()
            }
            21 -> (target as CameraResource).release()
            22 -> (target as DeferrableSurface).release()
            23 -> {
                // A null output map means there is nothing to invalidate.
                val outputs = (target as SurfaceNode).outputs as OutputMap<*, *>?
                if (outputs != null) {
                    for (edge in outputs.values) {
                        (edge as SurfaceEdge).invalidate()
                    }
                }
            }
            // Both indices run the same callback.
            24, 25 -> (target as DeferredCallback).invoke()
            26 -> {
                val action = ScreenAction(29)
                (target as ScreenViewModel).dispatch(action)
            }
            27 -> {
                val fragment = target as FragmentNode
                val childManager = fragment.childManager
                val bundle = fragment.savedState
                // The saved bundle is handed to the restorer and then dropped, so the same state
                // is restored only once.
                childManager.stateRestorer.restore(bundle)
                fragment.savedState = null
            }
            28 -> {
                for (listener in (target as ListenerRegistry).listeners as ArrayList<*>) {
                }
            }
            else -> {
                val setupTask = (target as TaskReference).task as VideoSetupTask
                // A cancelled setup is neither retried nor logged.
                if (!setupTask.cancelled) {
                    LogHelper.debug("Recorder", "Retry setupVideo #${setupTask.retryCount}")
                    val recorder = setupTask.recorder
                    // The retry waits for the recorder's pending future and then runs on the
                    // recorder's executor.
                    recorder.pendingFuture().addListener(SetupTask(setupTask, setupTask.request, setupTask.config, 8), recorder.executor)
                }
            }
        }
    }


    private fun loadTypefaceAndNotify() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            // If no callback is registered, the font is not loaded at all.
            if (loader.loaderCallback == null) {
                return
            }
        }

        try {
            val fontInfo = loader.retrieveFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any non-zero code is thrown here and reaches the callback through onFailed below.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Each beginSection is paired with an endSection in a finally, so trace sections stay
            // balanced even when creating the typeface or the repository throws.
            val metadataList = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceHelper.impl.createFromFontInfo(loader.context, arrayOf(fontInfo), 0)
                val buffer = FontFileUtil.mmap(loader.context, fontInfo.uri)
                // A missing mapped buffer or a missing typeface fails the whole load.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepository(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                // The callback is read again under the lock; if it was cleared after the first
                // check, the ?. call skips it.
                loader.loaderCallback?.onLoaded(metadataList)
            }
            loader.cleanUp()
        } catch (t : Throwable) {
            synchronized(loader.lock) {
                loader.loaderCallback?.onFailed(t)
            }
            loader.cleanUp()
        }
    }
}
