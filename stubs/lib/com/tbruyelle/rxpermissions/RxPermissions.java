// Stand-in for RxPermissions (RxJava 1 flavour) written for this project (Dorrazo): not the library's
// code (its artifact is not served). It asks Android for the permissions and emits the answer.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.AsyncSubject;

/**
 * Runtime permissions as an Observable. request() asks when subscribed to: permissions the app
 * already holds are not asked again; for the others the system dialog is shown from the activity
 * the instance was made with, and one Boolean is emitted, true only when every permission is granted.
 */
public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    /** An instance asking from this context's activity. */
    public static RxPermissions getInstance(Context context) {
        // Every call builds a new instance around the given context, while the library's
        // getInstance keeps one shared instance built from the application context.
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                if (allGranted(permissions)) {
                    return Observable.just(true);
                }
                Activity activity = findActivity(context);
                if (activity == null) {
                    // Without an activity there is no dialog to ask with: the answer is what is held now.
                    return Observable.just(false);
                }
                AsyncSubject<Boolean> result = AsyncSubject.create();
                final PermissionRequestFragment fragment = new PermissionRequestFragment();
                fragment.result = result;
                // The library asks from any thread (it starts its own activity for the dialog);
                // here the fragment that asks is added on the activity's main thread.
                final Activity host = activity;
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FragmentManager fragmentManager = host.getFragmentManager();
                        fragmentManager.beginTransaction()
                                .add(fragment, PermissionRequestFragment.TAG + System.identityHashCode(fragment))
                                .commitAllowingStateLoss();
                        fragmentManager.executePendingTransactions();
                        fragment.requestPermissions(permissions, PermissionRequestFragment.REQUEST_CODE);
                    }
                });
                return result;
            }
        });
    }

    private boolean allGranted(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 permissions are granted at install.
            return true;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
