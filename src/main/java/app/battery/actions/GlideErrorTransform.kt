package app.battery.actions

import com.bumptech.glide.RequestBuilder

/**
 * errorResId must be a drawable resource id, because Glide's error option loads it as a drawable.
 */
class GlideErrorTransform(
    private val errorResId: Int,
    private val variant: Int,
) : (RequestBuilder<*>) -> RequestBuilder<*> {
    /** Applies the same drawable resource through both request options, the second being the error drawable. */
    override fun invoke(it: RequestBuilder<*>): RequestBuilder<*> =
        (it.placeholder(errorResId) as RequestBuilder<*>).error(errorResId) as RequestBuilder<*>
}
