// Stand-in for androidx.core's WindowInsetsCompat under its shipped name: the served class itself.
package u0

typealias s0_2 = androidx.core.view.WindowInsetsCompat
