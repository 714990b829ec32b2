package home.profile

import com.selravik.system2.data.model.data.NetworkData.Source

/**
 * 네트워크 정보 데이터.
 */
data class NetworkData(
    val wifiAvailable: Boolean,
    val cellularAvailable: Boolean,
    val internetSource: Source
)
