package com.pelratra.cosimApp.add.observer;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store. On each change it reads the newest inbox message and, when it holds a
 * verification code (a run of 4 to 6 digits), sends Message(what, code) to the handler so the
 * screen can fill the code field. Needs the READ_SMS permission.
 */
public class SmsObserver extends ContentObserver {

    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    private Activity mActivity;
    private Handler mHandler;
    private int mWhat;

    public SmsObserver(Activity activity, Handler handler, int what) {
        super(handler);
        this.mActivity = activity;
        this.mHandler = handler;
        this.mWhat = what;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = mActivity.getContentResolver().query(SMS_INBOX, new String[]{"body"},
                null, null, "date desc");
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                if (body != null) {
                    Matcher matcher = CODE_PATTERN.matcher(body);
                    if (matcher.find()) {
                        // obj must be a String: the receiving handlers cast it.
                        mHandler.obtainMessage(mWhat, matcher.group()).sendToTarget();
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
