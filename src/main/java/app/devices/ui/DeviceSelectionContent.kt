/*
 * Renders one of three composable bodies chosen by caseIndex: a device picker, the scenes section
 * of the home grid, or toolbar save and back actions. Each body takes the Composer as its second
 * argument and a change bitmask as its third. It skips work when the mask and composer allow it.
 * Otherwise it builds its event handlers once per view model, controller or action through
 * rememberedValue and updateRememberedValue. The meaning of callback and state changes with
 * caseIndex, so callers must pair the right objects with the right index, as the secondary
 * constructor and HomeContentBuilder do.
 */
package app.devices.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dashboard4.SpeakerGroupController
import app.settings.ui.ActionWrapper
import app.theme.TextButtonColors
import app.toolbar.ToolbarButtons
import app.tokens.Dimens
import app.ui.buttons.TextButtonVariant
import app.devices.ui.textbuttons.content
import app.ui2.DeviceGroupsComposables
import app.ui2.DeviceUtils2
import app.ui2.ModifierExtensions
import app.ui2.RoomDeviceSelectionKt
import app.ui2.ScenesSection
import androidx.compose.ui.platform.LocalContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

/**
 * Holds untyped callback and state slots whose real types depend on caseIndex. In case 0, callback
 * is a RemoteConfigViewModel and state a MutableState of DeviceSelectionUiState. In case 1,
 * callback is the scene list and state a SpeakerGroupController. Otherwise both are no-argument
 * actions. A wrong pairing fails with ClassCastException when invoke runs, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class DeviceSelectionContent(
  val isEditing: Boolean,
  val hideSelection: Boolean,
  val callback: Any?,
  val state: Any?,
  val caseIndex: Int,
) : (Any, Any, Any) -> Unit {

  /**
   * Builds the toolbar variant with caseIndex 2. Callback comes before hideSelection here but
   * after it in the primary constructor, so callback becomes the save action and state the back
   * action.
   */
  constructor(
    isEditing: Boolean,
    callback: () -> Unit,
    hideSelection: Boolean,
    state: () -> Unit,
  ) : this(isEditing, hideSelection, callback, state, 2)

  /**
   * The first argument is never read in any case; p2 must be a Composer and p3 a Number holding
   * the change bitmask.
   */
  override fun invoke(p1: Any, p2: Any, p3: Any) {
    when (caseIndex) {
      0 -> {
        val composer = p2 as Composer
        // The skip test needs bit 0x10 set and bit 0x01 clear. For example, flags 16 gives 16 and
        // 17 = 16, so the body may be skipped if the composer is skipping, while flags 17 or 0
        // never skip.
        val flags = (p3 as Number).toInt()

        // Nothing changed: skip recomposition of this item
        if ((flags and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Composer.Empty is what rememberedValue returns for a slot that has never been written,
          // so comparing against it detects the first composition.
          val empty = Composer.Empty
          val stateHolder = state as MutableState<DeviceSelectionUiState>
          val viewModel = callback as RemoteConfigViewModel

          // Editing mode shows a flat speaker list and takes priority over the filter checks
          // below.
          if (isEditing) {
            composer.startReplaceableGroup(-14731456)
            val modifier = Modifier.padding(horizontal = Dimens.Spacing)
            // The header text is a string resource looked up through the current Android Context.
            val header = composer.consume(LocalContext).getString(2132019745)
            // first() throws NoSuchElementException when selectedDevices is empty, so this branch
            // needs at least one selected device.
            val initialUri = stateHolder.value.selectedDevices.first()
            val models = stateHolder.value.deviceItems
            // The list is enabled only while hideSelection is false.
            val enabled = !hideSelection
            composer.startReplaceableGroup(-1801575656)
            // Each handler sits in its own replaceable group so its remembered slot keeps the same
            // position across recompositions. The handler is rebuilt only when a different view
            // model instance arrives; otherwise the stored one is reused and keeps the same
            // identity.
            val changed = composer.changedInstance(viewModel)
            var onSelect: Any? = composer.rememberedValue()
            if (changed || onSelect === empty) {
              onSelect = DeviceSelectionHandler(viewModel, 1)
              composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceableGroup()
            DeviceUtils2.renderSpeakerList(
              modifier,
              false,
              false,
              header,
              models,
              initialUri,
              enabled,
              onSelect as (String) -> Unit,
              composer,
              0
            )
            composer.endReplaceableGroup()
          } else if (stateHolder.value.selectedFilter == 0) {
            // Case: Room List
            composer.startReplaceableGroup(-1801558585)
            val modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = Dimens.Spacing)
            val rooms = stateHolder.value.rooms
            val expanded = stateHolder.value.expandedRooms
            val selected = stateHolder.value.selectedDevices
            // The room list's interactivity follows isConnectedRemote from the UI state, not
            // hideSelection.
            val isInteractive = stateHolder.value.isConnectedRemote
            composer.startReplaceableGroup(-1801541553)
            val changed = composer.changedInstance(viewModel)
            var onRoomAction: Any? = composer.rememberedValue()
            if (changed || onRoomAction === empty) {
              onRoomAction = DeviceSelectionBiHandler(viewModel, 0)
              composer.updateRememberedValue(onRoomAction)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1801536878)
            val changed1 = composer.changedInstance(viewModel)
            var onRoomExpanded: Any? = composer.rememberedValue()
            if (changed1 || onRoomExpanded === empty) {
              onRoomExpanded = DeviceSelectionHandler(viewModel, 2)
              composer.updateRememberedValue(onRoomExpanded)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1801532196)
            val changed2 = composer.changedInstance(viewModel)
            var onDeviceAction: Any? = composer.rememberedValue()
            if (changed2 || onDeviceAction === empty) {
              onDeviceAction = DeviceSelectionBiHandler(viewModel, 1)
              composer.updateRememberedValue(onDeviceAction)
            }
            composer.endReplaceableGroup()

            RoomDeviceSelectionKt.roomSelectionList(
              modifier,
              null,
              false,
              rooms,
              expanded,
              selected,
              isInteractive,
              onRoomAction as (Any?, Any?) -> Unit,
              onRoomExpanded as (String) -> Unit,
              onDeviceAction as (Any?, Any?) -> Unit,
              composer,
              0,
              6
            )
            composer.endReplaceableGroup()
          } else if (stateHolder.value.selectedFilter == 1) {
            // Case: Group List
            composer.startReplaceableGroup(-1801523523)
            val modifier = Modifier.padding(horizontal = Dimens.Spacing)
            // Filter 1 uses deviceItems, the same list the editing picker shows, together with
            // expandedGroups instead of expandedRooms.
            val groups = stateHolder.value.deviceItems
            val expanded = stateHolder.value.expandedGroups
            val selected = stateHolder.value.selectedDevices
            val isInteractive = stateHolder.value.isConnectedRemote
            composer.startReplaceableGroup(-1801510524)
            val changed = composer.changedInstance(viewModel)
            var onGroupExpanded: Any? = composer.rememberedValue()
            if (changed || onGroupExpanded === empty) {
              // Unlike the other handlers, group expansion is a bound method reference on the view
              // model. It is still remembered so a new reference object is not passed on every
              // recomposition.
              onGroupExpanded = viewModel::onGroupExpanded
              composer.updateRememberedValue(onGroupExpanded)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1801508174)
            val changed1 = composer.changedInstance(viewModel)
            var onGroupAction: Any? = composer.rememberedValue()
            if (changed1 || onGroupAction === empty) {
              onGroupAction = DeviceSelectionHandler(viewModel, 3)
              composer.updateRememberedValue(onGroupAction)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1801503489)
            val changed2 = composer.changedInstance(viewModel)
            var onDeviceAction: Any? = composer.rememberedValue()
            if (changed2 || onDeviceAction === empty) {
              onDeviceAction = DeviceSelectionBiHandler(viewModel, 2)
              composer.updateRememberedValue(onDeviceAction)
            }
            composer.endReplaceableGroup()

            DeviceGroupsComposables.DeviceGroupList(
              modifier,
              null,
              false,
              null,
              groups,
              expanded,
              selected,
              isInteractive,
              onGroupExpanded as (String) -> Unit,
              onGroupAction as (String) -> Unit,
              onDeviceAction as (Any?, Any?) -> Unit,
              composer,
              0,
              0,
              14
            )
            composer.endReplaceableGroup()
          } else {
            // Other filters show nothing
            composer.startReplaceableGroup(-11884168)
            // An empty group is still opened and closed, so any filter value other than 0 or 1
            // still leaves a group at this position.
            composer.endReplaceableGroup()
          }
        }
      }
      1 -> {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()

        if ((flags and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Case 1 draws the scenes section. Bottom padding is always applied, and top padding is
          // added when isEditing or hideSelection is true. As HomeContentBuilder constructs it,
          // that means the add button is shown or the doorstep list has items.
          var modifier: Modifier = Modifier.padding(bottom = Dimens.SpacingMedium)
          if (isEditing || hideSelection) {
            modifier = modifier.then(Modifier.padding(top = Dimens.SpacingSmall))
          }

          composer.startReplaceableGroup(-983200351)
          val controller = state as SpeakerGroupController
          // Both scene handlers are method references on the controller and are rebuilt only when
          // changedInstance reports a different controller object.
          val changed = composer.changedInstance(controller)
          var onSceneAction: Any? = composer.rememberedValue()
          val empty = Composer.Empty
          if (changed || onSceneAction === empty) {
            onSceneAction = controller::sceneActionClicked
            composer.updateRememberedValue(onSceneAction)
          }
          composer.endReplaceableGroup()
          composer.startReplaceableGroup(-983198302)
          val changed1 = composer.changedInstance(controller)
          var onSceneDetails: Any? = composer.rememberedValue()
          if (changed1 || onSceneDetails === empty) {
            onSceneDetails = controller::sceneDetailsClicked
            composer.updateRememberedValue(onSceneDetails)
          }
          composer.endReplaceableGroup()

          // callback holds the scene list for this case; it is cast with a star projection, so
          // element types are not checked here.
          val sceneList = callback as List<*>
          ScenesSection.sceneList(
            modifier,
            sceneList,
            onSceneAction as (String, Boolean) -> Unit,
            onSceneDetails as (String) -> Unit,
            composer,
            0
          )
        }
      }
      else -> {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()

        if ((flags and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // This outer group wraps only the save button, so it is opened and closed whether or not
          // isEditing is true; the back button gets its own group after it.
          composer.startReplaceableGroup(-1551858477)
          val empty = Composer.Empty
          if (isEditing) {
            // Case: Save Button
            val variant = TextButtonVariant.Plain
            val modifier = Modifier.padding(end = Dimens.SpacingMedium)
            composer.startReplaceableGroup(-1551850410)
            val onSave = callback as () -> Unit
            // changed compares the action by equality rather than by instance, so an equal action
            // keeps the previously remembered ActionWrapper.
            val changed = composer.changed(onSave)
            var saveClick: Any? = composer.rememberedValue()
            if (changed || saveClick === empty) {
              saveClick = ActionWrapper(onSave, 24)
              composer.updateRememberedValue(saveClick)
            }
            composer.endReplaceableGroup()
            // The wrapped save action becomes a click handler on the padded modifier. That
            // modifier is then passed to the plain text button with a string resource label and
            // toolbar colours.
            val clickModifier = ModifierExtensions.onClick(modifier, saveClick as () -> Unit)
            variant.content(
              composer.consume(LocalContext).getString(2132019105),
              clickModifier,
              null,
              TextButtonColors.Toolbar,
              null,
              composer,
              0,
              20
            )
          }
          composer.endReplaceableGroup()
          // The back button depends only on hideSelection, not on isEditing, so save and back can
          // both appear at once.
          if (hideSelection) {
            // Case: Back Button
            composer.startReplaceableGroup(-1551841266)
            val onBack = state as () -> Unit
            val changed = composer.changed(onBack)
            var backClick: Any? = composer.rememberedValue()
            if (changed || backClick === empty) {
              backClick = ActionWrapper(onBack, 25)
              composer.updateRememberedValue(backClick)
            }
            composer.endReplaceableGroup()
            ToolbarButtons.back(backClick as () -> Unit, composer, 0)
          }
        }
      }
    }
  }
}
