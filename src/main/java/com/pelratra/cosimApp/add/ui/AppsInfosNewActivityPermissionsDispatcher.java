/*
 * Runs AppsInfosNewActivity.callPhone only once CALL_PHONE is granted.
 * callPhoneWithPermissionCheck calls it at once if the permission is held; otherwise it shows the
 * activity's rationale dialog or asks the system. onRequestPermissionsResult, which the activity
 * must forward its results to, then makes the call or reports denial through onShowDenied.
 */
package com.pelratra.cosimApp.add.ui;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AppsInfosNewActivityPermissionsDispatcher {
  /**
   * The request code matched in onRequestPermissionsResult; results with any other code are
   * ignored.
   */
  private static final int REQUEST_CALLPHONE = 1;

  private static final String[] PERMISSION_CALLPHONE = {Manifest.permission.CALL_PHONE};

  private AppsInfosNewActivityPermissionsDispatcher() {
  }

  static void callPhoneWithPermissionCheck(AppsInfosNewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
        // The dialog gets a request object whose proceed asks the system for the permission and
        // whose cancel reports denial.
        target.showDialog(new AppsInfosNewActivityCallPhonePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
      }
    }
  }

  static void onRequestPermissionsResult(AppsInfosNewActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
      // Any result that is not fully granted counts as denied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.callPhone();
      } else {
        target.onShowDenied();
      }
      break;
      default:
      break;}
  }

  private static final class AppsInfosNewActivityCallPhonePermissionRequest implements PermissionRequest {
    /**
     * Holds the activity weakly so a pending dialog request does not keep it alive; once it is
     * gone, proceed and cancel return without doing anything.
     */
    private final WeakReference<AppsInfosNewActivity> weakTarget;

    private AppsInfosNewActivityCallPhonePermissionRequest(AppsInfosNewActivity target) {
      this.weakTarget = new WeakReference<AppsInfosNewActivity>(target);
    }

    @Override
    public void proceed() {
      AppsInfosNewActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }

    @Override
    public void cancel() {
      AppsInfosNewActivity target = weakTarget.get();
      if (target == null) return;
      target.onShowDenied();
    }
  }
}
