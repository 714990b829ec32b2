package ui

import android.view.View
import androidx.viewbinding.ViewBindings

/** A binding's child lookup in the argument order the inflating code passes (the id, then the root), untyped: the callers cast. */
fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
