/*
 * Row holder for a card that keeps its CardItemBinding, whose root is the row view, and an
 * AudioSessionAdapter listener.
 */
package app.home4

import androidx.recyclerview.widget.RecyclerView
import app.camera.compat.CardItemBinding
import com.selravik.system2.legacy_app.screens.dashboard.home.AudioSessionAdapter

class RoomViewHolder(
  val listener: AudioSessionAdapter,
  val binding: CardItemBinding
) : RecyclerView.ViewHolder(binding.root)
