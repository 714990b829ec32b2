/*
 * RecyclerView holder that keeps a notification item binding so the item's views can be reached
 * when it is bound.
 */
package app.notifications.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final ItemOtaNotificationBinding binding;

    public NotificationViewHolder(ItemOtaNotificationBinding binding) {
        // The binding root is cast to MaterialCardView, so a root of any other type throws
        // ClassCastException here.
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
