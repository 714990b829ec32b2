/*
 * Shows each step of an Instructions set as one page, with its title and text plus a video player,
 * an image or a Lottie animation, depending on the step's media type. Video pages take their
 * player from the fragment's maxLengthViewModel by position and watch its ready and error
 * LiveData, scoped to the fragment's view lifecycle, and an error hides the player through
 * onPlayerError. Animation pages store their view in the fragment's pageViews under their
 * position.
 */
package app.devices.edit

import com.selravik.system2.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.compat.PlayerItemBinding
import app.devices.edit.playeritem.*
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.Instructions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment

class InstructionsAdapter(
  @JvmField val fragment: SetBlindsMaxLengthInstructionsFragment,
  context: Context,
  private val instructions: Instructions,
) : RecyclerView.Adapter<ScrollViewHolder>() {
  /**
   * Holders already subscribed to the player LiveData; add returns false when a recycled holder
   * that showed a video before is bound to a video again, so each holder subscribes at most once,
   * not once per bind.
   */
  private val observedHolders = HashSet<ScrollViewHolder>()

  public override fun getItemCount(): Int {
    return instructions.steps.size
  }

  public override fun getItemViewType(position: Int): Int {
    // Every step uses the same layout, so its id serves as the single view type.
    return R.layout.player_item
  }

  public override fun onBindViewHolder(holder: ScrollViewHolder, position: Int) {
    with(holder) {
      // A position past the end of the step list leaves the holder exactly as it was.
      if (instructions.steps.size > position) {
        binding.subtitleText.text = instructions.steps[position].title
        val text = instructions.steps[position].text
        binding.titleText.text = text
        val page = instructions.steps[position]
        when (instructions.steps[position].mediaType) {
          InstructionMediaType.VIDEO -> {
            binding.animation.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.imageContainer.visibility = View.VISIBLE
            binding.playerOverlay.visibility = View.VISIBLE
            binding.infoIcon.visibility = View.VISIBLE
            binding.player.visibility = View.VISIBLE
            if (observedHolders.add(holder)) {
              fragment.maxLengthViewModel.playerReadyLiveData.observe(fragment.viewLifecycleOwner) {
                // Only true shows the controls; false or null leaves them as they are.
                if (it == true) {
                  binding.player.showController()
                }
              }
              fragment.maxLengthViewModel.playerErrorLiveData.observe(fragment.viewLifecycleOwner) {
                // The emitted value is ignored, so any emission hides this holder's player.
                onPlayerError(holder)
              }
            }
            binding.player.videoSurfaceView?.setOnClickListener {
              binding.player.showController()
            }
            binding.playerOverlay.setOnClickListener {
              // The player is read when the overlay is clicked, so this starts whichever player is
              // attached at that moment, and does nothing if none is.
              binding.player.player?.play()
            }
            // Assigned after the listeners, and replaces whatever player a recycled holder was
            // showing.
            binding.player.player = fragment.maxLengthViewModel.getPlayer(position)
          }
          InstructionMediaType.IMAGE -> {
            binding.animation.visibility = View.GONE
            binding.infoIcon.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            binding.imageContainer.visibility = View.VISIBLE
            binding.player.visibility = View.GONE
            binding.playerOverlay.visibility = View.GONE
            // mediaResource is used as a drawable id here and as a raw animation resource in the
            // Lottie branch, so its meaning depends on mediaType.
            binding.imageView.setImageResource(page.mediaResource)
          }
          InstructionMediaType.LOTTIE_ANIMATION -> {
            binding.animation.visibility = View.VISIBLE
            binding.infoIcon.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            binding.imageContainer.visibility = View.VISIBLE
            binding.player.visibility = View.GONE
            binding.playerOverlay.visibility = View.GONE
            binding.infoIcon.setOnClickListener {
              (holder.binding.animation).playAnimation()
            }
            // A later bind of the same position overwrites the entry, so pageViews keeps the most
            // recently bound view for each step.
            fragment.pageViews[position] = binding.animation
            binding.animation.setAnimation(page.mediaResource)
          }
        }
      }
    }
  }

  /**
   * A video step whose player failed: the player and its play button are hidden, so the step shows its title and
   * text only.
   */
  fun onPlayerError(holder: ScrollViewHolder) {
    holder.binding.player.visibility = View.GONE
    holder.binding.playerOverlay.visibility = View.GONE
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollViewHolder {
    return ScrollViewHolder(this, PlayerItemBinding.inflate(LayoutInflater.from(parent.context),
        parent, false))
  }
}
