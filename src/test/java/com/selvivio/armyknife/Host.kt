/*
 * Runs the whole app inside Robolectric for the tests, on one main looper that only moves when the
 * tests step it. The web layer is replaced by a MessageHandler that posts calls as JSON and
 * records every response in answers. A stack of Screens tracks the activities: step opens whatever
 * the front activity started, closes a finishing one, and hands its result back to the activity
 * that started it. Every user action runs settle afterwards, and await steps until a condition
 * holds. Because the looper only moves when stepped, a test must settle or await before reading
 * state that the app's asynchronous work writes.
 */
package com.selvivio.armyknife

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.PluginResult
import com.google.firebase.messaging.RemoteMessage
import com.selvivio.armyknife.native_plugin.BluetoothPlugin
import com.selvivio.evdenix.LocalServer
import java.io.File
import java.time.Duration
import java.util.Collections
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * The app in Robolectric as the start command and the tests drive it. The system's part: the
 * manifest's providers, the server stand-in on this machine, Bluetooth on, location granted, no
 * browser app, a barometer; MainActivity started for real; a started activity brought to the front,
 * and its result handed back to its starter when it finishes; Firebase's delivery of a message or a
 * new token to the app's messaging service. The web layer's part: calls posted to the
 * bridge as JSON, and every answer the bridge sends back kept in [answers], in order. The user's
 * part: [click], [type], [back] on the screen in front, [leave] and [comeBack] to the app, [tap] on
 * a notification.
 */
