/*
 * Bundles the resource ids for the title and for the consent and no-consent buttons with an
 * optional icon id and its warning cards.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

data class OnboardWarning(
    val titleResId: Int,
    val consentTextButtonResId: Int,
    val noConsentTextButtonResId: Int,
    val iconResInd: Int? = null,
    val warningCards: List<OnboardWarningCard>,
)
