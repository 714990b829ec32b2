/*
 * Describes a button by text resource id, optional icon id and variant.
 */
package brisarel

import app.ui2.ButtonType

data class ButtonState(
  val textId: Int,
  val iconId: Int?,
  val variant: ButtonType
)
