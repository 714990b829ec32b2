/*
 * Checks the remote-links header row's top margin against its selected flag. The row is inflated
 * and wrapped in a binding the way the list's adapter builds it, then bound with the flag true and
 * then false. After each bind its RecyclerView layout params are read.
 */
package app.devices.edit

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.DeviceTypeFamilyListItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The remote-links list's header row (built as the list's adapter builds it) gets its top margin while a remote or sensor is selected, and loses it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopMarginViewHolderTest {

    @Test
    fun headerHasTheTopMarginOnlyWhileARowIsSelected() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.selravik.system2.R.style.Theme_App)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // Inflated with the list as parent but not attached, so its layout params come from the
        // list and can be cast to RecyclerView.LayoutParams below.
        val row = LayoutInflater.from(context).inflate(R.layout.item_top_margin, list, false) as ConstraintLayout
        val header = TopMarginViewHolder(DeviceTypeFamilyListItemBinding(row, row.findViewById(R.id.divider_view), row.findViewById(R.id.multi_type_adapter_content_view_2)))

        // The same holder is bound twice, as on a rebind; the margin is read after each bind.
        header.bind(TypedAdapterContainer(2, true))
        val selected = (row.layoutParams as RecyclerView.LayoutParams).topMargin
        header.bind(TypedAdapterContainer(2, false))
        // 16 dp in pixels, truncated by toInt: 16 at density 1.0, 32 at density 2.0.
        val xlarge = (16 * context.resources.displayMetrics.density).toInt()
        assertEquals(listOf(xlarge, 0), listOf(selected, (row.layoutParams as RecyclerView.LayoutParams).topMargin))
    }
}
