package systemconfig

import com.selravik.system2.domain.model.config.DeveloperFlag

data class LaunchAppInSandbox(
    val enabled: Boolean
) : DeveloperFlagInfo(
    type = DeveloperFlag.LaunchAppIntoSandbox,
) {
    /**
     * Fixed per class, so generated equals still compares only enabled; instances with the same
     * flag are equal.
     */
    val title = "Start the application in a Sandbox mode"
    val description = "Using the New World stack, detached from Legacy"

    // The fixed title and description take part in hashing and printing as well
    override fun hashCode(): Int =
        (title.hashCode() * 31 + description.hashCode()) * 31 + enabled.hashCode()

    override fun toString(): String =
        "LaunchAppInSandbox(title=$title, description=$description, enabled=$enabled)"
}
