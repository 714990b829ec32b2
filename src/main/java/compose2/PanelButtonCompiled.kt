package compose2

import app.ui.components.ContentSide
import app.ui2.ButtonType

/**
 * [PanelButton] in the compiled form hand-lowered screens build it by (TriggerScreensKt, alexa's
 * ComposeLambda): the eight values, then the defaults mask, whose set bits (1 icon, 2 enabled,
 * 3 loading, 4 pill text, 5 variant, 6 icon position) take the field's default instead of the
 * value passed; [onClick]'s result is ignored.
 */
fun PanelButton(
    label: String,
    icon: Int?,
    enabled: Boolean,
    loading: Boolean,
    pillText: String?,
    variant: ButtonType?,
    iconPosition: ContentSide?,
    onClick: () -> Any?,
    defaults: Int,
): PanelButton = PanelButton(
    label = label,
    icon = if (defaults and 2 != 0) null else icon,
    enabled = if (defaults and 4 != 0) true else enabled,
    loading = if (defaults and 8 != 0) false else loading,
    pillText = if (defaults and 16 != 0) null else pillText,
    variant = if (defaults and 32 != 0) null else variant,
    iconPosition = if (defaults and 64 != 0 || iconPosition == null) ContentSide.Leading else iconPosition,
    onClick = { onClick() },
)
