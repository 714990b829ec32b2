/*
 * Maps three informational topics to the resource ids for a summary card and for a detail dialog.
 * card() and dialog() switch on the object and pass ids to the private same-named helpers, which
 * rename them onto the GoodToKnowCard and GoodToKnowDialog fields. The named arguments choose the
 * target: textRes-style names fit only the helpers, while title and description names fit the
 * constructors. Each when is exhaustive over the sealed class, so a new subtype needs a branch in
 * both functions.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.legacy_app.R

sealed class GoodToKnow {

    object HomeSafeHome : GoodToKnow()

    object ControlFromAnywhere : GoodToKnow()

    object AccessWhileAway : GoodToKnow()

    /**
     * Each card takes its title, description and icon from the topic, and its tint colour becomes
     * the card's backgroundColor through the helper.
     */
    fun card() = when (this@GoodToKnow) {
        is HomeSafeHome -> GoodToKnowCard(
            textRes = R.string.settings_home_safe_home_title,
            descriptionRes = R.string.settings_home_safe_home_section_description,
            drawableRes = R.drawable.ic_icon_home_safe_home,
            iconTintRes = R.color.good_to_know_item_home_safe_home,
        )
        is ControlFromAnywhere -> GoodToKnowCard(
            textRes = R.string.settings_control_from_anywhere_title,
            descriptionRes = R.string.settings_control_from_anywhere_section_description,
            drawableRes = R.drawable.ic_icon_control_from_anywhere,
            iconTintRes = R.color.good_to_know_item_control_from_anywhere,
        )
        is AccessWhileAway -> GoodToKnowCard(
            textRes = R.string.settings_more_pairing_title,
            descriptionRes = R.string.settings_more_pairing_section_description,
            drawableRes = R.drawable.ic_icon_more_pairing,
            iconTintRes = R.color.good_to_know_item_more_pairing,
        )
    }

    /**
     * HomeSafeHome reuses its card texts, while the other two switch to dialog-specific title and
     * description strings. Only AccessWhileAway closes with the OK label and sets secondaryButton
     * to null; the others pair Close with Learn more.
     */
    fun dialog() = when (this@GoodToKnow) {
        is HomeSafeHome -> GoodToKnowDialog(
            textRes = R.string.settings_home_safe_home_title,
            descriptionRes = R.string.settings_home_safe_home_section_description,
            drawableRes = R.drawable.ic_icon_home_safe_home,
            closeButtonRes = R.string.button_close,
            learnMoreButtonRes = R.string.button_learn_more,
        )
        is ControlFromAnywhere -> GoodToKnowDialog(
            textRes = R.string.settings_control_from_anywhere_dialog_title,
            descriptionRes = R.string.settings_control_from_anywhere_dialog_description,
            drawableRes = R.drawable.ic_icon_control_from_anywhere,
            closeButtonRes = R.string.button_close,
            learnMoreButtonRes = R.string.button_learn_more,
        )
        is AccessWhileAway -> GoodToKnowDialog(
            textRes = R.string.settings_more_pairing_dialog_title,
            descriptionRes = R.string.settings_more_pairing_dialog_description,
            drawableRes = R.drawable.ic_icon_more_pairing,
            closeButtonRes = R.string.button_ok,
            learnMoreButtonRes = null,
        )
    }

    /** A card in the resource names [card] builds it by. */
    private fun GoodToKnowCard(textRes: Int, descriptionRes: Int, drawableRes: Int, iconTintRes: Int): GoodToKnowCard =
        GoodToKnowCard(title = textRes, description = descriptionRes, image = drawableRes, backgroundColor = iconTintRes)

    /** A dialog in the resource names [dialog] builds it by (close, learn more). */
    private fun GoodToKnowDialog(
        textRes: Int,
        descriptionRes: Int,
        drawableRes: Int,
        closeButtonRes: Int,
        learnMoreButtonRes: Int?,
    ): GoodToKnowDialog = GoodToKnowDialog(
        title = textRes,
        description = descriptionRes,
        image = drawableRes,
        primaryButton = closeButtonRes,
        secondaryButton = learnMoreButtonRes,
    )
}
