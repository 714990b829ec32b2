package legal

/**
 * The user's re-approval status for the Cookies, Privacy Policy and Terms and Conditions documents.
 *
 * @param reApproveCookies true when user is required to re-approve the Cookies.
 * @param forcedReApproveCookies true when the Cookies re-approval is forced.
 * @param updatedCookiesUrl URL for the latest Cookies documents.
 * @param newCookiesVersion current Cookies document version.
 * @param isNewCookiesForced TRUE - approval/re-approval is forced (necessary to change), or FALSE - voluntary.
 * @param updatedPrivacyUrl URL for the latest Privacy Policy document.
 * @param newPrivacyVersion current Privacy Policy document version.
 * @param isNewPrivacyForced TRUE - approval/re-approval is forced (necessary to change), or FALSE - voluntary.
 * @param updatedTermsUrl URL for the latest Terms and Conditions document.
 * @param newTermsVersion current Terms and Conditions document version.
 * @param isNewTermsForced TRUE - approval/re-approval is forced (necessary to change), or FALSE - voluntary.
 * @param overdueDays Number of days an approval was overdue.
 */
data class LegalReApprovalStatus(
    val reApproveCookies: Boolean,
    val forcedReApproveCookies: Boolean,
    val updatedCookiesUrl: String?,
    val newCookiesVersion: Int?,
    val isNewCookiesForced: Boolean?,
    val updatedPrivacyUrl: String?,
    val newPrivacyVersion: Int?,
    val isNewPrivacyForced: Boolean?,
    val updatedTermsUrl: String?,
    val newTermsVersion: Int?,
    val isNewTermsForced: Boolean?,
    val overdueDays: Int?
) {
    // True when any of the documents has a forced re-approval.
    val isReApprovalRequired: Boolean
        get() = (isNewCookiesForced == true) || (isNewPrivacyForced == true) || (isNewTermsForced == true)
}
