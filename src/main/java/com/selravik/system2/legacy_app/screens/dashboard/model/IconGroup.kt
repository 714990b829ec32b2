/*
 * Pairs a name's resource id with the icons listed under it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import app.icon.CustomIcon2

internal data class IconGroup(val nameResourceId: Int, val icons: List<CustomIcon2>)
