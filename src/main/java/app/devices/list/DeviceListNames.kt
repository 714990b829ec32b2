package app.devices.list

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.region3.RegionScreenContent

/**
 * The region picker's view model under the name ActionHandler kind 17 casts its source to: its list's items are
 * the regions (DashboardItemRenderer kind 15 draws each region row for this view model).
 */
typealias DeviceListViewModel = app.region3.RegionViewModel

/** The region picker list's fixed items (ActionHandler kind 17). */
object DeviceListComposables {
    /** The list's header: the region screen's section title (RegionScreenContent.Item), above the region rows. */
    val headerItem: ComposableLambda = composableLambdaInstance(-1305141466, false, RegionScreenContent.Item)
}
