/*
 * Packs two unrelated single-argument lambdas into one class keyed by variant. One is a constraint
 * block and the other configures a Glide request.
 */
package app.profiles.model

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.RequestBuilder

class SpeakerViewBlocks(val variant: Int): Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (variant) {
            0 -> {
                val scope = p1 as ConstrainScope
                val parent = scope.parent
                // Pins the element to its parent's top-end corner, and Unit is returned because
                // the constraint block yields no result.
                scope.end.linkTo(parent.end)
                scope.top.linkTo(parent.top)
                return Unit
            }
            else -> {
                // Every variant other than 0 reaches this branch and casts p1 to RequestBuilder.
                val builder = p1 as RequestBuilder<*>
                // The same drawable is shown while loading and on failure
                return builder.placeholder(2131231465).error(2131231465) as RequestBuilder<*>
            }
        }
    }

    companion object {
        @JvmField
        val TOP_END_ANCHOR = SpeakerViewBlocks(0)

        @JvmField
        val SPEAKER_IMAGE = SpeakerViewBlocks(1)
    }

}
