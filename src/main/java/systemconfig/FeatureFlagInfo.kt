/*
 * Describes one feature flag, its on state and whether it may be edited.
 */
package systemconfig

import com.selravik.system2.domain.model.config.FeatureFlag

data class FeatureFlagInfo(
    val type: FeatureFlag,
    val title: String,
    val description: String,
    val enabled: Boolean,
    val editable: Boolean
) : SystemConfigInfo {
    override val isMissing = type == FeatureFlag.Missing

}
