/*
 * Provides two fixed composable slots with no state or view model: a full-width card row pairing a
 * primary-tinted icon with the empty-room description, and a list item labelled as custom with a
 * line about a group of custom devices.
 */
package app.home

import com.selravik.system2.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import app.ui.compose2.ComposeText
import app.ui.compose2.LabelText
import app.ui.compose5.SectionTitleText
import ui.text.IconValue
import ui.text.studioValueOf
import app.ui2.AppTheme

object RoomCardLambda {

  /**
   * Items in the row are separated by Dimens.itemSpacing, so the icon and the text stay apart.
   */
  val cardInstance: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
      SectionTitleText(
        icon = studioValueOf<IconValue>(R.drawable.range_common_round_sensuousness_24px),
        contentDescription = null,
        tint = AppTheme.colors.primary,
      )
      Text(
        text = stringResource(R.string.lbl_empty_room_description),
        style = LocalAppTheme.current.typesets.body,
      )
    }
  }

  /**
   * Bottom padding of Dimens.sectionSpacing separates this item from whatever follows it in the
   * lazy list, while itemSpacing separates the label from its description.
   */
  val itemInstance: @Composable LazyItemScope.() -> Unit = {
    Column(
      modifier = Modifier.padding(bottom = Dimens.sectionSpacing),
      verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
      LabelText(
        text = stringResource(R.string.lbl_custom),
      )
      ComposeText(
        text = stringResource(R.string.lbl_group_of_custom_devices),
      )
    }
  }
}
