package view

/** The toolbar's secondary button listener of a screen (listeners.FragmentClickListener) under the name MoveDeviceToRoomFragment imports. */
typealias FragmentClickListener = listeners.FragmentClickListener
