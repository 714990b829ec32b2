/*
 * Names four outlet kinds as a closed set that when expressions can match exhaustively.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

enum class OutletType {
    TRADFRI,
    ASKVADER,
    TRETAKT,
    INSPELNING
}
