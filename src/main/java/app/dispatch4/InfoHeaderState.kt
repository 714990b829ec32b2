package app.dispatch4

import model.ItemInfo

/** A screen state whose header SettingsScreenContent kind 0 draws: the info's picture and title (none while null). */
data class InfoHeaderState(val info: ItemInfo?)
