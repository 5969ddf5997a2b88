/*
 * Confirmation dialogs for deleting, publishing, withdrawing, closing, rejecting and preferring
 * items, each pairing a create method that shows a confirm dialog with a worker method that sends
 * the request. Each create method stores its arguments in static fields, and the confirm button
 * reads them back at click time, so the values used are those from the most recent create call.
 * Most workers pick one of two API clients by a boolean flag, and on a 200 status show a toast and
 * post an EventBus event. Two generic builders at the end return already-shown dialogs, one for a
 * single confirmation and one for a multi-select list.
 */
package com.pelratra.cosimApp.casicCloudManufacture.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.PreferItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.GoodQuoteResult;
import com.pelratra.cosimApp.casicIndustrialMall.dto.CommonDTO;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.ReleaseBuyEntityDTO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewDialogUtil {
    /**
     * Context captured by the last create call; the API callbacks show their toasts with this
     * field, not with the context passed to the worker method.
     */
    private static Context context;
    /**
     * Id of the item the pending confirm dialog acts on; most workers send it as the inquiry id,
     * and quoteBack sends it as the quote id.
     */
    private static long itemId;
    /**
     * Tenant and product ids for the reject request, set only by createQuoteBack.
     */
    private static long tenantId;
    private static long productId;
    /**
     * Preferred items for the prefer request, set only by createQuoteGood and passed on as the
     * same list reference.
     */
    private static List<PreferItem> prefers;
    /**
     * Chooses the API client: true goes to UserInfoApiClient with a CommonDTO or
     * ReleaseBuyEntityDTO, false goes to CommonApiClient with a QuoteDTO. delete and publishing
     * read it from here instead of taking a parameter, so calling them directly uses whatever the
     * last create call stored.
     */
    private static boolean isTrue;
    /**
     * Activity finished after a successful reject or prefer; only createQuoteBack and
     * createQuoteGood set it, so quoteBack and quoteGood depend on one of those calls having run
     * first.
     */
    private static Activity activity;

    /**
     * Stores the context, id and flag in the static fields, then shows the dialog; the confirm
     * button calls delete with the values those fields hold at click time.
     */
    public static void createDelete(Context context, long id, boolean b) {
        NewDialogUtil.context = context;
        itemId = id;
        isTrue = b;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要删除吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                delete(NewDialogUtil.context, itemId);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Back presses and outside taps do not close the dialog, so the user must choose confirm
        // or cancel; the other create methods set this the same way.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Sends the delete request for id, with the branch taken from the static isTrue rather than
     * from an argument. Only onSuccess is overridden, and a status other than 200 produces no
     * toast and no event.
     */
    public static void delete(Context context, long id) {
        if (isTrue) {
            CommonDTO commonDTO = new CommonDTO();
            commonDTO.setInquiry_id(id);
            UserInfoApiClient.deletePuBuyRelease(context, commonDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "删除成功");
                        // This branch posts RefreshEvent, while every other success path in this
                        // class posts ListEvent.
                        EventBus.getDefault().post(new RefreshEvent(true));
                    }
                }
            });
        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(id);
            CommonApiClient.inquiryListDelete(context, quoteDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "删除成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        }
    }

    /**
     * Same flow as createDelete, but the confirm button calls publishing.
     */
    public static void createIsPublish(Context context, long id, boolean b) {
        NewDialogUtil.context = context;
        itemId = id;
        isTrue = b;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要发布吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                publishing(NewDialogUtil.context, itemId);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Like delete, this reads its branch from the static isTrue; both branches post ListEvent on a
     * 200 status and ignore any other status.
     */
    public static void publishing(Context context, long id) {
        if (isTrue) {
            ReleaseBuyEntityDTO releaseBuyEntityDTO = new ReleaseBuyEntityDTO();
            releaseBuyEntityDTO.setInquiry_id(id);
            UserInfoApiClient.publishBuyRelease(context, releaseBuyEntityDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "发布成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(id);
            CommonApiClient.inquiryListIsPublish(context, quoteDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "发布成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        }
    }

    /**
     * Unlike createDelete and createIsPublish, the click passes isTrue to withdraw explicitly, so
     * withdraw can also be called on its own with its own flag.
     */
    public static void createIsWithDraw(Context context, long id, boolean b) {
        NewDialogUtil.context = context;
        itemId = id;
        isTrue = b;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要撤销吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                withdraw(NewDialogUtil.context, itemId, isTrue);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Both branches send status "0" along with the id; the true branch calls backPuBuyRelease and
     * the false branch calls inquiryListWithDraw.
     */
    public static void withdraw(Context context, long id, boolean b) {
        if (b) {
            CommonDTO commonDTO = new CommonDTO();
            commonDTO.setInquiry_id(id);
            commonDTO.setStatus("0");
            UserInfoApiClient.backPuBuyRelease(context, commonDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "撤销成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });

        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(id);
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
     * Confirm dialog for closing; the click calls withdraw2 with the stored id and flag.
     */
    public static void createIsClosed(Context context, long id, boolean b) {
        NewDialogUtil.context = context;
        itemId = id;
        isTrue = b;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要关闭吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                withdraw2(NewDialogUtil.context, itemId, isTrue);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Uses the same two endpoints as withdraw and differs only in sending status "5" instead of
     * "0" and in the toast text.
     */
    public static void withdraw2(Context context, long id, boolean b) {
        if (b) {
            CommonDTO commonDTO = new CommonDTO();
            commonDTO.setInquiry_id(id);
            commonDTO.setStatus("5");
            UserInfoApiClient.backPuBuyRelease(context, commonDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "关闭成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        } else {
            QuoteDTO quoteDTO = new QuoteDTO();
            quoteDTO.setInquiry_id(id);
            quoteDTO.setStatus("5");
            CommonApiClient.inquiryListWithDraw(context, quoteDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        ToastUtils.showShort(NewDialogUtil.context, "关闭成功");
                        EventBus.getDefault().post(new ListEvent(true));
                    }
                }
            });
        }
    }

    /**
     * Stores id as the quote id, id2 as the product id and id3 as the tenant id; the click passes
     * them to quoteBack in that order, so swapping the last two arguments would swap product and
     * tenant in the request.
     */
    public static void createQuoteBack(Context context, Activity activity, long id, long id2, long id3) {
        NewDialogUtil.context = context;
        itemId = id;
        tenantId = id3;
        productId = id2;
        NewDialogUtil.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要驳回吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                quoteBack(NewDialogUtil.context, itemId, productId, tenantId);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Unlike the workers above, this sets quote_id rather than inquiry_id and has no flag branch.
     * On a 200 status it shows a toast, posts ListEvent and finishes the stored activity; any
     * other status shows a failure toast.
     */
    public static void quoteBack(Context context, long id, long id2, long id3) {
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setQuote_id(id);
        quoteListDTO.setProduct_id(id2);
        quoteListDTO.setTenant_id(id3);
        CommonApiClient.quoteBack(context, quoteListDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(NewDialogUtil.context, "驳回成功");
                    EventBus.getDefault().post(new ListEvent(true));
                    // Finishes the activity stored by the most recent createQuoteBack or
                    // createQuoteGood call, not one passed to this method.
                    activity.finish();
                } else {
                    ToastUtils.showShort(NewDialogUtil.context, "驳回失败");
                }
            }
        });
    }


    /**
     * Stores the inquiry id, the preferred item list and the activity. The list is kept by
     * reference, so any change the caller makes to it before the click is visible to quoteGood.
     */
    public static void createQuoteGood(Context context, Activity activity, long id, List<PreferItem> preferItems) {
        NewDialogUtil.context = context;
        itemId = id;
        prefers = preferItems;
        NewDialogUtil.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要优选吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                quoteGood(NewDialogUtil.context, itemId, prefers);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the inquiry id together with the preferred items; the response arrives as
     * GoodQuoteResult and only its status is checked. Success shows a toast, posts ListEvent and
     * finishes the stored activity, and any other status shows a failure toast.
     */
    public static void quoteGood(Context context, long id, List<PreferItem> preferItems) {
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setInquiry_id(id);
        quoteListDTO.setData(preferItems);
        CommonApiClient.quoteGood(context, quoteListDTO, new CallBack<GoodQuoteResult>() {
            @Override
            public void onSuccess(GoodQuoteResult result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(NewDialogUtil.context, "优选成功");
                    EventBus.getDefault().post(new ListEvent(true));
                    activity.finish();
                } else {
                    ToastUtils.showShort(NewDialogUtil.context, "优选失败");
                }
            }
        });
    }

    /**
     * @param title            对话框内容
     * @param onClickListener  确定按钮点击事件
     * @return 对话框
     */
    public static Dialog createSingleChoiceDialog(Context context,
                                                  String title,
                                                  DialogInterface.OnClickListener onClickListener) {

        // The caller supplies the confirm listener. The cancel button has no listener and relies
        // on AlertDialog closing itself when a button is pressed. The dialog is already showing
        // when it is returned.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(title);
        alertDialog.setPositiveButton("确定", onClickListener);
        alertDialog.setNegativeButton("取消", null);
        alertDialog.setCancelable(false);

        Dialog dialog = alertDialog.create();
        dialog.show();
        return dialog;
    }

    /**
     * 多选对话框
     *
     * @param items    显示的内容数组
     * @param textView 显示选择内容的
     * @param flags    记录选择项的数组
     * @return 对话框
     */
    public static Dialog dialogChoiceMore(Context context, final TextView textView,
                                          final String[] items, final boolean[] flags) {
        // flags gives the starting check state for each entry in items, and the same array then
        // holds the selection.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // The listener is empty because the dialog writes each toggle back into the flags array
        // passed as its checked items; the confirm handler reads that array.
        alertDialog.setMultiChoiceItems(items, flags, new DialogInterface
                .OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            }
        });
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds the text with a leading space and a trailing ", " after each checked
                // item: items {"A","B","C"} with flags {true,false,true} give " A, C, ", and with
                // nothing checked the text is a single space.
                String result = " ";
                // Loops over flags.length and indexes items with the same i, so items must hold at
                // least as many entries as flags.
                for (int i = 0; i < flags.length; i++) {
                    if (flags[i]) {
                        result += items[i] + ", ";
                    }
                }
                textView.setText(result);
                dialog.dismiss();
            }
        });
        // Unlike the other dialogs in this class, this one stays cancelable; if it is cancelled
        // the text view is not updated, but flags still holds the toggles already made.
        Dialog dialog = alertDialog.create();
        dialog.show();
        return dialog;
    }
}
