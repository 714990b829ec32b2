package systemconfig

/**
 * One entry of the system config as the app shows and uses it. isMissing marks the placeholder
 * for a key the config service did not know.
 */
interface SystemConfigInfo {
    val isMissing: Boolean
}
