/*
 * Holds one snapshot the widgets read; these helpers look up a book and choose its status label.
 */
package app.widget

/**
 * 앱이 써 두고 위젯들이 읽는 스냅샷 한 장.
 */
internal data class WidgetSnapshot(
    val generatedAtMs: Long,
    val recentBookKey: String?,
    val recentReadAtMs: Long,
    val books: ArrayList<BookEntry>,
    val labels: Map<String, String>,
    val theme: Map<String, Int>
) {
    fun findBook(key: String): BookEntry? = books.firstOrNull { it.key == key }

    fun getReadingLabel(book: BookEntry?): String? {
        val listeningReading = labels["listeningReading"]
        // A listening book with a non-empty listeningReading label gets that label. Every other
        // case, including a null book, falls back to reading, which may itself be null.
        if (book != null && book.listening && !listeningReading.isNullOrEmpty()) return listeningReading
        return labels["reading"]
    }
}
