/*
 * Builds and shows the app's dialogs and popups: a loading overlay, yes/no prompts, single-choice
 * and list pickers, a white popup window, two bottom-sheet wheel pickers that write their choice
 * into a TextView, a bottom publish menu that starts activities after a login check, and a date
 * picker that accepts only later dates. Most methods create and show the dialog in one call. The
 * wheel, menu and date methods instead keep their dialog in the static myDialog, so their click
 * listeners can dismiss it later. The two wheel methods also share the static selectedItem and
 * isSelect, and each call resets isSelect before showing.
 */
package com.pelratra.cosimApp.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequestActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishServiceActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExChangeAddOneActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.LeaseAddOneActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishBuyActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishProductActivity;
import com.pelratra.cosimApp.home.view.WheelView;

import java.util.Arrays;
import java.util.Calendar;

public class DialogUtils {

    /**
     * Shared by dialogReleaseWheelView, dialogWheelView, dialogShow and dialogShowTime. Each call
     * overwrites it, so a listener dismisses whichever of these dialogs was created last, not
     * necessarily the one it belongs to.
     */
    static Dialog myDialog ;
    /**
     * 显示默认样式的loading对话框.
     */
    public static Dialog showLoading(Context context, String message) {
        // Inflated with a null parent, so the view gets no layout params from a container until
        // setContentView attaches it.
        View loadingView = LayoutInflater.from(context).inflate(R.layout.base_loading,null);
        loadingView.setBackgroundResource(R.drawable.icon_loading_bg);
        loadingView.setVisibility(View.VISIBLE);
        // setPadding takes pixels, so the 30 on each side is not scaled for screen density.
        loadingView.setPadding(30, 30, 30, 30);
        TextView loadMessage = (TextView) loadingView.findViewById(R.id.base_loading_msg);
        loadMessage.setTextColor(context.getResources().getColor(R.color.white));
        // On a null or empty message the caption keeps the text from the layout file.
        if (!TextUtils.isEmpty(message)) {
            loadMessage.setText(message);
        }
        // The returned dialog stays on screen until the caller dismisses it, so the caller must
        // keep the reference.
        Dialog dialog = new Dialog(context, R.style.CommonLoadingShadeDialog);
        dialog.setContentView(loadingView);
        dialog.show();
        return dialog;
    }

    /**
     * 显示默认样式的loading对话框.
     */
    public static Dialog showLoading(Context context) {
        // Passes a fixed loading caption, so the text check in the two-argument overload always
        // sets it.
        return showLoading(context, "加载中...");
    }


    /**
     * Only the positive button runs the caller's listener. The negative button cancels the dialog,
     * which also fires any cancel listener, and the listener is never told about it.
     */
    public static void confirm(Context context, String str, DialogInterface.OnClickListener
            listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(str);
        builder.setPositiveButton("是", listener);
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
    /**
     * Builds the same dialog as confirm: the same title, the same buttons and the same cancelling
     * negative button.
     */
    public static void simpleDialog(Context context, String str, DialogInterface.OnClickListener
            listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(str);
        builder.setPositiveButton("是", listener);
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();

    }

    /**
     * The one listener receives both row taps and button taps. For a row, which is the row index.
     * For the buttons, which is DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). The
     * listener must tell these apart by the sign of which.
     */
    public static Dialog createSingleChoiceDialog(Context context, String title,
		String[] choiceItems, int selected, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle(title);
        // A selected value of -1 leaves no row checked. Otherwise it must be a valid index into
        // choiceItems.
        builder.setSingleChoiceItems(choiceItems, selected, onClickListener);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", onClickListener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }




    /**
     * Returns the window without showing it, so the caller must still call a show method such as
     * showAsDropDown. The width and height use the usual PopupWindow size values, such as pixels
     * or LayoutParams.WRAP_CONTENT.
     */
    public static PopupWindow getPopupWindow(Context context, View view, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        // A background drawable is set together with outside touchability below, so that a tap
        // outside the popup can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(
                R.color.white)));
        // false时popupWindow不会随点击外部区域而消失
        popupWindow.setOutsideTouchable(true);

