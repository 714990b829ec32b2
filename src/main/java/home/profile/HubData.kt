package home.profile

/**
 * 허브 데이터.
 */
data class HubData(
    val id: String,
    val customName: String?,
    val allowsCookies: Boolean?,
    val roomCount: Int,
    val scenesCount: Int,
    val deviceCount: Int
)
