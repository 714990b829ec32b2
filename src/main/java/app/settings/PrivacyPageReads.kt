package app.settings

import app.consent.PrivacyViewModel
import app.tokens.AppTypography
import app.tokens.TextStyleSet

// What the privacy page's hand-lowered body (SettingsContentLambda) reads under names its sources don't declare.

/** Loads the privacy statement into the page (the view model's content). */
fun PrivacyViewModel.goIkeaPrivacyStatement() =
    loadUrl("https://www.vendor.example/se/sv/customer-service/privacy-policy/")

/** Loads the energy services' privacy statement into the page, beside their terms and cookie pages. */
fun PrivacyViewModel.goEnergyPrivacyStatement() =
    loadUrl("https://www.vendor.example/se/sv/ces/web/modules/static/energy-management/privacy-statement.html")

/** The caption role (small text under a row): the label sizes. */
internal val AppTypography.caption: TextStyleSet get() = label
