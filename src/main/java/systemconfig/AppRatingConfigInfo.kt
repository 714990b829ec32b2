/*
 * Describes one app rating config entry for display.
 */
package systemconfig

import com.selravik.system2.domain.model.config.AppRatingConfig

data class AppRatingConfigInfo(
    val type: AppRatingConfig,
    val title: String,
    val description: String,
    val value: Long,
) : SystemConfigInfo {
    /**
     * Missing holds only for the Missing type.
     */
    override val isMissing = type == AppRatingConfig.Missing
}
