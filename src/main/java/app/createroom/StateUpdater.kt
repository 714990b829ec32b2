package app.createroom

import app.core.HashHelper
import app.devices.ui3.JalraViaNameState
import app.validation.GroupInputs
import ui.text.ColorResource
import ui.text.ColorValue
import ui.text.FormattedStringResource
import ui.text.GroupTitle
import ui.text.IconResource
import ui.text.IconValue
import ui.text.StudioValue
import ui.text.TextResource
import ui.text.TextValue

/**
 * Applies a validated name to the state: the optional error id becomes the error message
 * and the validity flag flows into the next button's enabled state.
 */
class StateUpdaterContainer(
    val valueHolder: GroupInputs,
    val name: String,
) : Function1<JalraViaNameState, JalraViaNameState> {
    /**
     * Any name edit clears the save-failed message. A null value leaves errorMessage null, and the
     * enabled flag comes straight from valueHolder.
     */
    override fun invoke(state: JalraViaNameState): JalraViaNameState {
        val value = valueHolder.value

        return state.copy(
            showSaveFailedMessage = false,
            name = name,
            errorMessage = value?.let { FormattedStringResource(emptyArray(), it.toInt()) },
            nextButtonEnabled = valueHolder.enabled,
        )
    }

}

/**
 * Reducer for the create room state. A null value from valueHolder clears nameError; otherwise the
 * value becomes the error text.
 */
class StateUpdater(
    val name: String,
    val valueHolder: GroupInputs,
) : Function1<CreateRoomState, CreateRoomState> {
    override fun invoke(state: CreateRoomState): CreateRoomState {

        val valueHolderValue = valueHolder.value

        return state.copy(
            name = name,
            nameError = valueHolderValue?.let { value ->
                if ((value as Any) is StudioValue) {
                    // A value that is already a StudioValue is kept as it is and only logged, not
                    // wrapped again.
                    val existing = (value as Any) as GroupTitle
                    HashHelper.v("This value is already a StudioValue ", value, "STUDIO")
                    existing
                } else {
                    // Wraps the id in the resource type that matches the requested value type
                    when (GroupTitle::class) {
                        StudioValue::class -> error("Unable to create for unknown child type, please specify your StudioValue Type")
                        IconValue::class -> IconResource(value.toInt())
                        TextValue::class -> TextResource(value.toInt())
                        // Turns the value into an Int id with no format arguments.
                        GroupTitle::class -> FormattedStringResource(emptyArray(), value.toInt())
                        ColorValue::class -> ColorResource(value.toInt(), value.toInt())
                        else -> error("Nope")
                    } as GroupTitle
                }
            },
            nextButtonEnabled = valueHolder.enabled
        )
    }
}

/**
 * The name step's state with the name typed so far ([name], its input text), the error and Next as given, in the
 * form StateUpdaterContainer copies it.
 */
internal fun JalraViaNameState.copy(
    showSaveFailedMessage: Boolean,
    name: String,
    errorMessage: GroupTitle?,
    nextButtonEnabled: Boolean,
): JalraViaNameState = copy(
    showSaveFailedMessage = showSaveFailedMessage,
    inputText = name,
    errorMessage = errorMessage,
    nextButtonEnabled = nextButtonEnabled,
)
