/*
 * RecyclerView view holder rooted at the binding's primary MaterialCardView, keeping its
 * IconChoiceAdapter and the binding for later use.
 */
package app.devices.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.camera.compat.RoutingHandler;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final IconChoiceAdapter adapter;
    public final RoutingHandler binding;

    public CardViewHolder(IconChoiceAdapter adapter, RoutingHandler binding) {
        super((MaterialCardView) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
    }
}
