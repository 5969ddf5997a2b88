/*
 * Shows the solution layout and, when the activity is launched with a data Uri, copies that Uri's
 * query parameters into the launching intent's extras through parseNotificationDeepLinkUri.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelratra.cosimApp.R;

public class NotificationSolutionActivity extends AppCompatActivity {

    /**
     * Stays null when there is no data Uri or the Uri has no pageName parameter.
     */
    String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution_layout);
        Intent intent = getIntent();
        Uri data = intent.getData();//获取intent携带的数据

        Bundle bundle = intent.getExtras();
        if (data != null) {
            pageName = data.getQueryParameter("pageName");
            // The merged bundle is the intent's own extras, or a new one if it had none, and it is
            // written back onto the same intent.
            intent.putExtras(parseNotificationDeepLinkUri(data, bundle));
        }
    }


    /**
     * 把通知深链接 Uri 中的查询参数写入 Bundle，Bundle 为空时新建一个。
     *
     * @param intent 通知携带的 Uri
     */
    public  static Bundle parseNotificationDeepLinkUri(Uri intent, Bundle mDesBundle) {
        Bundle extras = mDesBundle;
        if (extras == null) {
            extras = new Bundle();
        }

        String pageName = intent.getQueryParameter("pageName");
        String title = intent.getQueryParameter("title");
        String content = intent.getQueryParameter("content");
        String extraMsg = intent.getQueryParameter("extraMsg");
        String keyValue = intent.getQueryParameter("keyValue");

        // A parameter missing from the Uri is stored as a null value under its key, so all five
        // keys are always present.
        extras.putString("pageName", pageName);
        extras.putString("title", title);
        extras.putString("content", content);
        extras.putString("extraMsg", extraMsg);
        extras.putString("keyValue", keyValue);

        return extras;
    }

}
