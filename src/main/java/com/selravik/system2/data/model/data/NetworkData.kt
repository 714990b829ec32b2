/*
 * Nests the Source enum: WiFi, Cellular, or the Unknown and None cases.
 */
package com.selravik.system2.data.model.data

class NetworkData {
    enum class Source {
        WiFi, Cellular, Unknown, None
    }
}
