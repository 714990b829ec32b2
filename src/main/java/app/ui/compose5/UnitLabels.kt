package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.units.DisplayUnit

/** The label of [unit] as the settings' unit row and its menu show it. */
@Composable
fun unitLabel(unit: DisplayUnit): String = stringResource(unit.labelRes)
