package systemconfig

import com.selravik.system2.domain.model.config.DeveloperFlag

/**
 * A developer flag: one subclass per DeveloperFlag, each with its fixed title and description.
 */
sealed class DeveloperFlagInfo(val type: DeveloperFlag) : SystemConfigInfo {
    override val isMissing: Boolean
        get() = type == DeveloperFlag.Missing
}
