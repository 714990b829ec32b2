package systemconfig

import com.selravik.system2.domain.model.config.DeveloperFlag

data class PrintSocketEvents(
    val enabled: Boolean
) : DeveloperFlagInfo(
    type = DeveloperFlag.PrintSocketEvents,
) {
    /**
     * Constant for every instance, so equality depends on enabled alone, keeping the hashCode
     * override consistent.
     */
    val title = "Log socket events with Timber"
    val description = "Will still be printed as VERBOSE"

    // The fixed title and description take part in hashing and printing as well
    override fun hashCode(): Int =
        (title.hashCode() * 31 + description.hashCode()) * 31 + enabled.hashCode()

    override fun toString(): String =
        "PrintSocketEvents(title=$title, description=$description, enabled=$enabled)"
}
