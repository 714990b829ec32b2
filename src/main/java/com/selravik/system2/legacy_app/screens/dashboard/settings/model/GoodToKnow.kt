package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.legacy_app.R

sealed class GoodToKnow {

    object HomeSafeHome : GoodToKnow()

    object ControlFromAnywhere : GoodToKnow()

    /**
     * Its card and dialog use the settings_more_pairing resources.
     */
    object AccessWhileAway : GoodToKnow()

    /**
     * The when is exhaustive over the sealed subclasses. A new subclass needs a branch here and in
     * dialog(), or neither compiles.
     */
    fun card() = when (this@GoodToKnow) {
        is HomeSafeHome -> GoodToKnowCard(
            title = R.string.settings_home_safe_home_title,
            description = R.string.settings_home_safe_home_section_description,
            image = R.drawable.ic_icon_home_safe_home,
            backgroundColor = R.color.good_to_know_item_home_safe_home,
        )
        is ControlFromAnywhere -> GoodToKnowCard(
            title = R.string.settings_control_from_anywhere_title,
            description = R.string.settings_control_from_anywhere_section_description,
            image = R.drawable.ic_icon_control_from_anywhere,
            backgroundColor = R.color.good_to_know_item_control_from_anywhere,
        )
        is AccessWhileAway -> GoodToKnowCard(
            title = R.string.settings_more_pairing_title,
            description = R.string.settings_more_pairing_section_description,
            image = R.drawable.ic_icon_more_pairing,
            backgroundColor = R.color.good_to_know_item_more_pairing,
        )
    }

    /**
     * HomeSafeHome reuses its card strings, while the other two have dialog-specific titles and
     * descriptions. AccessWhileAway shows an OK button and a null secondaryButton, so it has no
     * learn-more action.
     */
    fun dialog() = when (this@GoodToKnow) {
        is HomeSafeHome -> GoodToKnowDialog(
            title = R.string.settings_home_safe_home_title,
            description = R.string.settings_home_safe_home_section_description,
            image = R.drawable.ic_icon_home_safe_home,
            primaryButton = R.string.button_close,
            secondaryButton = R.string.button_learn_more,
        )
        is ControlFromAnywhere -> GoodToKnowDialog(
            title = R.string.settings_control_from_anywhere_dialog_title,
            description = R.string.settings_control_from_anywhere_dialog_description,
            image = R.drawable.ic_icon_control_from_anywhere,
            primaryButton = R.string.button_close,
            secondaryButton = R.string.button_learn_more,
        )
        is AccessWhileAway -> GoodToKnowDialog(
            title = R.string.settings_more_pairing_dialog_title,
            description = R.string.settings_more_pairing_dialog_description,
            image = R.drawable.ic_icon_more_pairing,
            primaryButton = R.string.button_ok,
            secondaryButton = null,
        )
    }
}
