package app.scene.ui

/**
 * One running process of this app, as the crash logger reports it (ProcessInfoLogger): its name,
 * pid, ActivityManager importance, and whether it is the app's default (main) process.
 */
data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val defaultProcess: Boolean,
)
