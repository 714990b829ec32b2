/*
 * Shows scene cards in a RecyclerView and tracks which one is selected. Callers must set items and
 * both callbacks before the first layout. Each bound card gets a root listener that feeds
 * onSceneClick and a button listener that feeds onSceneRun, both through SceneCardClickListener.
 * selectSceneById changes the highlighted card by rebinding the old and new rows. onBindViewHolder
 * then checks the card that equals the stored selection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.scene.shortcut

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui2.getIconResId
import app.ui2.parseSceneIcon
import com.google.android.material.card.MaterialCardView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.model.Container
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.databinding.SceneCardBinding

internal class SceneAdapter() : RecyclerView.Adapter<SceneViewHolder>() {

    lateinit var onSceneClick: ShortcutCallbacks
    lateinit var onSceneRun: ShortcutCallbacks
    private var selectedScene: SceneCard? = null
    lateinit var items: ArrayList<Container>

    /**
     * Finds the SceneCard with this id among items and refreshes only the affected rows; a null or
     * unknown id clears the selection. For example, moving from row 2 to row 5 rebinds rows 2 and
     * 5, while reselecting row 2 rebinds it twice. Needs items to be set first.
     */
    fun selectSceneById(sceneId: String?) {
        val initialIndex = items.indexOfFirst { it.data == selectedScene }
        selectedScene = items.mapNotNull { it.data as? SceneCard }.firstOrNull { it.id == sceneId }
        val nextIndex = items.indexOfFirst { it.data == selectedScene }

        if (initialIndex != RecyclerView.NO_POSITION) {
            notifyItemChanged(initialIndex)
        }

        if (nextIndex != RecyclerView.NO_POSITION) {
            notifyItemChanged(nextIndex)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: SceneViewHolder, position: Int) {
        // Rows whose data is not a SceneCard return here without being bound.
        val sceneCard = items[position].data as? SceneCard ?: return

        with(holder.binding) {
            root.setOnClickListener(
                SceneCardClickListener(holder.onToggleClick(), sceneCard, 0)
            )
            title.text = sceneCard.title

            val sceneName = sceneCard.subtitle
            val subTitleText = root.context.getString(R.string.sceneSelected, sceneName)
            subtitle.text = subTitleText
            subtitle.isVisible = !sceneName.isNullOrBlank()

            button.setOnClickListener(
                SceneCardClickListener(holder.onRunClick(), sceneCard, 1)
            )
            button.setIconResource(sceneCard.icon.parseSceneIcon().getIconResId())

            // These are the distinct rooms of the scene's devices. Devices with no room are
            // dropped, and a null device list gives an empty set.
            val meshDevices = sceneCard.devicesInScene
                ?.mapNotNull { it.room }
                ?.toSet()
                ?: emptySet()

            holder.chipAdapter.value.updateRooms(meshDevices, sceneCard.selected)

            card.isChecked = sceneCard == holder.onCardClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneViewHolder {
        return SceneViewHolder(
            { selectedScene },
            { onSceneClick },
            { onSceneRun },
            SceneCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.scene_card, parent, false
                ) as MaterialCardView
            )
        )
    }
}
