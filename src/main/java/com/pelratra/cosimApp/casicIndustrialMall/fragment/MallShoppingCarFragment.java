/*
 * Shows the shopping cart stored in the shared list ShoppingCarUtils.carList, restoring that list
 * from the LitePal Product table when memory is empty and the table has rows. Selected rows are
 * kept in a SparseArray keyed by each product's getIndex() value. Alongside it, totalprice keeps
 * the sum of amount × price for those rows. Row checkbox and +/- clicks adjust the total step by
 * step, while the select-all checkbox rebuilds it from scratch. The title-bar ensure button
 * switches the bottom button between checkout and batch delete, and delete removes selected
 * products from both the table and carList. Main-thread EventBus handlers refill the adapter from
 * carList when other code adds, clears or recounts the cart.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ClearShoppingCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShopCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShoppingCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallTakeItActivity;
import com.pelratra.cosimApp.casicIndustrialMall.utils.ShoppingCarUtils;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 购物车
 */

public class MallShoppingCarFragment extends BaseFragment {

    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.go_to)
    TextView goTo;
    @BindView(R.id.rl_layout_empty)
    RelativeLayout rlLayoutEmpty;
    @BindView(R.id.base_titlebar_back)
    TextView baseTitlebarBack;
    @BindView(R.id.base_titlebar_text)
    TextView baseTitlebarText;
    @BindView(R.id.base_titlebar_ensure)
    TextView mBaseEnsure;
    @BindView(R.id.base_titlebar_right)
    TextView baseTitlebarRight;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.shop_car_list)
    ListView shopCarList;
    @BindView(R.id.detail_checkbox)
    CheckBox detailCheckbox;
    @BindView(R.id.detail_p_total)
    TextView detailPTotal;
    @BindView(R.id.detail_total)
    TextView detailTotal;
    @BindView(R.id.detail_total_money)
    TextView detailTotalMoney;
    @BindView(R.id.detail_select_num)
    TextView detailSelectNum;
    @BindView(R.id.rl_layout_all)
    RelativeLayout rlLayoutAll;
    @BindView(R.id.rl_layout_detail)
    RelativeLayout rlLayoutDetail;
    @BindView(R.id.detail_billing)
    TextView detailBilling;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;


    private CheckBox mCheckAll;
    /**
     * Null until the cart first has items: initView creates it only for a non-empty cart, and
     * refreshListView creates it later on demand, so paths that can run on an empty cart check for
     * null.
     */
    private ShopList2Adapter mListApapter;
    /**
     * False means the bottom button checks out; true means it deletes the selected rows. Only the
     * title-bar ensure button flips it, and flipping does not reset the selection.
     */
    private boolean isBatchModel;


    /**
     * Keys are product index values, not list positions. Only true is ever stored, because
     * unchecking a row deletes its key, so size() equals the number of selected products.
     */
    private SparseArray<Boolean> mSelectState = new SparseArray<>();

    /**
     * Running sum of amount × price over selected rows. For example, 2 × 10.5 plus 1 × 3.0 gives
     * 24.0, which float-to-string concatenation shows as "24.0".
     */
    private float totalprice = 0;


    public MallShoppingCarFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mall_shopping_car;
    }


    @Override
    public void initView(View view) {

        // The table is read only when the in-memory list is empty, so in-memory amounts that were
        // changed with +/- are not overwritten by stored rows.
        if (ShoppingCarUtils.carList.size() <= 0 && DataSupport.findAll(Product.class).size() > 0) {
            ShoppingCarUtils.carList = DataSupport.findAll(Product.class);
        }


        // Runs before the adapter is created, so an empty cart shows the empty layout and hides
        // the list, the bottom bar and the ensure button.
        noProduct();

        if (ShoppingCarUtils.carList.size() > 0) {


            LogUtils.v("1cList_____", "" + ShoppingCarUtils.carList.size());

            mListApapter = new ShopList2Adapter(getActivity());
            shopCarList.setAdapter(mListApapter);
        }
    }

    @Override
    public void initData() {
        // The fragment is the single listener for these four views; onClick tells them apart by
        // view id.
        mBaseEnsure.setOnClickListener(this);
        detailCheckbox.setOnClickListener(this);
        detailBilling.setOnClickListener(this);


        goTo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.go_to:
                // go_to is visible only in the empty layout; the host activity is finished after
                // the home screen starts.
                startActivity(MallHomeActivity.createIntent(getActivity()));
                getActivity().finish();
                break;
            case R.id.detail_checkbox:
                // On a CheckBox click, the checked state has already toggled, so isChecked() is
                // the new state.
                if (detailCheckbox.isChecked()) {
                    //Y全選


                    totalprice = 0;
                    // The total is rebuilt from zero instead of added to, so rows that were
                    // already selected are not counted twice. For example, amounts 2 and 3 at
                    // prices 5.0 and 1.0 give 13.0.
                    if (ShoppingCarUtils.carList != null) {

                        mSelectState.clear();

                        int size = ShoppingCarUtils.carList.size();

                        // An empty cart returns here with the box left checked, no list refresh
                        // and no label update.
                        if (size == 0) {
                            return;
                        }
                        for (int i = 0; i < size; i++) {
                            int index = ShoppingCarUtils.carList.get(i).getIndex();
                            mSelectState.put(index, true);
                            totalprice += ShoppingCarUtils.carList.get(i).getAmount() * ShoppingCarUtils.carList.get(i).getPrice();
                        }
                        // The refresh rebinds every row so each row checkbox reads the new
                        // mSelectState.
                        refreshListView();
                        detailTotalMoney.setText(totalprice + "");
                        detailSelectNum.setText("已选" + mSelectState.size() + "件商品");

                    }

                } else {
                    //N不選


                    if (mListApapter != null) {
                        // With no adapter there are no rows to unselect, so the labels are left as
                        // they are.
                        totalprice = 0;
                        mSelectState.clear();
                        refreshListView();
                        detailTotalMoney.setText("0.0");
                        detailSelectNum.setText("已选0件商品");
                    }
                }
                break;
            case R.id.detail_billing:
                if (isBatchModel) {

                    // Deletes every product whose index is selected.
                    doDelete(getSelectedIds());

                } else {
                    //進行結算操作
                    if (detailCheckbox.isChecked()) {
                        // Checkout needs both the select-all box checked and a positive total, so
                        // it is reachable only when every cart item is selected.
                        if (totalprice > 0) {

                            //去支付




                            startActivity(MallTakeItActivity.createIntent(getActivity()));


                        } else {
                            // Shown when the total is not positive.
                            ToastUtils.showShort(getActivity(), "不能结算");
                        }
                    } else {

                        // Shown when select-all is not checked.
                        ToastUtils.showShort(getActivity(), "不能结算");

                    }
                }
                break;
            case R.id.base_titlebar_ensure:
                //切换批量删除模式
                isBatchModel = !isBatchModel;

                // Entering batch mode relabels both buttons and swaps the bottom bar from the
                // price details (rlLayoutDetail) to rlLayoutAll; leaving it restores them.
                if (isBatchModel) {
                    mBaseEnsure.setText(R.string.shopping_car_complete);
                    detailBilling.setText(R.string.detail_hint_delete);
                    rlLayoutAll.setVisibility(View.VISIBLE);
                    rlLayoutDetail.setVisibility(View.GONE);
                } else {
                    mBaseEnsure.setText(R.string.shopping_car_exit);
                    detailBilling.setText(R.string.detail_hint_billing);
                    rlLayoutAll.setVisibility(View.GONE);
                    rlLayoutDetail.setVisibility(View.VISIBLE);
                }


                break;

        }
    }

    /**
     * 没有商品时候显示
     */
    private void noProduct() {
        // The choice rests only on the size of carList, not on the adapter's contents.
        if (ShoppingCarUtils.carList.size() <= 0) {
            rlLayoutEmpty.setVisibility(View.VISIBLE);

            shopCarList.setVisibility(View.GONE);

            llLayout.setVisibility(View.GONE);

            mBaseEnsure.setVisibility(View.GONE);

        } else {
            rlLayoutEmpty.setVisibility(View.GONE);
            shopCarList.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.VISIBLE);
            mBaseEnsure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新，重置carList
     */
    private void refreshListView() {
        // A new adapter copies carList in its constructor. An existing one is cleared and refilled
        // so additions and removals in carList appear in the list.
        if (mListApapter == null) {

            mListApapter = new ShopList2Adapter(getActivity());
            shopCarList.setAdapter(mListApapter);
        } else {

            mListApapter.clear();
            mListApapter.addAll(ShoppingCarUtils.carList);
            mListApapter.notifyDataSetChanged();

        }

    }

    /**
     * 获取所有选中的id
     */
    private final List<Integer> getSelectedIds() {
        List<Integer> selectedIds = new ArrayList<>();

        // Collects keys whose value is true; SparseArray walks keys in ascending order, so the ids
        // come out sorted.
        for (int i = 0; i < mSelectState.size(); i++) {
            if (mSelectState.valueAt(i)) {
                selectedIds.add(mSelectState.keyAt(i));
            }
        }
        return selectedIds;
    }

    /**
     * 删除列表信息，同时从数据库删除
     */
    private void doDelete(List<Integer> ids) {


        //删除数据库的数据，删除列表数据,刷新列表，

        for (int i = 0; i < ShoppingCarUtils.carList.size(); i++) {


            // Each cart product is compared with every remaining id. On a match, the rows with
            // that index are deleted from the Product table, the product is removed from carList
            // and the id is removed from ids. The counters then step back so the element that
            // shifted into the same slot is visited next.
            long index = ShoppingCarUtils.carList.get(i).getIndex();

            for (int j = 0; j < ids.size(); j++) {
                if (index == ids.get(j)) {
                    DataSupport.deleteAll(Product.class, "index = ?", "" + ShoppingCarUtils.carList.get(i).getIndex());
                    ShoppingCarUtils.carList.remove(i);
                    i--;
                    ids.remove(j);
                    j--;
                }
            }
        }

        // After deleting, the selection, the total, both labels and the select-all box are reset;
        // batch mode itself stays on.
        refreshListView();

        LogUtils.v("cList_____", "" + ShoppingCarUtils.carList.size());

        mSelectState.clear();

        totalprice = 0;

        detailSelectNum.setText("已选0件商品");
        detailTotalMoney.setText("0.0");

        detailCheckbox.setChecked(false);

        if (ShoppingCarUtils.carList.size() <= 0) {
            // Switches to the empty layout only once the last product is gone.
            noProduct();
        }

        // Posts the new cart size; this class's own ShoppingCarEvent handler accepts this event
        // type.
        EventBus.getDefault().post(new ShoppingCarEvent(ShoppingCarUtils.carList.size()));
    }


    /**
     * Refills the list and re-evaluates the empty layout; the selection and total are left as they
     * were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearShoppingCarEvent event) {
        if (event.isClear()) {
            //要刷新列表了
            refreshListView();
            noProduct();
        }
    }


    /**
     * Rows are products from carList, copied in when the adapter is built. Click handlers read
     * carList by position, so the adapter and carList must stay in the same order.
     */
    public class ShopList2Adapter extends BaseListAdapter<Product> {

        public ShopList2Adapter(Context context) {

            super(context);

            addAll(ShoppingCarUtils.carList);

        }

        @Override
        public View getZkView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getInflater().inflate(R.layout.view_item_shopping, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final Product product = getItem(position);

            holder.shopTvTitle.setText(product.getGoods_name());
            holder.shopTvPrice.setText("¥" + product.getPrice());
            holder.tvNum.setText(product.getAmount() + "");

            Glide.with(getContext())
                    .load("https://images.example//" + product.getGoodsimg_url())
                    .error(R.drawable.icon_work_default)
                    .placeholder(R.drawable.icon_work_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.shopImg);
            // A recycled row keeps its previous checkbox state, so the state is read again from
            // mSelectState for this product's index on every bind.
            int index = product.getIndex();
            boolean isChecked = mSelectState.get(index, false);
            holder.shopCheckbox.setChecked(isChecked);


            // A new listener is built on each bind and captures this row's position; it acts on
            // carList.get(position).
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (v.getId()) {
                        case R.id.shop_checkbox:

                            Product product = ShoppingCarUtils.carList.get(position);

                            int index = product.getIndex();

                            boolean isChecked = mSelectState.get(index, false);
                            // An unchecked row becomes selected and adds amount × price; a checked
                            // row is removed and subtracts it. For example, amount 3 at price 2.5
                            // moves the total by 7.5.
                            if (!isChecked) {
                                //未選中
                                mSelectState.put(index, true);
                                totalprice += product.getAmount() * product.getPrice();
                            } else {
                                //選中
                                mSelectState.delete(index);
                                totalprice -= product.getAmount() * product.getPrice();
                            }

                            detailSelectNum.setText("已选" + mSelectState.size() + "件商品");

                            detailTotalMoney.setText(totalprice + "");

                            // Keeps the select-all box in step: it is checked exactly when the
                            // selected count equals the cart size.
                            if (mSelectState.size() == ShoppingCarUtils.carList.size()) {

                                detailCheckbox.setChecked(true);
                            } else {
                                detailCheckbox.setChecked(false);
                            }

                            break;


                        case R.id.tv_add:

                            int index1 = ShoppingCarUtils.carList.get(position).getIndex();


                            boolean isChecked1 = mSelectState.get(index1, false);


                            // Changes the amount only in the in-memory product; nothing in this
                            // branch writes it to the table.
                            ShoppingCarUtils.carList.get(position).setAmount(ShoppingCarUtils.carList.get(position).getAmount() + 1);
                            //加1

                            notifyDataSetChanged();

                            // Only a selected row changes the total, by one unit price. For
                            // example, at price 4.0 a total of 8.0 becomes 12.0.
                            if (isChecked1) {


                                totalprice += ShoppingCarUtils.carList.get(position).getPrice();
                                detailTotalMoney.setText(totalprice + "");


                            }
                            break;


                        case R.id.tv_reduce:
                            //减1
                            if (ShoppingCarUtils.carList.get(position).getAmount() == 1) {
                                // Stops at 1, so this button never takes an amount below one.
                                return;
                            }

                            int index2 = ShoppingCarUtils.carList.get(position).getIndex();
                            boolean isChecked2 = mSelectState.get(index2, false);
                            ShoppingCarUtils.carList.get(position).setAmount(ShoppingCarUtils.carList.get(position).getAmount() - 1);
                            notifyDataSetChanged();

                            if (isChecked2) {


                                // Removes one unit price from the total; rows that are not
                                // selected leave it unchanged.
                                totalprice -= ShoppingCarUtils.carList.get(position).getPrice();
                                detailTotalMoney.setText(totalprice + "");


                            }
                            break;
                    }
                }
            };


            // One listener serves all three views and branches on the clicked view's id.
            holder.tvAdd.setOnClickListener(onClickListener);
            holder.tvReduce.setOnClickListener(onClickListener);
            holder.shopCheckbox.setOnClickListener(onClickListener);


            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.shop_checkbox)
            public CheckBox shopCheckbox;
            @BindView(R.id.shop_img)
            public ImageView shopImg;
            @BindView(R.id.shop_tv_title)
            public TextView shopTvTitle;
            @BindView(R.id.shop_tv_price)
            public TextView shopTvPrice;
            @BindView(R.id.tv_reduce)
            public TextView tvReduce;
            @BindView(R.id.tv_num)
            public TextView tvNum;
            @BindView(R.id.tv_add)
            public TextView tvAdd;

            ViewHolder(View view) {
                // Fills the @BindView fields through
                // MallShoppingCarFragment$ShopList2Adapter$ViewHolder_ViewBinding; the returned
                // Unbinder is not kept.
                ButterKnife.bind(this, view);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the fragment's @BindView fields from the returned view; the Unbinder is discarded,
        // so those fields are never cleared here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //view绑定ButterKnife
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * 加入购物车后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopCarEvent event) {
        // Builds or refills the adapter only when carList has items, then always re-evaluates the
        // empty layout.
        if (event.isJoin()) {
            //要刷新列表了
            if (ShoppingCarUtils.carList.size() > 0) {

                if (mListApapter == null) {
                    refreshListView();
                } else {
                    mListApapter.clear();

                    mListApapter.addAll(ShoppingCarUtils.carList);
                    mListApapter.notifyDataSetChanged();
                }

            }

            noProduct();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShoppingCarEvent event) {


        // The count comes from the event, not from carList. At zero the adapter is only refilled;
        // otherwise noProduct runs first, then the adapter is refilled when one exists.
        if (event.getShoppingCarNumber() == 0) {
            if (mListApapter != null) {

                mListApapter.clear();
                mListApapter.addAll(ShoppingCarUtils.carList);
                mListApapter.notifyDataSetChanged();
            }

        } else {
            noProduct();

            if (mListApapter != null) {

                mListApapter.clear();
                mListApapter.addAll(ShoppingCarUtils.carList);
                mListApapter.notifyDataSetChanged();
            }
        }


        LogUtils.i("2car_size--------", "" + event.getShoppingCarNumber());
    }

}
