package app.emoji

// The library-copy members of EmojiFontLoader (emoji2's background EmojiCompat loader on a one-thread executor
// and an image-loading fetcher factory), kept for reference, not compiled: the libraries run their own; no app file calls them.

import app.emojiinit.NamedThreadFactory
import app.loading.HttpClientFactory
import app.loading.ProviderContext
import app.loading.RequestFactory
import app.task.SwitchRunnable
import app.ui2.ColorUtils
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.emojiinit.EmojiInitializer
import app.loading.DataSourceProvider

private class EmojiFontLoaderLibraryCopies {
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

}
