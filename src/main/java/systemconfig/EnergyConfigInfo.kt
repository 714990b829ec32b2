/*
 * Describes one energy config entry; its value may be absent.
 */
package systemconfig

import com.selravik.system2.domain.model.config.EnergyConfig

data class EnergyConfigInfo(
    val type: EnergyConfig,
    val title: String,
    val description: String,
    val value: String?,
) : SystemConfigInfo {
    /**
     * True only for the Missing type.
     */
    override val isMissing = type == EnergyConfig.Missing
}
