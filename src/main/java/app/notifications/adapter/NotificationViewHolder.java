package app.notifications.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ItemBinding;

import com.google.android.material.card.MaterialCardView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public NotificationViewHolder(ItemBinding binding) {
        // The binding's root must be a MaterialCardView, or this cast throws.
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
