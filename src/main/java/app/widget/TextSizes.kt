package app.widget

/** Text sizes (sp) of the medium book tile. */
internal data class TextSizes(val titleSize: Float, val authorSize: Float, val percentSize: Float, val progressSize: Float)
