@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/** The icon buttons of a top bar, called by the hand-lowered screens with their composer. */
object ToolbarButtons {
    /** The back arrow in the bar's content colour; a click calls [onBack]. */
    @JvmStatic
    fun back(onBack: () -> Unit, composer: Composer, changed: Int) = TopBars.backIcon(onBack, composer, changed)

    /** The edit (pencil) button; a click calls [onEdit]. */
    @JvmStatic
    fun edit(onEdit: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            IconButton(onClick = onEdit) {
                Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.edit_flow_edit_button))
            }
        }
    }

    /** The done (check) button that confirms the screen; a click calls [onDone]. */
    @JvmStatic
    fun doneButton(onDone: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            IconButton(onClick = onDone) {
                Icon(Icons.Filled.Check, contentDescription = stringResource(R.string.done))
            }
        }
    }

    /** The close (cross) button that leaves the screen; a click calls [onClose]. */
    @JvmStatic
    fun closeButton(onClose: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close_button))
            }
        }
    }

    /** The edit (pencil) button in [color] (a packed Compose colour); a click calls [onEdit]. */
    @JvmStatic
    fun editButton(onEdit: () -> Unit, color: Long, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            IconButton(onClick = onEdit) {
                Icon(
                    Icons.Filled.Edit,
                    contentDescription = stringResource(R.string.edit_flow_edit_button),
                    tint = Color(color.toULong()),
                )
            }
        }
    }

    /**
     * The add (plus) button of a list screen's bar; a click calls [onAdd]. With bit 0 of [defaults]
     * set the plus takes the bar's content colour, else [color] (a packed Compose colour).
     */
    @JvmStatic
    fun addButton(changed: Int, defaults: Int, color: Long, composer: Composer, onAdd: () -> Unit) {
        invokeComposable(composer) {
            IconButton(onClick = onAdd) {
                Icon(
                    Icons.Filled.Add,
                    contentDescription = null,
                    tint = if (defaults and 1 != 0) LocalContentColor.current else Color(color.toULong()),
                )
            }
        }
    }
}
