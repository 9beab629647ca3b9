package net.ralrilor.bookmory.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plays the launcher and the system for widget tests: places widgets, taps views and delivers
 * explicit broadcasts to their component only (Robolectric hands them to every manifest receiver
 * whose filter matches, so those registrations are dropped here).
 */
class WidgetHost {
    val app = RuntimeEnvironment.getApplication()
    val manager = shadowOf(AppWidgetManager.getInstance(app))
    val prefs = app.getSharedPreferences("bookmory_widget", Context.MODE_PRIVATE)
    private var delivered = 0

    init {
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it.javaClass.`package`?.name == "net.ralrilor.bookmory.widget" }
            .forEach { app.unregisterReceiver(it) }
    }

    fun put(key: String, json: String) = prefs.edit().putString(key, json).commit()

    fun place(provider: Class<out AppWidgetProvider>, layout: Int): Int = manager.createWidget(provider, layout)

    fun view(id: Int): View = manager.getViewFor(id)!!

    fun click(v: View, id: Int) {
        v.findViewById<View>(id)!!.performClick()
        deliver()
    }

    /** Runs the main looper and hands each new explicit broadcast to a fresh instance of its receiver. */
    fun deliver() {
        shadowOf(Looper.getMainLooper()).idle()
        while (delivered < shadowOf(app).broadcastIntents.size) {
            val intent = shadowOf(app).broadcastIntents[delivered++]
            val component = intent.component ?: continue
            (Class.forName(component.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()
    /** The view and every parent up to [v] are VISIBLE. */
    fun shown(v: View, id: Int) = generateSequence(v.findViewById<View>(id)!!) { if (it === v) null else it.parent as? View }
        .all { it.visibility == View.VISIBLE }
}
