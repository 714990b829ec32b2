/*
 * Describes one panel button as plain data: its label, optional icon, pill text and variant,
 * enabled and loading flags, icon side and click action.
 */
package compose2

import app.ui.components.ContentSide
import app.ui2.ButtonType

public data class PanelButton(
  public val label: String,
  public val icon: Int? = null,
  public val enabled: Boolean = true,
  public val loading: Boolean = false,
  public val pillText: String? = null,
  public val variant: ButtonType? = null,
  public val iconPosition: ContentSide = ContentSide.Leading,
  @JvmField
  public val onClick: () -> Unit,
)
