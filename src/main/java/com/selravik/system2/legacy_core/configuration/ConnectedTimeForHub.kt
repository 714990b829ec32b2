/*
 * Pairs a hub configuration with a Long time in one record.
 */
package com.selravik.system2.legacy_core.configuration

import com.selravik.system2.legacy_core.network.model.HubConfig

data class ConnectedTimeForHub(
    val time: Long,
    val hub: HubConfig
)
