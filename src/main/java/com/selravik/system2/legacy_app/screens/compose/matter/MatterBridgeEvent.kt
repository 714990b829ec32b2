/*
 * Four fixed event values, carrying no data, for the Matter bridge screen.
 */
package com.selravik.system2.legacy_app.screens.compose.matter

enum class MatterBridgeEvent { CloseScreen, GoBack, ShowCode, GoToObmeTix }
