/*
 * Holds two composables that drive the Compose runtime by hand and a set of helpers for copying
 * raw resources into cache files and memory-mapping content URIs. Each composable opens a restart
 * group and folds its parameters' change bits into a dirty mask. It skips its body when nothing
 * changed, otherwise it emits UI, and in both cases it registers an invoker so the runtime can
 * recompose it alone. The file helpers form a chain: createTempFile names a target,
 * copyResourceToFile opens the resource and hands it to writeStreamToFile, and closeQuietly closes
 * each stream. mapFileUri stands alone and uses none of the others.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import app.ui2.AppTheme
import app.ui2.ChipButtons
import app.ui2.IconTextButton
import app.ui2.ListItemComposables
import app.ui2.StateCollector
import app.ui2.TermsScreenKt
import app.ui2.formatString
import app.rooms.ui.DeleteRoomDialogModeMapping
import app.rooms.ui.RoomDetailViewModel
import app.rooms.ui.StatusCollector
import app.dialog.ManageRoomNavigator
import app.studio.TopBarLayout
import app.studio.TopBar
import app.studio.Buttons
import app.graphics.ColorUtils
import app.injection.ComposeLambda
import app.scenes.trigger.ScreenContentInvoker
import app.ui.components.ItemStyleDefault
import app.ui.components.ItemStyleAlt
import app.onboarding.RebootLambdaHolder
import app.tokens.Dimens
import app.devices.edit.SwitchableAction
import app.scenes.trigger.TriggerScreenContentInvoker
import app.ui.lambdas2.ComposeVariants
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import compose.Composer
import compose.ComposeUpdater
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import compose.SkippableUpdater
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.foundation.layout.Arrangement
import m0.c_2 as ComposeGroups
import androidx.compose.runtime.internal.composableLambda
import compose.layout.MeasurePolicy
import compose2.PanelButton
import com.google.android.gms.internal.measurement.z2_2 as ComposeNodeHelpers
import com.selravik.system2.legacy_app.R
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode
import com.selravik.system2.legacy_core.model.ResourceStatus
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import app.dashboard.asScopedContent

/**
 * Utility to help with copying resources out and other file operations.
 */
