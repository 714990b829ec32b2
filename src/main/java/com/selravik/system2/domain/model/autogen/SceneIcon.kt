package com.selravik.system2.domain.model.autogen

import app.icon.CustomIcon2

/**
 * Lists scene icon names as alphabetical CustomIcon2 constants with no overrides, so ordinal order
 * matches name order.
 */
enum class SceneIcon : CustomIcon2 {
	ArriveHome,
	Book,
	Briefcase,
	BrightnessUp,
	Broom,
	Cake,
	Clapper,
	CleanSparkles,
	ColdDrinkContents,
	Cutlery,
	DiscoBall,
	Flame,
	GamePad,
	GiftBag,
	GiftBox,
	Headphones,
	Heart,
	HomeFilled,
	HotDrink,
	Ladle,
	Leaf,
	LeaveHome,
	Moon,
	MusicNote,
	Painting,
	Popcorn,
	PotWithLid,
	Snowflake,
	SpeakerGeneric,
	SprayBottle,
	Suitcase,
	/**
	 * Suitcase2 is its own constant; inserting any name shifts the ordinals of all that follow.
	 */
	Suitcase2,
	SunHorizon,
	Tree,
	Trophy,
	WakeUp,
	Weights,
	Yoga,
}
