package home.profile

import kotlinx.datetime.Instant as Timestamp

/**
 * 글로벌 접근 토큰 데이터.
 */
data class HubConfigGlobalAccessData(
    val accessToken: String,
    val refreshToken: String,
    val expires: Timestamp
)
