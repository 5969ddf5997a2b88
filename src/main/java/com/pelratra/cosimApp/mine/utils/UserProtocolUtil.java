/*
 * Shows a blocking consent dialog for the user service agreement and privacy policy, built from a
 * custom layout with agree and disagree buttons and a tip text whose agreement and privacy titles
 * are clickable spans. initDialog wires the buttons to one shared click listener and keeps a
 * static refusal counter across clicks. Each span class colours its text by type and, when tapped,
 * starts the matching viewer activity. Agreeing only closes the dialog, while refusing twice also
 * finishes the calling activity.
 */
package com.pelratra.cosimApp.mine.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.mine.ui.WebViewActivity;

public class UserProtocolUtil {
    /**
     * Holds the calling activity while the dialog is open; set to null when either button closes
     * the dialog.
     */
    private static Activity myActivity;
    /**
     * Span type values compared in updateDrawState and onClick: 109 selects orange text and the
     * in-app WebViewActivity, 119 selects blue text and BrowserActivity with the fixed register or
     * login URL below.
     */
    public static int TENCENT_PROTOCOL_TYPE = 109;
    public static int REGISTER_PROTOCOL_TYPE = 119;
    public static String REGISTER_USER_PROTOCOL = "http://uc.portal.example/new/register_xieyi";
    public static String REGISTER_LOGIN_PROTOCOL = "http://uc.portal.example/new/login_xieyi";
    /**
     * Static refusal state shared by every dialog: 2 means one refusal has already been shown a
     * toast, any other value means none yet.
     */
    private static int clickNum ;

    /**
     * Must be called with a live activity; it builds, wires and shows the dialog in one pass and
     * returns immediately, with the outcome handled later in the button listener.
     */
    public static void initDialog(final Activity activity) {
        myActivity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.view_tip_start, null);
        final TextView agree = view.findViewById(R.id.agree);
        final TextView disAgree = view.findViewById(R.id.disagree);
        TextView tips = view.findViewById(R.id.tip_content);
        TextView tipTitle = view.findViewById(R.id.tip_tip);
        // The dialog is created before the listener so the listener can capture it and dismiss it
        // from either button.
        final Dialog dialog = builder.create();
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    // Agreeing just closes the dialog and releases the stored activity; clickNum
                    // is left unchanged.
                    case R.id.agree: {

                        dialog.dismiss();
                        myActivity = null;
                        break;
                    }
                    case R.id.disagree: {
                        // a second refusal closes the activity, the first one only warns
                        if (clickNum == 2) {
                            dialog.dismiss();
                            myActivity = null;
                            activity.finish();
                            clickNum = 0;
                        }else {
                            // First refusal: remember it and show the warning toast, leaving the
                            // dialog open so the user can still agree.
                            clickNum =2;
                            ToastUtils.showToastShort(activity.getString(R.string.disagreement_tip_content));
                        }
                        break;
                    }
                }
            }
        };
        tipTitle.setText("用户服务协议与隐私政策");

        tips.setText("亲爱的用户，在您使用示例平台APP产品和服务前，请您务必认真阅读《用户服务协议》和《隐私政策》中各项条款，了" +
                "解我们对您个人信息的处理规则。\n如您已详细阅读并同意《用户服务协议》和《隐私政策》，请点击“同意”开始使用我们的产品和服务。");
        // getText returns the text just set, which is wrapped in a SpannableStringBuilder so spans
        // can be attached to parts of it.
        CharSequence  text = tips.getText();
        SpannableStringBuilder style = new SpannableStringBuilder(text);

        // character ranges of the two protocol titles and the two privacy titles in the text above
        UserTextViewSpan textSpan1 = new UserTextViewSpan(activity, TENCENT_PROTOCOL_TYPE);
        UserTextViewSpan textSpan2 = new UserTextViewSpan(activity, TENCENT_PROTOCOL_TYPE);
        // The offsets are fixed character indexes into the literal text above, so any change to
        // that text needs these ranges recounted or the links cover the wrong characters.
        style.setSpan(textSpan1, 32, 40, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(textSpan2, 80, 88, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        PrivacyTextViewSpan textSpan3 = new PrivacyTextViewSpan(activity, TENCENT_PROTOCOL_TYPE);
        PrivacyTextViewSpan textSpan4 = new PrivacyTextViewSpan(activity, TENCENT_PROTOCOL_TYPE);
        style.setSpan(textSpan3, 41, 47, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(textSpan4, 89, 95, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tips.setText(style);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // the links would render but do nothing.
        tips.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight removes the coloured background TextView draws over a link while
        // it is pressed.
        tips.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        agree.setOnClickListener(clickListener);
        disAgree.setOnClickListener(clickListener);
        // setContentView is called after show because the dialog installs its own layout when
        // first shown, which would otherwise replace the custom view.
        dialog.show();
        // With cancelling off, the back key and outside touches cannot close the dialog, so only
        // the two buttons can.
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * Clickable span for the agreement title; it keeps the activity and type from construction and
     * reads them on every redraw and tap.
     */
    public static class UserTextViewSpan extends ClickableSpan {
        private Activity activity;
        private int type;

        public UserTextViewSpan(Activity recordActivity, int Type) {
            activity = recordActivity;
            type = Type;
        }

        /**
         * super sets the link colour and underline first; the type then overrides the colour
         * (types other than 109 or 119 keep the default link colour) and the underline is always
         * removed.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (type == TENCENT_PROTOCOL_TYPE) {
                ds.setColor(activity.getResources().getColor(R.color.orange));
            } else if (type == REGISTER_PROTOCOL_TYPE) {
                ds.setColor(activity.getResources().getColor(R.color.blue));
            }

            ds.setUnderlineText(false);
        }

        /**
         * For type 109 the in-app web view opens with the agreement string resource; type 119
         * opens the browser activity on the register URL; any other type ignores the tap.
         */
        @Override
        public void onClick(View widget) {
            if (type == TENCENT_PROTOCOL_TYPE) {
                activity.startActivity(WebViewActivity.createIntent(activity, activity.getString(R.string.user_protocol)));
            } else if (type == REGISTER_PROTOCOL_TYPE) {
                activity.startActivity(BrowserActivity.createIntent(activity, REGISTER_USER_PROTOCOL,activity.getString(R.string.htyw_register)));
            }
        }
    }

    /**
     * Same drawing rules as UserTextViewSpan, but taps open the privacy resource for type 109 or
     * the login URL for type 119.
     */
    public static class PrivacyTextViewSpan extends ClickableSpan {
        private Activity activity;
        private int type;

        public PrivacyTextViewSpan(Activity recordActivity, int Type) {
            activity = recordActivity;
            type = Type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (type == TENCENT_PROTOCOL_TYPE) {
                ds.setColor(activity.getResources().getColor(R.color.orange));
            } else if (type == REGISTER_PROTOCOL_TYPE) {
                ds.setColor(activity.getResources().getColor(R.color.blue));
            }

            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (type == TENCENT_PROTOCOL_TYPE) {
                activity.startActivity(WebViewActivity.createIntent(activity, activity.getString(R.string.user_privacy)));
            } else if (type == REGISTER_PROTOCOL_TYPE) {
                activity.startActivity(BrowserActivity.createIntent(activity, REGISTER_LOGIN_PROTOCOL,activity.getString(R.string.htyw_login)));
            }
        }
    }
}
