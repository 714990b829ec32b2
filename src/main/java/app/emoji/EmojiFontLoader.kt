package app.emoji

import android.content.Context
import app.emojiinit.EmojiInitializer
import app.emojiinit.NamedThreadFactory
import app.loading.DataSourceProvider
import app.loading.HttpClientFactory
import app.loading.ProviderContext
import app.loading.RequestFactory
import app.task.SwitchRunnable
import app.ui2.ColorUtils
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class EmojiFontLoader : DataSourceProvider, EmojiInitializer {

    val context: Context

    /**
     * The Short argument only selects this overload. The context is stored as given.
     */
    constructor(context: Context, marker: Short) {
        this.context = context
    }

    // Variant 3 keeps the application context; every other variant keeps the given context.
    constructor(context: Context, variant: Int) {
        this.context = when (variant) {
            3 -> context.applicationContext
            else -> context
        }
    }

    override fun createFetcher(providerContext: ProviderContext): RequestFactory {
        return HttpClientFactory(context, 2)
    }

    override fun initialize(callback: ColorUtils) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        // With zero core threads, at most one worker and a 15-second keep-alive, one thread runs
        // the queued tasks in order and ends once idle.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        // allowCoreThreadTimeOut throws unless the keep-alive is positive. The 15 seconds above
        // meets that.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(SwitchRunnable(this, callback, executor, 2))
    }

    companion object {
        /**
         * Retrieves a string resource through [loader] without format arguments.
         */
        @JvmStatic
        fun getString2(loader: EmojiFontLoader, stringRes: Int): String {
            return loader.getFormattedString(arrayOf(), stringRes)
        }
    }

    fun getFormattedString(args: Array<Any>, resId: Int): String {
        val formatArgs = args

        // With no arguments the raw string is returned, so a literal '%' in the resource is not
        // parsed as a format specifier.
        return if (formatArgs.isEmpty())
            context.getString(resId)
        else
            context.getString(resId, *formatArgs)
    }
}
