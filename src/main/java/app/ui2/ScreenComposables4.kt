package app.ui2

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.scenes4.DeviceSelectionViewModel
import app.dashboard.ui.DeviceSelectionFooter
import app.dashboard.ui.DeviceSelectionScreens
import app.dashboard.ui.DeviceItemContent
import com.selravik.system2.legacy_core.model.Device
import java.util.logging.Level
import java.util.logging.Logger
import app.ui.compose5.rememberStateValue

/**
 * The row takes the full width and wraps its content height, but it is never shorter than the
 * dimension resource.
 */
@Composable
fun DeviceList(
    device: Device?,
    keys: Set<String>?,
    onDeviceSelected: (Device, Set<String>) -> Unit
)
{
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(fraction = 1.0f)
            .wrapContentHeight()
            .defaultMinSize(minHeight = dimensionResource(2131166133))
    )
    {
        DeviceItemContent(device, keys, onDeviceSelected)
    }
}

@Composable
fun WizardScreen2(
    viewModel: DeviceSelectionViewModel,
    onBackPressed: () -> Unit,
    onNextPressed: () -> Unit,
    onDonePressed: () -> Unit)
{
    val uiState = viewModel.uiState.rememberStateValue()

    var showAlert by remember { mutableStateOf(value = false) }

    val headerContent = @Composable {
        DeviceSelectionFooter(onBackPressed, uiState)
    }
    val bodyContent = @Composable {
        DeviceSelectionScreens(onDonePressed, onNextPressed, uiState)
    }

    // Reads uiState.value when the action fires, so the latest state decides. While isError is
    // true, the bottom bar does not advance.
    ContentScaffold(
        bodyContent = bodyContent,
        bottomBarContent = headerContent,
        onBottomBarAction = {
            if (!uiState.value.isError) viewModel.selectNextDevice()
        }
    )

    val current = showAlert

    // Dismissing flips showAlert and advances to the next device without the isError check used by
    // the bottom bar.
    ShowDismissibleDialog(
        showDialog = current,
        onDismissRequest = {
            showAlert = !showAlert
            viewModel.selectNextDevice()
        }
    )
}

@Composable
private fun IntegerLabelButton(
    text: Int,
    enabled: Boolean,
    onActionClicked: () -> Unit
)
{
    BookendsButton(
        stringResource(2132018949),
        buttonText = text.toString(),
        enabled = enabled,
        onActionClicked = onActionClicked
    )
}

@Composable
private fun IntegerCountButton(
    text: Int,
    enabled: Boolean,
    onActionClicked: () -> Unit
)
{
    BookendsButton(
        stringResource(2132019050),
        buttonText = text.toString(),
        enabled = enabled,
        onActionClicked = onActionClicked
    )
}

// Replaces each "%s" in the template with the next argument; arguments left over are
// appended in square brackets. Arguments whose toString() throws are shown by identity.
@Suppress("UNCHECKED_CAST")
private fun lenientFormat(template: String, vararg args: Any?): String {
    // Each entry is replaced in place by its string form, so the formatting loop below only
    // appends strings.
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // The identity form is the class name, "@", and the hex identity hash, so it never
                // calls the failing toString again. Only Exception is caught, so an Error still
                // propagates.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity is a guess of 16 characters per argument. For example, a 20-character template
    // with 3 arguments starts at 68, and the builder grows if that is too small.
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // The search runs on the template, starting after the last placeholder used, so text
        // produced by an argument is never scanned for "%s".
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    // Template text left after the last filled placeholder is kept as is. So ("a=%s b=%s", 1)
    // gives "a=1 b=%s".
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are listed at the end. So ("x=%s", 1, 2, 3) gives "x=1 [2,
    // 3]".
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (j in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[j])
        }
        builder.append(']')
    }
    return builder.toString()
}
