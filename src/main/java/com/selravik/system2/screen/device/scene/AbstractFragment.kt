package com.selravik.system2.screen.device.scene

/**
 * The compose-hosting fragment base under the name the device scene fragment extends it by: its view is a
 * ComposeView that draws the subclass's Content().
 */
typealias AbstractFragment = com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment
