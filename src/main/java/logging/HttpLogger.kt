package logging

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * An OkHttp logger for a cloud client's HTTP logging interceptor: each line goes to [logWriter]
 * under the client's [tag].
 */
class HttpLogger(
    private val tag: String,
    private val logWriter: (tag: String, message: String) -> Unit
) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logWriter(tag, message)
    }
}

/**
 * The log writer of the HTTP loggers: a debug line under the tag, written only while a Timber tree
 * is planted (none in a build that plants no tree).
 */
fun logWriterFactory(): (tag: String, message: String) -> Unit = { tag, message ->
    if (Timber.treeCount > 0) Timber.tag(tag).d(message)
}
