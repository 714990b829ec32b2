/*
 * Two grant types, each holding its string form in value, e.g. refresh_token.
 */
package com.selravik.system2.legacy_core.utils

enum class GrantType(val value: String) {
    AUTH_CODE("authorization_code"),
    REFRESH_TOKEN("refresh_token")
}
