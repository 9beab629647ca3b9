/*
 * Holds one book's progress for the reading-progress widget, keeping the numeric ratio alongside
 * ready-made display texts.
 */
package app.widget

/**
 * 독서 진행률 위젯이 보여 주는 개별 책 진행률.
 */
internal data class BookEntry(
    val key: String,
    val title: String,
    val coverPath: String?,
    val progressRatio: Double,
    val progressText: String,
    val author: String,
    val percentText: String,
    val pageText: String,
    val listening: Boolean
) {
    /**
     * Lists every property in declaration order, but under the prefix Book rather than the data
     * class name.
     */
    override fun toString(): String =
        "Book(key=$key, title=$title, coverPath=$coverPath, progressRatio=$progressRatio, progressText=$progressText" +
            ", author=$author, percentText=$percentText, pageText=$pageText, listening=$listening)"
}
