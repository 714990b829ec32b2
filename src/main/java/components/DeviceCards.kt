/*
 * Draws the dashboard's device card for a caller that passes its Composer directly. deviceCard
 * casts its two row callbacks to typed functions, then composes a Card inside that composer. The
 * card holds a header row (icon, title, optional subtitle, optional toggle), the member rows only
 * while the model is expanded, and a linked devices button only while showLinkedDevices is set.
 * Reachability sets both the whole card's opacity and whether its toggles are enabled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import devicecard.DeviceCardModel

/** The dashboard's device cards (DashboardItemRenderer kind 6), in compiled form. */
object DeviceCards {

    /**
     * A device or device group card: [model]'s icon, title and subtitle (a tap calls [onCardClick]), its toggle
     * ([onToggleClick]) when it has one, the member [rows] while expanded (each: its title, a tap for its details
     * [onDeviceDetails], its toggle [onDeviceAction]) and the linked devices' link ([onLinkedClick]) while
     * [showLinkedDevices]. [containerColor] 0 (bit 3 of [defaults]) is the theme's card colour; an unreachable card is dimmed.
     */
    @JvmStatic
    fun deviceCard(
        modifier: Modifier,
        model: DeviceCardModel,
        rows: List<DevicesRow>,
        containerColor: Long,
        onToggleClick: Function0<*>,
        onCardClick: Function0<*>,
        onLinkedClick: Function0<*>,
        onDeviceAction: Function1<*, *>,
        onDeviceDetails: Function1<*, *>,
        showLinkedDevices: Boolean,
        nbrOfLinkedDevices: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The row callbacks arrive untyped. The cast only checks that each is a Function1, and
        // each one is later invoked with a DevicesRow.
        @Suppress("UNCHECKED_CAST") val rowAction = onDeviceAction as (DevicesRow) -> Any?
        @Suppress("UNCHECKED_CAST") val rowDetails = onDeviceDetails as (DevicesRow) -> Any?
        invokeComposable(composer) {
            // With bit 3 of defaults set, no colour was given and the material default card
            // colours apply. Otherwise containerColor holds a Color's packed bits, and toULong
            // reads them back unchanged.
            val colors = if (defaults and 8 != 0) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
            // An unreachable device's whole card, member rows included, draws at half opacity, but
            // its header and rows still take taps.
            Card(modifier.fillMaxWidth().alpha(if (model.isReachable) 1f else 0.5f), colors = colors) {
                Row(
                    Modifier.fillMaxWidth().clickable { onCardClick() }.padding(Dimens.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(model.icon), contentDescription = null)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    // weight(1f) gives the text column all the width left after the icon and the
                    // toggle, so a long title wraps instead of pushing the toggle out.
                    Column(Modifier.weight(1f)) {
                        Text(model.title, style = LocalAppTypography.current.body.regular)
                        // Copied to a local so the null check smart-casts it. A null subtitle
                        // leaves only the title line.
                        val subtitle = model.subtitle
                        if (subtitle != null) Text(subtitle, style = LocalAppTypography.current.body.regular)
                    }
                    val toggleIcon = model.toggleIcon
                    if (toggleIcon != null) {
                        // The checked state comes from model.toggleSelected, not from local state.
                        // A tap only reports through onToggleClick, so the shown state changes
                        // only when the caller supplies a new model. The toggle is disabled while
                        // the device is unreachable.
                        IconToggleButton(checked = model.toggleSelected, onCheckedChange = { onToggleClick() }, enabled = model.isReachable) {
                            Icon(painterResource(toggleIcon), contentDescription = model.title)
                        }
                    }
                }
                // Member rows appear only while the model is expanded. They are drawn in list
                // order, and an empty list draws nothing below the header.
                if (model.isExpanded) {
                    rows.forEach { row ->
                        Row(
                            Modifier.fillMaxWidth().clickable { rowDetails(row) }.padding(Dimens.contentPadding),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(painterResource(row.icon), contentDescription = null)
                            Spacer(Modifier.width(Dimens.itemSpacing))
                            Text(row.title.toString(), Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                            val rowToggle = row.toggleIcon
                            if (rowToggle != null) {
                                // The row's button is enabled by row.isAnyReachable and hands that
                                // row to onDeviceAction. A tap elsewhere on the row hands it to
                                // onDeviceDetails instead.
                                IconButton(onClick = { rowAction(row) }, enabled = row.isAnyReachable) {
                                    Icon(painterResource(rowToggle), contentDescription = row.title.toString())
                                }
                            }
                        }
                    }
                }
                if (showLinkedDevices) {
                    TextButton(onClick = { onLinkedClick() }) {
                        // nbrOfLinkedDevices both picks the plural form and fills in the count. In
                        // English, 1 takes the singular form and 3 the plural form, shown as 3.
                        Text(pluralStringResource(R.plurals.device_card_linked_devices, nbrOfLinkedDevices, nbrOfLinkedDevices))
                    }
                }
            }
        }
    }
}
