package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' launch in its compiled defaults form under the name the Java view models and effects call it
 * by (`CoroutineLauncher.launch(scope, context, start, block, mask)` and `launch$default`): forwarded to
 * pi.CoroutineLauncher, the same call under its shrunk name. app.coroutines.scope.CoroutineLauncher is the same
 * class under the package other Java files import (the static calls are inherited).
 */
open class CoroutineLauncher {
    companion object {
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
            pi.CoroutineLauncher.launch(scope, context, start, block, mask)

        @JvmStatic
        @JvmName("launch\$default")
        fun launchWithDefaults(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
            launch(scope, context, start, block, mask)
    }
}
