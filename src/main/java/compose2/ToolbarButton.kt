package compose2

import app.ui2.UpdateComponents

/**
 * Equality includes onClick, so instances holding different lambdas are unequal.
 */
public data class ToolbarButton(
  public val icon: Int,
  public val label: Int,
  public val variant: UpdateComponents,
  public val onClick: () -> Unit,
)
