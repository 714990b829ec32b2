package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the open source licences screen (R.layout.fragment_open_source_licenses): the web
 * view that shows the bundled licence text and the button that closes the screen. rootView (also
 * read as root) is the layout's LinearLayoutCompat.
 */
class FragmentOpenSourceLicensesBinding(
    val rootView: LinearLayoutCompat,
    val openSourceWebpage: WebView,
    val openSourceGotItButton: MaterialButton,
) {
    val root: LinearLayoutCompat get() = rootView

    companion object {
        fun bind(view: View): FragmentOpenSourceLicensesBinding = FragmentOpenSourceLicensesBinding(
            view as LinearLayoutCompat,
            view.findViewById(R.id.open_source_webpage),
            view.findViewById(R.id.open_source_got_it_button),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOpenSourceLicensesBinding {
            val view = inflater.inflate(R.layout.fragment_open_source_licenses, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
