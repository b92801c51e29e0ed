/* Stand-in for the live module's view helpers: hide or show a view. */
package com.ixrazo.baijiayun.live.ui.base

import android.view.View

fun gone(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}

fun visible(vararg views: View?) {
    views.forEach { it?.visibility = View.VISIBLE }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
