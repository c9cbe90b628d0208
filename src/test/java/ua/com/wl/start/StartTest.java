package ua.com.wl.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.di.component.AppComponent2;
import app.perf.monitor.PerfMonitored;
import app.perf.monitor.factory.creator.BundleViewModelCreator;
import backend.Backend;
import io.uployal.barleyandhops.R;
import ua.com.wl.core.App;
import ua.com.wl.presentation.screens.auth.AuthActivity;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.LaunchedAppKt;
import ua.com.wl.presentation.screens.SignedInStandKt;
import ua.com.wl.presentation.services.NotificationsService;

/**
 * Start: Robolectric creates the app from its manifest with the real component, the
 * launcher activity runs the splash against the backend stand-in on loopback (the port the app's
 * configuration names), and a session end sends the user back to the auth screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String PHONE = "380501112233";
    private Backend backend;
    private App app;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(8080, "stubs/backend/seed.json").start();
        app = (App) RuntimeEnvironment.getApplication();
        // WorkManager runs work only in the app's main process, as a device names it.
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        // The host's media player plays any sound (the bonus receiver's coin sound) for 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** WorkManager and the database are process-wide: the next test's App starts them anew. */
    @After
    public void tearDown() throws Exception {
        backend.stop();
        LaunchedAppKt.resetProcessState();
    }

    /** The graph creates every view model (those that take a screen's arguments with none) and worker it maps. */
    @Test
    public void appBuildsTheComponentThatCreatesTheViewModelsAndWorkers() {
        AppComponent2 component = (AppComponent2) app.getAppComponent();
        for (Class<? extends ViewModel> type : component.mapOfClassOfAndProviderOfViewModel().keySet()) {
            assertTrue(type.getName(), type.isInstance(component.simpleViewModelFactory().create(type)));
        }
        for (Map.Entry<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> creator
                : component.mapOfClassOfAndBundleViewModelCreatorOf().entrySet()) {
            assertTrue(creator.getKey().getName(), creator.getKey().isInstance(creator.getValue().create(new Bundle())));
        }
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                WorkManagerImpl.getInstance(app).getWorkTaskExecutor(), null, null, null);
        for (Class<? extends ListenableWorker> type : component.mapOfClassOfAndAssistedWorkerCreatorOf().keySet()) {
            ListenableWorker worker = component.getActivityDelegate().createWorker(app, type.getName(), parameters);
            assertTrue(type.getName(), type.isInstance(worker));
        }
    }

    /** Each screen of the main graph that is in the build and asks for injection has its injector in MainActivity's component. */
    @Test
    public void mainGraphScreensHaveTheirInjectors() throws Exception {
        AppComponent2 component = (AppComponent2) app.getAppComponent();
        Map<Class<?>, ?> injectors = ((AppComponent2.MainActivityComponent) component.new MainActivityComponentFactory(null)
                .create(new MainActivity())).mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
        XmlResourceParser graph = app.getResources().getXml(R.xml.nav_graph_main);
        for (int event = graph.next(); event != XmlResourceParser.END_DOCUMENT; event = graph.next()) {
            String name = event == XmlResourceParser.START_TAG
                    ? graph.getAttributeValue("http://schemas.android.com/apk/res/android", "name") : null;
            Class<?> screen = null;
            try {
                screen = name == null || "fragment".equals(graph.getName()) == false ? null : Class.forName(name);
            } catch (ClassNotFoundException stillExcluded) {
            }
            if (screen != null && screen.isAnnotationPresent(PerfMonitored.class)) {
                assertTrue(name, injectors.containsKey(screen));
            }
        }
    }

    /** The launcher intent opens the auth screen; a new user sees the splash, then phone entry. */
    @Test
    public void launcherShowsTheSplashThenPhoneEntryForANewUser() {
        AuthActivity activity = launch();
        assertEquals(R.id.splashFragment, activity.navController.getCurrentDestination().getId());
        waitFor(() -> activity.navController.getCurrentDestination().getId() == R.id.authenticationFragment);
    }

    /** A stored token that the stand-in accepts passes the splash and the consumer sync into the main screen. */
    @Test
    public void launcherOpensTheMainScreenForASignedInUser() throws Exception {
        ((AppComponent2) app.getAppComponent()).authDataStoreProvider.get().setAuthToken(signIn());
        launch();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** An expired token whose refresh fails too ends the session at phone entry, not in the main screen. */
    @Test
    public void expiredSessionReturnsToPhoneEntry() throws Exception {
        ((AppComponent2) app.getAppComponent()).authDataStoreProvider.get().setAuthToken(signIn());
        backend.expireTokens();
        AuthActivity activity = launch();
        waitFor(() -> activity.navController.getCurrentDestination().getId() == R.id.authenticationFragment);
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertTrue(next == null || next.getComponent().getClassName().equals(AuthActivity.class.getName()));
    }

    /** The activity the launcher intent names, started as the system starts it. */
    private AuthActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AuthActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(AuthActivity.class, launcher).setup().get();
    }

    /** Sign-out ends the session; the auth screen opens without its splash. */
    @Test
    public void sessionEndReturnsToTheAuthScreenWithoutSplash() throws Exception {
        ((AppComponent2) app.getAppComponent()).authDataStoreProvider.get().setAuthToken(signIn());
        // App subscribes to the session events on the main thread once it runs.
        ShadowLooper.idleMainLooper();
        SignedInStandKt.onMainLooper((scope, continuation) -> app.getAppComponent().getNetworkDelegate().signOut(false, continuation));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("skip_splash", false));
    }

    /** A push becomes a notification whose tap opens the auth screen with the push's extras. */
    @Test
    public void pushShowsANotificationThatOpensTheAuthScreen() {
        NotificationsService service = Robolectric.setupService(NotificationsService.class);
        Map<String, String> data = new HashMap<>();
        data.put("show_push_type", "show_offer");
        data.put("offer_id", "7");
        data.put("title", "New offer");
        data.put("body", "Try it");
        service.onMessageReceived(new RemoteMessage.Builder("sender").setData(data).build());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("New offer", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AuthActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(7, tap.getIntExtra("offer_id", 0));
        assertEquals("show_offer", tap.getStringExtra("show_push_type"));
    }

    /** A token the stand-in issued for a seeded consumer, got through its SMS code flow. */
    private String signIn() throws Exception {
        post("v2/consumer/auth/code/", "{\"mobile_phone\":\"" + PHONE + "\"}");
        JsonObject body = post("v2/consumer/auth/token/",
                "{\"mobile_phone\":\"" + PHONE + "\",\"password\":\"" + backend.lastCode(PHONE) + "\"}");
        return body.getAsJsonObject("results").get("token").getAsString();
    }

    private JsonObject post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port()
                + "/api/mobile/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-APPLICATION-ID", "1");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new java.io.InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 s. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
