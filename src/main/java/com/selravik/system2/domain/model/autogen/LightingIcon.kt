package com.selravik.system2.domain.model.autogen

import icon.CustomIcon

/**
 * Nothing is overridden here, so CustomIcon can require nothing beyond what every enum constant
 * already provides.
 */
enum class LightingIcon : CustomIcon {
	AchedLamp,
	Chandelier,
	ConePendant,
	DeskLamp,
	ElectronicCircle,
	Fan,
	FloorLamp,
	LedStrip,
	NightstandLight,
	PendantLight,
	SpotChandelier,
	TableLamp,
	WallLamp,
}
