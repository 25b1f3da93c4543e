package com.dorrazo.dorrazo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.dorrazo.dorrazo.AppStart.Run;
import java.util.List;
import java.util.function.Predicate;

/** AppStart.Run's start steps, for the browse-screen tests in other packages. */
public final class BrowseRun {

    private BrowseRun() {}

    public static Application startApplication() {
        return Run.startApplication();
    }

    /** From the launcher until a screen that done accepts is in front. */
    public static Activity fromLauncher(Application app, long millis, Predicate<Activity> done) throws Exception {
        return Run.follow(app, Run.launch(Run.launcherIntent(app)), millis, done);
    }

    public static Activity launch(Intent intent) throws Exception {
        return Run.launch(intent);
    }

    public static Activity follow(Application app, Activity activity, long millis, Predicate<Activity> done) throws Exception {
        return Run.follow(app, activity, millis, done);
    }

    public static List<String> texts(Activity screen) {
        return Run.texts(screen.getWindow().getDecorView());
    }
}