        return popupWindow;
    }

    /**
     * A tap on a row passes its index to onClickListener, and the AlertDialog then closes itself.
     * The cancel button does not reach the caller's listener.
     */
    public static Dialog createListDialog(Context context, String title,
                String[] choiceItems, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle(title);
        builder.setItems(choiceItems, onClickListener);
        // The cancel action sits in the positive slot, so it shows where a confirm button would
        // normally appear.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * The item reported by the wheel's last onSelected callback. It is read only when isSelect is
     * true.
     */
    static String selectedItem ;
    /**
     * Set to false at the start of each wheel dialog and set to true by the wheel callback. It
     * tells the confirm button whether the user moved the wheel or whether the default item should
     * be used.
     */
    static boolean isSelect = false;
    /**
     * Expects strArray to hold at least two items, because confirm compares the chosen text with
     * strArray[1]. The extra view is shown only when that second item is chosen, and it is hidden
     * on cancel or on any other choice.
     */
    public static void dialogReleaseWheelView(final Context context, final TextView tv, final View view, final String[] strArray){
        isSelect = false;
        final View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_pay_view, null);
        myDialog = new Dialog(context,R.style.CustomDialog);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setContentView(viewDialog);
        Window window = myDialog.getWindow();
        window.setWindowAnimations(R.style.AnimationBottonInBottomOut);
        // Sets full width, wrapped height and bottom gravity on the window's attribute object,
        // which gives the dialog its bottom-sheet layout.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.item_tv_cancel :
                        // Cancel also hides the extra view, even if an earlier confirm had shown
                        // it.
                        view.setVisibility(View.GONE);
                        myDialog.dismiss();
                        break;
                    case R.id.item_tv_ensure :
                        // Without a wheel callback the wheel is still at its initial index 0, so
                        // strArray[0] matches what the user sees.
                        if(isSelect){
                            tv.setText(selectedItem);
                        }else{
                            tv.setText(strArray[0]);
                        }
                        // Example: with strArray {"A","B"}, picking "B" sets tv to "B" and shows
                        // view, while picking "A" or confirming at once hides it.
                        if(tv.getText().toString().equals(strArray[1])){
                            view.setVisibility(View.VISIBLE);
                        }else{
                            view.setVisibility(View.GONE);
                        }
                        myDialog.dismiss();
                        break;
                }
            }
        };

        TextView itemCancel = (TextView) viewDialog.findViewById(R.id.item_tv_cancel);
        TextView itemEnsure = (TextView) viewDialog.findViewById(R.id.item_tv_ensure);
        itemCancel.setOnClickListener(clickListener);
        itemEnsure.setOnClickListener(clickListener);
        WheelView wheelView = (WheelView) viewDialog.findViewById(R.id.wv_pay);
        // Index 0 matches the default used by the confirm button when no selection event has
        // arrived.
        wheelView.setSeletion(0);
        wheelView.setTextColors(context.getResources().getColor(R.color.black));
        wheelView.setItems(Arrays.asList(strArray));
        // Each wheel movement overwrites the shared selection, so confirm takes the item the wheel
        // settled on last.
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.v("pay_item",selectedIndex+"");
                LogUtils.v("pay_item_item",item);
                selectedItem = item ;
                isSelect = true;
            }
        });
        myDialog.show();
    }



    /**
     * Same bottom wheel sheet as dialogReleaseWheelView, but it starts on the second item and only
     * fills tv, with no extra view to toggle.
     */
    public static void dialogWheelView(final Context context, final TextView tv,final String[] strArray){
        isSelect = false;
        final View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_pay_view, null);
        myDialog = new Dialog(context,R.style.CustomDialog);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setContentView(viewDialog);
        Window window = myDialog.getWindow();
        window.setWindowAnimations(R.style.AnimationBottonInBottomOut);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.item_tv_cancel :
                        myDialog.dismiss();
                        break;
                    case R.id.item_tv_ensure :
                        if(isSelect){
                            tv.setText(selectedItem);
                        }else{
                            // Falls back to index 0 for one-item arrays. Example: {"X"} yields
                            // "X", and {"X","Y"} yields "Y", which matches the initial wheel index
                            // of 1.
                            if(strArray.length > 1){
                                tv.setText(strArray[1]);
                            }else{
                                tv.setText(strArray[0]);
                            }
                        }
                        myDialog.dismiss();
                        break;
                }
            }
        };

        TextView itemCancel = (TextView) viewDialog.findViewById(R.id.item_tv_cancel);
        TextView itemEnsure = (TextView) viewDialog.findViewById(R.id.item_tv_ensure);
        itemCancel.setOnClickListener(clickListener);
        itemEnsure.setOnClickListener(clickListener);
        WheelView wheelView = (WheelView) viewDialog.findViewById(R.id.wv_pay);
        // Starts on the second item, so that the fallback in the confirm handler agrees with the
        // visible row.
        wheelView.setSeletion(1);
        wheelView.setTextColors(context.getResources().getColor(R.color.black));
        wheelView.setItems(Arrays.asList(strArray));
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.v("pay_item",selectedIndex+"");
                LogUtils.v("pay_item_item",item);
                selectedItem = item ;
                isSelect = true;
            }
        });
        myDialog.show();
    }

    /**
     * The isSelect parameter hides the static field of the same name. Here it picks between the
     * mall menu (true) and the cloud-manufacture menu (false), and this affects the layout, the
     * wired rows and the target activities.
     */
    public static void dialogShow(final Context context, final boolean  isSelect){
        View viewDialog;
        // The true case uses dialog_bottom_view2, whose third and fourth rows are wired further
        // down.
        if(isSelect){
            viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_view2, null);
        }else{
            viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_view, null);
        }
        myDialog = new Dialog(context,R.style.CustomDialog);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setContentView(viewDialog);
        Window window = myDialog.getWindow();
        window.setWindowAnimations(R.style.AnimationBottonInBottomOut);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.ll_layout_no:
                        myDialog.dismiss();
                        break;
                    case R.id.dialog_tv_one:
                        AnimatorUtils.clickItemAnim(v,myDialog);
                        // Every menu row checks the login state at click time. A logged-out user
                        // gets a toast instead of a new screen, and the animation call on the row
                        // runs first in either case.
                        if(PrefUtils.getInstance(context).isLogin()){
                            if(isSelect){
                                context.startActivity(MallPublishProductActivity.createIntent(context));
                            }else{
                                context.startActivity(PublishRequestActivity.createIntent(context));
                            }

                        }else{
                            ToastUtils.showShort(context,"请先登录账户");
                        }
                        break;
                    case R.id.dialog_tv_two:
                        AnimatorUtils.clickItemAnim(v,myDialog);
                        if(PrefUtils.getInstance(context).isLogin()){
                            if(isSelect){
                                context.startActivity(MallPublishBuyActivity.createIntent(context));
                            }else {
                                context.startActivity(PublishServiceActivity.createIntent(context));
                            }
                        }else{
                            ToastUtils.showShort(context,"请先登录账户");
                        }

                        break;
                    case R.id.dialog_three :
                        AnimatorUtils.clickItemAnim(v,myDialog);
                        if(PrefUtils.getInstance(context).isLogin()){
                            // The third and fourth rows start an activity only in the mall menu.
                            // Their listeners are attached only when isSelect is true, so the
                            // false branch never reaches here.
                            if(isSelect){
                                context.startActivity(ExChangeAddOneActivity.createIntent(context));
                            }
                        }else{
                            ToastUtils.showShort(context,"请先登录账户");
                        }
                        break;
                    case R.id.dialog_four:
                        AnimatorUtils.clickItemAnim(v,myDialog);
                        if(PrefUtils.getInstance(context).isLogin()){
                            if(isSelect){
                                context.startActivity(LeaseAddOneActivity.createIntent(context));
                            }
                        }else{
                            ToastUtils.showShort(context,"请先登录账户");
                        }
                        break;
                }
            }
        };

        TextView dialogTv1 = (TextView) viewDialog.findViewById(R.id.dialog_tv_one);
        TextView dialogTv2 = (TextView) viewDialog.findViewById(R.id.dialog_tv_two);
        LinearLayout dialogTvNo = (LinearLayout) viewDialog.findViewById(R.id.ll_layout_no);
        dialogTv1.setOnClickListener(clickListener);
        dialogTv2.setOnClickListener(clickListener);

        // Hides rl_layout_two and wires the two extra rows only in the mall layout. The ids are
        // looked up only here, because the other layout may not contain them.
        if(isSelect){
            LinearLayout linearLayoutTwo = (LinearLayout) viewDialog.findViewById(R.id.rl_layout_two);
            linearLayoutTwo.setVisibility(View.GONE);
            TextView dialogTv3 = (TextView) viewDialog.findViewById(R.id.dialog_three);
            TextView dialogTv4 = (TextView) viewDialog.findViewById(R.id.dialog_four);
            dialogTv3.setOnClickListener(clickListener);
            dialogTv4.setOnClickListener(clickListener);
        }
        // The "no" row just dismisses the shared dialog.
        dialogTvNo.setOnClickListener(clickListener);

        myDialog.show();
    }


    /**
     * Today's day of the month and zero-based month, saved when the date dialog opens and compared
     * against the picked date.
     */
    static int calendarToday ;
    static int calendarMonth ;
    /**
     * Filled by dialogShowTime, and also read by the date callback through calendarToday and
     * calendarMonth.
     */
    static Calendar calendar ;
    /**
     * Opens a single-date picker on the current month and writes the picked date string into
     * textView. The dialog closes only when a date is accepted.
     */
    public static void dialogShowTime(final Context context, final TextView textView){
        final View datePickerView = LayoutInflater.from(context).inflate(R.layout.dialog_time_view, null);
        myDialog = new Dialog(context,R.style.CustomDialog);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setContentView(datePickerView);
        DatePicker datePicker = (DatePicker) datePickerView.findViewById(R.id.main_dp);
        calendar = Calendar.getInstance();
        calendarToday = calendar.get(Calendar.DATE);
        calendarMonth = calendar.get(Calendar.MONTH);
        LogUtils.i("calendarToday",calendarToday+"");
        LogUtils.i("calendarMonth",calendarMonth+"");
        // Calendar.MONTH runs from 0 to 11 while the picker expects 1 to 12, hence the +1. The
        // same offset is used in every month comparison below.
        datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        datePicker.setMode(DPMode.SINGLE);
        // 只接受今天之后的日期，历史日期给出提示
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
        @Override
        public void onDatePicked(String date) {
                LogUtils.i("Picked_date", date);
        // The month is read from the picked string by position: first as the single character at
        // index 5, then as the two characters at indexes 5 and 6. The first branch that matches
        // decides the result.
        if (Integer.valueOf(date.substring(5, 6)) == (calendarMonth + 1)) {
            LogUtils.i("month",Integer.valueOf(date.substring(5, 6)) + "");
            // The day is read from the end of the string: first from the last two characters, then
            // from the last one. For example, with today being day 10, a tail of 15 is accepted,
            // and a tail of 10 falls through to the toast.
            if (Integer.valueOf(date.substring(date.length() - 2, date.length())) > calendarToday) {
                textView.setText(date);
                myDialog.dismiss();
            } else if (Integer.valueOf(date.substring(date.length() - 1, date
                    .length())) > calendarToday) {
                textView.setText(date);
                myDialog.dismiss();
            } else {
                ToastUtils.showShort(context, "不能选择历史时间");
            }
        } else if (Integer.valueOf(date.substring(5, 6)) > (calendarMonth + 1)) {
            textView.setText(date);
            myDialog.dismiss();
        } else if (Integer.valueOf(date.substring(5, 7)) == (calendarMonth + 1)) {
                     if (Integer.valueOf(date.substring(date.length() - 2, date.length())) > calendarToday) {
                        textView.setText(date);
                        myDialog.dismiss();
                    } else if (Integer.valueOf(date.substring(date.length() - 1, date
                            .length())) > calendarToday) {
                        textView.setText(date);
                        myDialog.dismiss();
                    } else {
                        ToastUtils.showShort(context, "不能选择历史时间");
                    }
                } else if (Integer.valueOf(date.substring(5, 7)) > (calendarMonth + 1)) {
                    LogUtils.i("month",Integer.valueOf(date.substring(5, 7)) + "");
                    textView.setText(date);
                    myDialog.dismiss();
                }
            }
        });

        myDialog.show();
    }
        /**
         * Shows a title with one button. setCancelable(false) blocks both the back key and outside
         * taps, so pressing the button is the only way to close it, and an AlertDialog button
         * closes its own dialog.
         */
        public static void showSimpleDialog(final Context context,String title, String buttonName ){
            final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();

                }
            });
            builder.setCancelable(false);
            builder.create().show();
    }
}
