/*
 * Shows one mall product fetched from the server and lets the user pick a quantity, add the
 * product to a shared cart, or buy it directly. initView reads the product id and title from the
 * launching intent and refills the static ShoppingCarUtils.carList from saved LitePal Product rows
 * when it is empty. It then clears buyList and starts getDetails, whose callback fills the views
 * and sets tenant_id, price, imgUrl and html. onClick later reads those values to build Product
 * records. Cart additions are saved to the database and announced with a ShopCarEvent,
 * ShoppingCarEvent posts update the badge, and direct purchase puts one Product in buyList and
 * opens TakeItActivity.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.casicIndustrialMall.dto.JoinDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.ProDetailDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShopCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ShoppingCarEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.ProDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.utils.ShoppingCarUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class MallProductDetailActivity extends BaseActivity {

    /**
     * View fields are package-private so MallProductDetailActivity_ViewBinding, in the same
     * package, can assign them; they are null until that binding runs and again after unbind.
     */
    TextView baseTitlebarBack;
    TextView baseTitlebarText;
    TextView baseTitlebarEnsure;
    TextView shopCarNumber;
    RelativeLayout baseTitlebarLayout;
    ImageView productImg;
    HeaderViewPager detailHeaderPager;
    TextView back;
    TextView number;
    TextView numberF;
    TextView moneyF;
    TextView money;
    TextView tvReduce;
    TextView tvNum;
    TextView tvAdd;
    TextView orderNumber;
    TextView detailReserve;
    TextView detailCtd;
    TextView detailD;
    TextView detailProDec;

    TextView productDec;
    TextView proDec;

    TextView detailPrice;
    TextView productTime;
    TextView detailCompany;
    TextView overTime;
    TextView contact;
    TextView detailContact;
    TextView detailDec;
    TextView contactInformation;
    TextView classify;
    TextView productClassification;
    TextView shoppingCar;
    TextView shopCarNum;
    Button addTakeIt;
    Button addShoppingCar;
    TextView productName;

    /**
     * Stays -1 when the intent carries no "id" extra; it is sent as the product id in getDetails
     * and is cast to int for the cart index that onClick uses to spot duplicates.
     */
    private long itemid = -1;

    private String numberStr = null;
    /**
     * Holds the image path as the server returned it, without the host prefix, and stays empty
     * unless getDetails finds a non-empty first image.
     */
    private String imgUrl = "";
    /**
     * Server price used for cart records; the direct-buy path instead parses the price from the
     * money label.
     */
    private double price = 0;
    /**
     * Owning tenant from the server, compared as a string with the logged-in user's org id and
     * copied into each Product built here.
     */
    private long tenant_id;
    private String tenant_name;
    /**
     * Remains null unless the server sends a non-empty description; the pro_dec click tests for
     * null to choose between opening the page and showing a toast.
     */
    private String html = null;

    private SQLiteDatabase db;

    /**
     * Static handle to the live instance; onDestroy clears it only while it still points to this
     * instance, so a newer instance's reference survives an older one's teardown.
     */
    public static Activity activity;
    public List<Product> productList;

    /**
     * The "id" and "title" extras are the keys initView reads back; the title becomes both the
     * displayed name and the goods name of cart records.
     */
    public static Intent createIntent(Context context, long itemid, String title) {
        Intent intent = new Intent();
        intent.putExtra("id", itemid);
        intent.putExtra("title", title);
        intent.setClass(context, MallProductDetailActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initView() {
        activity = this;

        productName.setText(getIntent().getStringExtra("title"));

        // Only a present id replaces the -1 default, so a missing extra leaves itemid at -1.
        if (getIntent().getLongExtra("id", -1) != -1) {
            itemid = getIntent().getLongExtra("id", -1);
        }

        // An empty in-memory cart is refilled from every saved Product row; for example, three
        // saved rows give a badge of "3". When both the cart and the table are empty, the badge
        // keeps its layout visibility.
        if (ShoppingCarUtils.carList.size() <= 0) {
            if (DataSupport.findAll(Product.class).size() > 0) {
                ShoppingCarUtils.carList.addAll(DataSupport.findAll(Product.class));
                shopCarNum.setVisibility(View.VISIBLE);
                shopCarNum.setText("" + ShoppingCarUtils.carList.size());
            }
        } else {
            if (ShoppingCarUtils.carList.size() > 0) {
                shopCarNum.setVisibility(View.VISIBLE);
                shopCarNum.setText("" + ShoppingCarUtils.carList.size());
            }
        }
        // Clearing here stops a direct-purchase item left by an earlier screen from carrying over
        // into this one.
        ShoppingCarUtils.buyList.clear();
        getDetails();


        db = Connector.getDatabase();
    }

    @Override
    public void initData() {
        tvAdd.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        addShoppingCar.setOnClickListener(this);
        addTakeIt.setOnClickListener(this);
        baseTitlebarEnsure.setOnClickListener(this);
        baseTitlebarBack.setOnClickListener(this);
        shoppingCar.setOnClickListener(this);
        back.setOnClickListener(this);
        proDec.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The quantity is kept only as label text and parsed on each tap, so "2" becomes "3";
            // there is no upper bound here because stock is checked when adding or buying.
            case R.id.tv_add:
                tvNum.setText(Integer.valueOf(tvNum.getText().toString()) + 1 + "");
                break;
            case R.id.tv_reduce:
                // Decrements only while the quantity is above 1, so it never drops below 1 through
                // this button.
                if (Integer.valueOf(tvNum.getText().toString()) > 1)
                    tvNum.setText(Integer.valueOf(tvNum.getText().toString()) - 1 + "");
                break;
            // Checks run in order: logged in, priced, stock above zero, then quantity not above
            // stock; the first failure shows a message and stops.
            case R.id.add_shopping_car:

                //登录判断是否登录
                if (!PrefUtils.getInstance(this).isLogin()) {
                    showMsg("请先登录");
                    LoginUtils.startToLoginActivity(this);
                    return;
                }

                // Matches the placeholder text that getDetails writes when the price is not
                // positive, so such products are turned away before any number is parsed.
                if (money.getText().toString().equals("价格面议")) {
                    ToastUtils.showShort(this, "手机端暂时不支持面议产品");
                    return;
                }
                //判断库存是否够
                if (Long.valueOf(number.getText().toString()) <= 0) {
                    ToastUtils.showShort(this, "库存不足");
                    return;
                }
                // For example, stock 5 with quantity 6 is rejected, while quantity 5 passes.
                if (Long.valueOf(tvNum.getText().toString()) > Long.valueOf(number.getText().toString())) {
                    ToastUtils.showShort(this, "库存不足");
                    return;
                }

                // The record combines values set by getDetails (image path, tenant id, price) with
                // the title extra, the tenant label text and the current quantity.
                Product product = new Product();
                product.setGoodsimg_url(imgUrl);
                product.setGoods_name(getIntent().getStringExtra("title"));
                product.setIndex((int) itemid);
                product.setTenant_name(detailCtd.getText().toString());
                product.setTenant_id(tenant_id);
                product.setPrice(price);
                product.setProduct_id(itemid);
                product.setAmount(Integer.valueOf(tvNum.getText().toString()));


                // First item: add, persist, show badge "1", post the event and return early,
                // skipping the shared post below.
                if (ShoppingCarUtils.carList.size() == 0) {
                    ShoppingCarUtils.carList.add(product);
                    product.save();
                    shopCarNum.setVisibility(View.VISIBLE);
                    shopCarNum.setText("1");
                    EventBus.getDefault().post(new ShopCarEvent(true));
                    return;
                } else {
                    if (ShoppingCarUtils.carList.size() > 0) {

                        // Duplicates are found by comparing the int index taken from itemid; a
                        // match shows a toast and adds nothing.
                        boolean isFor = false;
                        for (int i = 0; i < ShoppingCarUtils.carList.size(); i++) {
                            if (ShoppingCarUtils.carList.get(i).getIndex() == product.getIndex()) {
                                ToastUtils.showShort(this, "购物车中已经有了");
                                isFor = true;
                            }
                            if (isFor) {
                                break;
                            }
                        }
                        // Only a product whose index is not already in the cart is appended, saved
                        // and counted in the badge.
                        if (!isFor) {
                            ShoppingCarUtils.carList.add(product);
                            product.save();

                            shopCarNum.setVisibility(View.VISIBLE);
                            shopCarNum.setText("" + ShoppingCarUtils.carList.size());
                        }

                    }
                }
                // Posted on the non-empty path whether or not the product was added.
                EventBus.getDefault().post(new ShopCarEvent(true));
                break;
            case R.id.base_titlebar_ensure:
                break;
            case R.id.base_titlebar_back:
                finish();
                break;
            // Direct purchase applies the same four checks but leaves the cart and the database
            // untouched.
            case R.id.add_take_it:
                //登录判断是否登录
                if (!PrefUtils.getInstance(this).isLogin()) {
                    showMsg("请先登录");
                    LoginUtils.startToLoginActivity(this);
                    return;
                }

                if (money.getText().toString().equals("价格面议")) {
                    ToastUtils.showShort(this, "手机端暂时不支持面议产品");
                    return;
                }
                //库存
                if (Long.valueOf(number.getText().toString()) <= 0) {
                    ToastUtils.showShort(this, "库存不足");
                    return;
                }
                if (Long.valueOf(tvNum.getText().toString()) > Long.valueOf(number.getText().toString())) {
                    ToastUtils.showShort(this, "库存不足");
                    return;
                }
                // Cleared first so buyList holds exactly this one product when TakeItActivity
                // starts.
                ShoppingCarUtils.buyList.clear();

                Product product2 = new Product();
                product2.setGoods_name(productName.getText().toString());
                product2.setIndex((int) itemid);
                product2.setGoodsimg_url(imgUrl);
                // Parses the displayed price, which at this point cannot be the placeholder, so it
                // holds the double that getDetails turned into text, such as "12.5".
                product2.setPrice(Double.valueOf(money.getText().toString()));
                product2.setProduct_id(itemid);
                product2.setTenant_id(tenant_id);
                product2.setTenant_name(detailCtd.getText().toString());
                product2.setAmount(Integer.valueOf(tvNum.getText().toString()));

                ShoppingCarUtils.buyList.add(product2);
                startActivity(TakeItActivity.createIntent(this));
                break;
            case R.id.shopping_car:
                startActivity(MallShoppingCarActivity.createIntent(this));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.pro_dec:
                if (html != null) {
                    startActivity(MallProductDecActivity.createIntent(this, html));
                } else {
                    ToastUtils.showShort(this, "暂无详细介绍");
                }
                break;
        }
    }


    /**
     * Runs on the main thread; a count of 0 hides the badge, and any other count only sets its
     * text without changing its visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShoppingCarEvent event) {
        if (event.getShoppingCarNumber() == 0) {
            shopCarNum.setVisibility(View.GONE);
        } else {
            shopCarNum.setText("" + event.getShoppingCarNumber());
        }
    }


    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }


    private void getDetails() {
        // The loading dialog is hidden inside the callback, and only when the status is 200.
        showDialogLoading();
        ProDetailDTO dto = new ProDetailDTO();
        dto.setProId(itemid);
        dto.setApp_key("YOUR_APP_KEY");
        UserInfoApiClient.getProductDetails(this, dto, new CallBack<ProDetailsResult>() {
            @Override
            public void onSuccess(ProDetailsResult s) {
                if (s.getStatus() == 200) {

                    hideDialogLoading();

                    // tenant_id and price are stored before any view update so onClick sees the
                    // same values the screen shows.
                    tenant_id = s.getResult().getTenant_id();

                    price = s.getResult().getPrice();

                    // The user's own organization's products cannot be added or bought.
                    if (String.valueOf(s.getResult().getTenant_id()).equals(PrefUtils.getInstance(MallProductDetailActivity.this).getOrgId())) {
                        // Both buttons are greyed and disabled, so onClick never receives these
                        // ids for the user's own products.
                        addShoppingCar.setBackgroundColor(getResources().getColor(R.color.gray_66));
                        addTakeIt.setBackgroundColor(getResources().getColor(R.color.gray_99));
                        addShoppingCar.setEnabled(false);
                        addTakeIt.setEnabled(false);
                    }

                    // The stock amount is written as text, and the add and buy checks later parse
                    // it back with Long.valueOf.
                    number.setText(s.getResult().getAmount() + "");
                    // A price of zero or less shows the placeholder instead of a number.
                    if (s.getResult().getPrice() > 0) {
                        money.setText(s.getResult().getPrice() + "");
                    } else {
                        money.setText("价格面议");
                    }
                    // When price or stock is not positive, the buttons are only greyed and stay
                    // enabled; their clicks are then rejected by the price or stock checks in
                    // onClick.
                    if (s.getResult().getPrice() > 0 && s.getResult().getAmount() > 0) {
                    } else {
                        addShoppingCar.setBackgroundColor(getResources().getColor(R.color.gray_66));
                        addTakeIt.setBackgroundColor(getResources().getColor(R.color.gray_99));
                    }
                    detailCtd.setText(s.getResult().getTenant_name());
                    detailProDec.setText(s.getResult().getMaterial_remark());

                    if (s.getResult().getDescription() != null && !TextUtils.isEmpty(s.getResult().getDescription()))
                        html = s.getResult().getDescription();

                    productTime.setText(s.getResult().getProduction_date());
                    overTime.setText(s.getResult().getDue_date());
                    detailContact.setText(s.getResult().getContact_name());
                    contactInformation.setText(s.getResult().getContact_mobile());
                    productClassification.setText(s.getResult().getClassify());

                    // Only the first image is shown; a null list, an empty list or a null first
                    // entry leave the view untouched, and an empty URL shows the default drawable.
                    if (s.getResult().getImage_list() != null && !s.getResult().getImage_list().isEmpty()) {

                        if (s.getResult().getImage_list().get(0) != null) {
                            if (!s.getResult().getImage_list().get(0).getImgUrl().isEmpty()) {

                                //商品图片，相对路径补全为完整地址
                                if (s.getResult().getImage_list().get(0).getImgUrl().substring(0, 1).equals("/")) {

                                    Glide.with(MallProductDetailActivity.this).load("https://images.example" + s.getResult().getImage_list().get(0).getImgUrl())
                                            .placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(productImg);
                                } else {

                                    Glide.with(MallProductDetailActivity.this).load("https://images.example/" + s.getResult().getImage_list().get(0).getImgUrl())
                                            .placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(productImg);
                                }

                                // The unprefixed path is kept because it is what gets copied into
                                // cart records.
                                imgUrl = s.getResult().getImage_list().get(0).getImgUrl();
                            } else {
                                productImg.setImageResource(R.drawable.icon_default);
                            }
                        }
                    }

                }
            }

        });
    }


    //加入购物车
    private void JoinShoppingCarList(final Product product) {
        // Sends the product's id, amount, image path, name and price to the server and reports
        // success or failure by toast; the loading dialog is hidden in both branches.
        showDialogLoading();
        JoinDTO dto = new JoinDTO();
        dto.setProduct_id(product.getProduct_id());
        dto.setAmount(product.getAmount());
        dto.setGoodsimg_url(product.getGoodsimg_url());
        dto.setGoods_name(product.getGoods_name());
        dto.setPrice(product.getPrice());
        UserInfoApiClient.JoinShoppingCar(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result s) {
                if (s.getStatus() == 200) {
                    hideDialogLoading();
                    ToastUtils.showShort(MallProductDetailActivity.this, "加入购物车成功");

                } else {
                    hideDialogLoading();
                    ToastUtils.showShort(MallProductDetailActivity.this, "加入购物车失败");
                }
            }
        });
    }

}
