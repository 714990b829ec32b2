package app.devices.onboarding

import androidx.recyclerview.widget.RecyclerView
import app.camera.compat.PlayerItemBinding

/**
 * One step row of the instructions list: the adapter that binds it ([viewModel], which holds the
 * add-device context and the instructions fragment) and the row's views. The row's root is the
 * binding's scrolling container.
 */
class LightViewHolder(
    val viewModel: MultiTypeAdapter,
    @JvmField
    val binding: PlayerItemBinding,
) : RecyclerView.ViewHolder(binding.scrollRoot)
