package app.coroutines.launcher

/** app.coroutines.CoroutineLauncher under the package AddDeviceViewModel imports it from (statics inherited). */
class CoroutineLauncher : app.coroutines.CoroutineLauncher()
