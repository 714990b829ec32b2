/*
 * Composable lambda that picks one of four renderings by mode. Mode 2 shows an AppDialog whose
 * content is a mode 1 instance. Mode 1 passes the dialog shape, the theme surface color and a mode
 * 0 instance to H0.j2_2.a. Mode 0 lays out a column with the delay picker title, the picker and
 * its buttons, all bound to one MutableLongState. Any other mode, which the TriggerItem
 * constructor sets to 3, passes a full-size modifier and a TriggerRowContent lambda to SpacerKt.a.
 * Size, action, state and viewModel are handed down unchanged from mode 2 to mode 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard

import app.ui.compose5.columnMeasurePolicy
import app.automation.TriggerCallback
import app.automation.TriggerItem
import app.injection.ActionDispatcher2 as StateSetter
import app.compose.card.TriggerRowContent
import app.tokens.AppShapes
import app.ui2.AppDialog
import app.ui2.DelayPicker
import app.ui2.ThemeColors
import com.google.android.gms.internal.measurement.z2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableLongState
import app.ui2.r

/**
 * The fields are typed loosely so one class serves every mode, and each branch casts them back to
 * the types its constructor supplied.
 */
class SunsetSunrise private constructor(
    private val mode: Int,
    private val size: Long,
    private val action: Any,
    private val state: MutableState<*>,
    private val viewModel: Any
) : Function2<Composer?, Int, Unit> {

    /**
     * Dialog entry point, fixed to mode 2. viewModel is the (Long) -> Unit that mode 0 later
     * passes to StateCallbackAction for the clear button.
     */
    constructor(size: Long, action: () -> Unit, state: MutableLongState, viewModel: (Long) -> Unit) :
        this(2, size, action, state, viewModel)

    /**
     * Takes mode explicitly, which lets invoke build the nested mode 1 and mode 0 instances with
     * the same values.
     */
    constructor(size: Long, viewModel: (Long) -> Unit, action: () -> Unit, state: MutableLongState, mode: Int) :
        this(mode, size, action, state, viewModel)

    /**
     * Stores the item in the viewModel field and the callback in action, with mode 3 landing in
     * the else branch.
     */
    constructor(item: TriggerItem, size: Long, callback: TriggerCallback, state: MutableState<*>) :
        this(3, size, callback, state, item)

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                // When the low two bits of changed equal 2 and skipping returns true, skipToGroupEnd() is called and
                // nothing is drawn.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // Column holding the delay picker and its buttons
                    composerImpl.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    // Builds a column with top arrangement and start alignment.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compoundKey = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippable = materializerOf(modifier)
                    composerImpl.startReusableNode()
                    // inserting is true only on the first composition of this group, when a new
                    // layout node is created, and later passes reuse that node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Updater.set writes the measure policy and composition locals only when
                    // inserting or when the value differs from the one last written.
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKey = ComposeUiNode.SetCompositeKeyHash
                    // Runs when inserting is set or when rememberedValue() no longer equals the key captured above.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        z2_2.n(compoundKey, composerImpl, compoundKey, setKey)
                    }
                    z2_2.o(0, skippable, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // Title, picker and buttons are emitted in this order, so they stack top to
                    // bottom in the column.
                    DelayPicker.title(composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1178387034)
                    var remembered = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    val delayState = state as MutableLongState
                    // A StateSetter is built only when rememberedValue() returns the Composer.Empty sentinel;
                    // otherwise the earlier instance is reused.
                    if (remembered === empty) {
                        remembered = StateSetter(delayState, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as (Long) -> Unit
                    composerImpl.r(false)
                    val value = size
                    // The picker receives size as its value and the remembered StateSetter built
                    // on delayState as its change callback.
                    DelayPicker.picker(value, onValueChange, composerImpl, 48)
                    // hasValue is read from delayState on every pass. For example, a delay of 0
                    // gives false and 90 gives true, and the result goes as the first argument to
                    // DelayPicker.buttons.
                    val hasValue = delayState.longValue > 0L
                    composerImpl.startReplaceableGroup(-1178381046)
                    val onChange = viewModel as (Long) -> Unit
                    // changed compares onChange with the previous pass, so a new viewModel lambda
                    // rebuilds the clear action while the same one keeps the remembered instance.
                    val callbackChanged = composerImpl.changed(onChange)
                    var clearAction = composerImpl.rememberedValue()
                    if (callbackChanged || clearAction === empty) {
                        clearAction = StateCallbackAction(0, onChange, delayState)
                        composerImpl.updateRememberedValue(clearAction)
                    }
                    val onClear = clearAction as () -> Unit
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-1178376708)
                    // The confirm action depends on both size and onDismiss, and a change in
                    // either rebuilds TimeConfirmAction. Its last argument is 1 here, while mode 2
                    // passes 0.
                    val sizeChanged = composerImpl.changed(value)
                    val onDismiss = action as () -> Unit
                    val inputsChanged = sizeChanged or composerImpl.changed(onDismiss)
                    var confirmAction = composerImpl.rememberedValue()
                    if (inputsChanged || confirmAction === empty) {
                        val created = TimeConfirmAction(value, onDismiss, delayState, 1)
                        composerImpl.updateRememberedValue(created)
                        confirmAction = created
                    }
                    val onConfirm = confirmAction as () -> Unit
                    composerImpl.r(false)
                    DelayPicker.buttons(hasValue, onClear, onConfirm, composerImpl, 0)
                    m0.c_2.r(composerImpl, false, true, false, false)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = AppShapes.dialog
                    // The color is read from the current theme on every pass, so it follows theme
                    // changes.
                    val color = ThemeColors.current(composer).surface
                    val onDismiss = action as () -> Unit
                    val delayState = state as MutableLongState
                    val value = size
                    val onChange = viewModel as (Long) -> Unit
                    // The nested mode 0 lambda gets the same size, callbacks and state as this
                    // instance.
                    H0.j2_2.a(
                        null, shape, color, 0L, 0.0f, 0.0f,
                        composableLambda(composer!!, 148759147, true, SunsetSunrise(value, onChange, onDismiss, delayState, 0)),
                        composer,
                        12582912,
                        121
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-1081510449)
                    val value = size
                    val sizeChanged = composerImpl.changed(value)
                    val onDismiss = action as () -> Unit
                    val inputsChanged = sizeChanged or composerImpl.changed(onDismiss)
                    var dismissAction = composerImpl.rememberedValue()
                    // The dismiss action is rebuilt when size or action changes, or when
                    // rememberedValue still holds the Composer.Empty sentinel on first
                    // composition.
                    if (inputsChanged || dismissAction === Composer.Empty) {
                        dismissAction = TimeConfirmAction(value, onDismiss, state as MutableLongState, 0)
                        composerImpl.updateRememberedValue(dismissAction)
                    }
                    val onDismissRequest = dismissAction as () -> Unit
                    composerImpl.r(false)
                    // action is used twice: once wrapped in the remembered dismiss action for
                    // onDismissRequest, and once passed unwrapped to the mode 1 content.
                    val dialogAction = action as () -> Unit
                    val delayState = state as MutableLongState
                    val dialogSize = size
                    val onChange = viewModel as (Long) -> Unit
                    // Composition runs mode 2, then AppDialog, then mode 1, then mode 0, so all
                    // levels share delayState. A value set in the picker is therefore seen by
                    // hasValue and by both TimeConfirmAction instances.
                    AppDialog.show(
                        onDismissRequest,
                        null,
                        composableLambda(composerImpl, -1748541466, true, SunsetSunrise(dialogSize, onChange, dialogAction, delayState, 1)),
                        composerImpl,
                        384,
                        2
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this branch reads viewModel as a TriggerItem and action as a
                    // TriggerCallback, matching the third constructor.
                    val modifier = Modifier.fillMaxSize(1.0f)
                    val callback = action
                    val currentState = state
                    val item = viewModel as TriggerItem
                    val value = size
                    // The TriggerRowContent lambda takes the item, size, callback and state
                    // unchanged from this instance.
                    SpacerKt.a(
                        modifier,
                        null,
                        false,
                        composableLambda(composer!!, 429057445, true, TriggerRowContent(item, value, callback as TriggerCallback, currentState)),
                        composer,
                        3078,
                        6
                    )
                }
            }
        }
    }
}
