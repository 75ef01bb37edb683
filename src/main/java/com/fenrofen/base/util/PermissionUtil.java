package com.fenrofen.base.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: PermissionUtil.with(activity).request(...).onAllGranted(f).onAnyDenied(g).ask(code).
 * The answer comes back through a headless fragment added to the activity.
 */
public class PermissionUtil {

    private static final String FRAGMENT_TAG = "PermissionUtil";

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static class Request {
        private final Activity activity;
        private String[] permissions = new String[0];
        private Func allGranted;
        private Func anyDenied;

        Request(Activity activity) {
            this.activity = activity;
        }

        public boolean has(String... permissions) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        public Request request(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request onAllGranted(Func func) {
            this.allGranted = func;
            return this;
        }

        public Request onAnyDenied(Func func) {
            this.anyDenied = func;
            return this;
        }

        public void ask(int requestCode) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!has(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                onResult(true);
                return;
            }
            if (!(activity instanceof FragmentActivity)) {
                activity.requestPermissions(missing.toArray(new String[0]), requestCode);
                return;
            }
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new PermissionFragment();
                fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
            fragment.request(this, missing.toArray(new String[0]), requestCode);
        }

        void onResult(boolean granted) {
            Func func = granted ? allGranted : anyDenied;
            if (func != null) {
                func.call();
            }
        }
    }

    public static class PermissionFragment extends Fragment {
        private final android.util.SparseArray<Request> pending = new android.util.SparseArray<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void request(Request request, String[] permissions, int requestCode) {
            pending.put(requestCode, request);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Request request = pending.get(requestCode);
            pending.remove(requestCode);
            if (request == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            request.onResult(granted);
        }
    }
}
