// Stand-in for RxPermissions written for this project (Dorrazo): not the library's code.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;

import rx.subjects.AsyncSubject;

/**
 * A fragment without a view that RxPermissions adds to the activity to receive the system's answer
 * to one request; it emits whether every permission was granted and then removes itself.
 */
public class PermissionRequestFragment extends Fragment {
    static final String TAG = "RxPermissions";
    static final int REQUEST_CODE = 42;

    AsyncSubject<Boolean> result;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length == permissions.length;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (result != null) {
            result.onNext(granted);
            result.onCompleted();
        }
    }
}
