/*
 * Routes phone calls from AppOrderDetails2Activity through the CALL_PHONE runtime permission. If
 * the permission is held, callPhoneWithPermissionCheck calls straight through. If the system asks
 * for a rationale, it shows the activity's dialog; otherwise it requests the permission. The
 * activity forwards the result to onRequestPermissionsResult, which calls callPhone on grant and
 * onShowDenied otherwise.
 */
package com.pelratra.cosimApp.home.ui;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AppOrderDetails2ActivityPermissionsDispatcher {

    /**
     * This code must match the literal 0 passed in proceed and the case checked in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CALLPHONE = 0;
    private static final String[] PERMISSION_CALLPHONE = new String[]{"android.permission.CALL_PHONE"};

    private AppOrderDetails2ActivityPermissionsDispatcher() {
    }

    static void callPhoneWithPermissionCheck(AppOrderDetails2Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
            target.callPhone();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
                target.showDialog(new AppOrderDetails2ActivityCallPhonePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
            }
        }
    }

    static void onRequestPermissionsResult(AppOrderDetails2Activity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONE:
                // callPhone runs only when verifyPermissions accepts the grant results; any other
                // outcome goes to onShowDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.callPhone();
                } else {
                    target.onShowDenied();
                }
                break;
            // Results for other request codes are ignored.
            default:
                break;
        }
    }

    private static final class AppOrderDetails2ActivityCallPhonePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the activity alive. If it is gone,
         * proceed and cancel do nothing.
         */
        private final WeakReference<AppOrderDetails2Activity> weakTarget;

        private AppOrderDetails2ActivityCallPhonePermissionRequest(AppOrderDetails2Activity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AppOrderDetails2Activity target = this.weakTarget.get();
            if(target != null) {
                // The permission is requested with code 0, which onRequestPermissionsResult
                // matches to REQUEST_CALLPHONE.
                ActivityCompat.requestPermissions(target, AppOrderDetails2ActivityPermissionsDispatcher.PERMISSION_CALLPHONE, 0);
            }

        }

        @Override
        public void cancel() {
            AppOrderDetails2Activity target = this.weakTarget.get();
            if(target != null) {
                target.onShowDenied();
            }

        }
    }
}
