/*
 * Names the two hub kinds, each holding a private identifier string.
 */
package com.selravik.system2.domain.model.hub

enum class HubType(private val identifier: String) {
    DIRIGERA("DIRIGERA"),
    TRADFRI("TRADFRI");

    companion object
}
