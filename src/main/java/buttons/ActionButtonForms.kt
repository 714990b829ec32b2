package buttons

import app.ui.components.ContentSide
import app.ui2.ButtonType
import compose2.PanelButton

/**
 * A screen's bottom button ([PanelButton]) in the compiled form the hand-lowered hub name step
 * builds it by: the eight values and the defaults mask (see PanelButton's compiled factory).
 */
fun ActionButton(
    label: String,
    icon: Int?,
    enabled: Boolean,
    loading: Boolean,
    pillText: String?,
    variant: ButtonType?,
    iconPosition: ContentSide?,
    onClick: () -> Any?,
    defaults: Int,
): PanelButton = PanelButton(label, icon, enabled, loading, pillText, variant, iconPosition, onClick, defaults)
