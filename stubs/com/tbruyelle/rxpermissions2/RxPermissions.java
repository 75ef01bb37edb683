// Stands in for RxPermissions (tbruyelle): asks Android for permissions and answers through an RxJava Observable.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
  private static final String TAG = "RxPermissions";
  private final FragmentManager fragmentManager;
  private final Context context;

  public RxPermissions(@NonNull FragmentActivity activity) {
    fragmentManager = activity.getSupportFragmentManager();
    context = activity;
  }

  public RxPermissions(@NonNull Fragment fragment) {
    fragmentManager = fragment.getChildFragmentManager();
    context = fragment.requireContext();
  }

  public boolean isGranted(String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /** Emits true once all permissions are granted, false if any is refused. */
  public Observable<Boolean> request(final String... permissions) {
    boolean all = true;
    for (String p : permissions) {
      all &= isGranted(p);
    }
    if (all) {
      return Observable.just(true);
    }
    return Observable.defer(() -> {
      RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
      if (fragment == null) {
        fragment = new RequestFragment();
        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
      }
      return fragment.ask(permissions);
    });
  }

  /** A fragment without a view that asks and hears the answer. */
  public static class RequestFragment extends Fragment {
    private static final int REQUEST = 42;
    /**
     * Only one request is tracked at a time: a second ask before the answer arrives replaces this
     * subject, so the earlier Observable never emits. The RxPermissions library instead keeps one
     * subject per permission.
     */
    private PublishSubject<Boolean> subject;

    Observable<Boolean> ask(String[] permissions) {
      subject = PublishSubject.create();
      requestPermissions(permissions, REQUEST);
      return subject;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode != REQUEST || subject == null) {
        return;
      }
      boolean all = grantResults.length > 0;
      for (int r : grantResults) {
        all &= r == PackageManager.PERMISSION_GRANTED;
      }
      PublishSubject<Boolean> s = subject;
      subject = null;
      s.onNext(all);
      s.onComplete();
    }
  }
}
