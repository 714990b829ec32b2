/*
 * Carries a region's country code, name and optional flag for display.
 */
package com.selravik.system2.data.model.dto.region

data class UiRegion(
    val countryCode: String,
    val name: String,
    val flag: String? = null,
)
