package com.dorrazo.dorrazo;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirario.domain.core.AppPreferences;
import com.dorrazo.dorrazo.di.DaggerAppComponent;
import com.dorrazo.dorrazo.karaoke.Mp4Muxer;
import com.dorrazo.dorrazo.karaoke.SurfaceEncoder;
import com.dorrazo.dorrazo.player.RealTimeAudioTrack;
import com.dorrazo.stubs.server.BranchLinkStub;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.branch.referral.Branch;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;
import javax.inject.Provider;
import javax.xml.parsers.DocumentBuilderFactory;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.io.OutputStream;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"). Does the host's part and no more: starts the server
 * stand-ins, hands their addresses to the app as its settings (system properties read by
 * di/NetworkModule), and under Robolectric, as Android would, creates the application named in the
 * manifest and launches the launcher activity, following the activities it starts; then prints
 * what the screen holds (its texts, those of any dialog over it) and, with --png, draws it.
 *
 * usage: AppStart [--seconds N] [--png FILE]
 * It is a fresh install: the licence server refuses. Only a test's own call (storeLicence) stores a
 * licence and session, as an earlier install would have left them.
 */
public class AppStart {

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) {
            System.setProperty("start." + args[i].substring(2), args[i + 1]);
        }
        StandIns standIns = new StandIns().start();
        int status;
        try {
            standIns.handToApp();
            Result result = JUnitCore.runClasses(Run.class);
            for (Failure failure : result.getFailures()) {
                System.out.println("start failed: " + failure.getTrace());
            }
            status = result.wasSuccessful() ? 0 : 1;
        } finally {
            standIns.stop();
        }
        System.exit(status);
    }

    /** The start itself, in Robolectric's sandbox; the application is created only when asked for. */
    @RunWith(RobolectricTestRunner.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    // A device's audio plays in real time (Robolectric's ends a track at once); its video encoders take
    // a surface and its muxer writes MP4 (Robolectric's have neither).
    @Config(shadows = {RealTimeAudioTrack.class, SurfaceEncoder.class, Mp4Muxer.class})
    public static class Run {

        /** The app's package (the manifest's). */
        private static final String appPackage = "com.dorrazo.dhiraagu";

        @Test
        public void start() throws Exception {
            Application app = startApplication();
            System.out.println("application: " + app.getClass().getName());
            long seconds = Integer.parseInt(System.getProperty("start.seconds", "15"));
            print(follow(app, launch(launcherIntent(app)), 1000L * seconds, null));
        }

        /**
         * The device, then the application from the manifest. The device is an x86 one with an id:
         * Robolectric's has no id and an ARM ABI, for which FFmpegAndroid loads a JNI library that
         * only ARM Android devices have. It is online: it holds the sticky connectivity broadcast,
         * which a receiver registered for it gets at once. It has a phone's two cameras, the back one
         * camera 0 and the front one camera 1.
         */
        public static Application startApplication() {
            Context device = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext();
            device.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86");
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a17e2d0c0ffee01");
            Camera.CameraInfo front = new Camera.CameraInfo();
            front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
            ShadowCamera.addCameraInfo(1, front);
            Application app = RuntimeEnvironment.getApplication();
            // Robolectric's package manager shares the app's ApplicationInfo, whose flags
            // FFmpegAndroid clears (Util.isDebug assigns with &=); a device's system copy keeps them.
            app.getApplicationInfo().flags |= ApplicationInfo.FLAG_INSTALLED;
            // Android grants the manifest's install-time permission at install; Robolectric grants none.
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
            // Branch's link service is the stand-in handed over as dorrazo.branch.url (StandIns.handToApp).
            // The SDK asks the Play Store for the install referrer through a library the app does not
            // carry: Android throws inside the SDK's try, which catches it, but the JVM fails the calling
            // method. The device has no Play Store, so the SDK is told not to wait for a referrer.
            Branch.getInstance().setBranchRemoteInterface(new BranchLinkStub.Remote(System.getProperty("dorrazo.branch.url")));
            Branch.setPlayStoreReferrerCheckTimeout(Branch.NO_PLAY_STORE_REFERRER_WAIT);
            return app;
        }

        /** Started behind a stored licence and u1's sign-in (as an earlier install leaves them) and followed to Discover's first module. */
        public static MainActivity startOnDiscover() throws Exception {
            storeSignIn();
            Application app = startApplication();
            return (MainActivity) follow(app, launch(launcherIntent(app)), 20_000L,
                    screen -> screen instanceof MainActivity && texts(screen.getWindow().getDecorView()).contains("New albums"));
        }

        /** What the app's component provides under the field of its generated Dagger component. */
        @SuppressWarnings("unchecked")
        public static <T> T provided(Application app, String field) throws Exception {
            Field provider = DaggerAppComponent.class.getDeclaredField(field);
            provider.setAccessible(true);
            return ((Provider<T>) provider.get(((DorrazoApp) app).appComponent)).get();
        }

        /** The launcher starts the manifest's MAIN/LAUNCHER activity. */
        public static Intent launcherIntent(Application app) throws Exception {
            return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcherActivity());
        }

        /**
         * Runs the main looper for up to millis, launching each activity the app starts, and
         * returns the screen in front: the first one that done accepts, if done is given.
         */
        public static Activity follow(Application app, Activity activity, long millis, Predicate<Activity> done) throws Exception {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (done != null && done.test(activity)) return activity;
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    activity = launch(next);
                } else {
                    Thread.sleep(100);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        }

        /** What an earlier install leaves after u1's sign-in: the licence, and the session and media token the API stand-in issued. */
        public static void storeSignIn() throws Exception {
            JsonObject answer = signIn();
            storeLicence("licence-1", answer.get("session_id").getAsString(), answer.get("mtoken").getAsString());
        }

        /** u1's sign-in on the API stand-in, as a device holding licence-1 makes it; the stand-in's answer (session, media token). */
        public static JsonObject signIn() throws Exception {
            Request signIn = new Request.Builder().url(System.getProperty("dorrazo.api.url") + "auth/signin/").header("LICENSE", "licence-1")
                    .post(RequestBody.create(MediaType.parse("application/json"),
                            "{\"type\": \"email\", \"email\": \"aisha@example.org\", \"password\": \"coral-reef-1\"}")).build();
            return new JsonParser().parse(new OkHttpClient().newCall(signIn).execute().body().string()).getAsJsonObject();
        }

        /** What an earlier install leaves: the licence, the session and the media token, stored. */
        public static void storeLicence(String licence, String session, String mediaToken) throws Exception {
            // The app's data folder, before the application exists: its preferences files are
            // written there by the app's own AppPreferences.
            File prefsDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(appPackage + "-dataDir")
                    .resolve("shared_prefs").toFile();
            Constructor<?> prefsFile = Class.forName("android.app.SharedPreferencesImpl").getDeclaredConstructor(File.class, int.class);
            prefsFile.setAccessible(true);
            Context context = new ContextWrapper(null) {
                @Override
                public SharedPreferences getSharedPreferences(String name, int mode) {
                    try {
                        return (SharedPreferences) prefsFile.newInstance(new File(prefsDir, name + ".xml"), mode);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            };
            AppPreferences preferences = new AppPreferences(context, "");
            preferences.setLicense(licence);
            preferences.setSessionToken(session);
            preferences.setMediaToken(mediaToken);
            preferences.setMigrated(true);
        }

        /** The activity the manifest names for the launcher. */
        public static String launcherActivity() throws Exception {
            InputStream manifest = AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties");
            Properties config = new Properties();
            config.load(manifest);
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(config.getProperty("android_merged_manifest")));
            NodeList categories = document.getElementsByTagName("category");
            for (int i = 0; i < categories.getLength(); i++) {
                Element category = (Element) categories.item(i);
                if (Intent.CATEGORY_LAUNCHER.equals(category.getAttribute("android:name"))) {
                    return ((Element) category.getParentNode().getParentNode()).getAttribute("android:name");
                }
            }
            throw new IllegalStateException("no launcher activity in the manifest");
        }

        @SuppressWarnings("unchecked")
        public static Activity launch(Intent intent) throws Exception {
            Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("activity: " + activityClass.getName());
            return Robolectric.buildActivity(activityClass, intent).setup().get();
        }

        private void print(Activity activity) throws Exception {
            System.out.println("screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            for (String text : texts(root)) System.out.println("text: " + text);
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    System.out.println("fragment: " + fragment.getClass().getName());
                    Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                    if (dialog != null && dialog.getWindow() != null) {
                        System.out.println("dialog: " + fragment.getClass().getName());
                        for (String text : texts(dialog.getWindow().getDecorView())) System.out.println("text: " + text);
                    }
                }
            }
            String png = System.getProperty("start.png");
            if (png != null) {
                try (OutputStream out = new FileOutputStream(png)) {
                    int width = root.getWidth() > 0 ? root.getWidth() : 480;
                    int height = root.getHeight() > 0 ? root.getHeight() : 800;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    System.out.println("screenshot: " + png);
                } catch (RuntimeException | LinkageError e) {
                    System.out.println("no screenshot: " + e);
                }
            }
        }

        /** The texts a screen shows, in view order. */
        public static List<String> texts(View view) {
            List<String> texts = new ArrayList<>();
            collectTexts(view, texts);
            return texts;
        }

        private static void collectTexts(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
