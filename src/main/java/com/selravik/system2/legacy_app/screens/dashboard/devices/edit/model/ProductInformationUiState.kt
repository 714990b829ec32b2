/*
 * Holds immutable display state: six label and value pairs, each a string resource id with
 * nullable text, plus loading and removal flags and an optional product picture.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import androidx.annotation.StringRes
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.R

/**
 * With the defaults, loading is true and every text is null, so a fresh instance stands for a
 * state with no values filled in yet; derive later states with copy.
 */
data class ProductInformationUiState(
    val loading: Boolean = true,
    val isDeviceRemoved: Boolean = false,
    @StringRes val firmwareVersionTitle: Int = R.string.softwareversion_label,
    val firmwareVersionText: String? = null,

    @StringRes val modelTitle: Int = R.string.model_label,
    val modelText: String? = null,

    @StringRes val productTitle: Int = R.string.SYS_product_label,
    val productText: String? = null,

    @StringRes val serialNumberTitle: Int = R.string.serial_number_label,
    val serialNumberText: String? = null,

    @StringRes val manufacturerTitle: Int = R.string.manufacturer_label,
    val manufacturerText: String? = null,

    @StringRes val batteryTitle: Int = R.string.battery_label,
    val batteryText: String? = null,

    val productPicture: ProductPicture? = null

)
