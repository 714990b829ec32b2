/*
 * Lists placement icon names as CustomIcon2 constants, alphabetically, overriding nothing.
 */
package com.selravik.system2.domain.model.autogen

import app.icon.CustomIcon2

enum class PlacementIcon : CustomIcon2 {
	Cabinet,
	Door,
	Mailbox,
	Other,
	Wardrobe,
	Window,
}
