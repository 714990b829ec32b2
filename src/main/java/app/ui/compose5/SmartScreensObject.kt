package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ui.compose5.showLabeledIcon as labeledIcon
import app.ui.compose5.showRoomEditor as roomEditor

/**
 * SmartScreens.kt's composables as Kotlin callers reach them (`SmartScreens.x`): the file's JVM
 * class has that name for the Java callers, so the Kotlin name is this alias.
 */
typealias SmartScreens = SmartScreensObject

object SmartScreensObject {

    @Composable
    fun showRoomEditor(
        groupTitle: String,
        roomName: String,
        flag: Boolean,
        flag2: Boolean,
        onBack: () -> Unit,
        onEdit: () -> Unit,
        onExtra: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) = roomEditor(groupTitle, roomName, flag, flag2, onBack, onEdit, onExtra, content)

    @Composable
    fun showLabeledIcon(
        label: String,
        modifier: Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
        onChange: (Long) -> Unit,
    ) = labeledIcon(label, modifier, alignment, contentScale, alpha, colorFilter, onChange)

    /** A status shown as the image at [text] (the status tile's remote picture). */
    @Composable
    fun statusText(text: String, modifier: Modifier, onTextChanged: (Long) -> Unit) =
        labeledIcon(text, modifier, onChange = onTextChanged)
}
