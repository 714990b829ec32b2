package systemconfig

import com.selravik.system2.domain.model.config.DeveloperFlag

data class PrintOtherApiCalls(
    val enabled: Boolean
) : DeveloperFlagInfo(
    type = DeveloperFlag.PrintOtherApiCalls,
) {
    /**
     * Constant for every instance, so equality depends on enabled alone, keeping the hashCode
     * override consistent.
     */
    val title = "Log Other api calls with Timber"
    val description = "Such as Configs (VERBOSE)"

    // The fixed title and description take part in hashing and printing as well
    override fun hashCode(): Int =
        (title.hashCode() * 31 + description.hashCode()) * 31 + enabled.hashCode()

    override fun toString(): String =
        "PrintOtherApiCalls(title=$title, description=$description, enabled=$enabled)"
}
