/*
 * Describes a settings approval card by Android resource ids for its icon, optional button icon,
 * title, legend and button text, plus optional document links; the companion builds the cookies
 * and new-documents variants.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.R

data class SettingsApprovalCard(
    val icon: Int,
    val buttonIcon: Int?,
    val title: Int,
    val legend: Int,
    val buttonText: Int,
    val cookiesUrl: String? = null,
    val privacyUrl: String? = null,
    val termsUrl: String? = null,
) {
    companion object {
        /**
         * The getter builds a fresh card on each access, with no URLs and literal integer ids in
         * place of R references.
         */
        val cookiesApprovalCard: SettingsApprovalCard
            get() {
                return SettingsApprovalCard(
                    R.drawable.ic_bottom_nav_settings_active,
                    2131231070,
                    2132018018,
                    2132018017,
                    2132019576
                )
            }

        /**
         * Passes the three links through unchanged and sets no button icon.
         */
        fun getNewDocumentsApprovalCard(
            cookiesUrl: String? = null,
            privacyUrl: String? = null,
            termsUrl: String? = null
        ) = SettingsApprovalCard(
            R.drawable.ic_bottom_nav_settings_active,
            null,
            R.string.MYPAGES_PRIVACY_TITLE_TEXT,
            R.string.MYPAGES_PRIVACY_DESCRIPTION,
            R.string.UPDATES_WHATS_NEW_CONFIRM_TITLE,
            cookiesUrl = cookiesUrl,
            privacyUrl = privacyUrl,
            termsUrl = termsUrl
        )
    }
}
