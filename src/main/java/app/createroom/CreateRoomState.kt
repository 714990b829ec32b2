package app.createroom

import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor
import ui.text.GroupTitle

data class CreateRoomState(
    val name: String,
    val isSelectingColor: Boolean,
    val isSaving: Boolean,
    val showSomethingWentWrong: Boolean,
    val nameError: GroupTitle?,
    val icons: List<RoomIcon>,
    val selectedIcon: RoomIcon,
    val showIconPicker: Boolean,
    val nextButtonEnabled: Boolean,
    val colors: List<RoomColor>,
    val color: RoomColor,
) {
    /** The colour step's add button: a valid name (the name step's flag) and no save already running. */
    val canFinish: Boolean get() = nextButtonEnabled && !isSaving

    /** The colour step is open (RoomSelectionScreen shows the icon row, the colour step, in place of the form). */
    val isEditMode: Boolean get() = isSelectingColor

    /** Whether the "something went wrong" dialog shows (RoomSelectionScreen's dialog). */
    val dialog: Boolean get() = showSomethingWentWrong

    /**
     * Prints "State" rather than the class name. A field added to the constructor must also be
     * added here to show up in logged output.
     */
    override fun toString(): String =
        "State(name=$name, isSelectingColor=$isSelectingColor, isSaving=$isSaving, " +
            "showSomethingWentWrong=$showSomethingWentWrong, nameError=$nameError, icons=$icons, " +
            "selectedIcon=$selectedIcon, showIconPicker=$showIconPicker, " +
            "nextButtonEnabled=$nextButtonEnabled, colors=$colors, color=$color)"
}
