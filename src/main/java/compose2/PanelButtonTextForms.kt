package compose2

/**
 * [PanelButton] under the argument names some screens build it by: the label as [text], and the progress shown
 * instead of the label as [loading] (device selection, home residents) or [isProgress] (the energy confirmation).
 */
fun PanelButton(
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    isProgress: Boolean = false,
    onClick: () -> Unit,
): PanelButton = PanelButton(label = text, enabled = enabled, loading = loading || isProgress, onClick = onClick)
