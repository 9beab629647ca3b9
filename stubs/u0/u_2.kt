// Stand-in for androidx.core's OnApplyWindowInsetsListener under its shipped name and method name.
package u0

import android.view.View

interface u_2 {
    fun c(v: View, insets: s0_2): s0_2
}
