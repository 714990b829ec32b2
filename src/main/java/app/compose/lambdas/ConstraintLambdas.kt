package app.compose.lambdas

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import constraints.ConstraintScope

internal class ConstraintLambdas(private val kind: Int) : Function1<Any?, Any?> {
    // Kinds 0 and 2 link the scope's anchors; the other kinds configure an image request.
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        // Both kinds link horizontally from the start anchor and vertically from the before
        // anchor, with a zero margin.
        0, 2 -> {
            val scope = p1 as ConstraintScope
            val references = scope.references
            val startAnchor = references.startAnchor
            scope.horizontal.linkTo(startAnchor)
            val beforeAnchor = references.beforeAnchor
            scope.vertical.linkTo(beforeAnchor)
            Unit
        }
        else -> {
            val request = p1 as RequestBuilder<*>
            // Passes one resource id to both placeholder() and error(), then casts the result back so
            // callers get a RequestBuilder.
            val result: BaseRequestOptions<*> = request.placeholder(2131231465).error(2131231465)
            result as RequestBuilder<*>
        }
    }

    companion object {
        val centerConstraint = ConstraintLambdas(0)
        val iconConstraint = ConstraintLambdas(1)
        val errorImageConstraint = ConstraintLambdas(2)
        val lastConstraint = ConstraintLambdas(3)
    }
}
