package app.camera.compat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one card item. Every reference is final and set once here, so binding
 * different views means building a new instance. Nothing here rejects null arguments.
 */
public final class CardItemBinding {
    public final MaterialCardView card;
    public final MaterialButton actionButton;
    public final ShapeableImageView thumbnail;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public CardItemBinding(MaterialCardView card,
                            MaterialButton actionButton,
                            ShapeableImageView thumbnail,
                            MaterialTextView titleText,
                            MaterialTextView subtitleText) {
        this.card = card;
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
