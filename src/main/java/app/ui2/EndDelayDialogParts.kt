package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import java.util.concurrent.TimeUnit
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

// The scene end-delay dialog's pieces (SceneComponents2: showErrorDialog, editButton, dialogOverlay).

/** The failed-save notice of the sensor action screen: OK and dismissing call [onDismiss]. */
@Composable
fun dismissErrorDialog(modifier: Modifier?, onDismiss: () -> Unit) =
    app.ui.compose5.ShowDismissibleDialog(visible = true, onDismiss = onDismiss)

/** A delay of [delaySeconds] as the edit button shows it: whole minutes ("30 min"), seconds under a minute ("45 s"). */
@Composable
fun delayLabel(delaySeconds: Long) {
    val text = if (delaySeconds >= 60) "${TimeUnit.SECONDS.toMinutes(delaySeconds)} min" else "$delaySeconds s"
    Text(text = text, style = LocalAppTypography.current.body.emphasis, color = appColors().textPrimary)
}

/** A tappable row holding [content] inside [contentPadding]; a tap calls [onClick] (the end delay's edit button). */
@Composable
fun IconTextButton(modifier: Modifier = Modifier, onClick: () -> Unit, contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * The end-delay dialog (dialogOverlay): a top bar with the scene's name, back ([onCancel]) and
 * remove ([onDelete]); the info banner; the delay ([timeoutSeconds], 30 minutes while none is set)
 * whose button calls [onEditDelay]; Save ([onSave]), busy while [isSaving]. The content scrolls with
 * the host's nested scrolling ([controller]).
 */
@Composable
fun endTriggerDialog(
    controller: NestedScrollConnection,
    timeoutSeconds: Long?,
    onEditDelay: () -> Unit,
    sceneName: String,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    isSaving: Boolean,
    onDelete: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().nestedScroll(controller)) {
        AppTopBar(
            title = { Text(text = sceneName, style = LocalAppTypography.current.title.regular, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            leftContent = { BackButton(onCancel) },
            rightContent = {
                IconButton(onClick = onDelete) {
                    Icon(
                        painter = painterResource(R.drawable.outline_delete_24),
                        contentDescription = stringResource(R.string.scall_remove_action),
                        tint = appColors().iconTint,
                    )
                }
            },
        )
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            InfoBanner()
            editButton(delaySeconds = timeoutSeconds ?: TimeUnit.MINUTES.toSeconds(30), onEditClick = onEditDelay)
        }
        PrimaryButton(
            text = stringResource(R.string.save),
            modifier = Modifier.padding(Dimens.Medium),
            isLoading = isSaving,
            onClick = onSave,
        )
    }
}

/** [dialogOverlay] for a scene whose name is not loaded yet (shown empty). */
@Composable
@JvmName("dialogOverlayOfNullableName")
fun dialogOverlay(
    controller: NestedScrollConnection,
    sceneName: String?,
    isSaving: Boolean,
    timeoutSeconds: Long?,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    onEditDelay: () -> Unit,
) = dialogOverlay(controller, sceneName.orEmpty(), isSaving, timeoutSeconds, onSave, onCancel, onDelete, onEditDelay)
