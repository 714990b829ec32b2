package compose2

import app.ui2.ButtonType
import app.ui2.UpdateComponents

/**
 * Equality includes onClick, so instances holding different lambdas are unequal.
 */
public data class ToolbarButton(
  public val icon: Int,
  public val label: Int,
  public val variant: UpdateComponents,
  public val onClick: () -> Unit,
) {
  /**
   * The form most toolbars build it in: the button's look as a button type ([style]: ActionIcons, an icon without a
   * container), which the toolbar draws as an icon button (app.ui2.ToolbarButtonContent).
   */
  public constructor(icon: Int, label: Int, variant: ButtonType, onClick: () -> Unit) : this(icon, label, UpdateComponents, onClick) {
    this.style = variant
  }

  /**
   * The form the room creation's top bar builds it in: a button placed among the bar's icon actions
   * ([positionHint]), drawn in the ActionIcons look.
   */
  public constructor(icon: Int, label: Int, positionHint: app.ui.components.ActionIcon, onClick: () -> Unit) :
    this(icon, label, app.ui.components.ActionIcons, onClick)

  /** The look the caller named in the button-type form; null in the other form. */
  public var style: ButtonType? = null
    private set
}
