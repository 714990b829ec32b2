/*
 * Pairs a uuid with a reboot time in milliseconds; equality is by both values.
 */
package com.selravik.system2.legacy_core.configuration

data class RebootForHub(
    val uuid: String,
    val rebootTimeMillis: Long
)
