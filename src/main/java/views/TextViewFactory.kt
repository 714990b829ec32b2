package views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

/**
 * The factory of a lowered screen's Android view (AndroidViews.androidView). Kind 9 is the info header's
 * message: a TextView whose links can be followed.
 */
class TextViewFactory(private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = TextView(context).apply {
        movementMethod = LinkMovementMethod.getInstance()
    }
}
