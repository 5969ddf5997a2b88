/*
 * Shows yes/no confirmation dialogs that, when the user confirms, call one of two API clients to
 * delete, publish, withdraw, close, reject or choose an item, then show a toast and post an
 * EventBus event so lists can refresh. Each create* method stores its arguments in static fields,
 * builds a non-cancelable AlertDialog, and its positive-button listener later reads those fields
 * to call the matching action method. The boolean flag picks the branch: true goes to
 * UserInfoApiClient with a CommonDTO or ReleaseBuyEntityDTO, false goes to CommonApiClient with a
 * QuoteDTO. Because the state is static and shared, the most recent create* call decides what any
 * pending click acts on. The quote reject and choose flows also finish the stored Activity on
 * success and then drop the stored references. Two helpers build generic dialogs without touching
 * the static state.
 */
package com.pelratra.cosimApp.home.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CommonDTO;
import com.pelratra.cosimApp.home.dto.QuoteDTO;
import com.pelratra.cosimApp.home.dto.QuoteListDTO;
import com.pelratra.cosimApp.home.dto.ReleaseBuyEntityDTO;
import com.pelratra.cosimApp.home.entity.PreferItem;
import com.pelratra.cosimApp.home.eventbus.ListEvent;
import com.pelratra.cosimApp.home.eventbus.RefreshEvent;
import com.pelratra.cosimApp.home.result.GoodQuoteResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewDialogUtil {
    /**
     * Written by every create* method and read by every success callback for its toast, so the
     * toast uses the latest stored context rather than the one passed to the action method.
     */
    private static Context context;
    /**
     * Set only by createQuoteBack and createQuoteGood; their success callbacks call finish() on
     * it, so it must be non-null when those callbacks run.
     */
    private static Activity activity;
    private static long itemId;
    private static long productId;
    private static long tenantId;
    /**
     * Branch selector written by createDelete, createIsPublish, createIsWithDraw and
     * createIsClosed; delete and publishing read it directly instead of taking it as a parameter.
     */
    private static boolean isTrue;
    private static int selectedItem;
    private static String message;
    /**
     * Preferred items held between createQuoteGood and the confirm click, then sent as the request
     * data by quoteGood.
     */
    private static List<PreferItem> prefers;

    /**
     * Runs after the stored activity has been finished so the statics stop pointing at it; context
     * is nulled only when it is that same activity object, so a separately stored context stays
     * usable.
     */
    private static void clearFinishedActivity() {
        if (context == activity) {
            context = null;
        }
        activity = null;
        prefers = null;
    }
    /**
     * Stores the id and branch flag, then asks for delete confirmation; nothing is sent until the
     * positive button is pressed.
     */
    public static void createDelete(final Context context, final long id, final boolean is){
        NewDialogUtil.context = context;
        NewDialogUtil.itemId = id;
        NewDialogUtil.isTrue = is;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要删除吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Reads the static fields, not the method parameters, so a later create* call made
                // before this click changes which item and context are used.
                delete(NewDialogUtil.context,itemId);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Back key and outside touches cannot close the dialog; only the two buttons can dismiss
        // it.
        builder.setCancelable(false);
        builder.create().show();
    }
    /**
     * Takes the branch from the static isTrue, so calling it directly uses whatever the last
     * create* call stored. The true branch posts RefreshEvent and the false branch posts
     * ListEvent.
     */
    public static void delete(final Context context,long inquiryId){
        if (isTrue) {
            CommonDTO commonDTO = new CommonDTO();
            commonDTO.setInquiry_id(inquiryId);
            UserInfoApiClient.deletePuBuyRelease(context, commonDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    // Only onSuccess is overridden and it acts only on status 200; any other
                    // status produces no toast and no event.
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context,"删除成功");
                        EventBus.getDefault().post(new RefreshEvent(true));
                    }
                }
            });
        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(inquiryId);
            CommonApiClient.inquiryListDelete(context, quoteDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context,"删除成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        }
    }
    public static void createIsPublish(final Context context, final long id, final boolean is){
        NewDialogUtil.context = context;
        NewDialogUtil.itemId = id;
        NewDialogUtil.isTrue = is;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要发布吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                publishing(NewDialogUtil.context,itemId);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
    /**
     * Same branch rule as delete: the static isTrue picks the endpoint, and both branches post
     * ListEvent on status 200.
     */
    public static void publishing(final Context context, long inquiryId){
        if (isTrue) {
            ReleaseBuyEntityDTO releaseBuy = new ReleaseBuyEntityDTO();
            releaseBuy.setInquiry_id(inquiryId);
            UserInfoApiClient.publishBuyRelease(context, releaseBuy, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context,"发布成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(inquiryId);
            CommonApiClient.inquiryListIsPublish(context, quoteDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context,"发布成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        }
    }
    /**
     * Unlike the delete and publish dialogs, the listener passes isTrue on explicitly, so withdraw
     * can also be called directly with its own flag.
     */
    public static void createIsWithDraw(final Context context, final long id, final boolean is){
        NewDialogUtil.context = context;
        NewDialogUtil.itemId = id;
        NewDialogUtil.isTrue = is;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要撤销吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                withdraw(NewDialogUtil.context,itemId,isTrue);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
    /**
     * Sends the id with status "0"; the flag is a parameter here and selects backPuBuyRelease or
     * inquiryListWithDraw.
     */
    public static void withdraw(final Context context,long inquiryId,boolean is){
        if (is) {
            CommonDTO commonDTO = new CommonDTO();
            commonDTO.setInquiry_id(inquiryId);
            commonDTO.setStatus("0");
            UserInfoApiClient.backPuBuyRelease(context, commonDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context,"撤销成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(inquiryId);
            quoteDTO.setStatus("0");
            CommonApiClient.inquiryListWithDraw(context, quoteDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "撤销成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        }
    }
    /**
     * Same confirmation pattern as the withdraw dialog, but confirming calls withdraw2.
     */
    public static void createIsClosed(final Context context,final long id,final boolean is){
        NewDialogUtil.context = context;
        NewDialogUtil.itemId = id;
        NewDialogUtil.isTrue = is;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要关闭吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                withdraw2(NewDialogUtil.context,itemId,isTrue);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
    /**
     * Same two endpoints as withdraw; the only difference in the request is status "5" instead of
     * "0", plus the toast text.
     */
    public static void withdraw2(final Context context, long inquiryId, boolean is){
        if (is) {
            CommonDTO commonDTO = new CommonDTO();
            commonDTO.setInquiry_id(inquiryId);
            commonDTO.setStatus("5");
            UserInfoApiClient.backPuBuyRelease(context, commonDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context,"关闭成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(inquiryId);
            quoteDTO.setStatus("5");
            CommonApiClient.inquiryListWithDraw(context, quoteDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context,"关闭成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        }
    }

    /**
     * Sets no branch flag: rejection always goes through CommonApiClient. It stores the activity
     * so the success path can close it.
     */
    public static void createQuoteBack(final Context context, final Activity activity, final long id, final long productId, final long tenantId){
        NewDialogUtil.context = context;
        NewDialogUtil.itemId = id;
        NewDialogUtil.tenantId = tenantId;
        NewDialogUtil.productId = productId;
        NewDialogUtil.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要驳回吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                quoteBack(NewDialogUtil.context,itemId,NewDialogUtil.productId,NewDialogUtil.tenantId);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
    /**
     * Sends quote, product and tenant ids in one QuoteListDTO; unlike the inquiry actions, a
     * non-200 status shows a failure toast.
     */
    public static void quoteBack(final Context context,long quoteId,long productId,long tenantId){
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setQuote_id(quoteId);
        quoteListDTO.setProduct_id(productId);
        quoteListDTO.setTenant_id(tenantId);
        CommonApiClient.quoteBack(context, quoteListDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(NewDialogUtil.context,"驳回成功");
                    EventBus.getDefault().post(new ListEvent(true));
                    // The activity is finished before clearFinishedActivity nulls the field;
                    // swapping these two lines would make finish() run on null.
                    NewDialogUtil.activity.finish();
                    clearFinishedActivity();
                } else {
                    ToastUtils.showShort(NewDialogUtil.context, "驳回失败");
                }
            }
        });
    }
    /**
     * Stores the id, the preferred list and the activity; on confirm, quoteGood sends the list as
     * the request data.
     */
    public static void createQuoteGood(final Context context,final Activity activity,final long id,final List<PreferItem> list){
        NewDialogUtil.context = context;
        NewDialogUtil.itemId = id;
        NewDialogUtil.prefers = list;
        NewDialogUtil.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要优选吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                quoteGood(NewDialogUtil.context,itemId,prefers);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
    /**
     * The result type is GoodQuoteResult, but only its status is read. On 200 it finishes the
     * stored activity and clears the statics, the same way as quoteBack.
     */
    public static void quoteGood(final Context context,long inquiryId,List<PreferItem> list){
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setInquiry_id(inquiryId);
        quoteListDTO.setData(list);
        CommonApiClient.quoteGood(context, quoteListDTO, new CallBack<GoodQuoteResult>() {
            @Override
            public void onSuccess(GoodQuoteResult result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(NewDialogUtil.context,"优选成功");
                    EventBus.getDefault().post(new ListEvent(true));
                    NewDialogUtil.activity.finish();
                    clearFinishedActivity();
                } else {
                    ToastUtils.showShort(NewDialogUtil.context, "优选失败");
                }

            }
        });
    }
    /**
     * Plain OK/Cancel dialog with no list items; the caller's listener handles OK, while the null
     * Cancel listener only dismisses. The dialog is returned already shown so the caller can
     * dismiss it later.
     */
    public static Dialog createSingleChoiceDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
    /**
     * The selected array is passed to setMultiChoiceItems, and the dialog writes check changes
     * back into that same array, so on OK it holds the user's current choices.
     */
    public static Dialog dialogChoiceMore(final Context context,final TextView textView, final String[] items,final boolean[] selected) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Left empty because the dialog already updates selected in place; no extra bookkeeping is
        // needed per click.
        builder.setMultiChoiceItems(items, selected,new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Result starts with a space and each selected item ends with ", ". For example,
                // items {"A","B","C"} with selected {true,false,true} produce " A, C, ". With
                // nothing selected the text becomes a single space.
                String data = " ";
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        data += items[i] + ", ";
                    }
                }
                textView.setText(data);
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

}
