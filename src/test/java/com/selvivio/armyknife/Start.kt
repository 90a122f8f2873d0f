/*
 * Runs a script of lines against a Host, one command per line, and prints what each command
 * caused. Each line is split into a command word and the rest, then dispatched to a Host action
 * or, for anything else, sent as a bridge call. Before each command the loop snapshots the Host's
 * outside intents and posted notifications. Afterwards it prints only what was added since then,
 * and then which screen is in front.
 */
package com.selvivio.armyknife

import android.app.Notification
import com.getcapacitor.JSObject
import java.io.File
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README, build/start): MainActivity in its host with the stand-ins, playing the
 * lines of the file the system property "start" names. `Plugin.method {json}` sends a call through
 * the bridge; `click <view id>`, `type <view id> <text>`, `back` and `screenshot <file.png>` act on
 * the screen in front; `message {json}` hands the app's messaging service a message as Firebase
 * would, and `tap` taps the latest notification the app posted. Every answer of the bridge is
 * printed as it comes, and each notification the app posts and each intent for another app.
 * Not a test: run on its own.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // With no "start" property the method returns at once, so an ordinary test run passes
        // without doing anything.
        val lines = File(System.getProperty("start") ?: return).readLines().map { it.trim() }
        // Prints each bridge answer as "plugin.method ok data" or "plugin.method error error",
        // picking the field from the success flag.
        val host = Host { println("${it.getString("pluginId")}.${it.getString("methodName")} ${if (it.getBoolean("success")) "ok" else "error"} ${it.opt(if (it.getBoolean("success")) "data" else "error")}") }
        // Blank lines and lines beginning with "#" are skipped.
        for (line in lines.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            // The appended "" makes index 1 always exist: "type name Ann" gives ("type", "name
            // Ann"), and "back" gives ("back", "").
            val (command, rest) = (line.split(' ', limit = 2) + "").let { it[0] to it[1].trim() }
            // These snapshots let the lines after the command report only what the command itself
            // added.
            val seen = host.outside.size
            val posted = host.notifications.toSet()
            when (command) {
                "click" -> host.click(rest)
                "type" -> rest.split(' ', limit = 2).let { host.type(it[0], it.getOrElse(1) { "" }) }
                "back" -> host.back()
                "screenshot" -> host.screenshot(File(System.getProperty("start.dir") ?: ".").resolve(rest))
                "message" -> host.message(JSONObject(rest))
                "tap" -> host.tap(host.notifications.last())
                else -> {
                    // Any other command must read Plugin.method and is split at the first dot
                    // only, so "A.b.c" gives plugin "A" and method "b.c".
                    val (plugin, method) = command.split('.', limit = 2)
                    // An empty rest becomes "{}", so a call with no arguments still parses as a
                    // JSON object.
                    host.call(plugin, method, JSObject(rest.ifEmpty { "{}" }))
                    host.settle()
                }
            }
            host.outside.drop(seen).forEach { println("opened outside the app: ${it.action} ${it.dataString ?: ""}".trim()) }
            host.notifications.filter { it !in posted }.forEach {
                println("notification on ${it.channelId}: ${it.extras.getString(Notification.EXTRA_TITLE)}: ${it.extras.getString(Notification.EXTRA_TEXT)}")
            }
            println("in front: ${host.front.javaClass.simpleName}${host.dialog()?.let { " with a dialog" } ?: ""}")
        }
    }
}
