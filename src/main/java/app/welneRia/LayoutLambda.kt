/*
 * Supplies six shared one-argument callbacks chosen by kind. Some are constraint blocks that pin a
 * layout to its parent. Others are Glide request tweaks that show one drawable while loading and
 * on error. The last returns Dispatchers whatever it is given.
 */
package app.welneRia

import androidx.constraintlayout.compose.ConstrainScope
import app.flow.Dispatchers
import com.bumptech.glide.RequestBuilder

class LayoutLambda(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmField val layoutOne = LayoutLambda(0)
        @JvmField val errorImage = LayoutLambda(1)
        @JvmField val layoutTwo = LayoutLambda(2)
        @JvmField val errorImageTwo = LayoutLambda(3)
        @JvmField val layoutThree = LayoutLambda(4)
        @JvmField val flowHandler = LayoutLambda(5)
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 2, 4 -> {
                val scope = value as ConstrainScope
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                // The third layout is also pinned to the bottom of the parent.
                if (kind == 4) {
                    scope.bottom.linkTo(scope.parent.bottom)
                }
                return Unit
            }
            1, 3 -> {
                val builder = value as RequestBuilder<*>
                // Placeholder and error get the same resource id, and the builder is returned so
                // the caller can keep chaining.
                return builder.placeholder(2131231465).error(2131231465)
            }
            else -> return Dispatchers
        }
    }
}
