/*
 * Presents a form for publishing a product listing: the user picks a category on another screen,
 * fills in text fields and two dates, attaches photos, then submits. Each photo comes from the
 * camera or the gallery, goes through a crop step and is uploaded alone. On success the returned
 * URL is appended to imglist and an ImageBean to the shared Bimp.tempSelectBitmap list that
 * PictureAdapter draws, so the two lists stay index-aligned. Request codes chain the steps:
 * capture (2001) or pick (2002) leads to crop (2003), and crop leads to upload. Submission
 * validates fields in a fixed order, copies them into a PuProductDTO and closes the screen once
 * the server answers with status 200.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.SystemUtils;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GalleryActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.SelectSort2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.PictureAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.PicDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Bimp;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageBean;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.SortEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.PicResult;
import com.pelratra.cosimApp.casicIndustrialMall.dto.PuProductDTO;
import com.pelratra.cosimApp.casicIndustrialMall.utils.DateTimeDialogUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.CameraUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.utils.PermissionUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallPublishProductActivity extends BaseTitleActivity {


    @BindView(R.id.tv_title_forward)
    TextView tvTitleForward;
    @BindView(R.id.tv_dec_forward)
    TextView tvDecForward;
    @BindView(R.id.ll_publish_service_class)
    RelativeLayout llPublishServiceClass;
    @BindView(R.id.tv_service_classify_edt)
    TextView tvServiceClassifyEdt;
    @BindView(R.id.iv_publish_right)
    ImageView ivPublishRight;
    @BindView(R.id.ll_publish_information)
    RelativeLayout llPublishInformation;
    @BindView(R.id.edt_product_name)
    EditText productName;
    @BindView(R.id.edt_product_size)
    EditText size;
    @BindView(R.id.edt_product_style)
    EditText style;
    @BindView(R.id.edt_product_number)
    EditText productNumber;
    @BindView(R.id.tv_publish_address)
    TextView tvPublishInformation;
    @BindView(R.id.iv_publish_right_2)
    ImageView ivPublishRight2;
    @BindView(R.id.ll_publish_address)
    RelativeLayout llPublishAddress;
    @BindView(R.id.tv_access_edt)
    TextView tvPriceEdt;
    @BindView(R.id.iv_publish_right_12)
    ImageView ivPublishRight12;
    @BindView(R.id.ll_inquiry_price)
    RelativeLayout llInquiryPrice;
    @BindView(R.id.sb_isOver)
    SwitchButton sbIsOver;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_inquiry_show)
    RelativeLayout llInquiryShow;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.edt_publish_contact)
    EditText contact;
    @BindView(R.id.tv_mobile)
    EditText mobile;
    @BindView(R.id.edt_please_limit)
    EditText details;
    @BindView(R.id.btn_release)
    Button btnRelease;

    /**
     * Created once in initView and filled again by setData on every submit attempt, so a failed
     * attempt's values are overwritten by the next one.
     */
    private PuProductDTO dto;
    /**
     * Id of the chosen category, stored together with its name when a SortEvent arrives.
     */
    private long classId;


    private PictureAdapter adapter;
    @BindView(R.id.edt_dec)
    EditText edtProDec;
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.edt_unit)
    EditText unit;
    @BindView(R.id.edt_all_num)
    EditText allNum;
    @BindView(R.id.edt_price)
    EditText salePrice;
    @BindView(R.id.edt_product_industry)
    EditText productIndustry;
    EditText industryAddress;
    @BindView(R.id.tv_create_time)
    TextView createTime;
    @BindView(R.id.tv_over_time)
    TextView overTime;
    @BindView(R.id.ll_layout_create_time)
    RelativeLayout llLayoutCreateTime;
    @BindView(R.id.ll_layout_over_time)
    RelativeLayout llLayoutOverTime;
    @BindView(R.id.edt_buy_size)
    EditText bookNumber;
    @BindView(R.id.edt_product_over)
    EditText productOver;
    @BindView(R.id.edt_hu_size)
    EditText huSize;
    @BindView(R.id.tv_publish_date)
    TextView tvPublishDate;
    @BindView(R.id.tv_publish_contact)
    TextView tvPublishContact;
    @BindView(R.id.tv_pro_dec)
    TextView proDec;
    @BindView(R.id.tv_pro_decf)
    TextView proDecf;
    @BindView(R.id.company_name)
    TextView companyName;


    /**
     * Today's date in the year/month/day pattern set in initData; used as the starting value of
     * the production-date picker.
     */
    private String initStartDateTime = null;
    /**
     * Mirrors the switch as "1" for checked and "0" for unchecked; it stays "0" until the switch
     * fires a change.
     */
    private String isDue = "0";
    /**
     * Rebuilt from imglist on every setData call, so earlier values never leak into a new
     * submission.
     */
    private String imgUrl = "";
    /**
     * Server URLs of uploaded pictures, in the same order as Bimp.tempSelectBitmap. Both lists are
     * appended in the same upload callback and shrunk at the same index on long press, so index i
     * in one matches index i in the other.
     */
    private List<String> imglist = new ArrayList<>();


    /**
     * Builds an intent with no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MallPublishProductActivity.class);
        return intent;
    }

    /**
     * Same target activity, with the long id added under the key "id".
     */
    public static Intent createIntent(Context context,long id ) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, MallPublishProductActivity.class);
        return intent;
    }


    @Override
    protected int getContentResId() {
        return R.layout.mall_publish_product;
    }

    @Override
    public void initView() {
        setTitleText("发布产品");
        dto = new PuProductDTO();
        companyName.setText(PrefUtils.getInstance(this).getCtdName());

        /**
         * 图片初始化
         */
        Bimp.tempSelectBitmap.clear();
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));        //去掉选中图片的边框
        // The adapter reads Bimp.tempSelectBitmap, a static list that was emptied just above so
        // pictures from an earlier screen do not show. imglist is emptied at the end of initView,
        // so both lists start at size zero.
        adapter = new PictureAdapter(this);                //创建适配器
        gridView.setAdapter(adapter);                    //绑定适配器
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {        //设置监听事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size lies past the last picture and is treated as
                // the add cell. With two pictures, positions 0 and 1 open GalleryActivity and
                // position 2 opens the source dialog.
                if (position == Bimp.tempSelectBitmap.size()) {
                    selectDialog();
                } else {
                    Intent intent = new Intent(MallPublishProductActivity.this, GalleryActivity.class);        //启动图片查看界面
                    // The viewer receives the tapped index under "ID".
                    intent.putExtra("ID", position);
                    startActivity(intent);
                }
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // The guard means a long press on the add cell removes nothing. Removing the same
                // index from both lists keeps their alignment, and the adapter is then told to
                // redraw.
                if (position < Bimp.tempSelectBitmap.size()) {
                    Bimp.tempSelectBitmap.remove(position);        //将图片从用于显示的图片集合中移除，跟新数据源
                    imglist.remove(position);
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });


        sbIsOver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDue = "1";
                } else {
                    isDue = "0";
                }
            }
        });
        // Contact name and mobile number are prefilled from stored preferences and stay editable;
        // the validation still requires both to be non-empty.
        contact.setText(PrefUtils.getInstance(this).getContact());
        mobile.setText(PrefUtils.getInstance(this).getCtdMobile());

        imglist.clear();

    }

    @Override
    public void initData() {

        // The pattern writes year, month and day followed by Chinese markers, the same form that
        // the over-time branch in onClick rebuilds from the production date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        initStartDateTime = sdf.format(new Date(System.currentTimeMillis()));
        // These rows and the release button route to this activity's onClick, which switches on
        // the view id.
        llPublishServiceClass.setOnClickListener(this);
        btnRelease.setOnClickListener(this);
        llLayoutCreateTime.setOnClickListener(this);
        llLayoutOverTime.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            //时间插入
            case R.id.ll_layout_create_time:
                // Opens the picker starting from today and writes the chosen value into
                // createTime.
                DateTimeDialogUtils dateTimeDialogUtils = new DateTimeDialogUtils(this, initStartDateTime);
                dateTimeDialogUtils.dateTimePicKDialog(createTime, false);
                break;

            case R.id.ll_layout_over_time:
                // The expiry picker opens only after a production date has been set, and it starts
                // from that date.
                if (createTime.getText().toString() != null && createTime.getText().toString().length() > 0) {
                    String aa = createTime.getText().toString();
                    // Takes characters 0–3 as the year, 5–6 as the month and 8–9 as the day,
                    // skipping one separator at indexes 4 and 7. This requires createTime to hold
                    // at least ten characters in that layout. The result uses the same marker
                    // format as initStartDateTime.
                    String aa2 = aa.substring(0, 4) + "年" + aa.substring(5, 7) + "月" + aa.substring(8, 10) + "日";
                    DateTimeDialogUtils dialogUtils = new DateTimeDialogUtils(this, aa2);
                    dialogUtils.dateTimePicKDialog(overTime, true);
                }
                break;
            /*
             * 服务分类
             * */
            case R.id.ll_publish_service_class:
                // The chosen category does not come back as an activity result. It arrives later
                // as a SortEvent handled by onEventMainThread.
                startActivity(SelectSort2Activity.createIntent(this, true));

                break;
            /*
             * 发布产品
             * */
            case R.id.btn_release:
                // Checks run top to bottom, and the first empty required field shows its message
                // and ends the tap, so only one message appears per press. Expiry date, batch
                // number and minimum order are not required here.
                if (TextUtils.isEmpty(tvServiceClassifyEdt.getText().toString())) {
                    showMsg("请选择分类");
                } else if (TextUtils.isEmpty(productName.getText().toString())) {//产品名称
                    showMsg("请输入产品名称");
                } else if (TextUtils.isEmpty(size.getText().toString())) {//规格
                    showMsg("请输入规格");
                } else if (TextUtils.isEmpty(style.getText().toString())) {//型号
                    showMsg("请输入型号");
                } else if (TextUtils.isEmpty(productNumber.getText().toString())) {//物资编号
                    showMsg("请输入物资编号");
                } else if (TextUtils.isEmpty(edtProDec.getText().toString())) {//物资描述
                    showMsg("请输入物资描述");
                } else if (TextUtils.isEmpty(unit.getText().toString())) {//单位
                    showMsg("请输入计算单位");
                } else if (TextUtils.isEmpty(allNum.getText().toString())) {//全部数量
                    showMsg("请输入库存数量");
                } else if (TextUtils.isEmpty(salePrice.getText().toString())) {//价格
                    showMsg("请输入价格");
                } else if (TextUtils.isEmpty(productIndustry.getText().toString())) {//生产厂家
                    showMsg("请输入生产厂家");
                } else if (TextUtils.isEmpty(createTime.getText().toString())) {//生产日期
                    showMsg("请输入生产日期");
                } else if (TextUtils.isEmpty(contact.getText().toString())) {//联系人
                    showMsg("请选择联系人");
                } else if (TextUtils.isEmpty(mobile.getText().toString())) {//手机号
                    showMsg("请输入手机号");
                } else if (TextUtils.isEmpty(details.getText().toString())) {//详细说明
                    showMsg("请输入详细说明");
                } else if (!TextUtils.isEmpty(bookNumber.getText().toString())
                        && Long.valueOf(allNum.getText().toString())<Long.valueOf(bookNumber.getText().toString())) {
                    // The minimum order is compared only when it was entered, and both values are
                    // parsed as longs. A stock of 50 with a minimum of 80 stops here, while equal
                    // values pass.
                    showMsg("起订量不能大于库存量");
                } else if (Bimp.tempSelectBitmap.size() <= 0) {//图片
                    showMsg("请选择一张图片");
                } else {
                    // Reached only after every check above passes.
                    setData();
                }

                break;
            default:
                break;
        }
    }


    /**
     * 发布产品
     */
    private void setData() {
        // The loading dialog opened here is hidden in both branches of the publish callback.
        showDialogLoading();
        dto.setPublisher(PrefUtils.getInstance(this).getPublisher());
        dto.setClassify_name(tvServiceClassifyEdt.getText().toString());
        dto.setName(productName.getText().toString());
        dto.setModel(style.getText().toString());
        dto.setNorms(size.getText().toString());
        dto.setMaterial_code(productNumber.getText().toString());
        // One URL is stored as is, and several are joined with a trailing comma: ["a"] gives "a",
        // and ["a", "b"] gives "a,b,". The loop appends to imgUrl after it is reset to empty.
        if (imglist.size() == 1) {
            imgUrl = imglist.get(0).toString();
        } else {
            imgUrl = "";
            for (int i = 0; i < imglist.size(); i++) {
                imgUrl = imgUrl + imglist.get(i).toString() + ",";
            }
        }
        dto.setImg_url(imgUrl);
        dto.setMaterial_remark(edtProDec.getText().toString());
        dto.setCharge_unit(unit.getText().toString());
        // Stock is sent as an int. An empty minimum order is sent as 0 rather than left unset.
        dto.setAmount(Integer.valueOf(allNum.getText().toString()));

        if (TextUtils.isEmpty(bookNumber.getText().toString())){
            dto.setMin_number(0);
        }else{
            dto.setMin_number(Integer.valueOf(bookNumber.getText().toString()));
        }

        // Price is parsed as a double from the raw text.
        dto.setPrice(Double.valueOf(salePrice.getText().toString()));
        dto.setCompanyName(productIndustry.getText().toString());
        dto.setBatch_number(huSize.getText().toString());
        dto.setProduction_date(createTime.getText().toString());
        // May be an empty string, because the expiry date is not validated before this point.
        dto.setDue_date(overTime.getText().toString());
        dto.setIs_due(isDue);
        dto.setDescription(details.getText().toString());
        dto.setLink_mobile(mobile.getText().toString());
        dto.setLink_name(contact.getText().toString());


        // Only onSuccess is overridden. With status 200 the screen closes; with any other status
        // the form stays filled so the user can try again.
        UserInfoApiClient.setPublishProduct(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    showMsg("发布成功");
                    finish();
                } else {
                    hideDialogLoading();
                    showMsg("发布失败");
                }
            }
        });

    }


    /*
     * EventBus 接收所选分类
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortEvent event) {
        // Events without a name are ignored. The event is delivered on the main thread, which lets
        // setText run directly, and the name fills the field that validation checks first.
        if (event.getName() != null) {
            classId = event.getId();
            tvServiceClassifyEdt.setText(event.getName());
        }

    }


    /**
     * 弹出Dialog
     */
    private void selectDialog() {
        // Item index 0 is the camera and index 1 is the gallery, matching the which values in the
        // switch below.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {"拍照", "选择照片"};
        builder.setTitle("请选择").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    //拍照
                    case 0: {
                        // When the check returns false the camera starts at once. Otherwise the
                        // camera starts only if onRequestPermissionsResult later sees a grant for
                        // request code 201.
                        Boolean isTrue = PermissionUtils.isCameraPermission(MallPublishProductActivity.this, 201);
                        LogUtils.v("isTrue", isTrue.toString());
                        if (!isTrue) {
                            startActivityForResult(CameraUtils.takePicture(MallPublishProductActivity.this), 2001);
                        }
                        break;
                    }
                    //从相册选择
                    case 1: {

                        // Same pattern for the gallery, with request code 2201 handled in
                        // onRequestPermissionsResult.
                        Boolean isTrue = PermissionUtils.isPhotoPermission(MallPublishProductActivity.this, 2201);
                        if (!isTrue) {
                            startActivityForResult(CameraUtils.selectPicture(MallPublishProductActivity.this), 2002);
                        }
                        break;
                    }
                }
            }
        });
        builder.create().show();
    }

    /**
     * 获取权限回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each case needs a non-empty grantResults array whose first entry is granted. On a grant
        // it starts the same capture or pick step the dialog would have started; on a denial it
        // shows a message.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //拍照
            case 201: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(CameraUtils.takePicture(MallPublishProductActivity.this), 2001);
                } else {
                    showMsg("拍照权限被禁止, 请到应用管理中修改");
                }
                break;
            }
            case 1208: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showMsg("权限授予成功");
                    startActivityForResult(CameraUtils.selectPicture(MallPublishProductActivity.this), 2002);
                } else {
                    showMsg("权限被禁止, 请到应用管理中修改");
                }
                break;
            }

            //相册
            case 2201: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(CameraUtils.selectPicture(MallPublishProductActivity.this), 2002);
                } else {
                    showMsg("权限被禁止, 请到应用管理中修改");
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2001 and 2002 both lead to the crop step under 2003, and only a successful crop
        // triggers an upload. A cancelled gallery pick does nothing, while a failed or cancelled
        // capture shows a toast.
        switch (requestCode) {
            case 2001: {
                //拍照
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(MallPublishProductActivity.this,
                                SystemUtils.getFileProviderAuthorities(MallPublishProductActivity.this), CameraUtils.mCurrentFile);
                    } else {
                        uri = Uri.fromFile(CameraUtils.mCurrentFile);
                    }
                    //启动图片裁剪
                    startActivityForResult(CameraUtils.cropPicture(MallPublishProductActivity.this, uri), 2003);
                } else {
                    Toast.makeText(MallPublishProductActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();

                }
                break;
            }
            //从相册中选取
            case 2002: {
                //相册
                if (resultCode == Activity.RESULT_OK) {
                    //启动图片裁剪
                    startActivityForResult(CameraUtils.cropPicture(MallPublishProductActivity.this, data.getData()), 2003);
                }
                break;
            }
            //裁剪完成
            case 2003: {
                if (resultCode == Activity.RESULT_OK) {
                    // upOnePic reads CameraUtils.mCurrentFile, so the upload sends whatever that
                    // shared file holds once cropping finishes.
                    upOnePic();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    private void upOnePic() {
        // The loading dialog opened here is hidden in both the success and failure branches.
        showDialogLoading();
        PicDTO dto = new PicDTO();
        LogUtils.i("image_path:", CameraUtils.mCurrentFile.getAbsolutePath());

        LogUtils.i("image_path:", CameraUtils.mCurrentFile.getPath());

        // Any exception from these setters is printed and the upload still goes ahead with
        // whatever the DTO holds.
        try {
            dto.setFile(CameraUtils.mCurrentFile);
            dto.setImagepath(CameraUtils.mCurrentFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On status 200 the local file is decoded into a thumbnail, and the server's image URL is
        // kept as the path. On any other status the server's message is shown and no picture is
        // added.
        CommonApiClient.uploadOnePic(this, dto, new CallBack<PicResult>() {
            @Override
            public void onSuccess(PicResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    ImageBean bean = new ImageBean();
                    //拿到Uri
                    Uri uri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(MallPublishProductActivity.this,
                                SystemUtils.getFileProviderAuthorities(MallPublishProductActivity.this), CameraUtils.mCurrentFile);
                    } else {
                        uri = Uri.fromFile(CameraUtils.mCurrentFile);
                    }
                    //uri转化为bitmap
                    Bitmap bitmap = null;
                    InputStream in = null;
                    // If the stream cannot be opened, bitmap stays null and the bean is still
                    // added. The stream is closed in finally whether or not decoding worked.
                    try {
                        in = getContentResolver().openInputStream(uri);
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    bean.setBitmap(bitmap);
                    // The bean's path is the server URL, not the local file path.
                    bean.setPath(result.getImg_url());

                    // Both lists grow in the same step, which keeps the index alignment that
                    // long-press removal and the URL join in setData depend on.
                    Bimp.tempSelectBitmap.add(bean);
                    imglist.add(result.getImg_url());

                    adapter.notifyDataSetChanged();
                } else {
                    hideDialogLoading();
                    showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the grid from the shared static list each time this screen returns to the
        // foreground, so changes made to Bimp.tempSelectBitmap while another screen was on top
        // appear here.
        adapter.notifyDataSetChanged();
    }


}
