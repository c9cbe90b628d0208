/*
 * Sets up the application process: it builds the dependency graph on first use, starts
 * WorkManager, maps, network monitoring and the notification channel, and sends the user to the
 * auth screen when the session ends. The component is created lazily, so the first caller builds
 * it. In onCreate, the WorkManager configuration is read before attachApp runs, which means the
 * component is already built by then. appScope carries the session-event collector for the
 * lifetime of the process.
 */
package ua.com.wl.core

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.component.AppComponent
import app.di.component.AppComponent2
import app.di.data.AppModule
import app.di.data.CacheModule
import app.di.data.DataModule
import app.di.data.DataStoreModule
import app.di.data.DatabaseModule
import app.di.data.RetrofitModule
import app.di.data.ApiModule
import app.di.interactors.InteractorModule
import shared.main.app.extensions.notificationAlarm
import shared.main.app.extensions.notificationChannel
import shared.main.app.extensions.getDefaultNotificationSound
import shared.main.app.extensions.isApiAtLeast
import app.lifecycle.NetworkStatusObserver
import app.model.CoroutineDispatchers
import shared.lib.notifications.Notificator
import shared.lib.notifications.model.Importance
import shared.lib.notifications.model.LightConfig
import app.perf.monitor.ActivityPerfCallbacks
import com.google.android.gms.maps.MapsInitializer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.uployal.barleyandhops.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ua.com.wl.data.system.NetworkHelper
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.vallevel.notificator.data.CapturePolicy

class App : MultiDexApplication(), HasAndroidInjector, Configuration.Provider {

    /**
     * This must be assigned before androidInjector() is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var injector: DispatchingAndroidInjector<Any>

    /**
     * buildAppComponent runs once, on the first read of appComponent, and later reads reuse that
     * result.
     */
    private val appComponentLazy = lazy { buildAppComponent() }

    /**
     * The value starts as UNDEFINED until a status is posted.
     */
    val connectionStatus = MutableLiveData(NetworkHelper.Status.UNDEFINED)

    val appComponent: AppComponent
        get() = appComponentLazy.value

    /**
     * With SupervisorJob, a failed child coroutine does not cancel the scope or its other
     * children.
     */
    val appScope = CoroutineScope(CoroutineDispatchers.mainDispatcher + SupervisorJob())

    override fun getWorkManagerConfiguration(): Configuration {
        val builder = Configuration.Builder()
        // Reading appComponent here builds the component if nothing has built it yet.
        builder.setWorkerFactory(appComponent.getActivityDelegate())
        builder.setMinimumLoggingLevel(Log.DEBUG)
        return builder.build()
    }

    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun onCreate() {
        super.onCreate()

        MapsInitializer.initialize(this)

        // Initialising WorkManager by hand needs the configuration that
        // getWorkManagerConfiguration supplies.
        WorkManager.initialize(
            this,
            workManagerConfiguration
        )
        appComponent.attachApp(this)

        registerActivityLifecycleCallbacks(ActivityPerfCallbacks())

        // Inside apply, `this` is the NetworkHelper, so the observer gets the App through
        // this@App. observeForever has no lifecycle owner and stays registered, and LiveData
        // requires the call on the main thread, where onCreate runs.
        NetworkHelper(this).apply {
            registerCallback()
            status.observeForever(NetworkStatusObserver(this@App))
        }

        // An expired session sends the user back to the auth screen
        appScope.launch {
            appComponent.getNetworkDelegate().collect {
                // The when only handles SessionEvent, so any other event is ignored.
                when (it) {
                    is AuthEvents.SessionEvent -> {
                        Intent(this@App, AuthActivity::class.java).apply {
                            // NEW_TASK is required to start an activity from an application
                            // context, and CLEAR_TASK removes the existing back stack so the user
                            // cannot go back into the expired session.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtras(bundleOf("skip_splash" to true))
                        }.also {
                            startActivity(it)
                        }
                    }
                }
            }
        }

        val alarmSettings = notificationAlarm {
            sound = getDefaultNotificationSound()
            vibrationPattern = longArrayOf(500, 500, 500, 500)
            lightConfig = LightConfig(Color.GREEN)
            capturePolicy = CapturePolicy.ALLOW_BY_ALL
        }

        val channelSettings = notificationChannel {
            importance = Importance.DEFAULT
            channelInfo {
                id = getString(R.string.fcm_channel_id_default)
                name = getString(R.string.fcm_channel_name_default)
            }
        }

        // Notification channels exist only from API 26, so older versions skip creating one.
        if (isApiAtLeast(Build.VERSION_CODES.O)) {
            Notificator.createChannel(
                this@App,
                channelSettings,
                alarmSettings
            )
        }

        // This forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Each build creates fresh module instances, and setupApp binds this App into the graph.
     */
    private fun buildAppComponent(): AppComponent = AppComponent2.builder()
        .appModule(AppModule())
        .dataModule(DataModule())
        .cacheModule(CacheModule())
        .dataStoreModule(DataStoreModule())
        .retrofitModule(RetrofitModule())
        .apiModule(ApiModule())
        .interactorModule(InteractorModule())
        .databaseModule(DatabaseModule())
        .setupApp(this)
        .build()

    companion object {
        const val DEFAULT_STATE = 0
    }
}
