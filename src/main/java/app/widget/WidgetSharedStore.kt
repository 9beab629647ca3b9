/*
 * Reads and writes widget data kept as JSON strings in one private SharedPreferences file, turning
 * each stored snapshot into a typed object for the widgets. Every loader returns null when its key
 * is absent or its JSON is malformed, so callers treat null as nothing to show. The timer methods
 * form a chain: loadTimerState yields the stored root, isTimerRunning and computeTimerSnapshot
 * read it, and savePendingTimerAction and clearPendingTimer write and remove the same four pending
 * keys. requestWidgetUpdates then asks each placed reading-book widget to redraw.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import net.ralrilor.bookmory.widget.ReadingBookWidgetLargeProvider
import net.ralrilor.bookmory.widget.ReadingBookWidgetMediumProvider
import net.ralrilor.bookmory.widget.ReadingBookWidgetSmallProvider
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.max

/**
 * 위젯 스냅샷과 타이머 상태를 위젯 SharedPreferences 에서 읽고 쓰는 무상태 헬퍼.
 */
internal object WidgetSharedStore {

    /**
     * Every load, save and clear below goes through this one file, so all keys used here share one
     * namespace.
     */
    fun getWidgetPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("bookmory_widget", Context.MODE_PRIVATE)
    }

    fun loadWidgetSnapshot(context: Context): WidgetSnapshot? {
        val raw = getWidgetPrefs(context).getString("widgetSnapshot", null) ?: return null
        return try {
            val root = JSONObject(raw)
            // A missing books array throws JSONException, which turns the whole snapshot into null
            // rather than an empty list.
            val arr = root.getJSONArray("books")
            val books = arrayListOf<BookEntry>()
            for (i in 0 until arr.length()) {
                // Items that are not objects, or that parseBookProgress rejects with null, are
                // skipped, so one bad book does not drop the others.
                val bo = arr.optJSONObject(i) ?: continue
                val book = WidgetUtils.parseBookProgress(bo) ?: continue
                books.add(book)
            }
            val generatedAtMs = root.optLong("generatedAtMs", 0L)
            // An empty key becomes null, so resolveRecentBookKey falls through to the first book
            // instead of returning an empty key.
            val recentBookKey = WidgetUtils.optString(root, "recentBookKey")?.takeIf { it.isNotEmpty() }
            val recentReadAtMs = root.optLong("recentReadAtMs", 0L)
            val labels = root.optJSONObject("labels")?.let { o ->
                buildMap {
                    for (key in o.keys()) {
                        val value = o.opt(key)
                        // Non-string label values are dropped silently rather than converted.
                        if (value is String) put(key, value)
                    }
                }
            } ?: emptyMap()
            val theme = root.optJSONObject("theme")?.let { o ->
                buildMap {
                    for (key in o.keys()) {
                        // Values are narrowed through Long to Int: 1.9 becomes 1, and 4294967295
                        // becomes -1. Non-numeric values are skipped.
                        val value = (o.opt(key) as? Number)?.toLong() ?: continue
                        put(key, value.toInt())
                    }
                }
            } ?: emptyMap()
            WidgetSnapshot(
                generatedAtMs = generatedAtMs,
                recentBookKey = recentBookKey,
                recentReadAtMs = recentReadAtMs,
                books = books,
                labels = labels,
                theme = theme
            )
        } catch (e: JSONException) {
            // Only JSONException is caught here; the warning is logged and the caller gets null.
            Log.w("WidgetSnapshot", "스냅샷을 읽을 수 없음: $e")
            null
        }
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to each provider that has placed
     * widgets, passing their ids so that only those instances refresh. Providers whose id lookup
     * throws or returns no ids are skipped.
     */
    fun requestWidgetUpdates(context: Context, providers: List<Class<*>> = widgetProviders) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (providerClass in providers) {
            val component = ComponentName(context, providerClass)
            val ids = try {
                manager.getAppWidgetIds(component)
            } catch (_: RuntimeException) {
                null
            }
            if (ids == null || ids.isEmpty()) continue

            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }
    }

    /**
     * The default argument above is read at call time, after the object is initialized, so this
     * list being declared below the function does not matter.
     */
    val widgetProviders: List<Class<*>> = listOf(
        ReadingBookWidgetSmallProvider::class.java,
        ReadingBookWidgetMediumProvider::class.java,
        ReadingBookWidgetLargeProvider::class.java
    )

    /**
     * Picks the book key to show. A stored selection, which needs both bookKey and a numeric
     * recentReadAtMs, wins only when its timestamp matches the snapshot's and the book is still
     * present. For example, selection (b, 100) against a snapshot at 100 that contains b gives b.
     * Against a snapshot at 200 it gives recentBookKey instead, then the first book's key, then
     * null.
     */
    fun resolveRecentBookKey(context: Context, snapshot: WidgetSnapshot): String? {
        val selection = run {
            val prefs = getWidgetPrefs(context)
            val raw = prefs.getString("widgetSelection", null)
            if (raw == null) {
                null
            } else {
                try {
                    val so = JSONObject(raw)
                    val bookKey = WidgetUtils.optString(so, "bookKey")
                    // A timestamp stored as a string fails this cast, so the selection is ignored
                    // rather than parsed.
                    val pinnedAtMs = so.opt("recentReadAtMs") as? Number
                    if (bookKey != null && pinnedAtMs != null) {
                        WidgetSelection(bookKey = bookKey, recentReadAtMs = pinnedAtMs.toLong())
                    } else null
                } catch (_: JSONException) {
                    null
                }
            }
        }
        // 선택이 같은 스냅샷 시점에 만들어졌고 그 책이 아직 있으면 선택을 따른다.
        if (selection != null) {
            val selectedKey = selection.bookKey
            if (selection.recentReadAtMs == snapshot.recentReadAtMs && snapshot.findBook(selectedKey) != null) {
                return selectedKey
            }
        }
        // recentBookKey is returned without checking that it is among the books.
        return snapshot.recentBookKey ?: snapshot.books.firstOrNull()?.key
    }

    /**
     * Returns the raw root only when book_key is present and non-empty; the other timer methods
     * take this root as input.
     */
    fun loadTimerState(context: Context): JSONObject? {
        val raw = getWidgetPrefs(context).getString("widgetTimerState", null) ?: return null
        return try {
            val root = JSONObject(raw)
            val bookKey = WidgetUtils.optString(root, "book_key")
            if (bookKey.isNullOrEmpty()) null else root
        } catch (e: JSONException) {
            Log.w("WidgetSharedStore", "타이머 사본을 읽을 수 없음: $e")
            null
        }
    }

    fun isTimerRunning(root: JSONObject): Boolean {
        // A missing or zero start time reads as stopped.
        return root.optLong("start_time_in_ms", 0L) > 0L
    }

    /**
     * Example: start 1000, stored elapsed 5000, now 4000 gives elapsed 8000. Countdown 60000,
     * countdown start 2000, stored countdown elapsed 10000 gives 12000 elapsed and 48000
     * remaining. The max(0, …) calls keep a clock earlier than the start time from subtracting.
     */
    fun computeTimerSnapshot(root: JSONObject, now: Long): WidgetTimerTimes {
        val startMs = root.optLong("start_time_in_ms", 0L)
        val storedElapsed = root.optLong("elapsed_time_in_ms", 0L)
        val countDown = root.optLong("countdown_in_ms", 0L)
        val countdownAtMs = root.optLong("countdown_start_in_ms", 0L)
        val storedCountdownElapsed = root.optLong("countdown_elapsed_in_ms", 0L)
        // 시작 시각이 있으면 저장된 경과 시간에 지금까지 흐른 시간을 더한다.
        val elapsedMs = if (startMs > 0) storedElapsed + max(0L, now - startMs) else storedElapsed
        val countdownElapsed =
            if (countdownAtMs > 0) storedCountdownElapsed + max(0L, now - countdownAtMs) else storedCountdownElapsed
        // With no countdown (0), remaining is 0, the same as a finished countdown.
        val remainMs = if (countDown > 0) max(0L, countDown - countdownElapsed) else 0L
        return WidgetTimerTimes(elapsedMs, remainMs)
    }

    fun savePendingTimerAction(
        wrapper: ContextWrapper,
        action: String,
        nowMs: Long,
        elapsedTimeInMs: Long?,
        countdownRemainInMs: Long?
    ) {
        // All four keys go through one editor, so after apply readers see the action, its
        // timestamp and both times together. clearPendingTimer removes exactly these keys.
        val editor = getWidgetPrefs(wrapper).edit()
            .putString("pendingTimerAction", action)
            .putLong("pendingTimerActionAtMs", nowMs)
        editor.putLong("pendingTimerElapsedTimeInMs", elapsedTimeInMs!!)
        editor.putLong("pendingTimerCountdownRemainInMs", countdownRemainInMs!!)
        editor.apply()
    }

    /**
     * Needs entries, theme and weekdayLabels. A missing one, or an entry that is not an object,
     * throws and yields null with a warning. An empty entries list also yields null, but without a
     * warning.
     */
    fun loadStreakSnapshot(context: Context): StreakWidgetSnapshot? {
        val raw = getWidgetPrefs(context).getString("streakWidgetSnapshot", null) ?: return null
        return try {
            val root = JSONObject(raw)
            val entries = root.getJSONArray("entries").let { arr ->
                val list = arrayListOf<StreakWidgetEntry>()
                for (i in 0 until arr.length()) {
                    list.add(WidgetUtils.parseWeekState(arr.getJSONObject(i)))
                }
                list
            }
            if (entries.isEmpty()) {
                null
            } else {
                // weekly is the only optional field and defaults to false.
                val weekly = root.optBoolean("weekly", false)
                val theme = root.getJSONObject("theme").let { o ->
                    buildMap {
                        for (key in o.keys()) {
                            val value = (o.opt(key) as? Number)?.toLong() ?: continue
                            put(key, value.toInt())
                        }
                    }
                }
                val weekdayLabels = WidgetUtils.parseWeekdayLabels(root.getJSONArray("weekdayLabels"))
                StreakWidgetSnapshot(
                    weekly,
                    LinkedHashMap(theme),
                    weekdayLabels,
                    entries
                )
            }
        } catch (e: JSONException) {
            Log.w("StreakWidgetSnapshot", "연속 기록 스냅샷을 읽을 수 없음: $e")
            null
        }
    }

    fun loadGoalSnapshot(context: Context): GoalWidgetSnapshot? {
        // An absent key returns null here, before the parse, so the warning below does not fire
        // for it.
        val raw = getWidgetPrefs(context).getString("goalWidgetSnapshot", null) ?: return null
        val snapshot = try {
            val root = JSONObject(raw)
            val arr = root.getJSONArray("entries")
            val entries = arrayListOf<GoalWidgetEntry>()
            for (i in 0 until arr.length()) {
                // getJSONObject throws on any non-object entry, so a single bad entry discards the
                // whole goal snapshot.
                entries.add(WidgetUtils.parseGoalState(arr.getJSONObject(i)))
            }
            if (entries.isEmpty()) {
                null
            } else {
                val theme = root.getJSONObject("theme").let { o ->
                    buildMap {
                        for (key in o.keys()) {
                            val value = (o.opt(key) as? Number)?.toLong() ?: continue
                            put(key, value.toInt())
                        }
                    }
                }
                val labels = WidgetUtils.parseReadingLabels(root.getJSONObject("labels"))
                GoalWidgetSnapshot(LinkedHashMap(theme), labels, entries)
            }
        } catch (_: JSONException) {
            null
        }
        // 항목이 없거나 읽기에 실패하면 경고를 남긴다.
        if (snapshot == null) {
            Log.w("WidgetSharedStore", "오늘 목표 스냅샷을 읽을 수 없음")
        }
        return snapshot
    }

    /**
     * Needs entries, weekdayLabels, theme and labels. A missing field, a non-object entry or a
     * non-string weekday label gives null, and so does an empty entries list; both cases log the
     * warning below.
     */
    fun loadMonthlyStatSnapshot(context: Context): MonthlyStatWidgetSnapshot? {
        val raw = getWidgetPrefs(context).getString("monthlyStatWidgetSnapshot", null) ?: return null
        val snapshot = try {
            val root = JSONObject(raw)
            val entries = root.getJSONArray("entries").let { arr ->
                val list = arrayListOf<MonthlyStatWidgetEntry>()
                for (i in 0 until arr.length()) {
                    list.add(WidgetUtils.parseMonthlyState(arr.getJSONObject(i)))
                }
                list
            }
            if (entries.isEmpty()) {
                null
            } else {
                val weekdayLabelsArray = root.getJSONArray("weekdayLabels")
                val theme = root.getJSONObject("theme").let { o ->
                    buildMap {
                        for (key in o.keys()) {
                            val value = (o.opt(key) as? Number)?.toLong() ?: continue
                            put(key, value.toInt())
                        }
                    }
                }
                val labels = WidgetUtils.parseStatLabels(root.getJSONObject("labels"))
                val weekdayLabels = buildList {
                    for (i in 0 until weekdayLabelsArray.length()) {
                        // For example, ["Mon", 1] throws at index 1, and the catch turns the whole
                        // snapshot into null.
                        val s = weekdayLabelsArray.opt(i) as? String ?: throw JSONException("weekdayLabels[$i] 가 문자열이 아니다")
                        add(s)
                    }
                }
                MonthlyStatWidgetSnapshot(
                    LinkedHashMap(theme),
                    labels,
                    ArrayList(weekdayLabels),
                    entries
                )
            }
        } catch (_: JSONException) {
            null
        }
        // 항목이 없거나 읽기에 실패하면 경고를 남긴다.
        if (snapshot == null) {
            Log.w("WidgetSharedStore", "월간 통계 스냅샷을 읽을 수 없음")
        }
        return snapshot
    }

    /**
     * Removes the four keys savePendingTimerAction writes; removing keys that are already absent
     * changes nothing.
     */
    fun clearPendingTimer(context: Context) {
        getWidgetPrefs(context).edit()
            .remove("pendingTimerAction")
            .remove("pendingTimerActionAtMs")
            .remove("pendingTimerElapsedTimeInMs")
            .remove("pendingTimerCountdownRemainInMs")
            .apply()
    }
}
