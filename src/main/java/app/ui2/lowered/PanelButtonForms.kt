package app.ui2.lowered

import app.studio.Buttons
import compose2.PanelButton

/** A buttons bar whose one button is [endButton] (ScreenComposables2's done screen imports it as Buttons). */
fun BarWithEndButton(endButton: PanelButton): Buttons = Buttons(primaryButton = endButton)

/**
 * A panel button labelled [label], usable while [isEnabled], showing progress while [isLoading]
 * (ScreenComposables2's done screen imports it as PanelButton).
 */
fun LabelledPanelButton(label: String, isEnabled: Boolean, isLoading: Boolean, onClick: () -> Unit): PanelButton =
    PanelButton(label = label, enabled = isEnabled, loading = isLoading, onClick = onClick)
