/*
 * Immutable screen state, replaced through copy inside updateState. advice may be null, and
 * doneDate is null without a status update time.
 */
package brisarel

import androidx.annotation.StringRes
import app.energy6.Advice

data class State(
  val advice: Advice?,
  @param:StringRes val typeTitleId: Int,
  val mainButtonState: ButtonState,
  val showDiscardTipButton: Boolean,
  val showDiscardTip: Boolean,
  val savingDiscardTip: Boolean,
  val showSuccessScreen: Boolean,
  val showError: Boolean,
  val doneDate: String?
)
