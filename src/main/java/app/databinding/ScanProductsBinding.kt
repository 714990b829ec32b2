package app.databinding

/**
 * The device search sheet's views (ScanForProductsBinding) under the name the search's start button reads them
 * (app.devices.onboarding.ViewClickListener kind 4; its view names are in ViewClickListenerReads.kt).
 */
typealias ScanProductsBinding = com.selravik.system2.legacy_app.screens.dashboard.devices.add.ScanForProductsBinding
