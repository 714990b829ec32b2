package adapters

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.model.AudioSource2
import app.device.model.PlayItem
import app.device.model.PlayList
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/**
 * The music session's track list: one tile per track, its title in at most [maxTitleLines] lines.
 * A tap reports the track and its position to [onItemClick], a long press selects it through
 * [onItemSelected]. [context] holds the tracks shown; whoever changes it notifies the adapter.
 */
class TrackAdapter(private val maxTitleLines: Int) : RecyclerView.Adapter<TrackAdapter.TrackViewHolder>() {

    val context: MutableList<Any> = ArrayList()

    var onItemSelected: ((Any) -> Unit)? = null

    var onItemClick: ((Any, Int) -> Unit)? = null

    class TrackViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun getItemCount(): Int = context.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val title = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            maxLines = maxTitleLines
            ellipsize = TextUtils.TruncateAt.END
        }
        return TrackViewHolder(title)
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val track = context[position]
        holder.title.text = titleOf(track)
        holder.title.setOnClickListener { onItemClick?.invoke(track, holder.bindingAdapterPosition) }
        holder.title.setOnLongClickListener {
            onItemSelected?.invoke(track)
            true
        }
    }

    private fun titleOf(track: Any): String? = when (track) {
        is AudioSource -> track.title
        is AudioSource2 -> track.title
        is PlayList -> track.title
        is PlayItem -> track.title
        else -> null
    }
}
