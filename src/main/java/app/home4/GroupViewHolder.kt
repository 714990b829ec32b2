package app.home4

import androidx.recyclerview.widget.RecyclerView
import app.camera.compat.CardItemBinding
import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupAdapter

/**
 * View holder for an audio group card of the [OngoingAudioGroupAdapter].
 */
class GroupViewHolder(
    val adapter: OngoingAudioGroupAdapter,
    val binding: CardItemBinding
) : RecyclerView.ViewHolder(binding.root)
