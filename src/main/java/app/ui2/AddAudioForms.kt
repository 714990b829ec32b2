package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.compose5.IconComposable
import com.selravik.system2.R

/** The add-options dialog's row (AddAudioDialog): the speaker icon and "Add audio"; a tap calls [onAddAudioClicked]. */
@Composable
fun IconComposable.AddAudioRow(modifier: Modifier, onAddAudioClicked: () -> Unit) =
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onAddAudioClicked).padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.icon_speakers), contentDescription = null)
        Text(stringResource(R.string.add_audio), color = appColors().textPrimary)
    }

/**
 * The scene configure form's add-options dialog ([AddAudioDialog]) under the name the form's dialogs call it
 * (RemoteComposables.DeviceStateContent; a null modifier is the plain Modifier).
 */
@Composable
fun AddOptionsDialog(modifier: Modifier?, onAddAudioClicked: () -> Unit, onDismissed: () -> Unit) =
    AddAudioDialog(modifier ?: Modifier, onAddAudioClicked, onDismissed)
