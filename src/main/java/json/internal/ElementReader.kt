package json.internal

/**
 * Element marker for a descriptor that reports absent elements through [readIfAbsent].
 **/
internal class ElementReader(descriptor: i8.d_2) {
    val reader = k8.d_2(descriptor, ::readIfAbsent)

    var absent = false

    private fun readIfAbsent(descriptor: i8.d_2, index: Int): Boolean {
        // True means the element at index is required yet absent; optional elements leave absent
        // false.
        absent = !descriptor.isElementOptional(index)
        return absent
    }
}
