/*
 * Draws one piece of Compose UI for the object held in target and acts as a (Composer, Int) ->
 * Unit function: invoke casts p1 to the Composer and p2 to an integer of flags, then either skips
 * or draws. kind and target are set at construction and never change, so one instance always draws
 * the same screen. Kinds 0 through 28 each have their own branch, and any other kind falls into
 * the last branch. Most branches either show a title from a step state or build a bar or screen
 * whose callbacks are method references on target. Those callbacks are kept with rememberedValue
 * and updateRememberedValue, so the same instance is handed down while target is unchanged. Kind
 * 27 goes to productNameContent, which builds a column node by hand, and a target that is not of
 * the type a branch casts to makes that cast throw.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.injection

import android.content.Context
import brushes.GradientBrushes
import batteries.BatteryStepState
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRemoteTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectLanroVikTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ProductInformationDialog
import com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.confirmation.SuccessSensorTriggerFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.success.SuccessShortcutButtonTriggerFragment
import components.AddMenu
import components.Headers
import components.InfoCards
import components.RoomSelection
import components.Strings
import androidx.compose.ui.platform.LocalContext
import components.TextComponents
import components.ThemeTypography
import components.TopBars
import details.DetailHeaderState
import devicemodels.DeviceItem
import deviceflow.BackActions
import deviceflow.BackCloseHandler
import deviceflow.CloseActionsHandler
import deviceflow.FlowBackCloseHandler
import deviceflow.StepBackCloseHandler
import devices.DeviceInfo
import exitflow.BackExitHandler
import firmware.FirmwareStepState
import gradients.CardGradient
import icons.StatusIcon
import pairing.PairingStepState
import pickers.OptionList
import placement.PlacementStepState
import productinfo.ProductInformationUiState
import remotetrigger.RemoteTriggerActions
import resetflow.ResetStepState
import scenes.SceneStepState
import screens.ProductInformation
import screens.ScreenTitles
import screens.SensorTriggerSuccess
import selection.SelectionScreen
import sensors.SensorHeaderState
import sensors.SensorIcon
import sensors.SensorScreenActions
import setupflow.SetupStepState
import shortcutflow.ShortcutCallback
import stepscreens.StepCallback
import stepscreens.StepScreenState
import theme.Spacing
import theme.ThemeLocals
import triggerflow.TriggerBackHandler
import triggers.ShortcutButtonSuccess
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import app.injection.ActionDispatcher2 as ArgumentCallback
import app.injection.ScreenActions as NoArgumentCallback

/**
 * Composable content of several screens; [kind] selects the screen and [target] is the object it is drawn for.
 */
class ScreenContentLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    // Column with the device name and, when the device is not available, a status icon.
    private fun productNameContent(p1: Any?, p2: Any?): Any? {
        // Each screen skips drawing when the low two bits of p2 equal 2 and skipping is true, and
        // calls skipToGroupEnd() instead. For example, p2 = 6 gives 6 and 3 = 2, so the skip is possible, while
        // p2 = 3 gives 3 and always draws.
        val composer = p1 as Composer
        // Only the low two bits of p2 are tested here, and no other bit of p2 is read anywhere in
        // this method.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // This outer group is the first of two nested startReplaceableGroup calls, and the
            // block then closes with a single composerImpl.r(false) after the m0.c_2.r call.
            // Adding or removing a start call here would change how the two are nested.
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // The policy is built from Arrangement.Top and Alignment.Start and is then set on the
            // node through ComposeUiNode.SetMeasurePolicy.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            // The key hash and the composition locals are read before the node is started, so both
            // describe this group's own position and are applied to the new or reused node.
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            // The materializer is built from the bare Modifier, so the column itself gets no
            // modifier elements, and width is set only on the text inside it.
            val skippableContent = modifierMaterializerOf(modifier)
            // On the first composition (inserting true) a new layout node is created, and on later
            // passes useNode takes up the existing one, so the same node is kept across
            // recompositions.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // Updater.set writes a value only while inserting or when it differs from the value
            // stored for this node, so running this block again with the same policy and locals
            // leaves the node untouched.
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            // The node also gets the composition locals that are current at this point, which it
            // needs to resolve values such as theme data.
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // z2_2.n runs only on the first pass (inserting true) or when the stored hash no longer
            // matches compoundKeyHash, so an unchanged hash costs nothing on later passes.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                z2_2.n(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            z2_2.o(0, skippableContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The full-width modifier is derived from the bare Modifier and not from the column's
            // modifier, and it applies only to the name text.
            val fillModifier = modifier.fillMaxWidth(1.0f)
            val builder = AnnotatedString.Builder()
            // target must be a DeviceItem; it is then read through the DeviceInfo type to get name
            // and isAvailable.
            val device: DeviceInfo = target as DeviceItem
            // The builder holds only the device name with no spans, so the text carries no styling
            // other than the labelStyle passed below.
            builder.append(device.name)
            // labelStyle is read from ThemeTypography.current(composerImpl) each time this block
            // draws, not cached across passes.
            TextComponents.annotatedText(
                builder.toAnnotatedString(), fillModifier, ThemeTypography.current(composerImpl).labelStyle, null, 0L, 0L, 0.0f,
                composerImpl, 48, 120
            )
            // The startReplaceableGroup(-584305405) call opens a span around the optional icon. It is closed by
            // m0.c_2.r(...) whether or not the icon was drawn, so the icon branch must not return
            // early.
            composerImpl.startReplaceableGroup(-584305405)
            // Only an unavailable device gets the icon; for an available device the group opened
            // just above stays empty but still opens.
            if (!device.isAvailable()) {
                // SensorIcon.UNAVAILABLE is the only icon this method can show.
                StatusIcon.INSTANCE.icon(null, null, SensorIcon.UNAVAILABLE, null, composerImpl, 6)
            }
            m0.c_2.r(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
        // Both the skip path and the draw path end here with Unit, and invoke returns that value
        // unchanged for kind 27.
        return Unit
    }

    /**
     * Runs the branch chosen by kind, with p1 as the Composer and p2 as the flags, and returns
     * Unit on every path. Each branch draws unless the low two bits of the flags are 2 and the
     * composer reports skipping. For example, flags 2 with skipping true skips the branch, flags 2
     * with skipping false still draws it, and flags 1 always draws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // composer and flags get no value here, so each branch can assign them once; the kind 27
        // branch returns before either one is assigned.
        val composer: Composer
        val flags: Int
        // This bare Modifier is the base for the card background in kind 0 and for the list size
        // and padding in kind 22.
        val modifier = Modifier
        // Used only in kind 28, as the room name when the device or its room is null.
        val empty = ""
        // Compared by identity (===) with what rememberedValue() returns. A match means no callback is stored
        // yet, so one is built and handed to updateRememberedValue.
        val emptyMarker = Composer.Empty
        // invoke returns this at the end for every kind except 27, including branches that
        // skipped.
        val unit = Unit

        // Each branch skips its content when the composer reports that nothing changed.
        when (kind) {
            // Info card with a gradient background whose click calls goToWakeUpSceneIntroduction
            // on target.
            0 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                // The test is written in negated form: it draws when the low bits are not 2 or the
                // composer is not skipping, and otherwise goes to skipToGroupEnd in the else
                // branch.
                if ((flags and 3) != 2 || !composer.skipping) {
                    val gradientColors = CardGradient.colors
                    val composerImpl = composer
                    // The brush is computed between startReplaceableGroup(1438145622) and r(false). Keep this pair
                    // around the brush, because the callback below opens its own pair with
                    // startReplaceableGroup(-8272628).
                    composerImpl.startReplaceableGroup(1438145622)
                    val context = composerImpl.consume(LocalContext) as Context
                    val brush = GradientBrushes.gradient(CardGradient.colors, 0.0f, 0.0f, 14)
                    composerImpl.r(false)
                    // RoundedCornerShape with a single size rounds all four corners by
                    // Spacing.cornerSize, and the brush fills that rounded shape.
                    val cardModifier = modifier.background(brush, RoundedCornerShape(Spacing.cornerSize))
                    // The title and the description come from two string resources read through
                    // Strings.string each time this branch draws.
                    val title = Strings.string(composer, 2132020162)
                    val typographyLocal = ThemeLocals.LocalTypography
                    // headings and body come from two separate reads of the same LocalTypography
                    // value.
                    val headings = composerImpl.consume(typographyLocal).headings
                    val description = Strings.string(composer, 2132020161)
                    val body = composerImpl.consume(typographyLocal).body
                    composerImpl.startReplaceableGroup(-8272628)
                    val actions = target as WakeUpSceneActions
                    // The callback is kept from rememberedValue() and rebuilt only when changedInstance(actions) reports a
                    // change or nothing is stored yet. For the same actions object, the card
                    // therefore gets the same onClick instance on every pass.
                    val changed = composerImpl.changedInstance(actions)
                    // For example, on the first pass rememberedValue returns Composer.Empty, so
                    // the reference is built and stored. On the next pass with the same actions,
                    // changed is false and the stored value is not Empty, so the stored reference
                    // is reused.
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === emptyMarker) {
                        // A bound method reference creates a new function object each time it is
                        // evaluated, so without the stored slot the card would get a new onClick
                        // on every pass.
                        onClick = actions::goToWakeUpSceneIntroduction
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.r(false)
                    // onClick is cast to () -> Unit because rememberedValue returns Any?, which
                    // means the slot must hold a function of that shape.
                    InfoCards.infoCard(
                        cardModifier, false, false, title, description, headings.titleStyle,
                        body.descriptionStyle, 0, 0, onClick as () -> Unit, 0L, 0L, 0L, 0L, 0.0f,
                        2131231290, null, composerImpl, 0, 0, 97670
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Add menu for a GlobalAddDialog target, with five entry callbacks that are all method
            // references on the dialog.
            1 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val dialog = target as GlobalAddDialog
                    // isEnabled is read once each time this branch draws and is passed to addMenu
                    // as its first argument, ahead of dialog.state.
                    val enabled = dialog.isEnabled
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-327532820)
                    // Five callbacks are cached in separate startReplaceableGroup/r(false) pairs, each keyed on the
                    // same dialog. A change of dialog rebuilds all five, and each pair must stay
                    // closed before the next opens.
                    val devicesChanged = composerImpl.changedInstance(dialog)
                    // Like the other four slots, this one is read in its own group, so each
                    // rememberedValue call returns only the callback stored under that group.
                    var onDevices = composerImpl.rememberedValue()
                    if (devicesChanged || onDevices === emptyMarker) {
                        onDevices = dialog::onDevicesClick
                        composerImpl.updateRememberedValue(onDevices)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-327531159)
                    val roomChanged = composerImpl.changedInstance(dialog)
                    var onRoom = composerImpl.rememberedValue()
                    if (roomChanged || onRoom === emptyMarker) {
                        onRoom = dialog::onRoomClick
                        composerImpl.updateRememberedValue(onRoom)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-327529492)
                    val routineChanged = composerImpl.changedInstance(dialog)
                    var onRoutine = composerImpl.rememberedValue()
                    if (routineChanged || onRoutine === emptyMarker) {
                        onRoutine = dialog::onRoutineClick
                        composerImpl.updateRememberedValue(onRoutine)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-327527864)
                    val hubChanged = composerImpl.changedInstance(dialog)
                    var onHub = composerImpl.rememberedValue()
                    if (hubChanged || onHub === emptyMarker) {
                        onHub = dialog::onHubClick
                        composerImpl.updateRememberedValue(onHub)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-327526261)
                    val matterChanged = composerImpl.changedInstance(dialog)
                    var onMatter = composerImpl.rememberedValue()
                    if (matterChanged || onMatter === emptyMarker) {
                        onMatter = dialog::onMatterClick
                        composerImpl.updateRememberedValue(onMatter)
                    }
                    composerImpl.r(false)
                    // addMenu receives the callbacks in the order hub, devices, room, routine,
                    // matter. That order differs from the order they are cached in above, and the
                    // two orders do not depend on each other.
                    AddMenu.addMenu(
                        enabled, dialog.state, onHub as () -> Unit, onDevices as () -> Unit, onRoom as () -> Unit,
                        onRoutine as () -> Unit, onMatter as () -> Unit, composerImpl, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Title taken from a SetupStepState. Kinds 3, 14, 15, 18, 20, 24 and 25 draw the same
            // title from other step state types.
            2 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as SetupStepState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same title as kind 2, taken from a PairingStepState.
            3 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as PairingStepState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Close-only top bar whose click calls onCloseClicked on a CloseActionsHandler target.
            4 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-661869223)
                    // The handler is both the key for changedInstance and the receiver of the
                    // cached reference, so a new handler object gets a fresh callback.
                    val handler = target as CloseActionsHandler
                    val changed = composerImpl.changedInstance(handler)
                    var onClose = composerImpl.rememberedValue()
                    if (changed || onClose === emptyMarker) {
                        onClose = handler::onCloseClicked
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.r(false)
                    TopBars.closeTopBar(onClose as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Back and close top bar for a BackCloseHandler. Kinds 6, 7, 9, 10 and 13 build the
            // same bar from other target types.
            5 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-1252381657)
                    val handler = target as BackCloseHandler
                    // Both callbacks run changedInstance on the same handler in separate groups,
                    // so a new handler rebuilds both callbacks and the same handler keeps both.
                    val backChanged = composerImpl.changedInstance(handler)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === emptyMarker) {
                        onBack = handler::onBack
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    // This second group holds the close callback, apart from the back callback's
                    // group above.
                    composerImpl.startReplaceableGroup(-1252380792)
                    val closeChanged = composerImpl.changedInstance(handler)
                    var onClose = composerImpl.rememberedValue()
                    if (closeChanged || onClose === emptyMarker) {
                        onClose = handler::onClose
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.r(false)
                    TopBars.backCloseTopBar(onBack as () -> Unit, onClose as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same back and close bar as kind 5, with callbacks from a StepBackCloseHandler.
            6 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-546427832)
                    val handler = target as StepBackCloseHandler
                    val backChanged = composerImpl.changedInstance(handler)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === emptyMarker) {
                        onBack = handler::onBack
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-546426967)
                    val closeChanged = composerImpl.changedInstance(handler)
                    var onClose = composerImpl.rememberedValue()
                    if (closeChanged || onClose === emptyMarker) {
                        onClose = handler::onClose
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.r(false)
                    TopBars.backCloseTopBar(onBack as () -> Unit, onClose as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same bar again, with onBackClicked and onCloseClicked called on the
            // SelectRemoteTypeFragment itself.
            7 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-1576305463)
                    val fragment = target as SelectRemoteTypeFragment
                    val backChanged = composerImpl.changedInstance(fragment)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === emptyMarker) {
                        onBack = fragment::onBackClicked
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-1576303958)
                    val closeChanged = composerImpl.changedInstance(fragment)
                    var onClose = composerImpl.rememberedValue()
                    if (closeChanged || onClose === emptyMarker) {
                        onClose = fragment::onCloseClicked
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.r(false)
                    TopBars.backCloseTopBar(onBack as () -> Unit, onClose as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Room selection screen for a SelectRoomForProductsFragment, whose four callbacks are
            // each cached in their own group.
            8 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val fragment = target as SelectRoomForProductsFragment
                    // actions and backActions read the same fragment.actions. The back and
                    // add-room callbacks are keyed on that actions object, while room selection
                    // and done are keyed on the fragment.
                    val actions = fragment.actions
                    // getProductsViewModel is called here and again in the call below to read
                    // doneButtonState.
                    val viewModel = fragment.getProductsViewModel()
                    val backActions = fragment.actions
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(1357962279)
                    val backChanged = composerImpl.changedInstance(backActions)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === emptyMarker) {
                        onBack = backActions::onBackClicked
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(1357964220)
                    val roomChanged = composerImpl.changedInstance(fragment)
                    var onRoomSelected = composerImpl.rememberedValue()
                    if (roomChanged || onRoomSelected === emptyMarker) {
                        // Built once per fragment and reused while changedInstance(fragment) is false, so the
                        // room list keeps a single callback instance.
                        onRoomSelected = ArgumentCallback(fragment, 12)
                        composerImpl.updateRememberedValue(onRoomSelected)
                    }
                    // The cast fixes the room callback as a function that takes one argument.
                    val roomCallback = onRoomSelected as (Any?) -> Unit
                    composerImpl.r(false)
                    val addRoomActions = fragment.actions
                    composerImpl.startReplaceableGroup(1357966992)
                    val addRoomChanged = composerImpl.changedInstance(addRoomActions)
                    var onAddRoom = composerImpl.rememberedValue()
                    if (addRoomChanged || onAddRoom === emptyMarker) {
                        // If fragment.actions returns a different object from the last pass, only
                        // this callback and the back callback are rebuilt; the other two depend on
                        // the fragment.
                        onAddRoom = addRoomActions::onAddRoomButtonClicked
                        composerImpl.updateRememberedValue(onAddRoom)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(1357969188)
                    val doneChanged = composerImpl.changedInstance(fragment)
                    var onDone = composerImpl.rememberedValue()
                    if (doneChanged || onDone === emptyMarker) {
                        onDone = fragment::onDoneButtonClick
                        composerImpl.updateRememberedValue(onDone)
                    }
                    composerImpl.r(false)
                    // doneButtonState is read from the view model each time this branch draws, so
                    // the screen gets the current value on every recomposition.
                    RoomSelection.roomSelectionScreen(
                        actions, viewModel, onBack as () -> Unit, roomCallback, onAddRoom as () -> Unit,
                        onDone as () -> Unit, fragment.getProductsViewModel().doneButtonState(), composerImpl, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same back and close bar, with callbacks from a FlowBackCloseHandler.
            9 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-2095984637)
                    val handler = target as FlowBackCloseHandler
                    val backChanged = composerImpl.changedInstance(handler)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === emptyMarker) {
                        onBack = handler::onBack
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-2095983772)
                    val closeChanged = composerImpl.changedInstance(handler)
                    var onClose = composerImpl.rememberedValue()
                    if (closeChanged || onClose === emptyMarker) {
                        onClose = handler::onClose
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.r(false)
                    TopBars.backCloseTopBar(onBack as () -> Unit, onClose as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same bar, with onBackClicked and onCloseClicked called on the
            // SelectLanroVikTypeFragment itself.
            10 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-1314587249)
                    val fragment = target as SelectLanroVikTypeFragment
                    val backChanged = composerImpl.changedInstance(fragment)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === emptyMarker) {
                        onBack = fragment::onBackClicked
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(-1314585744)
                    val closeChanged = composerImpl.changedInstance(fragment)
                    var onClose = composerImpl.rememberedValue()
                    if (closeChanged || onClose === emptyMarker) {
                        onClose = fragment::onCloseClicked
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.r(false)
                    TopBars.backCloseTopBar(onBack as () -> Unit, onClose as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Back-only top bar from ScreenTitles.backTopBar that calls onBackClicked on a
            // BackActions target.
            11 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(1942041017)
                    val handler = target as BackActions
                    val changed = composerImpl.changedInstance(handler)
                    var onBack = composerImpl.rememberedValue()
                    if (changed || onBack === emptyMarker) {
                        onBack = handler::onBackClicked
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    ScreenTitles.backTopBar(onBack as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Title from a LanroVik2SuggestionsUiState, the only title branch that has to handle a
            // null title.
            12 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val toolbarTitle = (target as LanroVik2SuggestionsUiState).toolbarTitle
                    // A null toolbarTitle falls back to "", so title always receives a non-null
                    // String.
                    ScreenTitles.title(toolbarTitle ?: "", 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Back and exit bar: the second callback passed to backCloseTopBar calls
            // onExitClicked, not a close method.
            13 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(327413363)
                    val handler = target as BackExitHandler
                    val backChanged = composerImpl.changedInstance(handler)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === emptyMarker) {
                        onBack = handler::onBackClicked
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    composerImpl.startReplaceableGroup(327414963)
                    val exitChanged = composerImpl.changedInstance(handler)
                    var onExit = composerImpl.rememberedValue()
                    if (exitChanged || onExit === emptyMarker) {
                        onExit = handler::onExitClicked
                        composerImpl.updateRememberedValue(onExit)
                    }
                    composerImpl.r(false)
                    TopBars.backCloseTopBar(onBack as () -> Unit, onExit as () -> Unit, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same title as kind 2, taken from a ResetStepState.
            14 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as ResetStepState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same title as kind 2, taken from a SceneStepState.
            15 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as SceneStepState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Success screen for a sensor trigger, whose done callback is a NoArgumentCallback
            // wrapping the fragment.
            16 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-2000000505)
                    val fragment = target as SuccessSensorTriggerFragment
                    val changed = composerImpl.changedInstance(fragment)
                    var onDone = composerImpl.rememberedValue()
                    if (changed || onDone === emptyMarker) {
                        // The callback object is built only when nothing is stored yet or the
                        // fragment instance has changed, and it is stored under this group.
                        onDone = NoArgumentCallback(fragment, 24)
                        composerImpl.updateRememberedValue(onDone)
                    }
                    val doneCallback = onDone as () -> Unit
                    composerImpl.r(false)
                    // The screen receives only the cached callback and the composer, with no state
                    // read from the fragment.
                    SensorTriggerSuccess.successScreen(doneCallback, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Back navigation icon for a TriggerBackHandler. Kind 23 and the last branch draw the
            // same icon from other target types.
            17 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(941138240)
                    val handler = target as TriggerBackHandler
                    val changed = composerImpl.changedInstance(handler)
                    var onBack = composerImpl.rememberedValue()
                    if (changed || onBack === emptyMarker) {
                        onBack = handler::onBack
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    // Unlike the top bars, backNavigationIcon takes the callback as its last
                    // argument, after the composer.
                    ScreenTitles.backNavigationIcon(0, 1, 0L, composerImpl, onBack as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same title as kind 2, taken from a StepScreenState.
            18 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as StepScreenState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Two-line header from a DetailHeaderState.
            19 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val header = target as DetailHeaderState
                    // The subtitle is resolved with the composer before the call, so the header
                    // gets the resolved value, while title is passed as stored.
                    val subtitle = header.subtitle.resolve(composer, 0)
                    Headers.twoLineHeader(header.title, subtitle, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same title as kind 2, taken from a PlacementStepState.
            20 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as PlacementStepState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Product information screen for a ProductInformationDialog, given its NavController,
            // its current UI state and a copy callback.
            21 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val dialog = target as ProductInformationDialog
                    // NavHostFragment.findNavController looks up the controller through the
                    // dialog's fragment hierarchy and throws IllegalStateException if none is
                    // found.
                    val navController = NavHostFragment.findNavController(dialog)
                    // uiState.value is read once each time this branch draws, and it must be a
                    // ProductInformationUiState or the cast throws.
                    val uiState = dialog.uiState.value as ProductInformationUiState
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-837087843)
                    val changed = composerImpl.changedInstance(dialog)
                    var onCopy = composerImpl.rememberedValue()
                    if (changed || onCopy === emptyMarker) {
                        onCopy = dialog::onCopyButtonClick
                        composerImpl.updateRememberedValue(onCopy)
                    }
                    composerImpl.r(false)
                    // The copy callback is cast to take a ProductInformationUiState argument,
                    // matching the state type passed alongside it.
                    ProductInformation.productInformationScreen(
                        navController, uiState, onCopy as (ProductInformationUiState) -> Unit, composerImpl, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Option list that fills the screen, where only the modifier and the selection
            // callback are set and the other arguments are null, false, 0L or 0.
            22 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val optionList = OptionList.INSTANCE
                    // fillMaxSize comes before padding, so the padding is applied inside the
                    // full-size area and not added around it.
                    val listModifier = modifier.fillMaxSize(1.0f).padding(Spacing.screenPadding)
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(2005402593)
                    val selectionScreen = target as SelectionScreen
                    val changed = composerImpl.changedInstance(selectionScreen)
                    var onSelect = composerImpl.rememberedValue()
                    if (changed || onSelect === emptyMarker) {
                        // Rebuilt only when changedInstance(selectionScreen) reports a change, so the option
                        // list keeps one selection callback per screen object.
                        onSelect = StepCallback(selectionScreen, 10)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    // The cast fixes the selection callback as a function that takes one argument.
                    val selectCallback = onSelect as (Any?) -> Unit
                    composerImpl.r(false)
                    optionList.content(
                        listModifier, null, null, null, null, false, null, null, null, 0L, null, null,
                        selectCallback, composerImpl, 0, 0, 4094
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Back navigation icon whose click calls onBack on a RemoteTriggerActions target.
            23 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(1906203196)
                    val handler = target as RemoteTriggerActions
                    val changed = composerImpl.changedInstance(handler)
                    var onBack = composerImpl.rememberedValue()
                    if (changed || onBack === emptyMarker) {
                        onBack = handler::onBack
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    ScreenTitles.backNavigationIcon(0, 1, 0L, composerImpl, onBack as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same title as kind 2, taken from a BatteryStepState.
            24 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as BatteryStepState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same title as kind 2, taken from a FirmwareStepState.
            25 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    ScreenTitles.title((target as FirmwareStepState).title, 0L, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Success screen for a shortcut button trigger, with a done callback built as a
            // ShortcutCallback around the fragment and cached the same way as in kind 16.
            26 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-1647086133)
                    val fragment = target as SuccessShortcutButtonTriggerFragment
                    val changed = composerImpl.changedInstance(fragment)
                    var onDone = composerImpl.rememberedValue()
                    if (changed || onDone === emptyMarker) {
                        onDone = ShortcutCallback(fragment, 9)
                        composerImpl.updateRememberedValue(onDone)
                    }
                    val doneCallback = onDone as () -> Unit
                    composerImpl.r(false)
                    ShortcutButtonSuccess.successScreen(doneCallback, composerImpl, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 27 returns the result of productNameContent directly; that method does its own
            // skip test and always returns Unit.
            27 -> return productNameContent(p1, p2)
            // Two-line header with the room name on the first line and the device name on the
            // second.
            28 -> {
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val device = (target as SensorHeaderState).device
                    // When device is null, deviceName falls back to a literal instead of reading
                    // name.
                    val deviceName = if (device != null) device.name else ""
                    // roomName falls back to empty when the device is null, when its room is null,
                    // or when the room's name is null.
                    val roomName = device?.room?.name ?: empty
                    Headers.twoLineHeader(roomName, deviceName, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind not listed above, including negative values and values above 28,
                // lands here and casts target to SensorScreenActions.
                composer = p1 as Composer
                flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(830124956)
                    val actions = target as SensorScreenActions
                    val changed = composerImpl.changedInstance(actions)
                    var onBack = composerImpl.rememberedValue()
                    if (changed || onBack === emptyMarker) {
                        onBack = actions::onBackClicked
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.r(false)
                    // Same icon as kinds 17 and 23, whose click calls onBackClicked on the
                    // actions.
                    ScreenTitles.backNavigationIcon(0, 1, 0L, composerImpl, onBack as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by every kind except 27, whether its branch drew or skipped.
        return unit
    }
}
