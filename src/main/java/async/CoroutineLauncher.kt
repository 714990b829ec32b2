package async

/** app.coroutines.CoroutineLauncher under the package ShortcutViewModel, ShortcutLaunchCoroutine and hub SceneViewModel import it from (statics inherited). */
class CoroutineLauncher : app.coroutines.CoroutineLauncher()
