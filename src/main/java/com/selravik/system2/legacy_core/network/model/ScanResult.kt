/*
 * Internal record of one discovered host: address, port, identifiers and versions, with isNetwork
 * defaulting true and isBluetooth false.
 */
package com.selravik.system2.legacy_core.network.model

import java.net.InetAddress

internal data class ScanResult(
    val host: String,
    val port: Int,
    val address: InetAddress,
    val uuid: String,
    val firmwareVersion: String,
    val platformVersion: String,
    val hostname: String,
    val isNetwork: Boolean = true,
    val isBluetooth: Boolean = false
)
