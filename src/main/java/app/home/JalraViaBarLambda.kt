/*
 * Supplies two composable slots for the add-rooms screen: a top bar whose toolbar button calls
 * goBack, sending HomeEvent.Back, and a list item whose button calls createCustomRoom, sending
 * HomeEvent.CreateRoom.
 */
package app.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import compose2.ToolbarButton
import app.ui.components.ToolbarIconStyle
import app.ui.compose2.ButtonItem
import app.ui.compose5.ScreenActionRow

class JalraViaBarLambda(
  private val viewModel: JalraViaViewModel,
) {

  val topBarContent: @Composable ColumnScope.() -> Unit = {
    ScreenActionRow(
      action = ToolbarButton(2131231512, 2132018981, ToolbarIconStyle, viewModel::goBack),
    )
  }

  val customRoomItem: @Composable LazyItemScope.() -> Unit = {
    ButtonItem(null, viewModel::createCustomRoom)
  }
}
