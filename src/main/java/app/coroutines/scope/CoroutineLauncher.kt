package app.coroutines.scope

/** app.coroutines.CoroutineLauncher under the package some Java view models import it from (statics inherited). */
class CoroutineLauncher : app.coroutines.CoroutineLauncher()