class Host(intent: Intent? = null, private val onAnswer: (JSObject) -> Unit = {}) {
    // One activity on the stack and the request code it was started with; a negative code means no
    // result is owed, so close delivers nothing.
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int)

    // Synchronized, because the bridge can answer from the plugins' own thread while a test reads
    // the list on its thread.
    val answers: MutableList<JSObject> = Collections.synchronizedList(mutableListOf())
    /** Intents no activity of the app takes (a url for the browser), in order. */
    val outside = mutableListOf<Intent>()
    private val app = RuntimeEnvironment.getApplication()
    // MainActivity is always at the bottom of the stack, and close runs only when the stack holds
    // more than one screen, so front always has a screen to read.
    private val screens = mutableListOf<Screen>()
    private val webLayer: MessageHandler
    // Counts the calls made, so each call gets a new callback id: 1, 2, 3 and so on.
    private var callbacks = 0
    /** The calls sent that resolve or reject once (not callbacks), by callback id. */
    private val promises = mutableListOf<String>()
    val main: MainActivity
    val front: Activity get() = screens.last().controller.get()
    /** The phone's barometer: while anything listens to it, it reads this pressure (hPa) each turn. */
    var pressure = 1013.25f
    private val sensors = app.getSystemService(SensorManager::class.java)
    private val barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)
    /** The app's messaging service, as Firebase starts it to deliver. */
    val firebase: AxsFirebaseInstanceIdService by lazy { Robolectric.buildService(AxsFirebaseInstanceIdService::class.java).create().get() }
    // Read afresh on each access, so the list holds everything posted so far.
    val notifications: List<Notification> get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    init {
        // LocalServer starts before the activity, because MainActivity seeds its data and talks to
        // the server while it is being set up.
        LocalServer.start()
        shadowOf(app).grantPermissions(*BluetoothPlugin.BLUETOOTH_PLUGIN_PERMISSIONS)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Makes the Custom Tabs service impossible to bind, so the app finds no browser app and a
        // url goes out as a plain intent, which lands in outside.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        shadowOf(sensors).addSensor(barometer)
        // setup() takes MainActivity through create, start and resume, so the bridge and its
        // plugins exist before the handler below wraps them.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        main = controller.get()
        screens += Screen(controller, -1)
        webLayer = object : MessageHandler(main.bridge, main.bridge.webView, null) {
            // Builds the same envelope the bridge sends to JavaScript: the call's ids, whether it
            // was saved, then either the error or the data. Both results are parsed back from
            // their JSON text.
            override fun sendResponseMessage(call: PluginCall, successResult: PluginResult?, errorResult: PluginResult?) {
                val answer = JSObject().put("callbackId", call.callbackId).put("pluginId", call.pluginId)
                    .put("methodName", call.methodName).put("save", call.isSaved)
                if (errorResult != null) answer.put("success", false).put("error", JSObject(errorResult.toString()))
                else answer.put("success", true).put("data", JSObject(successResult.toString()))
                answers += answer
                onAnswer(answer)
            }
        }
        // The start runs until it goes quiet, so a test begins with MainActivity idle.
        settle()
    }

    /** Sends a call as the web layer does; returns its callback id. */
    fun call(plugin: String, method: String, options: JSObject = JSObject()): String {
        val callbackId = (++callbacks).toString()
        // If the plugin or method is unknown, returnType is null and the call is not tracked as a
        // promise.
        val returnType = main.bridge.getPlugin(plugin)?.methods?.find { it.name == method }?.returnType
        // Only promise methods are tracked, because a callback method may never stop answering,
        // and settle would wait on it for its full 1000 turns.
        if (returnType == PluginMethod.RETURN_PROMISE) promises += callbackId
        webLayer.postMessage(JSObject().put("callbackId", callbackId).put("pluginId", plugin)
            .put("methodName", method).put("options", options).toString())
        return callbackId
    }

    // Iterating a synchronized list needs its lock held, or an answer arriving meanwhile breaks
    // the filter.
    fun answersTo(callbackId: String): List<JSObject> = synchronized(answers) { answers.filter { it.getString("callbackId") == callbackId } }

    /** The first answer to a call, once it has come. */
    fun answer(callbackId: String): JSObject {
        await { answersTo(callbackId).isNotEmpty() }
        return answersTo(callbackId).first()
    }

    /** A list's item (a list dialog's `text1`) is picked through its list, as a tap on it is. */
    fun click(id: String) {
        val view = view(id)
        // A row in a list reaches the list's item listener only through performItemClick, so a row
        // is clicked through its AdapterView; any other view gets a plain performClick.
        val list = view.parent as? AdapterView<*>
        if (list == null) view.performClick()
        else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        settle()
    }

    fun type(id: String, text: String) {
        (view(id) as TextView).text = text
        settle()
    }

    fun back() {
        // When a dialog is showing, it takes the back press and the activity behind it does not.
        dialog()?.onBackPressed() ?: front.onBackPressed()
        settle()
    }

    /** The screen in front, with a dialog it shows drawn over it. */
    fun screenshot(file: File) {
        val screen = front.window.decorView
        // Bitmap.createBitmap throws on a width or height of 0, which a view that was never laid
        // out has, so each side is kept at least 1.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog()?.window?.decorView?.let {
            // Centers the dialog: a 1080-pixel-wide screen and a 900-pixel-wide dialog move the
            // drawing 90 pixels right.
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The user leaves the app for another one (the screen in front pauses and stops). */
    fun leave() {
        // Only the front activity pauses and stops; screens under it are already stopped.
        screens.last().controller.pause().stop()
        settle()
    }

    fun comeBack() {
        screens.last().controller.restart().resume()
        settle()
    }

    /**
     * Firebase delivers a message of the form FCM sends, {"notification": {"title", "body"},
     * "data": {...}}, to the app's messaging service.
     */
    fun message(json: JSONObject) {
        val bundle = Bundle()
        // Every data value is copied as a string, as FCM delivers them.
        json.optJSONObject("data")?.let { data -> data.keys().forEach { bundle.putString(it, data.getString(it)) } }
        json.optJSONObject("notification")?.let { notification ->
            bundle.putString("gcm.n.e", "1")
            notification.keys().forEach { bundle.putString("gcm.n.$it", notification.getString(it)) }
        }
        firebase.onMessageReceived(RemoteMessage(bundle))
        settle()
    }

    fun tap(notification: Notification) {
        // Sending the PendingIntent starts what it wraps; the settle that follows lets step bring
        // it to the front.
        notification.contentIntent.send()
        settle()
    }

    /** The dialog the screen in front shows, if any. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.context.activity() == front }

    // A dialog's context is usually a wrapper around its activity, so wrappers are unwrapped until
    // an Activity appears; otherwise the result is null.
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** The texts the screen in front shows, a dialog's first. */
    fun texts(): List<String> = listOfNotNull(dialog()?.window?.decorView, front.window.decorView).flatMap { texts(it) }

    // Walks the view tree depth first and takes every TextView, hidden ones included, so a
    // Button's label counts as well.
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun view(name: String): View {
        val windows = listOfNotNull(dialog()?.window?.decorView, front.window.decorView)
        // The app's ids are tried first, then the platform's, such as button2 on an AlertDialog or
        // text1 in a list row; getIdentifier returns 0 for a name that does not exist.
        for (namespace in listOf(app.packageName, "android")) {
            val id = app.resources.getIdentifier(name, "id", namespace)
            // The dialog's window is searched before the screen's, so a dialog's view wins when
            // both have the same id.
            if (id != 0) windows.firstNotNullOfOrNull { it.findViewById<View>(id) }?.let { return it }
        }
        throw IllegalArgumentException("no view '$name' in front")
    }

    /**
     * One turn of the app: the main looper's work due in the next 50 ms, the screens arranged. The
     * other loopers (the plugins' thread) run on their own threads, and may wait for the main one.
     */
    private fun step() {
        // Runs what is due within the next 50 ms of looper time, so timed callbacks and delays of
        // up to 50 ms run in one turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (shadowOf(sensors).listeners.isNotEmpty()) {
            // Sent only while some code listens, so the barometer reports nothing to an app that
            // has not asked for it.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(barometer, floatArrayOf(pressure)).build(), barometer)
        }
        // Robolectric records every start, a plain startActivity as well, with -1 as its request
        // code, so every started activity of the app is opened here.
        shadowOf(front).nextStartedActivityForResult?.let { open(it.intent, it.requestCode) }
        // Checked after opening, so a screen that starts another one and finishes in the same turn
        // still hands over in the right order.
        if (screens.size > 1 && front.isFinishing) close()
        // for work on the app's other threads (network, database)
        Thread.sleep(10)
    }

    fun await(condition: () -> Boolean) {
        // At most 1000 turns, which is 50 s of looper time and at least 10 s of real time, before
        // the test fails.
        repeat(1000) {
            if (condition()) return
            step()
        }
        fail("timed out")
    }

    /**
     * Runs the app until nothing changes for a while (no new answer, the same screen in front) and,
     * while the bridge's screen is in front, no call waits for its answer (10 s at the most).
     */
    fun settle() {
        var quiet = 0
        var turns = 0
        // && binds tighter than ||, so at least 20 quiet turns always run. After that, the loop
        // keeps going only while MainActivity is in front and a promise is unanswered, and only
        // until 1000 turns in all. For example, a call answered at turn 5 resets quiet, and the
        // loop ends at turn 25.
        while (quiet < 20 || front == main && promises.any { answersTo(it).isEmpty() } && turns < 1000) {
            val before = answers.size to front
            step()
            turns++
            quiet = if (before == (answers.size to front)) quiet + 1 else 0
        }
    }

    private fun open(intent: Intent, requestCode: Int) {
        val target = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        // Anything that resolves to no activity, or to another app's activity such as a browser,
        // is kept in outside instead of being started.
        if (target == null || target.packageName != app.packageName) {
            outside += intent
            return
        }
        val covered = screens.last().controller
        // The covered screen pauses before the new one is created and stops after it is shown, the
        // order Android uses.
        covered.pause()
        val controller = Robolectric.buildActivity(Class.forName(target.className).asSubclass(Activity::class.java), intent).setup()
        covered.stop()
        screens += Screen(controller, requestCode)
    }

    private fun close() {
        val closed = screens.removeAt(screens.size - 1)
        val starter = screens.last().controller
        closed.controller.pause()
        // The result reaches the starter before it resumes, as onActivityResult does on a device.
        if (closed.requestCode >= 0) {
            val finished = shadowOf(closed.controller.get())
            shadowOf(starter.get()).callOnActivityResult(closed.requestCode, finished.resultCode, finished.resultIntent)
        }
        starter.restart().resume()
        // The closed screen is stopped and destroyed only after the starter is back in front.
        closed.controller.stop().destroy()
    }
}
