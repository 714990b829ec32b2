package com.selravik.system2.domain.model.autogen

import icon.CustomIcon

/**
 * Other here is a separate type from DeviceType.Other, and the two never compare equal.
 */
enum class PlacementIcon : CustomIcon {
	Cabinet,
	Door,
	Mailbox,
	Other,
	Wardrobe,
	Window,
}
