/*
 * Two audience values, each holding its string form in value.
 */
package com.selravik.system2.legacy_core.utils

enum class Audience(val value: String) {
    LOCAL("homesmart.local"),
    GLOBAL("homesmart.global");
}
