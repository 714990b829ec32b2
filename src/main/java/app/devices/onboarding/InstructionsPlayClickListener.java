/*
 * Click listener bound to a LightViewHolder and an instruction position. Kinds 0 and 1 select that
 * instruction on the holder. Any other kind restarts the player for that position if it exists and
 * is not playing, then fades out the holder's image.
 */
package app.devices.onboarding;

import app.ui2.RoomCardViews;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.Player;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment;

public final class InstructionsPlayClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final LightViewHolder holder;
    /**
     * Index passed both to selectInstruction and to getPlayer.
     */
    public final int position;

    public InstructionsPlayClickListener(LightViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.holder.selectInstruction(this.position);
                return;
            case 1:
                this.holder.selectInstruction(this.position);
                return;
            default:
                LightViewHolder lightViewHolder = this.holder;
                // If getPlayer returns null, the check below skips the restart, but the image
                // still fades out.
                Player player = ((InstructionsFragment) lightViewHolder.owner.fragment).getViewModel().getPlayer(this.position);
                // Restart playback from the beginning when the player is idle.
                if (player != null && !player.isPlaying()) {
                    player.seekTo(0L);
                    player.setPlayWhenReady(true);
                }
                RoomCardViews.fadeOut((AppCompatImageView) lightViewHolder.binding.image);
                return;
        }
    }
}
