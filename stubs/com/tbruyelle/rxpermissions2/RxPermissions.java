// Stand-in for RxPermissions: asks for the permissions through a headless child fragment of the
// given fragment and emits one combined Permission, granted only if all of them are. Permissions
// already granted emit at once.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Only requestEachCombined is offered, unlike RxPermissions, which also has request, requestEach
 * and isGranted.
 */
public class RxPermissions {
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            if (isGranted(fragment.requireContext(), permissions)) {
                emitter.onNext(new Permission(TextUtils.join(", ", permissions), true, false));
                emitter.onComplete();
                return;
            }
            RequestFragment request = new RequestFragment();
            request.emitter = emitter;
            fragment.getChildFragmentManager().beginTransaction().add(request, "RxPermissions").commitNow();
            request.requestPermissions(permissions, 42);
        });
    }

    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        ObservableEmitter<Permission> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            boolean rationale = false;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            for (String permission : permissions) rationale |= shouldShowRequestPermissionRationale(permission);
            emitter.onNext(new Permission(TextUtils.join(", ", permissions), granted, rationale));
            emitter.onComplete();
            // The fragment is dropped after each result, unlike the library, which keeps one under
            // this tag and reuses it.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
