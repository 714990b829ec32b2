package app.rooms.ui

import app.device.model.ProductItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * Passes the group and checked flag through unchanged.
 */
fun GroupCheckedAdapter(delegate: (DevicesItem, Boolean) -> Unit): (DevicesItem, Boolean) -> Unit =
    { group, checked -> delegate(group, checked) }

// Wraps a single device into a list for the delegate
fun GroupDeviceAdapter(delegate: (List<ProductItem>, Boolean) -> Unit): (ProductItem, Boolean) -> Unit =
    { device, checked -> delegate(listOf(device), checked) }
