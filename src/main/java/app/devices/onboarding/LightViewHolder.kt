package app.devices.onboarding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.camera.compat.PlayerItemBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * One step row of the instructions list: the adapter that binds it ([viewModel], which holds the
 * add-device context and the instructions fragment) and the row's views. The row's root is the
 * binding's scrolling container.
 */
class LightViewHolder(
    val viewModel: MultiTypeAdapter,
    @JvmField
    val binding: PlayerItemBinding,
) : RecyclerView.ViewHolder(binding.scrollRoot) {
    /** The adapter that binds the row (the instructions click listeners reach its fragment through it). */
    @JvmField
    val owner: MultiTypeAdapter = viewModel

    /** The player view model's live data the row's video step observes, each with its observer. */
    private val observed = ArrayList<Pair<LiveData<*>, Observer<Any?>>>()

    /** Observes [data] for the step the row is bound to; [removeObservers] ends it when the row is bound again or recycled. */
    fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<Any?>) {
        data.observe(owner, observer)
        observed += data to observer
    }

    fun removeObservers() {
        observed.forEach { (data, observer) -> data.removeObserver(observer) }
        observed.clear()
    }

    /**
     * A tap on the step's animation or its info icon (InstructionsClickListener2 kinds 0 and 1): a running animation
     * pauses and its still image and info icon show; a paused one plays on and they fade out.
     */
    fun toggle() {
        val animation = binding.animation as LottieAnimationView
        if (animation.isAnimating) {
            animation.pauseAnimation()
            fadeIn(binding.infoIcon)
            fadeIn(binding.image)
        } else {
            animation.resumeAnimation()
            fadeOut(binding.infoIcon)
            fadeOut(binding.image)
        }
    }
}
