@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.home4

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ReorderRoomItemBinding

/**
 * View holder for an audio group item.
 */
class AudioGroupItemViewHolder(
    val context: Context,
    val onStartDrag: (RecyclerView.ViewHolder) -> Unit,
    val cardItemBinding: ReorderRoomItemBinding
) : RecyclerView.ViewHolder(cardItemBinding.root as LinearLayoutCompat)
