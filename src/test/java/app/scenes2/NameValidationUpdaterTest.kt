package app.scenes2

import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.text.IconResource
import app.hub2.SceneEditState as HubSceneEditState

/**
 * A scene's name as the user types it, as the scene editors' name callback hands it over (approved: 1 to 25
 * characters trimmed, none of '@', '.' or ','; at most 25 characters; empty): only an approved name within the
 * length is valid; too long is hinted before a separator; an empty name is invalid without a hint.
 */
class NameValidationUpdaterTest {
    private val editor = SceneEditState(
        loading = false, editMode = true, isWakeupScene = false, helpText = R.string.device_edit_view_model_has_separator,
        nameValid = true, name = "Old", icon = IconResource(1), icons = emptyList(), iconPickerVisible = false,
    )

    private fun typed(name: String, approved: Boolean, withinLength: Boolean, empty: Boolean) =
        NameValidationUpdater(approved, withinLength, empty, name, 0)(editor) as SceneEditState

    @Test
    fun onlyAnApprovedNameIsValidAndOneHintShows() {
        assertEquals(editor.copy(name = "Dinner", nameValid = true, helpText = null), typed("Dinner", true, true, false))
        assertEquals(
            editor.copy(name = "Dinner, late", nameValid = false, helpText = R.string.device_edit_view_model_has_separator),
            typed("Dinner, late", false, true, false),
        )
        // Too long and with a separator: the length is hinted.
        val long = "Dinner, late " + "x".repeat(20)
        assertEquals(editor.copy(name = long, nameValid = false, helpText = R.string.device_edit_view_model_has_separator_2), typed(long, false, false, false))
        // Approved once trimmed, yet longer than 25 characters with its spaces.
        assertEquals(editor.copy(name = "Dinner".padEnd(26), nameValid = false, helpText = R.string.device_edit_view_model_has_separator_2), typed("Dinner".padEnd(26), true, false, false))
        assertEquals(editor.copy(name = "   ", nameValid = false, helpText = null), typed("   ", false, true, true))

        // The hub's scene editor takes the same rule.
        val hubEditor = HubSceneEditState(false, false, false, null, false, null, IconResource(1), emptyList(), false)
        assertEquals(
            hubEditor.copy(name = "a.b", helpText = R.string.device_edit_view_model_has_separator),
            NameValidationUpdater(false, true, false, "a.b", 1)(hubEditor),
        )
    }
}
