package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography

/** The text style of a chip's label (the scene chips, ComposeHelpers.LabeledChip): the theme's emphasised small label. */
@Composable
fun chipTextStyle(): TextStyle = LocalAppTypography.current.label.medium
