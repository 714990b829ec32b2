@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.home4

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.scene.trigger2.FragmentActionRunner
import ui.ViewModelLazy

/**
 * View holder for an audio group item.
 */
class AudioGroupItemViewHolder(
    val context: Context,
    val adapter: FragmentActionRunner,
    val binding: ViewModelLazy
) : RecyclerView.ViewHolder(binding.root as LinearLayoutCompat)
