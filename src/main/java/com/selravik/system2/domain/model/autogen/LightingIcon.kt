package com.selravik.system2.domain.model.autogen

import app.icon.CustomIcon2

/**
 * Nothing is overridden here, so CustomIcon2 can require nothing beyond what every enum constant
 * already provides.
 */
enum class LightingIcon : CustomIcon2 {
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
