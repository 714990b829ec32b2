@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.rooms

import app.devices.onboarding.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.EditRoomColorBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import extensions.collectFlow
import extensions.debounceClicks
import extensions.registerCallback
import rooms.ColorSpacingDecoration
import app.rooms.ui.CreateRoomViewModel
import app.rooms.ui.RoomColorAction
import app.rooms.ui.RoomColorBinder
import app.rooms.ui.UiStateCollector
import app.navigation.AppNavigator
import app.rooms.state.CreateEditRoomUiState

@AndroidEntryPoint
class EditRoomColorFragment : Hilt_EditRoomColorFragment() {

    val navController by lazy { findNavController() }
    val createRoomViewModel by viewModels<CreateRoomViewModel>()
    private var selectedColor: Int? = null

    /** The views, under the name the screen's helpers (UiStateCollector, RoomColorBinder) read them. */
    val _binding: EditRoomColorBinding? get() = binding

    /** The colour ids the list offers, in list order (the helpers index them by position). */
    val colors: List<String> get() = colorIds

    /** The selected colour's position in [colors]. */
    var selectedColorIndex: Int?
        get() = selectedColor
        set(value) {
            selectedColor = value
        }

    /** The screen's view model and navigator, as RoomColorAction reads them. */
    val viewModel: Lazy<CreateRoomViewModel> = lazy { createRoomViewModel }
    val navigator: Lazy<AppNavigator> = lazy { AppNavigator(navController) }
    private var binding: EditRoomColorBinding? = null
    private val toolbarViewModel: DashboardToolbarViewModel by activityViewModels()
    var adapter: MultiTypeAdapter? = null
    var uiState: CreateEditRoomUiState = CreateEditRoomUiState()
    /**
     * The adapter gets this list and the spacing decoration gets its size, so both work from the
     * same 29 entries.
     */
    private val colorIds = listOf(
        "ikea_green_no_65", "ikea_yellow_no_24", "ncs_s_1020_r10b", "ikea_red_no_39",
        "ikea_blue_no_58", "ikea_lilac_no_3", "ikea_orange_no_11", "ikea_yellow_no_31",
        "pantone_16_0230_tcx", "ikea_brown_no_41", "ikea_yellow_no_28", "ikea_blue_no_63",
        "ikea_pink_no_4", "ikea_beige_1", "pantone_16_0940_tcx", "pantone_15_0522_tcx",
        "ikea_green_no_66", "ikea_blue_no_60", "ikea_pink_no_6", "ncs_s_4010_g10y",
        "ikea_turquoise_5", "ikea_beige_no_3", "ikea_pink_no_8", "ikea_yellow_no_27",
        "ikea_beige_no_4", "ikea_blue_no_52", "ikea_white_no_20", "ikea_yellow_no_30",
        "ikea_green_no_63"
    )

    /**
     * The binding is kept until onDestroyView clears it; the view callbacks reach it through
     * binding!!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditRoomColorBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the adapter before dropping the binding, so the RecyclerView no longer holds the
        // adapter, which was built with this fragment as parent.
        binding!!.recycler.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        toolbarViewModel.setToolbarColor(resources.getColor(2131100635, null))
        toolbarViewModel.setTitle("")
        toolbarViewModel.setNavigationClickListener { navController.popBackStack() }
        toolbarViewModel.setEndAction(null)
        toolbarViewModel.subtitle.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MultiTypeAdapter(parent = this, listColorId = colorIds).also {
                    it.viewType.observe(viewLifecycleOwner) {
                            viewType ->

                    }
                }
        // A tapped swatch (the adapter's extra, IndexClickListener's default kind) becomes the selection.
        (adapter!!.extra as androidx.lifecycle.LiveData<Int?>).observe(viewLifecycleOwner) { RoomColorBinder(this, 1)(it) }
        // Pad the root by the bottom system-bar inset. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePadding(bottom = systemBars.bottom)
            insets
        }
        // The name step's title (the toolbar's message) is no news here: only messages set on this step show.
        toolbarViewModel.message.value = null
        toolbarViewModel.message.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Snackbar.make(binding!!.root, message.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        collectFlow(createRoomViewModel.uiState) {
            uiState = it
        }
        // The room and the save's progress show on the screen (UiStateCollector); a saved room closes it.
        collectFlow(createRoomViewModel.uiState) { UiStateCollector(this@EditRoomColorFragment).emit(it) }

        // The button saves the room in the selected colour; toolbar navigation and back press pop the back stack.
        binding!!.button.debounceClicks {
            RoomColorAction(this@EditRoomColorFragment, 1)()
        }

        binding!!.recycler.addItemDecoration(
            ColorSpacingDecoration(colorIds.size, resources.getDimensionPixelOffset(R.dimen._5mdp))
        )
        registerCallback {
            navController.popBackStack()
        }
    }
}
