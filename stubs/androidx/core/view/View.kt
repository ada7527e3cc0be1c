// Stand-in for androidx.core's core-ktx View.isGone.
package androidx.core.view

import android.view.View

var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }
