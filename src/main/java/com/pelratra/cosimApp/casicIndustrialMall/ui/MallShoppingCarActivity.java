/*
 * Runs the shopping-cart screen, showing the products held in ShoppingCarUtils.carList and falling
 * back to the Product rows saved with LitePal when that list is empty. The user can tick items,
 * change quantities, tick all, check out or delete. The activity and its list adapter share
 * mSelectState, keyed by each product's getIndex value, and the running totalprice; every click
 * handler updates these together with the selected-count and total labels. The header button
 * toggles batch mode, which turns the bottom button from checkout into delete. Deleting removes
 * products from both the list and the database and posts a ShoppingCarEvent with the new count,
 * while a ClearShoppingCarEvent rebuilds the list.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ClearShoppingCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShoppingCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.utils.ShoppingCarUtils;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class MallShoppingCarActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {



    TextView goTo;
    CheckBox detailCheckbox;
    ImageView emptyImage;


    TextView text;


    RelativeLayout rlLayoutEmpty;


    ListView shopCarList;

    TextView detailPTotal;

    TextView detailTotal;

    TextView detailTotalMoney;

    TextView detailSelectNum;

    RelativeLayout rlLayoutDetail;

    TextView selectAll;
    RelativeLayout rlLayoutAll;

    Button detailBilling;
    RelativeLayout llLayoutBottom;
    /**
     * Flipped by baseGoEnsure, and decides whether detailBilling deletes or checks out.
     */
    private boolean isBatchModel;//是否是批量操作

    private CheckBox mCheckAll;

    private ShopListAdapter mListApapter; //列表适配器

    /**
     * Sum of amount × price over selected products only, kept up to date step by step. For
     * example, ticking a row with 2 × 10.5 adds 21.0, and pressing + on that ticked row adds
     * another 10.5.
     */
    private float totalprice = 0.00f; //商品总价
    /**
     * Holds an entry only for selected products, always with the value true, and unselecting
     * deletes the entry, so size() is the number of selected products. The key is the product's
     * getIndex, not its list position.
     */
    private SparseArray<Boolean> mSelectState = new SparseArray<Boolean>();

    /**
     * Builds an explicit intent that opens this screen.
     */
    public static Intent createIntent(Context context) {
        Intent  intent = new Intent();
        intent.setClass(context, MallShoppingCarActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_shopping_car;
    }
    @Override
    public void initView() {
        setTitleText(R.string.shopping_car_def);
        mBaseEnsure.setTextColor(getResources().getColor(R.color.gray_33));
        mBaseEnsure.setText(R.string.shopping_car_exit);
    }

    /**
     * When carList is empty, shows the empty-cart layout and hides the list, bottom bar and header
     * button. Otherwise it shows those three. It is called after loading and after deletes or
     * clears, so the header button is hidden whenever the cart is empty.
     */
    private void noProduct(){
        if (ShoppingCarUtils.carList.size() <= 0){
            rlLayoutEmpty.setVisibility(View.VISIBLE);
            shopCarList.setVisibility(View.GONE);
            llLayoutBottom.setVisibility(View.GONE);
            mBaseEnsure.setVisibility(View.GONE);
        }else {
            shopCarList.setVisibility(View.VISIBLE);
            llLayoutBottom.setVisibility(View.VISIBLE);
            mBaseEnsure.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Each press flips batch mode. In batch mode the header reads complete, the bottom button
     * reads delete and the select-all row replaces the totals row; pressing again restores
     * checkout. Selection and total are left unchanged.
     */
    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        isBatchModel = !isBatchModel;
        if (isBatchModel){
            mBaseEnsure.setText(R.string.shopping_car_complete);
            detailBilling.setText(R.string.detail_hint_delete);
            rlLayoutAll.setVisibility(View.VISIBLE);
            rlLayoutDetail.setVisibility(View.GONE);
        }else {
            mBaseEnsure.setText(R.string.shopping_car_exit);
            detailBilling.setText(R.string.detail_hint_billing);
            rlLayoutAll.setVisibility(View.GONE);
            rlLayoutDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads from the database only when the in-memory cart is empty and the table has rows, so an
     * already filled carList takes precedence over stored rows. The adapter is created here only
     * for a non-empty cart, and refreshListView creates it later when needed.
     */
    @Override
    public void initData() {
        if (ShoppingCarUtils.carList.size() <= 0){
            if (DataSupport.findAll(Product.class).size() > 0){
                ShoppingCarUtils.carList = DataSupport.findAll(Product.class);
            }
        }
        noProduct();

        if (ShoppingCarUtils.carList.size() > 0){
            mListApapter = new ShopListAdapter(this);
            shopCarList.setAdapter(mListApapter);
        }

        detailCheckbox.setOnClickListener(this);
        detailBilling.setOnClickListener(this);
        goTo.setOnClickListener(this);
    }

    /**
     * Starts with every product in carList. refreshListView clears and refills it after the list
     * changes.
     */
    public class ShopListAdapter extends BaseListAdapter<Product> {

        public ShopListAdapter(Context context) {
            super(context);
            addAll(ShoppingCarUtils.carList);
        }

        @Override
        public View getZkView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = getInflater().inflate(R.layout.view_item_shopping, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            Product product = getItem(position);
            holder.shopTvTitle.setText(product.getGoods_name());
            holder.shopTvPrice.setText(product.getPrice() + "");
            holder.tvNum.setText("" + product.getAmount());
            // Glide shows icon_default until the image loads and caches the decoded resource on
            // disk.
            Glide.with(MallShoppingCarActivity.this)
                    .load("https://img.mall.example//" + product.getGoodsimg_url())
                    .placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.shopImg);

            final int index = product.getIndex();

            // get(index, false) gives false when the product has no entry, meaning it is not
            // selected.
            final Boolean checked = mSelectState.get(index, false);//判断是否是选中状态
            holder.shopCheckbox.setChecked(checked);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (v.getId()) {
                        case R.id.shop_checkbox:

                            // The handler re-reads the product from carList at the bound position
                            // rather than using the adapter's item.
                            Product product = ShoppingCarUtils.carList.get(position);
                            int index = product.getIndex();
/**
                             * mSelectState.get 会曾经存储过对应的值，
                             * 如果没有默认false
                             */
                            if (!mSelectState.get(index, false)) {
                                mSelectState.put(index, true);
                                // For example, amount 3 at price 4.0 adds 12.0 on ticking, and
                                // unticking subtracts that row's amount × price.
                                totalprice += product.getAmount() * product.getPrice();
                            } else {
                                mSelectState.delete(index);
                                totalprice -= product.getAmount() * product.getPrice();
                            }
                            detailSelectNum.setText("已选" + mSelectState.size() + "件商品");
                            detailTotalMoney.setText(totalprice + "");
                            // The select-all box follows whether every product is selected, found
                            // by comparing the entry count with the cart size.
                            if (mSelectState.size() == ShoppingCarUtils.carList.size()) {
                                detailCheckbox.setChecked(true);
                            } else {
                                detailCheckbox.setChecked(false);
                            }
                            break;

                        case R.id.tv_add:
                            int index_add = ShoppingCarUtils.carList.get(position).getIndex();
                            boolean isAdd = mSelectState.get(index_add, false);
                            // The amount rises whether or not the row is ticked, and
                            // notifyDataSetChanged redraws the new number.
                            ShoppingCarUtils.carList.get(position).setAmount(ShoppingCarUtils.carList.get(position).getAmount() + 1);
                            notifyDataSetChanged();
                            if (isAdd) {
                                //如果已经被选中，直接重新计算总价
                                //如果没选中数量加一，或者减一，不影响总价
                                totalprice += ShoppingCarUtils.carList.get(position).getPrice();
                                detailTotalMoney.setText(totalprice + "");
                            }
                            break;
                        case R.id.tv_reduce:
                            // This button never takes the amount below 1, so at 1 the click does
                            // nothing.
                            if (ShoppingCarUtils.carList.get(position).getAmount() == 1) return;
                            int index_reduce = ShoppingCarUtils.carList.get(position).getIndex();
                            boolean isReduce = mSelectState.get(index_reduce, false);
                            ShoppingCarUtils.carList.get(position).setAmount(ShoppingCarUtils.carList.get(position).getAmount() - 1);
                            notifyDataSetChanged();
                            if (isReduce) {
                                //如果是已经被选中的，点击减少商品数量，则直接减去对应的价格
                                totalprice -= ShoppingCarUtils.carList.get(position).getPrice();
                                detailTotalMoney.setText(totalprice + "");
                            }
                            break;
                    }
                }
            };
            holder.tvAdd.setOnClickListener(clickListener);
            holder.tvReduce.setOnClickListener(clickListener);
            holder.shopCheckbox.setOnClickListener(clickListener);
            return convertView;
        }
        public class ViewHolder {
            public CheckBox shopCheckbox;

            public ImageView shopImg;

            public TextView shopTvTitle;

            public TextView shopTvPrice;

            public TextView tvReduce;

            public TextView tvNum;

            public TextView tvAdd;

            /**
             * ButterKnife.bind fills the public fields above from this row view.
             */
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    /**
     * Routes the three registered views by id after the base class has handled the click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Opens the mall home and closes the cart.
            case R.id.go_to:
                startActivity(MallHomeActivity.createIntent(this));
                finish();
                break;
            case R.id.detail_checkbox:
                // The checkbox has already toggled when the click arrives, so a ticked state here
                // means select all.
                if (detailCheckbox.isChecked()) {
                    totalprice = 0.00f;
                    if (ShoppingCarUtils.carList == null) return;
                    mSelectState.clear();
                    int size = ShoppingCarUtils.carList.size();
                    // An empty cart returns after zeroing the total and leaves the labels
                    // untouched.
                    if (size == 0) return;
                    // Rebuilds the selection and total from scratch. For example, 2 × 10.0 and 1 ×
                    // 5.0 give a total of 25.0 and a count of 2.
                    for (int i = 0; i < size; i++) {
                        int index = ShoppingCarUtils.carList.get(i).getIndex();
                        mSelectState.put(index, true); //表示选中查看
                        totalprice += ShoppingCarUtils.carList.get(i).getAmount() * ShoppingCarUtils.carList.get(i).getPrice();
                    }
                    refreshListView();
                    detailTotalMoney.setText(totalprice + "");
                    detailSelectNum.setText("已选" + mSelectState.size() + "件商品");

                } else {
                    // With no adapter nothing is shown, so unticking changes nothing.
                    if (mListApapter == null) return;
                    totalprice = 0.00f;
                    mSelectState.clear();
                    refreshListView();
                    detailTotalMoney.setText(totalprice + "");
                    detailSelectNum.setText("已选" + 0 + "件商品");
                }
                break;

            case R.id.detail_billing:
                // In batch mode the button deletes the selected products. Otherwise checkout goes
                // ahead only when select-all is ticked and the total is positive; if not, a toast
                // says it cannot be settled.
                if (isBatchModel){
                    List<Integer> id_list = getSelectedIds();
                    doDelete( id_list);
                }else {
                    if (detailCheckbox.isChecked()&&totalprice>0.00f) {  //点了全选 直接去结算，否则没选商品提示
                        startActivity(MallTakeItActivity.createIntent(this));
                    } else {
                        ToastUtils.showShort(this, "不能结算");
                    }
                }

                break;

        }
    }

    /**
     * Creates the adapter on first use; otherwise it clears the adapter and refills it from
     * carList, and the rows then redraw their checkboxes from mSelectState.
     */
    private void refreshListView() { //刷新列表，让UI和数据源保持同步
        if (mListApapter == null) {
            mListApapter = new ShopListAdapter(this);
            shopCarList.setAdapter(mListApapter);
        } else {
            mListApapter.clear();
            mListApapter.addAll(ShoppingCarUtils.carList);
            mListApapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects the keys of mSelectState whose value is true. Since only true is ever stored, this
     * gives the index of every selected product.
     */
    private final List<Integer> getSelectedIds() {
        List<Integer> selectedList = new ArrayList<>();
        for (int i = 0; i < mSelectState.size(); i++) {
            if (mSelectState.valueAt(i)) {
                selectedList.add(mSelectState.keyAt(i));
            }
        }
        return selectedList;
    }
    /**
     * For each cart product that matches a selected id, deletes its database rows by the index
     * column and removes it from carList. i-- rechecks the product that moved into the freed slot,
     * and removing the matched id with j-- stops it being matched again.
     */
    private void doDelete(List<Integer> selectedId) {
        for (int i = 0; i < ShoppingCarUtils.carList.size(); i++) {
            long id = ShoppingCarUtils.carList.get(i).getIndex();

            for (int j = 0; j < selectedId.size(); j++) {
                if (id == selectedId.get(j)) {
                    DataSupport.deleteAll(Product.class,"index = ?", ShoppingCarUtils.carList.get(i).getIndex()+"");
                    ShoppingCarUtils.carList.remove(i);
                    i--;
                    selectedId.remove(j);
                    j--;
                }
            }
        }
        // Afterwards it resets the selection, total, labels and select-all box, shows the empty
        // layout if nothing is left, and posts the remaining count.
        refreshListView();
        LogUtils.v("cList_____", ShoppingCarUtils.carList.size() + "");
        mSelectState.clear();
        totalprice = 0.00f;
        detailSelectNum.setText("已选" + 0 + "件商品");
        detailTotalMoney.setText("0.0");
        detailCheckbox.setChecked(false);
        if (ShoppingCarUtils.carList.size() <=0){
            noProduct();
        }
        EventBus.getDefault().post(new ShoppingCarEvent(ShoppingCarUtils.carList.size()));
    }
    /**
     * Binds the activity's view fields after super.onCreate, using the window's decor view as the
     * root.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Runs on the main thread because it touches views. Only an event whose isClear is true
     * rebuilds the list from carList and updates the empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearShoppingCarEvent event) {
        if (event.isClear()){
            refreshListView();
            noProduct();
        }
    }
}
