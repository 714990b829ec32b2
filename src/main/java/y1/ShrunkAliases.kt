package y1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Shrunk androidx.compose.ui.semantics.SemanticsPropertiesKt (a file facade, so an object that
 * forwards its shrunk setters): d = contentDescription, e = role (by the Role's number).
 */
object u_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String?) {
        if (value != null) receiver.contentDescription = value
    }

    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)
}
