package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * Stand-in for the JPush client's JPushInterface. There is no push server: the stand-in keeps the
 * push state (stopped or running), checks aliases by JPush's rules (there is no server to register
 * them with) and answers alias callbacks on the main thread. It shows no notifications of its own.
 */
public class JPushInterface {

    /** Alias with characters JPush does not accept. */
    private static final int ERROR_ALIAS_INVALID = 6003;
    /** Alias longer than 40 bytes. */
    private static final int ERROR_ALIAS_TOO_LONG = 6004;
    private static final int ALIAS_MAX_BYTES = 40;
    private static final Pattern VALID_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]*$");

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static boolean stopped;

    /**
     * Turns push back on after {@link #stopPush(Context)}.
     */
    public static void resumePush(Context context) {
        stopped = false;
    }

    /**
     * Turns push off; until {@link #resumePush(Context)} the other calls have no effect.
     */
    public static void stopPush(Context context) {
        stopped = true;
    }

    /**
     * Sets the device alias ("" clears it): the alias is checked and the result code goes to the
     * callback on the main thread. Ignored while push is stopped.
     */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (stopped) {
            return;
        }
        final int code = checkAlias(alias);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, alias, null);
            }
        });
    }

    /**
     * Sets the device alias; the outcome goes out as a broadcast tagged with the sequence number.
     * The stand-in has no server to register the alias with and sends no such broadcast.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    /**
     * Removes the notifications this SDK has shown; the stand-in shows none, so there is nothing
     * to remove.
     */
    public static void clearAllNotifications(Context context) {
    }

    /**
     * 1 when the app may show notifications, 0 when the user has turned them off.
     */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /**
     * Opens the system screen where the user can allow this app's notifications.
     */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Asks for the runtime permissions the SDK needs. The stand-in reads no device data and
     * opens no connection, so it needs none.
     */
    public static void requestPermission(Context context) {
    }

    /**
     * The result code JPush gives for this alias: 0 when accepted.
     */
    private static int checkAlias(String alias) {
        String value = alias == null ? "" : alias;
        if (!VALID_ALIAS.matcher(value).matches()) {
            return ERROR_ALIAS_INVALID;
        }
        if (value.getBytes(Charset.forName("UTF-8")).length > ALIAS_MAX_BYTES) {
            return ERROR_ALIAS_TOO_LONG;
        }
        return 0;
    }
}
