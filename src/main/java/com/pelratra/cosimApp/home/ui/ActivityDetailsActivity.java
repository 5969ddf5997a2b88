/*
 * Shows one event's details that arrive as three Intent strings. createIntent packs the title,
 * time and content, and initData reads them back. It sets the title, formats the time as a date
 * and renders the content as HTML in the WebView. getHtmlData wraps the content in a page whose
 * style shrinks images to the screen width. initView only sets the screen title.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.DateUtils;

public class ActivityDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    WebView content;

    private String intent_title;
    private String intent_time;
    private String intent_content;

    /**
     * The extra keys written here must match the keys initData reads back.
     */
    public static Intent createIntent(Context context, String title, String time, String content) {
        Intent i = new Intent();
        i.putExtra("title", title);
        i.putExtra("time", time);
        i.putExtra("content", content);
        i.setClass(context, ActivityDetailsActivity.class);
        return i;
    }

    @Override
    public void initView() {
        setTitleText("活动详情");
    }

    @Override
    public void initData() {
        intent_title = getIntent().getStringExtra("title");
        intent_time = getIntent().getStringExtra("time");
        intent_content = getIntent().getStringExtra("content");
        title.setText(intent_title);
        try {
            // The time extra must be a decimal number string. Long.parseLong throws on null or
            // non-numeric text, the catch swallows that, and the time view keeps its layout text.
            String nowTime = DateUtils.getStringByFormat(Long.parseLong(intent_time), "yyyy-MM-dd");
            time.setText(nowTime);
        } catch (Exception e) {
            e.printStackTrace();
        }


        String data = intent_content;
        // The base URL and history URL are null. The wrapped page is loaded as UTF-8 HTML.
        content.loadDataWithBaseURL(null, getHtmlData(data), "text/html", "utf-8", null);

    }


    private String getHtmlData(String bodyHTML)
    {
        // The viewport fits the page to the device width and disables pinch zoom. The image rule
        // caps each image at the page width with automatic height, so wide pictures scale down and
        // keep their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        // The body is inserted as-is, and Java string concatenation turns a null body into the
        // text null.
        String html = head + bodyHTML + end;
        return html;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_hd_details;
    }

}
