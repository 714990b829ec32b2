package app.scenes4

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

// Glide request options under the shrunk names StateUpdateLambda kind 11 calls.

/** RequestBuilder.diskCacheStrategy(strategy). */
internal fun <T> RequestBuilder<T>.d(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

/** RequestBuilder.placeholder(resourceId). */
internal fun <T> RequestBuilder<T>.i(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)
