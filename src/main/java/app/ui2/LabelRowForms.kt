package app.ui2

import androidx.compose.runtime.Composable

// The label rows in the form the volume alert (app.ui.compose5.DeviceDialogs.showVolumeAlert) calls them.

/**
 * [DualLabelRow] with its labels as primary/secondary texts: the top button ([primaryText],
 * [onPrimaryClick], enabled per [isEnabled]) over the bottom one ([secondaryText],
 * [onSecondaryClick]) showing the count [badgeText] when given.
 */
@Composable
fun DualLabelRow(
    primaryText: String,
    secondaryText: String,
    isEnabled: Boolean,
    badgeText: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) = DualLabelRow(
    topLabel = primaryText,
    bottomLabel = secondaryText,
    isPrimaryEnabled = isEnabled,
    countText = badgeText,
    topOnClick = onPrimaryClick,
    bottomOnClick = onSecondaryClick,
)

/** [LabeledOptionRow] with the title shown per [isEnabled] and [value] as its count badge. */
@Composable
fun LabeledOptionRow(
    label: String,
    isEnabled: Boolean,
    value: String?,
    onClick: () -> Unit,
) = LabeledOptionRow(
    label = label,
    showTitle = isEnabled,
    badgeCount = value,
    onClick = onClick,
)
