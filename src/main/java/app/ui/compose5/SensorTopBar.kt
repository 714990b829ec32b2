@file:JvmMultifileClass
@file:JvmName("Screens")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The edit action of a top bar: the pen icon with the edit label. */
@Composable
fun editAction(onClick: () -> Unit) =
    IconLabelButton(
        iconRes = R.drawable.edit,
        label = stringResource(R.string.edit_flow_edit_button),
        onClick = onClick
    )

/** The top bar of a sensor's screen: its [title], back on the start side and edit on the end. */
@Composable
fun SensorTopBar(title: @Composable () -> Unit, onBack: () -> Unit, onEdit: () -> Unit) =
    AppScaffold(
        title = title,
        navigationIcon = { TintedIconButton(onClick = onBack) },
        actions = { editAction(onEdit) }
    )
