package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the JPush client's JCommonService: the service an app subclasses and declares so
 * the push SDK can run in its process. The stand-in keeps no push connection, so the service
 * offers no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
