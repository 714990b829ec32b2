/*
 * RecyclerView view holder rooted at the binding's NestedScrollView, keeping the
 * InstructionsAdapter and binding that click listeners use to reach the animation and the
 * fragment.
 */
package app.devices.edit;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.compat.PlayerItemBinding;

public final class ScrollViewHolder extends RecyclerView.ViewHolder {
    public final InstructionsAdapter adapter;
    public final PlayerItemBinding binding;

    public ScrollViewHolder(InstructionsAdapter adapter, PlayerItemBinding binding) {
        super((NestedScrollView) binding.scrollRoot);
        this.adapter = adapter;
        this.binding = binding;
    }
}