object TypefaceFileUtil {
    /**
     * Shows the delete-room dialog as a padded column with a title, a mode-dependent message, an
     * OK button and a mode-dependent action button. Each parameter owns three bits of changed in
     * declaration order: navigator 1–3, roomId 4–6, roomName 7–9, mode 10–12 and onDismiss 13–15.
     * Within each slot, the higher set value means changed and the lower means unchanged.
     */
    @JvmStatic
    fun showDeleteRoomDialog(
        navigator: ManageRoomNavigator,
        roomId: String,
        roomName: String,
        mode: DeleteRoomDialogMode,
        onDismiss: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        // The cast fails when composer is null, so callers must always pass a live composer.
        val realComposer = composer as Composer
        // Must stay paired with endRestartGroup below, and both branches reach it.
        realComposer.startRestartGroup(301256139)
        // Change-tracking bits, computed only for parameters the caller did not already report.
        val dirtyNavigator = if ((changed and 6) == 0) {
            // Bit 8 selects identity comparison (changedInstance) over equality. The result adds 4
            // if navigator changed or 2 if not.
            changed or (if (if ((changed and 8) == 0) realComposer.changed(navigator) else realComposer.changedInstance(
                    navigator
                )
            ) 4 else 2)
        } else {
            changed
        }
        // Gives 32 or 16 only when the caller left roomId's slot empty; otherwise the caller's
        // bits already arrive through dirtyNavigator, which carries changed.
        val dirtyRoomId = if ((changed and 48) == 0) (if (realComposer.changed(roomId)) 32 else 16) else 0
        val dirtyRoomName = dirtyNavigator or dirtyRoomId or (if ((changed and 384) == 0) (if (realComposer.changed(
                roomName
            )
        ) 256 else 128) else 0)
        // Mode adds 2048 or 1024, and the next line gives onDismiss 16384 or 8192.
        val dirtyMode = dirtyRoomName or (if ((changed and 3072) == 0) (if (realComposer.changed(mode)) 2048 else 1024) else 0)
        val dirtyOnDismiss = if ((changed and 24576) == 0) (if (realComposer.changedInstance(onDismiss)) 16384 else 8192) else 0
        val dirty = dirtyMode or dirtyOnDismiss
        // 9362 is 2+16+128+1024+8192, the "unchanged" value for all five parameters, and 9363 also
        // tests bit 1. The body is skipped only when every parameter is unchanged, bit 1 is clear
        // and the composer allows skipping.
        if ((dirty and 9363).toLong() != 9362L || !realComposer.skipping) {
            realComposer.startReplaceableGroup(1890788296)
            // With no ViewModelStoreOwner in scope, this throws rather than building a view model
            // without an owner.
            val localViewModelStoreOwner = invokeComposableForResult(realComposer) { LocalViewModelStoreOwner.current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createHiltViewModelFactory =
                ListItemComposables.hiltViewModelFactory(localViewModelStoreOwner, realComposer)
            realComposer.startReplaceableGroup(1729797275)
            // Uses the owner's default creation extras when it provides them; otherwise it falls
            // back to empty extras.
            val extras: CreationExtras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                (localViewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Builds or fetches the RoomDetailViewModel from the owner, the factory and the extras
            // chosen above.
            var helper = invokeComposableForResult(realComposer) { createViewModel(
                RoomDetailViewModel::class.java,
                localViewModelStoreOwner,
                createHiltViewModelFactory,
                extras,
                )
            }
            realComposer.endReplaceableGroup()
            realComposer.endReplaceableGroup()
            val roomDetailViewModel = helper as RoomDetailViewModel?
            val state = StateCollector.collectState(roomDetailViewModel!!.stateAlias, realComposer)
            val resourceStatus = state.value as ResourceStatus<*>?
            realComposer.startReplaceableGroup(-1750680045)
            // The status collector is rebuilt when the state object changes or navigator changed.
            // Slot value 4 means changed, and bit 8 forces an identity check.
            val changedState = realComposer.changed(state)
            val changedNav = changedState or ((dirty and 14) == 4 || ((dirty and 8) != 0 && realComposer.changedInstance(
                navigator
            )))
            var statusCollector = realComposer.rememberedValue()
            // On first composition the slot holds the Empty sentinel, so a collector is created
            // and remembered.
            if (changedNav || statusCollector === ComposerCompanion.Empty) {
                statusCollector = StatusCollector(navigator, state, null)
                realComposer.updateRememberedValue(statusCollector)
            }
            realComposer.endReplaceableGroup()
            // Passes the remembered collector and the current status to ComposeUpdater.update on
            // every pass through the body.
            ComposeUpdater.update(realComposer, statusCollector as Function2<*, *, *>, resourceStatus)
            var modifier: Modifier = Modifier
            val modifierFillMaxWidth = modifier.fillMaxWidth(1.0f).wrapContentHeight()
            val appTheme = AppTheme.current(realComposer)
            var clickable = modifierFillMaxWidth.background(appTheme.background, ColorUtils.shape)
            val paddingAll = clickable.padding(Dimens.contentPadding)
            val arrangementTop = Arrangement.Top
            val spacing = Arrangement.spacedBy(Dimens.itemSpacing)
            val alignmentStart = Alignment.Start
            // The column stacks children from the top, spaced by itemSpacing and aligned to the
            // start edge.
            realComposer.startReplaceableGroup(-483455358)
            val measurePolicy: MeasurePolicy = columnMeasurePolicy(spacing, alignmentStart, realComposer)
            realComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = realComposer.compoundKeyHash
            val compositionContext = realComposer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializerOf = modifierMaterializerOf(paddingAll)
            // When inserting, the layout node is created from the constructor; on later passes the
            // existing node is reused.
            realComposer.startNode()
            if (realComposer.inserting) {
                realComposer.createNode(factory)
            } else {
                realComposer.useNode()
            }
            // Measure policy and composition locals are written to the node on every pass.
            Updater<ComposeUiNode>(realComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(realComposer).set(compositionContext, ComposeUiNode.SetResolvedCompositionLocals)

            var setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            val inserting = realComposer.inserting
            // The key hash is written only when the node is new or the remembered hash differs.
            if (inserting || realComposer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.n(compositeKeyHash, realComposer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.o(0, materializerOf, SkippableUpdater(realComposer), realComposer, 2058660585)
            ComposeVariants.TITLE.resourceTitle(
                invokeComposableForResult(realComposer) { formatString(R.string.screen_title_add_edit_room_delete_room_dialog, roomName) },
                null, null, null, null, realComposer, 0, 30
            )
            // Turns the mode's ordinal into 1, 2 or 3 through the mapping array, and any other
            // value throws NoWhenBranchMatchedException in the branches below.
            val remappedMode = DeleteRoomDialogModeMapping.`$SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$rooms$DeleteRoomDialogMode`[mode.ordinal]

            // Message: 1 gives the delete confirmation, 2 the "has stories" refusal and 3 the "has
            // triggers" refusal, each formatted with roomName.
            ComposeVariants.BODY.bodyText(
                invokeComposableForResult(realComposer) { formatString(
                    when (remappedMode) {
                        1 -> R.string.screen_body_delete_room_dialog_message
                        2 -> R.string.screen_body_cannot_delete_room_has_stories_message
                        3 -> R.string.screen_body_cannot_delete_room_has_triggers_message
                        else -> throw NoWhenBranchMatchedException()
                    },
                    roomName
                    )
                },
                null, null, null, null, realComposer, 0, 30
            )

            clickable = modifier.fillMaxWidth(1.0f)
            var paddingTo = clickable.padding(top = Dimens.buttonTopPadding)
            val resolvedString = TermsScreenKt.resolvedString(realComposer, R.string.general_cta_ok)
            val style = ItemStyleDefault
            // OK is enabled only while no resource status has been collected; any status, loading
            // or not, disables it.
            var enabled: Boolean = if (resourceStatus != null) false else true
            // (dirty shl 15) and 1879048192 moves onDismiss's bits 13–15 up to bits 28–30, so the
            // button receives the caller's change information for it.
            ChipButtons.IconTextButton(
                resolvedString, paddingTo, enabled, style, null, false, null,
                null, null, onDismiss, realComposer, (dirty shl 15) and 1879048192, 496
            )
            val maxWidth = modifier.fillMaxWidth(1.0f)
            // Label: case 1 reads as a delete action, and cases 2 and 3 both read as edit.
            val resLabel = TermsScreenKt.resolvedString(
                realComposer,
                when (remappedMode) {
                    1 -> R.string.screen_cta_delete_room_dialog
                    2-> R.string.general_action_edit
                    3 -> R.string.general_action_edit
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            val altStyle = ItemStyleAlt
            // True only while a status exists and reports loading; this value goes to the action
            // button as its sixth argument.
            enabled = resourceStatus != null && resourceStatus.isLoading
            realComposer.startReplaceableGroup(586280784)
            // The action is rebuilt when mode (2048), roomId (32) or onDismiss (16384) changed,
            // when the view model instance differs, or when navigator changed.
            val changedAction = (((dirty and 7168) == 2048)
                    or (realComposer.changedInstance(roomDetailViewModel))
                    or ((dirty and 112) == 32) or ((dirty and 57344) == 16384))
            val changedNav2 = changedAction or ((dirty and 14) == 4 || ((dirty and 8) != 0 && realComposer.changedInstance(
                navigator
            )))
            var switchableAction = realComposer.rememberedValue()
            if (changedNav2 || switchableAction === ComposerCompanion.Empty) {
                // The action captures mode, view model, roomId, onDismiss and navigator, so stale
                // captures are avoided only by the rebuild rule above.
                switchableAction = SwitchableAction(
                    mode,
                    roomDetailViewModel,
                    roomId,
                    onDismiss,
                    navigator,
                    1
                )
                realComposer.updateRememberedValue(switchableAction)
            }
            realComposer.endReplaceableGroup()
            ChipButtons.IconTextButton(
                resLabel, maxWidth, false, altStyle, null,
                enabled, null, null, null, switchableAction as (() -> Unit), realComposer, 48,
                468
            )
            ComposeGroups.r(realComposer, false, true, false, false)
        } else {
            // The skip path leaves the previously emitted dialog in place.
            realComposer.skipToGroupEnd()
        }
        val scope = realComposer.endRestartGroup()
        // A null scope means nothing read state here. Otherwise the invoker replays this call with
        // the same arguments and changed value on recomposition.
        if (scope != null) {
            scope.updateScope(
                ScreenContentInvoker(navigator, roomId, roomName, mode, onDismiss, changed, 2) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Lays out a top-bar screen. The bar content is a tracked lambda over onConfirm, and a single
     * panel button labelled edit calls onDismiss. onConfirm owns bits 1–3 and onDismiss owns bits
     * 4–6.
     */
    @JvmStatic
    fun showAlertDialog(
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val realComposer = composer as Composer
        realComposer.startRestartGroup(-731041355)
        // Both callbacks are compared by identity: 4 or 32 means changed, 2 or 16 means unchanged.
        val dirtyConfirm = if ((changed and 6) == 0) {
            changed or (if (realComposer.changedInstance(onConfirm)) 4 else 2)
        } else {
            changed
        }
        val changed2 = if ((changed and 48) == 0) {
            dirtyConfirm or (if (realComposer.changedInstance(onDismiss)) 32 else 16)
        } else {
            dirtyConfirm
        }
        // 18 is 2+16, both unchanged, and 19 also checks bit 1, so skipping requires both
        // callbacks unchanged and bit 1 clear.
        if ((changed2 and 19) != 18 || !realComposer.skipping) {
            TopBarLayout.TopBarWithContent(
                null,
                null,
                TopBar(
                    barContent = composableLambda(realComposer, -141331057, true, ComposeLambda(onConfirm, 22)).asScopedContent()
                ),
                Buttons(
                    PanelButton(
                        TermsScreenKt.resolvedString(
                            realComposer, R.string
                                .general_action_edit
                        ),
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        onDismiss,
                        126
                    ), false, false, null, 14
                ),
                null,
                null,
                null, 0,
                null,
                null,
                RebootLambdaHolder.content,
                realComposer,
                0,
                6,
                1011
            )
        } else {
            realComposer.skipToGroupEnd()
        }
        val scope = realComposer.endRestartGroup()
        if (scope != null) {
            // Re-registers this function with its original arguments so the runtime can recompose
            // it on its own.
            scope.updateScope(TriggerScreenContentInvoker(onConfirm, onDismiss, changed, 2) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Closes the given [Closeable] and swallows an [IOException], if any.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // A null closeable is a no-op. Only IOException is swallowed, so any other exception from
        // close still propagates.
        closeable?.let {
            try {
                it.close()
            } catch (e: IOException) {
                // Intentionally ignored
            }
        }
    }

    /**
     * Copies a raw resource into a given file.
     *
     * @param file to write to
     * @param res  to read resource from
     * @param id   R.raw value to be copied
     * @return true if successful
     */
    @JvmStatic
    fun copyResourceToFile(file: File?, res: Resources, id: Int): Boolean {
        var inputStream: InputStream? = null
        try {
            // An unknown id throws Resources.NotFoundException before any file is touched, and
            // nothing is returned.
            inputStream = res.openRawResource(id)
            return writeStreamToFile(file, inputStream)
        } finally {
            // Runs even if writing throws, so the resource stream is always released once it has
            // been opened.
            closeQuietly(inputStream)
        }
    }

    /**
     * Writes all contents of input stream to given file.
     *
     * @param file to write to
     * @param is   input stream to be read
     * @return true if successful
     */
    @JvmStatic
    fun writeStreamToFile(file: File?, `is`: InputStream): Boolean {
        // Allow disk writes on this thread while copying.
        val oldPolicy = StrictMode.allowThreadDiskWrites()
        // The outer finally restores the previous thread policy on success, on failure and on any
        // propagated exception.
        return try {
            var os: FileOutputStream? = null
            try {
                // Opening with append false truncates any existing content. A missing directory
                // raises FileNotFoundException, which returns false.
                os = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var readLen: Int
                // Copies in 1 KiB chunks until read returns -1; a 2500-byte stream is written as
                // 1024, 1024 and 452. The input stream is left open for the caller to close.
                while (`is`.read(buffer).also { readLen = it } != -1) {
                    os.write(buffer, 0, readLen)
                }
                true
            } catch (e: IOException) {
                // A partial file may remain after this failure, since nothing deletes it.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                false
            } finally {
                closeQuietly(os)
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    /**
     * Creates a temp file in the cache dir.
     *
     * @return the created file, or null if none could be created
     */
    @JvmStatic
    fun createTempFile(context: Context?): File? {
        // A null context throws at the non-null assertion, while a null cache directory returns
        // null.
        val cacheDir = context!!.cacheDir ?: return null
        // With pid 1234 and tid 1240 the names run from ".font1234-1240-0" to ".font1234-1240-99".
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        // Check for a usable file name.
        for (i in 0..99) {
            val file = File(cacheDir, "$prefix$i")
            try {
                // createNewFile returns false when the name already exists, so an existing file is
                // never reused or overwritten.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // Failed to create file, try next.
            }
        }
        // Reached only when all 100 names are taken or fail. Files that were created are never
        // deleted here, so the caller must remove them.
        return null
    }

    /**
     * Mmap the given file URI and return a buffer.
     */
    @JvmStatic
    fun mapFileUri(context: Context, uri: Uri?): MappedByteBuffer? {
        try {
            // A null uri throws a NullPointerException, which is not caught below. Both the
            // descriptor and the stream are closed by use on every exit.
            context.contentResolver.openFileDescriptor(uri!!, "r", null).use { descriptor ->
                if (descriptor != null) {
                    FileInputStream(descriptor.fileDescriptor).use { input ->
                        val channel = input.channel
                        // Maps the whole file read-only from offset 0, and the mapping stays valid
                        // after the channel is closed.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
                // Returned when the resolver gives no descriptor for the uri.
                return null
            }
        } catch (e: IOException) {
            // Any IOException, including a missing file, results in null instead of an exception.
            return null
        }
    }
}
