/*
 * Describes one push notification config entry whose description is fixed rather than passed in.
 */
package systemconfig

import com.selravik.system2.domain.model.config.PushNotificationConfig

data class PushNotificationConfigInfo(
    val type: PushNotificationConfig,
    val title: String,
    val value: String?,
) : SystemConfigInfo {
    /**
     * Declared in the body, so the generated equals and copy ignore it; being constant, it keeps
     * hashCode consistent with equals.
     */
    val description = "Push Notification Config"

    override val isMissing = type == PushNotificationConfig.Missing

    // The fixed description takes part in hashing and printing as well
    override fun hashCode(): Int =
        ((type.hashCode() * 31 + title.hashCode()) * 31 + description.hashCode()) * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String =
        "PushNotificationConfigInfo(type=$type, title=$title, description=$description, value=$value)"
}
