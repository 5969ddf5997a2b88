/*
 * Fills each row of a list of RequestItem inquiries and decides which of four action buttons a row
 * offers and what a tap does. The constructor fixes a tab label; every getZkView call maps that
 * label to a constant in which, sets the title and the captions and visibility of tv1 to tv4,
 * copies the item's fields into the text views and installs click listeners. On the 全部 tab the
 * buttons follow the item's status code and isBeyond flag. A tap finds its item through the
 * position stored in the button's tag, then opens a NewDialogUtil dialog or starts an activity for
 * the inquiry id.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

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
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequestActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MineListAdapter extends BaseListAdapter<RequestItem> {
	/**
	 * The tab label chosen by the caller, compared by exact string match against the same labels
	 * glossed on the constants below. It is assigned only in the constructor and never changed
	 * afterwards.
	 */
	private String type;
	public static final int DRAFT=1000;//草稿
	public static final int WAIT=2000;//待发布
	public static final int ING=3000;//询价中
	public static final int GOOD=4000;//已优选
	public static final int ORDER=5000;//已下单
	public static final int CLOSE=6000;//已关闭
	public static final int STOP=7000;//已截止
	public static final int ALL=2020;//全部
	/**
	 * Shared by every row and every listener, and the listeners read it when tapped, not when
	 * bound. It depends only on type, so it holds the same constant for all rows once the first
	 * row is drawn. It stays -1 before that, or if type matches none of the labels, and then no
	 * click branch runs.
	 */
	private int which=-1;//记录当前的类型
	
	public MineListAdapter(Context context,String type) {
		super(context);
		this.type=type;
	}

	@Override
	public View getZkView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// holder is kept in the view's tag; later rebinds of the same view then skip the id
		// lookups. A recycled row arrives with the text and visibility set for its previous item,
		// and only what the branches below set is changed.
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.view_mine_item_cloud,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// getItem supplies the data shown now, while the listeners below fetch the item again from
		// getmObjects at tap time, using the stored position.
		RequestItem item = getItem(position);

		holder.tvRemarkForward.setText("补充说明");

		// On the 全部 tab the row's look follows the item's status. For example, status 2 gives the
		// title 已优选, shows tv1 as 明细 and tv2 as 优选信息, and hides tv3 and tv4. getStatus() must not
		// return null, since equals is called on its result.
		if(type.equals("全部")){
			which=ALL;
			if(item.getStatus().equals("0")){
				holder.title.setText("草稿");
				holder.tv1.setText("删除");
				holder.tv2.setText("明细");
				holder.tv3.setText("编辑");
				holder.tv4.setText("发布");
				holder.tv2.setVisibility(View.VISIBLE);
				holder.tv3.setVisibility(View.VISIBLE);
				holder.tv4.setVisibility(View.VISIBLE);
			}else if(item.getStatus().equals("1")){
				// Status 1 splits on isBeyond. Only the exact value 1 gives the 流标 row with a
				// single 关闭 button; null or any other value gives the 询价中 row with 撤销 and 优选列表.
				if(item.getIsBeyond()!=null){
					if(item.getIsBeyond().equals("1")){
						holder.title.setText("流标");
						holder.tv2.setVisibility(View.GONE);
						holder.tv3.setVisibility(View.GONE);
						holder.tv4.setVisibility(View.GONE);
						holder.tv1.setText("关闭");
					}else{
						holder.title.setText("询价中");
						holder.tv1.setText("撤销");
						holder.tv2.setText("优选列表");
						holder.tv2.setVisibility(View.VISIBLE);
						holder.tv3.setVisibility(View.GONE);
						holder.tv4.setVisibility(View.GONE);
					}
				}else{
					holder.title.setText("询价中");
					holder.tv1.setText("撤销");
					holder.tv2.setText("优选列表");
					holder.tv2.setVisibility(View.VISIBLE);
					holder.tv3.setVisibility(View.GONE);
					holder.tv4.setVisibility(View.GONE);
				}
			}else if(item.getStatus().equals("2")){
				holder.title.setText("已优选");
				holder.tv1.setText("明细");
				holder.tv2.setText("优选信息");
				holder.tv2.setVisibility(View.VISIBLE);
				holder.tv3.setVisibility(View.GONE);
				holder.tv4.setVisibility(View.GONE);
			}else if(item.getStatus().equals("3")){
				holder.title.setText("待审核");
				holder.tv2.setVisibility(View.GONE);
				holder.tv3.setVisibility(View.GONE);
				holder.tv4.setVisibility(View.GONE);
				holder.tv1.setText("明细");
			}else if(item.getStatus().equals("4")){
				holder.title.setText("已下单");
				holder.tv1.setText("明细");
				holder.tv2.setText("订单信息");
				holder.tv2.setVisibility(View.VISIBLE);
				holder.tv3.setVisibility(View.GONE);
				holder.tv4.setVisibility(View.GONE);
			}else if(item.getStatus().equals("5")){
				holder.title.setText("已关闭");
				holder.tv2.setVisibility(View.GONE);
				holder.tv3.setVisibility(View.GONE);
				holder.tv4.setVisibility(View.GONE);
				holder.tv1.setText("明细");
			}else if(item.getStatus().equals("6")){
				holder.title.setText("已截止");
				holder.tv2.setVisibility(View.GONE);
				holder.tv3.setVisibility(View.GONE);
				holder.tv4.setVisibility(View.GONE);
				holder.tv1.setText("明细");
			}else if(item.getStatus().equals("7")){
				holder.title.setText("已驳回");
				holder.tv2.setVisibility(View.VISIBLE);
				holder.tv3.setVisibility(View.GONE);
				holder.tv4.setVisibility(View.GONE);
				holder.tv2.setText("明细");
				holder.tv1.setText("删除");
			}else if(item.getStatus().equals("1")){
				if(item.getIsBeyond().equals("1")){
				}
			}
		}else if(type.equals("草稿")){
			which=DRAFT;
			holder.title.setText("草稿");
			holder.tv1.setText("删除");
			holder.tv2.setText("明细");
			holder.tv3.setText("编辑");
			holder.tv4.setText("发布");
		}else if(type.equals("待发布")){
			which=WAIT;
			holder.title.setText("待发布");
			holder.tv2.setVisibility(View.GONE);
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setVisibility(View.GONE);
			holder.tv1.setText("明细");
		}else if (type.equals("询价中")){
			which=ING;
			holder.title.setText("询价中");
			holder.tv1.setText("撤销");
			holder.tv2.setText("优选列表");
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setVisibility(View.GONE);
		}else if (type.equals("已优选")){
			which=GOOD;
			holder.title.setText("已优选");
			holder.tv1.setText("明细");
			holder.tv2.setText("优选信息");
			holder.tv1.setVisibility(View.VISIBLE);
			holder.tv2.setVisibility(View.VISIBLE);
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setVisibility(View.GONE);
		}else if (type.equals("已下单")){
			which=ORDER;
			holder.title.setText("已下单");
			holder.tv2.setText("订单信息");
			holder.tv1.setText("明细");
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setVisibility(View.GONE);
		}else if (type.equals("已关闭")){
			which=CLOSE;
			holder.title.setText("已关闭");
			holder.tv2.setVisibility(View.GONE);
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setVisibility(View.GONE);
			holder.tv1.setText("明细");
		}else if (type.equals("已截止")){
			which=STOP;
			holder.title.setText("已截止");
			holder.tv2.setVisibility(View.VISIBLE);
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setVisibility(View.GONE);
			holder.tv2.setText("关闭");
			holder.tv1.setText("明细");
		}

		holder.tvInquiryNumber.setText(item.getInquiry_id()+"");
		holder.tvInquiryTheme.setText(item.getInquiry_theme());
		holder.tvReleaseDate.setText(item.getCreate_time());
		holder.tvPay.setText(item.getPay_method());
		holder.tvQuotedPriceDate.setText(item.getEnd_time());
		holder.tvRemark.setText(item.getRemark());

		// Each bind rewrites the buttons' tags with the current position. A listener on a recycled
		// view therefore reads the row the view shows now, not a row it showed before.
		holder.tv1.setTag(position);
		holder.tv2.setTag(position);
		holder.tv3.setTag(position);
		holder.tv4.setTag(position);
		
		// The first button deletes, withdraws, closes or shows details. Example: on 全部 with status
		// 1 and isBeyond 1, the row shows only 关闭, and a tap here calls createIsClosed with that
		// inquiry's id. Every NewDialogUtil call in this adapter passes false as its last
		// argument.
		holder.tv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(which==ALL){
					if(getmObjects().get((int)v.getTag()).getStatus().equals("0")){
						NewDialogUtil.createDelete(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("1")){
				        if(getmObjects().get((int)v.getTag()).getIsBeyond()!=null){
				        	if(getmObjects().get((int)v.getTag()).getIsBeyond().equals("1")){
				        		NewDialogUtil.createIsClosed(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				        	}
				        	else{
				        		NewDialogUtil.createIsWithDraw(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				        	}
				        }
				        else{
                            NewDialogUtil.createIsWithDraw(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				        }
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("2")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("3")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("4")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("5")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("6")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("7")){
                        NewDialogUtil.createDelete(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				    }
				    else{
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				}
				else if(which==DRAFT){
					NewDialogUtil.createDelete(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				}else if(which==WAIT){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}else if(which==ING){
					NewDialogUtil.createIsWithDraw(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				}else if(which==GOOD){
					 getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}else if(which==ORDER){
					 getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}else if(which==CLOSE){
					 getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}else if(which==STOP){
					 getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}
			}
		});
		
		// The second button opens the quote list, the selection info, the order info or the
		// details, and on 已截止 it opens the close dialog. Statuses 3, 5 and 6 on 全部, and the 待发布
		// and 已关闭 tabs, take no action here; on those rows tv2 is hidden.
		holder.tv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(which==ALL){
					if(getmObjects().get((int)v.getTag()).getStatus().equals("0")){
						 getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("1")){
                        getContext().startActivity(InquiryListActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("2")){
                        getContext().startActivity(GoodSelectInfoActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("3")){
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("4")){
                        getContext().startActivity(OrderInfoActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("5")){
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("6")){
				    }
				    else if(getmObjects().get((int)v.getTag()).getStatus().equals("7")){
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				    }
				}
				else if(which==DRAFT){
                    getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));

				}else if(which==WAIT){
				}else if(which==ING){
                    getContext().startActivity(InquiryListActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}else if(which==GOOD){
                    getContext().startActivity(GoodSelectInfoActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}else if(which==ORDER){
                    getContext().startActivity(OrderInfoActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
				}else if(which==CLOSE){
				}else if(which==STOP){
					NewDialogUtil.createIsClosed(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				}
			}
		});
		
		// The third button acts only for drafts, either on the 草稿 tab or for status 0 on 全部. It
		// opens PublishRequestActivity for the inquiry with true as the last argument.
		holder.tv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(which==ALL){
					if(getmObjects().get((int)v.getTag()).getStatus().equals("0")){
                        getContext().startActivity(PublishRequestActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),true));
				    }
			    }
				else if(which==DRAFT){
                    getContext().startActivity(PublishRequestActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),true));
				}
			}
		});
		
		// The fourth button calls NewDialogUtil.createIsPublish under the same draft-only
		// conditions as tv3.
		holder.tv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(which==ALL){
					if(getmObjects().get((int)v.getTag()).getStatus().equals("0")){
						NewDialogUtil.createIsPublish(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				    }
			    }
				else if(which==DRAFT){
					NewDialogUtil.createIsPublish(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id(),false);
				}
			}
		});
		
		return convertView;
	}
	
	/**
	 * Holds one row's views. The fields are not private because the binding class in this package
	 * assigns them directly.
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

		/**
		 * Binding runs once per inflated row, right after inflation in getZkView. The holder is
		 * then reused from the view's tag.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
