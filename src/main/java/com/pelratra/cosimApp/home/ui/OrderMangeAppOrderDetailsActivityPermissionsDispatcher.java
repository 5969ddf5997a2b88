/*
 * Runs the call-phone action of OrderMangeAppOrderDetailsActivity through the runtime permission
 * check. callPhoneWithPermissionCheck calls callPhone at once when CALL_PHONE is granted;
 * otherwise it shows the activity's rationale dialog or asks the system directly.
 * onRequestPermissionsResult then calls callPhone or onShowDenied, for this request code only.
 */
package com.pelratra.cosimApp.home.ui;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderMangeAppOrderDetailsActivityPermissionsDispatcher {

  /**
   * onRequestPermissionsResult matches results by this code and ignores every other code.
   */
  private static final int REQUEST_CALLPHONE = 2;

  private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private OrderMangeAppOrderDetailsActivityPermissionsDispatcher() {
  }

  static void callPhoneWithPermissionCheck(OrderMangeAppOrderDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
        target.showDialog(new OrderMangeAppOrderDetailsActivityCallPhonePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
      }
    }
  }

  static void onRequestPermissionsResult(OrderMangeAppOrderDetailsActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:

      {
        // Every grant result must be granted before the call is placed.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        } else {
          target.onShowDenied();
        }
        break;
      }
      default:
      {
        break;
      }
    }
  }

  private static final class OrderMangeAppOrderDetailsActivityCallPhonePermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale dialog from holding on to the activity; once the
     * activity is gone, both proceed and cancel do nothing.
     */
    private final WeakReference<OrderMangeAppOrderDetailsActivity> weakTarget;

    private OrderMangeAppOrderDetailsActivityCallPhonePermissionRequest(OrderMangeAppOrderDetailsActivity target) {
      this.weakTarget = new WeakReference<OrderMangeAppOrderDetailsActivity>(target);
    }

    @Override
    public void proceed() {
      OrderMangeAppOrderDetailsActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }

    @Override
    public void cancel() {
      OrderMangeAppOrderDetailsActivity target = weakTarget.get();
      if (target == null) return;
      target.onShowDenied();
    }
  }
}
