/*
 * Fills each row of an order list from a Buy item: the supplier name, an item count with total and
 * payment label, the first image, the order name, and a status label picked from pay_status and,
 * for pay status "2", from rec_status. The same status picks the action on button tv1. That action
 * is a rating screen, a shipping screen, or a confirm dialog that calls setData or setBackData.
 * Each button keeps its row position as its tag, and every click handler looks up the Buy in
 * getmObjects() by that tag when it is clicked. The two request methods report results by toast,
 * and a successful cancel also posts a CancelEvent on the default EventBus.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.BackDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Buy;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.CancelEvent;
import com.pelratra.cosimApp.casicIndustrialMall.dto.GetGoodsDTO;
import com.pelratra.cosimApp.casicIndustrialMall.ui.BackActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.OrderDetailsActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.PActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.SendProActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SaleOrderListAdapter extends BaseListAdapter<Buy> {

    public SaleOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        // A reused convertView brings back its tagged holder. Any text, visibility or listener
        // that the branches below leave alone keeps the value from the row this view showed
        // before.
        MViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_buy_order, null);
            holder = new MViewHolder(convertView);
            // The holder is stored as the tag so the else branch can recover it when the view is
            // reused.
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }
        Buy GetOrderListVO = getItem(position);

        // Click handlers cast these tags to Integer, so the tags must stay boxed int positions.
        holder.tv1.setTag(position);
        //顶部
        holder.ctdName.setText(GetOrderListVO.getSupplier_name());
        String bt = "";
        // getPay_type must be non-null here. Pay type "0" shows the first entry of
        // Config.MallPayArray, and any other value is shown as it stands.
        if (GetOrderListVO.getPay_type().equals("0")) {
            bt = Config.MallPayArray[0];
        } else {
            bt = GetOrderListVO.getPay_type();
        }
        // For example, total_amount 3, total_price 120 and pay type "0" give "共3件商品 合计:120(" +
        // MallPayArray[0] + ")".
        holder.orderContent.setText("共" + GetOrderListVO.getTotal_amount() + "件商品 合计:" + GetOrderListVO.getTotal_price() + "(" + bt + ")");
        holder.tv2.setText("查看明细");
        holder.tvFirst.setTag(position);
        //有图片
        if (GetOrderListVO.getImage_list() != null && !(GetOrderListVO.getImage_list().size() == 0)) {

            // The stored image path is appended to a fixed base address.
            String imgUrl = "https://images.example/" + GetOrderListVO.getImage_list().get(0).getImgUrl();//获取第一张图片
            // The default icon shows while the image loads. DiskCacheStrategy.RESOURCE keeps the
            // decoded, transformed result on disk.
            Glide.with(getContext()).load(imgUrl).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ctdImg);
        } else {//没有图片
            // Clearing cancels any load still pending for this reused ImageView, so an image from
            // an earlier row cannot land after the default icon is set.
            Glide.with(getContext()).clear(holder.ctdImg);
            holder.ctdImg.setImageResource(R.drawable.icon_default);
        }


        holder.OrderName.setText(GetOrderListVO.getCapAndproName());
        holder.tv2.setTag(position);
        holder.tv1.setTag(position);//正确的位置


        //按钮状态
        if (GetOrderListVO.getPay_status() != null) {
            if (GetOrderListVO.getPay_status().equals("7")) {//取消中

                holder.orderStatus.setText("取消订单中");
                //设置按钮
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv1.setText("确认取消");

            } else if (GetOrderListVO.getPay_status().equals("1")) {   //待发货
                holder.orderStatus.setText("待发货");
                //设置按钮
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv1.setText("发货");


            } else if (GetOrderListVO.getPay_status().equals("0")) {   //待付款
                holder.orderStatus.setText("待付款");
                holder.tv1.setVisibility(View.GONE);

            } else if (GetOrderListVO.getPay_status().equals("2")) {   //待收货
                // getRec_status must be non-null when pay status is "2". Rec statuses 13, 9, 10,
                // 11, 12, 14 and 0 each set a label and hide tv1, and "0" also hides tvFirst.
                // Other values leave the label unchanged.
                if (GetOrderListVO.getRec_status().equals("13")) {
                    holder.orderStatus.setText("已退货");
                    holder.tv1.setVisibility(View.GONE);
                } else if (GetOrderListVO.getRec_status().equals("9")) {
                    holder.orderStatus.setText("待确认退货");
                    holder.tv1.setVisibility(View.GONE);
                } else if (GetOrderListVO.getRec_status().equals("10")) {
                    holder.orderStatus.setText("退货中");
                    holder.tv1.setVisibility(View.GONE);
                } else if (GetOrderListVO.getRec_status().equals("11")) {
                    holder.orderStatus.setText("待确认换货");
                    holder.tv1.setVisibility(View.GONE);
                } else if (GetOrderListVO.getRec_status().equals("12")) {
                    holder.orderStatus.setText("换货中");
                    holder.tv1.setVisibility(View.GONE);
                } else if (GetOrderListVO.getRec_status().equals("14")) {
                    holder.orderStatus.setText("已换货");
                    holder.tv1.setVisibility(View.GONE);
                } else if (GetOrderListVO.getRec_status().equals("0")) {
                    holder.orderStatus.setText("待买家收货");
                    holder.tv1.setVisibility(View.GONE);
                    holder.tvFirst.setVisibility(View.GONE);

                }


            } else if (GetOrderListVO.getPay_status().equals("3") || GetOrderListVO.getPay_status().equals("5")) {   //待评价


                // isScore splits pay statuses "3" and "5" into already rated and not yet rated.
                // Only the unrated case shows the rating button.
                if (GetOrderListVO.isScore()) {  //已评价

                    holder.orderStatus.setText("已评价");
                    holder.tv1.setVisibility(View.GONE);

                } else {
                    //没有评价

                    holder.orderStatus.setText("待评价");
                    //设置按钮
                    holder.tv1.setVisibility(View.VISIBLE);
                    holder.tvFirst.setVisibility(View.GONE);
                    holder.tv1.setText("评价");
                }


            } else if (GetOrderListVO.getPay_status().equals("4")) {   //订单完成
                holder.orderStatus.setText("订单完成");
                holder.tv1.setVisibility(View.GONE);

            } else if (GetOrderListVO.getPay_status().equals("8")) {   //已取消

                holder.orderStatus.setText("已取消");
                holder.tv1.setVisibility(View.GONE);
            }
        } else {
            holder.orderStatus.setText("待付款");
            holder.tv1.setVisibility(View.GONE);
        }
        //按钮监听
        if (GetOrderListVO.getPay_status() != null) {
            if (GetOrderListVO.getPay_status().equals("3") || GetOrderListVO.getPay_status().equals("5")) {   //待评价
                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the clicked view's tag at click time.
                        // getTenantId_supp must be a numeric string, or Long.parseLong throws
                        // NumberFormatException.
                        getContext().startActivity(PActivity.createIntent(getContext(),
                                Long.parseLong(getmObjects().get((Integer) v.getTag()).getTenantId_supp()), getmObjects().get((Integer) v.getTag()).getOrder_id(), true));

                    }
                });
            } else if (GetOrderListVO.getPay_status().equals("2") && GetOrderListVO.getRec_status().equals("0")) {
                //待收货
                //确认收货
                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {


                        // The receipt request is sent only after the user confirms in this dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("确定要确认收货吗?");
                        //确定
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // v is final so this inner listener can read its tag. The order id
                                // is turned into a string for setData.
                                setData(getmObjects().get((Integer) v.getTag()).getOrder_id() + "");

                                dialog.dismiss();
                            }
                        });
                        // Back or an outside tap dismisses the dialog without sending anything.
                        // The null negative listener just closes it.
                        builder.setCancelable(true);
                        //取消
                        builder.setNegativeButton("取消", null);

                        builder.create().show();


                    }
                });


            } else if (GetOrderListVO.getPay_status().equals("1")) {//待发货
                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The shipping screen gets the order id as a string.
                        getContext().startActivity(SendProActivity.createIntent(getContext(),
                                getmObjects().get((Integer) v.getTag()).getOrder_id() + ""));
                    }
                });


            } else if (GetOrderListVO.getPay_status().equals("7")) {


                //取消中
                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("确定要取消订单吗?");
                        //确定
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Sends the cancel request for the row's order id, as a string
                                // that setBackData parses back to a long.
                                setBackData(getmObjects().get((Integer) v.getTag()).getOrder_id() + "");

                                dialog.dismiss();
                            }
                        });
                        builder.setCancelable(true);
                        //取消
                        builder.setNegativeButton("取消", null);

                        builder.create().show();

                    }
                });

            }

        }


        holder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //查看明细
                // The details screen is keyed by getId, not getOrder_id, together with the
                // supplier tenant id string.
                getContext().startActivity(OrderDetailsActivity.createIntent(getContext(),
                        getmObjects().get((Integer) v.getTag()).getId(), getmObjects().get((Integer) v.getTag()).getTenantId_supp()));
            }
        });


        holder.tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //退换货
                // Opens the return/exchange screen for the row's order id, whatever the row's
                // status.
                getContext().startActivity(BackActivity.createIntent(getContext(),
                        getmObjects().get((Integer) v.getTag()).getOrder_id()));

            }
        });


        return convertView;
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind through the matching ViewBinding class.
     */
    class MViewHolder {
        @BindView(R.id.ctd_name)
        TextView ctdName;
        @BindView(R.id.order_content)
        TextView orderContent;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.ctd_img)
        ImageView ctdImg;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_first)
        TextView tvFirst;


        @BindView(R.id.order_name)
        TextView OrderName;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 收货
     */

    private void setData(String id) {
        // Sends the order id in a GetGoodsDTO. A response with status 200 shows a success toast,
        // and any other status shows a failure toast. The list is not refreshed here.
        GetGoodsDTO getGoodsDTO = new GetGoodsDTO();
        getGoodsDTO.setId(id);
        UserInfoApiClient.getGoods(getContext(), getGoodsDTO
                , new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        if (200 == result.getStatus())
                            ToastUtils.showShort(getContext(), "收货成功");
                        else
                            ToastUtils.showShort(getContext(), "收货失败");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The base handler runs first, then the failure toast adds the error
                        // message.
                        super.onError(code, msg);
                        ToastUtils.showShort(getContext(), "收货失败" + msg);
                    }
                });
    }

    /**
     * 取消定单
     */

    private void setBackData(String id) {
        // dto.setStatus gets the fixed "9". id must parse as a long, or Long.parseLong throws
        // before any request is made.
        BackDTO dto = new BackDTO();
        dto.setStatus("9");
        dto.setId(Long.parseLong(id));
        UserInfoApiClient.backOrder(getContext(), dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Only a 200 response posts a CancelEvent carrying 900 to the default EventBus,
                // and subscribers registered there receive it. Other statuses only show a toast.
                // No onError override is given here.
                if (result.getStatus() == 200) {
                    CancelEvent cancelEvent = new CancelEvent();
                    cancelEvent.setCancel(900);
                    EventBus.getDefault().post(cancelEvent);
                    ToastUtils.showShort(getContext(), "发货成功");
                } else {
                    ToastUtils.showShort(getContext(), "发货失败");
                }

            }
        });
    }
}
