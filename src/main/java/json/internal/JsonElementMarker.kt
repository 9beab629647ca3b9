package json.internal

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Element marker for a descriptor that reports absent elements through [readIfAbsent].
 **/
internal class JsonElementMarker(descriptor: SerialDescriptor) {
    val origin = k8.ElementMarker(descriptor, ::readIfAbsent)

    var absent = false

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // True means the element at index is required yet absent; optional elements leave absent
        // false.
        absent = !descriptor.isElementOptional(index)
        return absent
    }
}
