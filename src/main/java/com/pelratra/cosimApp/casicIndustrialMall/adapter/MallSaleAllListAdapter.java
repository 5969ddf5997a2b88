/*
 * Feeds a list of RequestItem inquiries to a list view. getZkView inflates or reuses a row and
 * fills in the number, theme, creation time, payment method, end time and remark. When the
 * adapter's type equals "全部", it also picks a status title and up to four action labels from the
 * item's status code. Each call tags the four action views with the row position and installs
 * fresh click listeners. At click time these listeners read the item back from getmObjects() and
 * either open a NewDialogUtil dialog or start an activity with the inquiry id. The field which is
 * set during binding, shared by all rows, and chooses which branch of each listener runs.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GoodSelectInfoActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.InquiryListActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.OrderInfoActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishBuyActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallSaleAllListAdapter extends BaseListAdapter<RequestItem> {

    /**
     * Label scheme chosen at construction. getZkView compares it with equals, so a null type
     * throws on the first row.
     */
    private String type;

    /**
     * Mode codes that the click listeners compare against which. ALL's value 2020 is the literal
     * that getZkView assigns.
     */
    public static final int DRAFT = 1000,WAIT=2000,ING=3000,GOOD=4000,ORDER=5000,CLOSE=6000,STOP=7000,ALL=2020;
    /**
     * Starts at -1, which equals none of the mode codes. getZkView only ever sets it to 2020 and
     * nothing resets it, so after the first "全部" row it stays at that value for every row and
     * listener of this adapter.
     */
    private int which= -1;

    /**
     * The type string given here decides, for the life of the adapter, whether status titles and
     * action labels are set per row.
     */
    public MallSaleAllListAdapter(Context context,String type) {
        super(context);
        this.type=type;
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (null == convertView) {
            // Inflating with a null parent means the root's layout_ attributes in the XML are not
            // applied. The holder is stored as the view's tag so a recycled row reuses its bound
            // fields.
            convertView = getInflater().inflate(R.layout.view_mine_item_cloud, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

            // getStatus is called repeatedly below and compared with equals, so a null status
            // throws NullPointerException once the type check passes.
            RequestItem item = getItem(position);

        // Each status branch sets the visibility of tv2 to tv4 explicitly, because a recycled row
        // may still show the buttons of another status. tv1 is never hidden, only relabelled. A
        // status outside "0" to "7" changes none of these views, leaving whatever the reused row
        // last showed.
        if (type.equals("全部")){
            which=2020;
            //草稿
            if (item.getStatus().equals("0")){
                holder.title.setText("草稿");
                holder.tv1.setText("删除");
                holder.tv2.setText("明细");
                holder.tv3.setText("编辑");
                holder.tv4.setText("发布");
                holder.tv2.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.VISIBLE);
                holder.tv4.setVisibility(View.VISIBLE);
            }else if (item.getStatus().equals("1")){
                //询价中
                if (item.getIsBeyond()!=null) {
                    // A null isBeyond is treated like any value other than "1": the row keeps the
                    // withdraw action on tv1 and the list action on tv2. Only "1" reduces the row
                    // to tv1 alone, which the listener routes to the close dialog.
                    if (item.getIsBeyond().equals("1")) {
                        holder.title.setText("流标");
                        holder.tv2.setVisibility(View.GONE);
                        holder.tv3.setVisibility(View.GONE);
                        holder.tv4.setVisibility(View.GONE);
                        holder.tv1.setText("关闭");
                    } else {
                        holder.title.setText("询价中");
                        holder.tv1.setText("撤销");
                        holder.tv2.setText("优选列表");
                        holder.tv2.setVisibility(View.VISIBLE);
                        holder.tv3.setVisibility(View.GONE);
                        holder.tv4.setVisibility(View.GONE);
                    }
                }else {
                    holder.title.setText("询价中");
                    holder.tv1.setText("撤销");
                    holder.tv2.setText("优选列表");
                    holder.tv2.setVisibility(View.VISIBLE);
                    holder.tv3.setVisibility(View.GONE);
                    holder.tv4.setVisibility(View.GONE);
                }
            }
            //已优选
          else if (item.getStatus().equals("2")){
                holder.title.setText("已优选");
                holder.tv1.setText("明细");
                holder.tv2.setText("优选信息");
                holder.tv2.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.GONE);       }
            //待发布
            else if (item.getStatus().equals("3")){
                // Statuses "3", "4", "5" and "6" all reduce the row to tv1 alone, and the tv1
                // listener sends each of them to ReDetailActivity.
                holder.title.setText("待发布");
                holder.tv2.setVisibility(View.GONE);
                holder.tv3.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.GONE);
                holder.tv1.setText("明细");
            }
            //已下单
            else if (item.getStatus().equals("4")){
                holder.title.setText("已下单");
                holder.tv1.setText("明细");
                holder.tv2.setVisibility(View.GONE);
                holder.tv3.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.GONE);
            }
            //已关闭
            else if (item.getStatus().equals("5")){
                holder.title.setText("已关闭");
                holder.tv2.setVisibility(View.GONE);
                holder.tv3.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.GONE);
                holder.tv1.setText("明细");
            }
            //已截止
            else if (item.getStatus().equals("6")){
                holder.title.setText("已截止");
                holder.tv2.setVisibility(View.GONE);
                holder.tv3.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.GONE);
                holder.tv1.setText("明细");
            }
            //已驳回
            else if (item.getStatus().equals("7")) {
                // Status "7" keeps two actions: tv1 leads to the delete dialog and tv2 to
                // ReDetailActivity, matching the status "7" branches in the listeners.
                holder.title.setText("已驳回");
                holder.tv2.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.GONE);
                holder.tv1.setText("删除");
                holder.tv2.setText("明细");
            }
        }

            // Concatenation makes the id a String, so the CharSequence form of setText is used
            // whatever type getInquiry_id returns. These six fields are filled for every type,
            // unlike the title and action labels.
            holder.tvInquiryNumber.setText(""+item.getInquiry_id());
            holder.tvInquiryTheme.setText(item.getInquiry_theme());
            holder.tvReleaseDate.setText(item.getCreate_time());
            holder.tvPay.setText(item.getPay_method());
            holder.tvQuotedPriceDate.setText(item.getEnd_time());
            holder.tvRemark.setText(item.getRemark());


        // Tags are reset on every bind because a recycled view would otherwise carry the position
        // of the row it last showed. The listeners unbox them with either cast to index
        // getmObjects().
        holder.tv1.setTag(position);
        holder.tv2.setTag(position);
        holder.tv3.setTag(position);
        holder.tv4.setTag(position);

        // Listeners are replaced on each bind rather than once per holder. They read which and the
        // item's status when clicked, not when created, so the item's state in the list at click
        // time decides the action.
        holder.tv1.setOnClickListener(new View.OnClickListener() {//删除//撤销//关闭//明细
            @Override
            public void onClick(View v) {
                // The status checks here mirror the labels set in getZkView, so each label
                // triggers its matching action. Status "5" and "6", and any status not listed,
                // open the detail screen.
                if (which==ALL){
                if (getmObjects().get((Integer) v.getTag()).getStatus().equals("0")){
                    NewDialogUtil.createDelete(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("1")){
                    if (getmObjects().get((Integer) v.getTag()).getIsBeyond()!=null) {
                        if (getmObjects().get((Integer) v.getTag()).getIsBeyond().equals("1")) {
                            NewDialogUtil.createIsClosed(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                        } else {
                            NewDialogUtil.createIsWithDraw(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                        }
                    }else {
                        NewDialogUtil.createIsWithDraw(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                    }
                }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("2")){
                        // Statuses "2", "3" and "4" open ReDetailActivity with the flag true, the
                        // same call used for the fallback.
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("3")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("4")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("5")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("6")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("7")){
                        NewDialogUtil.createDelete(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                    }else {
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }
                }else if (which==DRAFT){
                    NewDialogUtil.createDelete(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                }else if (which==WAIT){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
                } else if (which==ING){
                    // ING mode sends tv1 straight to the withdraw dialog without consulting
                    // isBeyond.
                    NewDialogUtil.createIsWithDraw(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                }else if (which==GOOD){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
                } else if (which==ORDER){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
                }else if (which==STOP){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
                }else if (which==CLOSE){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
            }}
        });
        holder.tv2.setOnClickListener(new View.OnClickListener() {//明细//优选列表//优选信息
            @Override
            public void onClick(View v) {
                if (which==ALL){
                    // Statuses "3", "5" and "6" need no action here because getZkView hides tv2
                    // for them. Status "1" opens InquiryListActivity, the screen behind the tv2
                    // label shown when isBeyond isn't "1".
                    if (getmObjects().get((Integer) v.getTag()).getStatus().equals("0")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("1")){
                        getContext().startActivity(InquiryListActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("2")){
                        getContext().startActivity(GoodSelectInfoActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("3")){

                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("4")){
                        getContext().startActivity(OrderInfoActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("5")){

                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("6")){

                    }else if (getmObjects().get((Integer) v.getTag()).getStatus().equals("7")){
                        // Status "7" gives tv2 the same label that tv1 carries for statuses "2" to
                        // "6", so it opens ReDetailActivity the same way.
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                                getmObjects().get(((int)v.getTag())).getInquiry_id(),true));
                    }}
                else if (which==DRAFT){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
                } else if (which==WAIT){

                }else if (which==GOOD){
                    getContext().startActivity(GoodSelectInfoActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));

                } else if (which==ING){
                    getContext().startActivity(InquiryListActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
                }
                else if (which==ORDER){
                    getContext().startActivity(OrderInfoActivity.createIntent(getContext(),
                            getmObjects().get(((int)v.getTag())).getInquiry_id()));
                }else if (which==STOP){
                    NewDialogUtil.createIsClosed(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                }
            }

        });
        holder.tv3.setOnClickListener(new View.OnClickListener() {//编辑

            @Override
            public void onClick(View v) {
                // Among the ALL labels only status "0" makes tv3 visible. So the edit branch
                // checks for that status and opens MallPublishBuyActivity with the inquiry id; for
                // other statuses the click does nothing.
                if (which==ALL){
                    if (getmObjects().get((Integer) v.getTag()).getStatus().equals("0")){
                        getContext().startActivity(MallPublishBuyActivity.createIntent(getContext(),
                                getmObjects().get(((int) v.getTag())).getInquiry_id(),true));
                    }
                } else if (which==WAIT){

                }

            }
        });
        holder.tv4.setOnClickListener(new View.OnClickListener() {//发布
            @Override
            public void onClick(View v) {
                // Among the ALL labels tv4 is visible only for status "0", where it asks for
                // confirmation to publish through createIsPublish. DRAFT mode calls the same
                // dialog without checking the status.
                if (which==ALL){
                    if (getmObjects().get((Integer) v.getTag()).getStatus().equals("0")){
                        NewDialogUtil.createIsPublish(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                    }
                }else if (which==DRAFT){
                    NewDialogUtil.createIsPublish(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
                }
                else if (which==WAIT){

                }
            }
        });

        // Returns the same row view whether it was just inflated or recycled.
        return convertView;
    }

    /**
     * Holds the row's views so getZkView can fill a recycled row without looking them up again.
     */
    class ViewHolder {
        @BindView(R.id.tv_inquiry_number_f)
        TextView tvInquiryNumberF;
        @BindView(R.id.tv_inquiry_number)
        TextView tvInquiryNumber;
        @BindView(R.id.tv_inquiry_theme_forward)
        TextView tvInquiryThemeForward;
        @BindView(R.id.tv_inquiry_theme)
        TextView tvInquiryTheme;
        @BindView(R.id.tv_release_date_forward)
        TextView tvReleaseDateForward;
        @BindView(R.id.tv_release_date)
        TextView tvReleaseDate;
        @BindView(R.id.tv_quoted_price_date_forward)
        TextView tvQuotedPriceDateForward;
        @BindView(R.id.tv_quoted_price_date)
        TextView tvQuotedPriceDate;
        @BindView(R.id.tv_pay_forward)
        TextView tvPayForward;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_remark_forward)
        TextView tvRemarkForward;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.tv_inquiry_title)
        TextView title;

        ViewHolder(View view){
            // Fills every @BindView field from view through the generated
            // MallSaleAllListAdapter$ViewHolder_ViewBinding. A missing id throws at this point,
            // when the row is first inflated.
            ButterKnife.bind(this, view);
        }
    }

    }
