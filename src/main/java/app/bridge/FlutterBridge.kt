package app.bridge

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.t_2
import b9.DimensionUtil
import c9.ConnectionClient
import com.google.firebase.analytics.FirebaseAnalytics
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import device.info.ClientStateListener
import device.info.DeviceUtils
import alvinia.weightloss.loseweight.loseweightapp.R

object FlutterBridge {
    val fallback = t_2.n("", "")

    var engine: FlutterEngine? = null
    var application: Application? = null
    var host: PluginHost? = null

    val attributes = mutableMapOf<String, String>()
    val listeners = mutableMapOf<String, StateListener>()

    var tracker: FlutterEventApi? = null

    fun init(application: Application, switches: List<String>, host: PluginHost) {
        this.application = application
        val newEngine = FlutterEngine(application)
        val dartEntrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            t_2.n("", "")
        )
        try {
            val appCtx = application.applicationContext
            if (DimensionUtil.preferences == null) {
                DimensionUtil.preferences = appCtx.getSharedPreferences(t_2.n("", ""), 0)
            }
            DimensionUtil.now = DimensionUtil.preferences!!.getInt(t_2.n("", ""), -1)
            if (DimensionUtil.preferences == null) {
                DimensionUtil.preferences = appCtx.getSharedPreferences(t_2.n("", ""), 0)
            }
            DimensionUtil.po = DimensionUtil.preferences!!.getString(t_2.n("", ""), "") ?: ""
            DeviceUtils.infoMap[t_2.n("", "")] = DimensionUtil.po
            GlobalScope.launch(Dispatchers.IO) {
                DeviceUtils.collectInfo(appCtx)
            }
            if (DimensionUtil.now == -1 || DimensionUtil.po.isEmpty()) {
                val client = ConnectionClient(appCtx)
                client.connect(ClientStateListener(client, appCtx))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val arguments = switches.toCollection(mutableListOf())
        // Hash of the first signing certificate, passed as the last entrypoint argument
        val signature = try {
            val signatures = application.packageManager
                .getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES).signatures
            if (!signatures.isNullOrEmpty()) {
                signatures[0].hashCode().toString()
            } else {
                t_2.n("", "")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            t_2.n("", "")
        }
        arguments.add(signature)
        newEngine.dartExecutor.executeDartEntrypoint(dartEntrypoint, arguments)
        engine = newEngine
        this.host = host
        tracker = FlutterEventApi(newEngine.dartExecutor)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(tracker))
        engine?.dartExecutor?.let { messenger ->
            // Channels served by BridgeMethodHandler
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), LogApi.codec, null).setMessageHandler { message, reply ->
                val args = message as List<*>
                reply.reply(listOf(BridgeMethodHandler.readValue(args[0] as String)))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), LogApi.codec, null).setMessageHandler { message, reply ->
                val args = message as List<*>
                BridgeMethodHandler.putValue(args[0] as String)
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), LogApi.codec, null).setMessageHandler { message, reply ->
                val args = message as List<*>
                reply.reply(listOf(BridgeMethodHandler.hasValue(args[0] as String)))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), LogApi.codec, null).setMessageHandler { message, reply ->
                val args = message as List<*>
                BridgeMethodHandler.writeValue(args[0] as String, args[1] as String)
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), LogApi.codec, null).setMessageHandler { message, reply ->
                val args = message as List<*>
                BridgeMethodHandler.storeValue(args[0] as String, args[1] as String)
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), LogApi.codec, null).setMessageHandler { message, reply ->
                val args = message as List<*>
                BridgeMethodHandler.removeValue(args[0] as String)
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), HostMessageApi.codec, null).setMessageHandler { _, reply ->
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), HostMessageApi.codec, null).setMessageHandler { _, reply ->
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), HostMessageApi.codec, null).setMessageHandler { _, reply ->
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), HostEventApi.codec, null).setMessageHandler { _, reply ->
                reply.reply(listOf<Any?>(null))
            }
            BasicMessageChannel<Any?>(messenger, t_2.n("", ""), HostEventApi.codec, null).setMessageHandler { _, reply ->
                reply.reply(listOf<Any?>(null))
            }
        }
    }

    object BridgeMethodHandler : LogApi {
        override fun readValue(value: String): String = runOne("") {
            when (value) {
                t_2.n("", "") -> buildList {
                    application?.let { ctx ->
                        val gpVal = host?.key ?: t_2.n("", "")
                        add(gpVal)
                        add(DeviceUtils.isEmulator().toString())
                        add(DeviceUtils.isSimReady(ctx).toString())
                        add(t_2.n("", ""))
                        add(ctx.resources.getInteger(R.integer.flutter_need_build_time).toString())
                        add(DimensionUtil.now.toString())
                        val simCountry = DeviceUtils.getSimCountryCode(ctx)
                        add(simCountry.ifEmpty { t_2.n("", "") })
                        val ipCountry = DeviceUtils.getCountryCode(
                            ctx,
                            host?.value(ctx, t_2.n("", ""))
                        )
                        add(ipCountry.ifEmpty { t_2.n("", "") })
                        add((host?.getExtraInfo() ?: ""))
                    }
                }.joinToString(separator = t_2.n("", ""))
                t_2.n("", "") -> JSONObject(DeviceUtils.infoMap).toString()
                else -> {
                    if (value.contains(t_2.n("", ""))) {
                        value.split(t_2.n("", "")).map { lookupValue(it) }.joinToString(separator = t_2.n("", ""))
                    } else {
                        lookupValue(value)
                    }
                }
            }
        }

        override fun putValue(value: String) = runOne(Unit) {
            val ctx = application ?: return@runOne
            val json = JSONObject(value)
            var event = ""
            val bundle = Bundle()
            json.keys().forEach { key ->
                when (val item = json.opt(key)) {
                    is String -> if (key == t_2.n("", "")) {
                        event = item
                    } else {
                        bundle.putString(key, item)
                    }
                    is Int -> bundle.putInt(key, item)
                    is Long -> bundle.putLong(key, item)
                    is Double -> bundle.putDouble(key, item)
                    is Boolean -> bundle.putBoolean(key, item)
                }
            }
            if (event.isNotEmpty()) {
                FirebaseAnalytics.getInstance(ctx).logEvent(event, bundle)
            }
        }

        override fun hasValue(value: String): Boolean =
            application?.applicationContext?.let { ctx ->
                host?.isEnabled(ctx, value) ?: false
            } ?: false

        override fun writeValue(key: String, value: String) {
            attributes[key] = value
        }

        override fun storeValue(key: String, value: String) {
            listeners[key]?.let {
                if (value.isNotEmpty()) it.onValue() else it.onEmpty()
            }
        }

        override fun removeValue(key: String) {
            application?.let { ctx ->
                host?.handle(ctx, key)
            }
        }

        private fun lookupValue(key: String): String {
            val value = application?.let { host?.value(it, key) }
            return if (value.isNullOrEmpty()) fallback else value
        }

        private inline fun <T> runOne(failure: T, block: () -> T): T =
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                failure
            }
    }
}
