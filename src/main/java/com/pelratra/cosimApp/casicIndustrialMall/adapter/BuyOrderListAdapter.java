/*
 * Turns each purchase order into a list row: supplier, item count and total with pay type, product
 * name, first image, and a status label picked from the order's pay and rec status codes. The same
 * codes decide which of two optional action labels appear and what the first one does: open a
 * review screen, confirm receipt through a dialog and a server call, or open order cancellation.
 * Each click handler finds its order at click time from the row position stored in the clicked
 * view's tag, indexing getmObjects().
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
import com.pelratra.cosimApp.casicCloudManufacture.entity.Buy;
import com.pelratra.cosimApp.casicIndustrialMall.dto.GetGoodsDTO;
import com.pelratra.cosimApp.casicIndustrialMall.ui.BackActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.CancelOrderActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.OrderDetailsActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.PActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

public class BuyOrderListAdapter extends BaseListAdapter<Buy> {

    public BuyOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder viewHolder;
        // Only a fresh row is inflated and given a holder in its tag; a recycled row reuses its
        // holder, and every field below is rewritten for the new position.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_buy_order, null);
            viewHolder = new MViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MViewHolder) convertView.getTag();
        }


        Buy item = getItem(position);
        // Click handlers read this position tag to find their order, so it is set on every bind,
        // recycled rows included.
        viewHolder.tv1.setTag(position);
        viewHolder.ctdName.setText(item.getSupplier_name());
            item.getPay_type().equals("0");
            // Pay type "0" shows the first entry of Config.MallPayArray; other values show as they
            // are. Example: amount 3, total price 120.5 and pay type "1" give "共3件商品 合计:120.5(1)".
            String payType = item.getPay_type().equals("0") ? Config.MallPayArray[0] : item.getPay_type();
        viewHolder.orderContent.setText("共"+item.getTotal_amount()+"件商品 合计:"+item.getTotal_price()+"("+payType+")");
        viewHolder.tv2.setText("查看明细");
        viewHolder.tvFirst.setTag(position);
        // Only the first image is shown, loaded from a fixed host prefix plus its stored path,
        // with the default icon as placeholder.
        if(item.getImage_list()!=null && item.getImage_list().size()!=0) {
            Glide.with(getContext()).load("https://images.example/" + item.getImage_list().get(0).getImgUrl())
                    .placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(viewHolder.ctdImg);
        }else{
            // Clearing cancels a load still pending on this recycled image view, so an earlier
            // row's picture cannot land after the default icon.
            Glide.with(getContext()).clear(viewHolder.ctdImg);
            viewHolder.ctdImg.setImageResource(R.drawable.icon_default);
        }
        viewHolder.OrderName.setText(item.getCapAndproName());
        viewHolder.tv2.setTag(position);
        viewHolder.tv1.setTag(position);
        // Reset the label and both optional actions first, since a recycled row keeps the last
        // row's state and the branches below only turn on what they need; an unlisted status code
        // therefore ends with an empty label and no actions.
        viewHolder.orderStatus.setText("");
        viewHolder.tv1.setVisibility(View.GONE);
        viewHolder.tvFirst.setVisibility(View.GONE);
        // A null pay status is shown as awaiting payment with no action.
        if(item.getPay_status()!=null){
            if(item.getPay_status().equals("7")){
                viewHolder.orderStatus.setText("取消订单中");
                viewHolder.tv1.setVisibility(View.GONE);
            }else if(item.getPay_status().equals("1")) {
                viewHolder.orderStatus.setText("待卖家发货");
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText("取消订单");
            }else if(item.getPay_status().equals("0")){
                viewHolder.orderStatus.setText("待付款");
                viewHolder.tv1.setVisibility(View.GONE);
            }else if(item.getPay_status().equals("2")) {
                // Pay status "2" is split further by rec status, so getRec_status must not be null
                // here. A rec status not listed shows an empty label and no action buttons.
                if(item.getRec_status().equals("13")){
                    viewHolder.orderStatus.setText("已退货");
                    viewHolder.tv1.setVisibility(View.GONE);
                }else if(item.getRec_status().equals("9")){
                    viewHolder.orderStatus.setText("待确认退货");
                    viewHolder.tv1.setVisibility(View.GONE);
                }else if(item.getRec_status().equals("10")){
                    viewHolder.orderStatus.setText("退货中");
                    viewHolder.tv1.setVisibility(View.GONE);
                }else if(item.getRec_status().equals("11")){
                    viewHolder.orderStatus.setText("待确认换货");
                    viewHolder.tv1.setVisibility(View.GONE);
                }else if(item.getRec_status().equals("12")){
                    viewHolder.orderStatus.setText("换货中");
                    viewHolder.tv1.setVisibility(View.GONE);
                }else if(item.getRec_status().equals("14")){
                    viewHolder.orderStatus.setText("已换货");
                    viewHolder.tv1.setVisibility(View.GONE);
                }else if(item.getRec_status().equals("0")) {
                    viewHolder.orderStatus.setText("待收货");
                    viewHolder.tv1.setVisibility(View.VISIBLE);
                    viewHolder.tvFirst.setVisibility(View.VISIBLE);
                    viewHolder.tv1.setText("确认收货");
                    viewHolder.tvFirst.setText("退换货");
                }
            }else if(item.getPay_status().equals("3")||item.getPay_status().equals("5")) {
                if(item.isScore()){
                    viewHolder.orderStatus.setText("已评价");
                    viewHolder.tv1.setVisibility(View.GONE);
                }else{
                    viewHolder.orderStatus.setText("待评价");
                    viewHolder.tv1.setVisibility(View.VISIBLE);
                    viewHolder.tvFirst.setVisibility(View.GONE);
                    viewHolder.tv1.setText("评价");
                }
            }else if(item.getPay_status().equals("4")){
                viewHolder.orderStatus.setText("订单完成");
                viewHolder.tv1.setVisibility(View.GONE);
            }else if(item.getPay_status().equals("8")){
                viewHolder.orderStatus.setText("已取消");
                viewHolder.tv1.setVisibility(View.GONE);
            }
        }else{
            viewHolder.orderStatus.setText("待付款");
            viewHolder.tv1.setVisibility(View.GONE);
        }
        // The first action's handler follows the same codes as above; with a null pay status none
        // is attached here.
        if (item.getPay_status() != null) {
            // The review screen gets the supplier tenant id through Long.parseLong, so that value
            // must be a decimal number string or the click throws.
            if (item.getPay_status().equals("3")||item.getPay_status().equals("5")) {
                viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getContext().startActivity(
                                PActivity.createIntent(getContext(), Long.parseLong(getmObjects().get((Integer) view.getTag()).getTenantId_supp()), getmObjects().get((Integer) view.getTag()).getOrder_id()));
                    }
                });
            } else if(item.getPay_status().equals("2")&&item.getRec_status().equals("0")){
                viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Receipt is confirmed only if the user accepts; cancelling the dialog
                        // sends nothing.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("确定要确认收货吗?");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                setData(getmObjects().get(((Integer) view.getTag())).getOrder_id()+"");
                                dialog.dismiss();
                            }
                        });
                        builder.setCancelable(true);
                        builder.setNegativeButton("取消", null);
                        builder.create().show();
                    }
                });

            }else {
                viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getContext().startActivity(
                                CancelOrderActivity.createIntent(getContext(), getmObjects().get(((Integer) view.getTag())).getId()));
                    }
                });
            }
        }
        // Details are offered for every order, passing getId and the supplier tenant id.
        viewHolder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(
                        OrderDetailsActivity.createIntent(getContext(),
                                getmObjects().get(((Integer) view.getTag())).getId(),getmObjects().get(((Integer) view.getTag())).getTenantId_supp()));
            }
        });
        // Return or exchange is opened with order_id rather than getId; the label is visible only
        // for pay status "2" with rec status "0".
        viewHolder.tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(
                        BackActivity.createIntent(getContext(),
                                getmObjects().get(((Integer) view.getTag())).getOrder_id()));
            }
        });
        return convertView;
    }
    /**
     * Asks the server to mark the order with this id as received and reports only by toast: status
     * 200 means success, any other status or an error means failure, with the error message
     * appended in that case. Nothing in the list is changed here.
     */
    private void setData(String id) {
        GetGoodsDTO getGoodsDTO=new GetGoodsDTO();
        getGoodsDTO.setId(id);
        UserInfoApiClient.getGoods(getContext(), getGoodsDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (200 ==result.getStatus()) {
                    ToastUtils.showShort(getContext(), "收货成功");
                } else {
                    ToastUtils.showShort(getContext(), "收货失败");
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ToastUtils.showShort(getContext(), "收货失败"+msg);
            }
        });
    }

    /**
     * Keeps a row's views so a recycled row need not look them up again; ButterKnife fills each
     * field from its annotated layout id.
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
            ButterKnife.bind(MViewHolder.this, view);
        }
    }
}
