/*
 * Holds nullable label texts, one field per key written in upper case, covering analytics cookie
 * consent, privacy statement consent and link titles.
 */
package com.selravik.system2.data.model.dto.region

data class Labels(
    val COOKIES_ANALYTICS_CONSENT_TEXT: String?,
    val COOKIES_ANALYTICS_INTRODUCTION: String?,
    val COOKIES_ANALYTICS_MORE_TEXT: String?,
    val COOKIES_ANALYTICS_NO_CONSENT_TEXT: String?,
    val COOKIES_ANALYTICS_TEXT: String?,
    val GOOGLE_LINK_TITLE: String?,
    val PRIVACY_STATEMENT_CONSENT_TEXT: String?,
    val PRIVACY_STATEMENT_TEXT: String?,
    val READ_COOKIE_POLICY_TITLE: String?,
    val READ_PRIVACY_STATEMENT_TITLE: String?,
    val SUPERVISORY_AUTHORITY_TITLE: String?
)
