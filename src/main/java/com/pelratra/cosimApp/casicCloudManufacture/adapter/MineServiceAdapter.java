/*
 * Shows the user's own service listings as list rows and lets the user delete, publish, republish
 * or withdraw each one through a confirmation dialog. getZkView fills a row from a MineService and
 * uses its status code to pick the label and action of the second button. The button handlers open
 * a dialog whose confirm button starts a request through CommonApiClient. The pending item id is
 * kept in the fields id and p_id between opening a dialog and confirming it. On a response with
 * status 200, each request posts a ListEvent(true) on the default EventBus so the screen holding
 * the list can reload it.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.OrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.MineService;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MineServiceAdapter extends BaseListAdapter<MineService> {

    /**
     * Id of the item whose delete dialog was last opened by createDelete; the confirm handler
     * reads it when pressed.
     */
    private long id;

    public MineServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated and its ViewHolder stored as the tag only when
        // convertView is null; otherwise the holder comes from the tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.mine_service_item_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MineService mineService = getItem(position);
        // Hidden by default so a recycled row never keeps the button of its previous item;
        // statuses 0, 1, 2 and 7 show it again below, and status 3 keeps it hidden.
        viewHolder.tv2.setVisibility(View.GONE);
        //0草稿(发布)，1已发布(下架)，2已下架(发布)，3待审核，7已驳回(重新提交)
        if (mineService.getStatus().equals("0")) {
            viewHolder.tvStatus.setText("草稿");
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setText("发布");
        } else if (mineService.getStatus().equals("1")) {
            viewHolder.tvStatus.setText("已发布");
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setText("下架");
        } else if (mineService.getStatus().equals("2")) {
            viewHolder.tvStatus.setText("已下架");
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setText("发布");
        } else if (mineService.getStatus().equals("3")) {
            viewHolder.tvStatus.setText("待审核");
            viewHolder.tv2.setVisibility(View.GONE);
        } else if (mineService.getStatus().equals("7")) {
            viewHolder.tvStatus.setText("已驳回");
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setText("重新提交");
        }
        // The first button is labelled delete whatever the status.
        viewHolder.tv1.setText("删除");
        viewHolder.tvTitle.setText(mineService.getName());
        viewHolder.tvClassify.setText(mineService.getClassify());
        viewHolder.tvCode.setText(mineService.getCode());
        viewHolder.tvCreateTime.setText(mineService.getCreate_time());
        // Concatenation with an empty string turns the amount into text for setText.
        viewHolder.tvNumber.setText(mineService.getAmount() + "");

        // A price of -1 marks a negotiable price and shows the label 价格面议; any other value is
        // shown as its text.
        if (mineService.getPrice() == -1) {
            viewHolder.tvPrice.setText("价格面议");
        } else {
            viewHolder.tvPrice.setText(mineService.getPrice() + "");
        }

        // The position is stored on both buttons so the click handlers read the row's position
        // from the clicked view at click time and look the item up in the adapter's list.
        viewHolder.tv1.setTag(position);
        viewHolder.tv2.setTag(position);
        viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDelete(getmObjects().get((Integer) v.getTag()).getId());
            }
        });
        viewHolder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the action from the item's status at click time: 0 publishes, 1
                // withdraws through noShow, 2 publishes with the 重新上架 wording and 7 resubmits.
                // Status 3 has no action, matching its hidden button. All three publish cases send
                // the same request; only the dialog text differs.
                if (getmObjects().get((Integer) v.getTag()).getStatus().equals("0")) {
                    publish(getContext(), getmObjects().get((Integer) v.getTag()).getId(), "发布");
                } else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("1")) {
                    noShow(getContext(), getmObjects().get((Integer) v.getTag()).getId());
                } else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("2")) {
                    publish(getContext(), getmObjects().get((Integer) v.getTag()).getId(), "重新上架");
                } else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("7")) {
                    publish(getContext(), getmObjects().get((Integer) v.getTag()).getId(), "重新提交");
                }
            }
        });
        return convertView;
    }

    /**
     * Opens a confirmation dialog before deleting. The id reaches the listener through the field
     * id, so the dialog acts on the last id passed here.
     */
    public void createDelete(long id) {
        this.id = id;
        AlertDialog.Builder alertDialogB = new AlertDialog.Builder(getContext());
        alertDialogB.setMessage("确定要删除吗?");
        alertDialogB.setPositiveButton("确定",
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        delete(MineServiceAdapter.this.id);
                        dialog.dismiss();
                    }
                });
        alertDialogB.setNegativeButton("取消",
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Not cancelable, so the dialog closes only through its two buttons, not the back key or a
        // touch outside.
        alertDialogB.setCancelable(false);
        alertDialogB.create().show();
    }

    /**
     * Sends the delete request. On status 200 it shows a toast and posts ListEvent(true); any
     * other status is ignored without a message.
     */
    private void delete(long id) {
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setId(id);
        CommonApiClient.mineServiceListDelete(getContext(), orderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(getContext(), "删除成功");
                    EventBus.getDefault().post(new ListEvent(true));
                }
            }
        });
    }

    /**
     * Id of the item awaiting confirmation, shared by publish and noShow; whichever dialog was
     * opened last sets it.
     */
    private long p_id;

    /**
     * status is only the verb shown in the question 确定要…吗?; it does not change the request sent.
     */
    public void publish(Context context, long id, final String status) {
        this.p_id = id;
        AlertDialog.Builder alertDialogB = new AlertDialog.Builder(context);
        alertDialogB.setMessage("确定要" + status + "吗?");
        alertDialogB.setPositiveButton("确定",
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        publishing(p_id);
                        dialog.dismiss();
                    }
                });
        alertDialogB.setNegativeButton("取消",
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogB.setCancelable(false);
        alertDialogB.create().show();
    }


    /**
     * Sends the publish request for id. On status 200 it toasts success and posts ListEvent(true);
     * otherwise nothing is shown.
     */
    private void publishing(long id) {
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setId(id);
        CommonApiClient.mineServiceListPublish(getContext(), orderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(getContext(), "成功");
                    EventBus.getDefault().post(new ListEvent(true));
                }

            }
        });
    }

    /**
     * Asks before withdrawing an item, keeping its id in p_id for the confirm handler.
     */
    public void noShow(Context context, long id) {
        this.p_id = id;
        AlertDialog.Builder alertDialogB = new AlertDialog.Builder(context);
        alertDialogB.setMessage("确定要下架吗?");
        alertDialogB.setPositiveButton("确定",
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        noShowing(p_id);
                        dialog.dismiss();
                    }
                });
        alertDialogB.setNegativeButton("取消",
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogB.setCancelable(false);
        alertDialogB.create().show();
    }

    private void noShowing(long id) {
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setId(id);
        // 2 is the code getZkView shows as 已下架, so the request asks for that state.
        orderDTO.setStatus("2");
        CommonApiClient.noShowing(getContext(), orderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Unlike delete and publish, a non-200 result here shows a failure toast.
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(getContext(), "下架成功");
                    EventBus.getDefault().post(new ListEvent(true));

                } else {
                    ToastUtils.showShort(getContext(), "下架失败");
                }
            }
        });
    }


    /**
     * Fields are package-private so the MineServiceAdapter$ViewHolder_ViewBinding class in the
     * same package can assign them.
     */
    public class ViewHolder {
        TextView tvTitle;
        TextView tvStatus;
        TextView tvClassify;
        TextView tvCode;
        TextView tvNumber;
        TextView tvPrice;
        TextView tvCreateTime;
        LinearLayout llLayoutAll;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
