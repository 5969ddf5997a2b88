/*
 * Runs the screen for publishing a service listing, or for updating one when it is launched with
 * isUpdate. Pictures are added through a camera or gallery dialog, then a crop step, then an
 * upload. Each URL the server returns is appended both to the shared Bimp.tempSelectBitmap list
 * that drives the grid and to the static imglist that is sent on submit. Category and price are
 * picked on other screens and come back as EventBus SortEvent and PriceEvent posts. Submitting
 * checks the required fields in order, fills a ReleaseServiceDTO and calls either the update API
 * or the release API, depending on the launch extras.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.SystemUtils;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.PictureAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.PicDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Bimp;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageBean;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.PriceEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.SortEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.PicResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.CameraUtils;
import com.pelratra.cosimApp.common.utils.ImageUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.dto.ReleaseServiceDTO;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;
import com.pelratra.cosimApp.home.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

public class PublishServiceActivity extends BaseTitleActivity {
    /**
     * Server image paths in the order they were uploaded or loaded, later joined into img_url.
     * Because the list is static it outlives the activity instance, so initView clears it on every
     * open.
     */
    public static List<String> imglist = new ArrayList<>();
    @BindView(R.id.ll_publish_service_class)
    RelativeLayout llPublishServiceClass;

    /**
     * Created in initView and notified after every change to Bimp.tempSelectBitmap, so the grid
     * redraws from that shared list.
     */
    private PictureAdapter adapter;
    @BindView(R.id.tv_classify_edt)
    TextView tvClassifyEdt;
    TextView tvPriceDec;
    @BindView(R.id.ll_inquiry_price)
    RelativeLayout llInquiryPrice;
    @BindView(R.id.ll_publish_information)
    RelativeLayout llPublishInformation;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_price_edt)
    TextView tvPriceEdt;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_price_dec)
    EditText edtPriceDec;
    @BindView(R.id.ll_price_dec)
    RelativeLayout llPriceDec;
    @BindView(R.id.edt_publish_detail)
    EditText edtPublishDetail;
    @BindView(R.id.tv_publish_detail)
    TextView tvPublishDetail;
    @BindView(R.id.ll_publish_detail)
    RelativeLayout llPublishDetail;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.tv_publish_address)
    TextView tvPublishAddress;
    @BindView(R.id.ll_publish_address)
    RelativeLayout llPublishAddress;
    @BindView(R.id.edt_publish_pay_dec)
    EditText edtPublishPayDec;
    @BindView(R.id.tv_publish_pay_dec)
    TextView tvPublishPayDec;
    @BindView(R.id.ll_publish_pay_dec)
    RelativeLayout llPublishPayDec;
    @BindView(R.id.edt_publish_contact)
    EditText edtPublishContact;
    @BindView(R.id.tv_publish_contact)
    TextView tvPublishContact;
    @BindView(R.id.ll_publish_contacts)
    RelativeLayout llPublishContacts;
    @BindView(R.id.edt_publish_information)
    EditText edtPublishInformation;
    @BindView(R.id.tv_publish_information)
    TextView tvPublishInformation;
    @BindView(R.id.btn_save_draft)
    TextView btnSaveDraft;
    @BindView(R.id.btn_release)
    TextView btnRelease;
    @BindView(R.id.grid_view)
    GridView noScrollGridView;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edt_dec)
    EditText edtDec;
    @BindView(R.id.tv_dec_forward)
    TextView tvDecForward;
    @BindView(R.id.edt_unit)
    EditText edtUnit;
    @BindView(R.id.tv_unit_forward)
    TextView tvUnitForward;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_code_forward)
    TextView tvCodeForward;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.tv_title_forward)
    TextView tvTitleForward;
    @BindView(R.id.tv_number_forward)
    TextView tvNumberForward;
    @BindView(R.id.tv_publish_date)
    TextView tvPublishDate;
    @BindView(R.id.iv_publish_right)
    ImageView ivPublishRight;
    /**
     * Rebuilt from imglist on each submit, just before it is copied into the DTO.
     */
    private String imgUrl = "";
    /**
     * 照相
     */
    public static final int REQUEST_CAMERA = 201;
    /**
     * Passed to PermissionUtils.isPhotoPermission as the request code, just as REQUEST_CAMERA is
     * for the camera check. The activity results themselves use the literal codes 2001 to 2003.
     */
    public static final int REQUEST_PHOTO = 2201;
    private static final int REQUEST_QUA = 1024;
    public static final int REQUEST_WRITE = 10309;
    public static final int RESULT_QUA = 10240;
    /**
     * A single DTO is created in initView and refilled on every submit, so a field written only
     * under a condition keeps the value from an earlier attempt.
     */
    private ReleaseServiceDTO dto;
    /**
     * Stays 0 until a SortEvent arrives. While it is 0, no classify_code is written to the DTO.
     */
    private long classId;

    /**
     * Publish mode: with no isUpdate extra, every getBooleanExtra("isUpdate", false) in this class
     * reads false.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PublishServiceActivity.class);
        return intent;
    }

    /**
     * Update mode: initView hides the release button and loads the item's details, and the submit
     * sends itemid as the DTO id. Both reads of itemid default to 0.
     */
    public static Intent createIntent(Context context, long itemid, boolean isUpdate) {
        Intent intent = new Intent();
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("itemid", itemid);
        intent.setClass(context, PublishServiceActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_publish_service;
    }

    @Override
    public void initView() {
        setTitleText("发布服务");
        dto = new ReleaseServiceDTO();
        //初始化图片资源
        Bimp.tempSelectBitmap.clear();
        noScrollGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new PictureAdapter(this);
        //设置适配器
        noScrollGridView.setAdapter(adapter);
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The code treats the position just past the last picture as the add slot. With 2
                // pictures, positions 0 and 1 open an existing picture and position 2 opens the
                // picker dialog.
                if (position == Bimp.tempSelectBitmap.size()) {
                    //新增一张图片
                    selectDialog();
                } else {
                    // In update mode a tap on an existing picture does nothing. Otherwise
                    // GalleryActivity receives the tapped index as "ID".
                    if (!getIntent().getBooleanExtra("isUpdate", false)) {
                        Intent intent = new Intent(PublishServiceActivity.this,
                                GalleryActivity.class);
                        intent.putExtra("ID", position);
                        startActivity(intent);
                    }
                }
            }
        });
        edtAddress.setText(PrefUtils.getInstance(this).getCtdAddress());
        edtPublishContact.setText(PrefUtils.getInstance(this).getContact());
        edtPublishInformation.setText(PrefUtils.getInstance(this).getCtdMobile());
        // Cleared together with Bimp.tempSelectBitmap so that the two lists grow in step through
        // upOnePic and getDetails.
        imglist.clear();
        if (getIntent().getBooleanExtra("isUpdate", false)) {
            btnSaveDraft.setText("更新");
            btnRelease.setVisibility(View.GONE);
            // Asynchronous: the form stays as prefilled until the detail response fills it.
            getDetails(getIntent().getLongExtra("itemid", 0));
        }
    }

    /**
     * 弹出选择框
     */
    private void selectDialog() {
        // Item 0 takes a photo (request 2001) and item 1 picks from the gallery (request 2002).
        // Both results are handled in onActivityResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arr = new String[]{"拍照", "选择照片"};

        builder.setTitle("请选择").setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // The camera intent is started only when this check returns false.
                        Boolean isTrue = PermissionUtils.isCameraPermission(PublishServiceActivity.this, REQUEST_CAMERA);
                        LogUtils.v("isTrue", isTrue.toString());
                        if (!isTrue) {
                            startActivityForResult(CameraUtils.takePicture(PublishServiceActivity.this), 2001);
                        }
                        break;
                    case 1:
                        Boolean isPhotoTrue = PermissionUtils.isPhotoPermission(PublishServiceActivity.this, REQUEST_PHOTO);
                        if(!isPhotoTrue) {
                            startActivityForResult(CameraUtils.selectPicture(PublishServiceActivity.this), 2002);
                        }
                        break;
                }
            }
        });
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    @Override
    public void initData() {
        // The activity is the listener for all four views, and onClick dispatches on the view id.
        llPublishServiceClass.setOnClickListener(this);
        llInquiryPrice.setOnClickListener(this);
        btnRelease.setOnClickListener(this);
        btnSaveDraft.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requests form a chain: camera 2001 goes to crop, gallery 2002 goes to crop, and crop
        // 2003 triggers upOnePic.
        switch (requestCode) {
            case 2001://拍照
                Uri fileUri;
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        fileUri = FileProvider.getUriForFile(this, SystemUtils.getFileProviderAuthorities(this),
                                CameraUtils.mCurrentFile);
                    } else {
                        fileUri = Uri.fromFile(CameraUtils.mCurrentFile);
                    }
                    // The camera and gallery branches both lead to the same crop request, 2003.
                    startActivityForResult(CameraUtils.cropPicture(this, fileUri), 2003);
                } else {
                    Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2002://选择图片
                if (resultCode == RESULT_OK) {
                    Uri fileUri1;
                    // The gallery result gives the chosen image as a Uri in the returned Intent.
                    fileUri1 = data.getData();
                    startActivityForResult(CameraUtils.cropPicture(this, fileUri1), 2003);
                }
                break;
            case 2003://裁剪完成
                if (resultCode == RESULT_OK) {
                    // upOnePic uploads CameraUtils.mCurrentFile rather than anything read from the
                    // crop's result Intent.
                    upOnePic();
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the grid on return, so changes made to the shared Bimp.tempSelectBitmap while
        // another screen was in front are shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The category and price screens report back through SortEvent and PriceEvent rather
            // than through activity results.
            case R.id.ll_publish_service_class:
                startActivity(SelectSort2Activity.createIntent(this));
                break;
            case R.id.ll_inquiry_price:
                startActivity(ServiceMPriceActivity.createIntent(this));
                break;
            case R.id.btn_release:
                // Release sends status "3" and the draft button sends "0". In update mode the
                // draft button is relabelled as the update button, so an update also sends "0".
                saveDraftandRelease("3");
                break;
            case R.id.btn_save_draft:
                saveDraftandRelease("0");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortEvent event) {
        if (event != null) {
            // classId is set only here. getDetails fills the category name but not the id, so
            // classify_code is not sent until a category is picked.
            classId = event.getId();
            tvClassifyEdt.setText(event.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PriceEvent event) {
        if (event.getPrice() != null) {
            tvPriceEdt.setText(event.getPrice());
        } else {
            if (event.getNumber() > 0) {
                tvPriceEdt.setText(event.getNumber() + "");
            }
        }
    }

    /**
     * The checks run in order, and the first empty field shows its toast and stops the submit. The
     * payment remark is the only optional text field, and at least one picture is required.
     */
    private void saveDraftandRelease(final String status) {
        if (TextUtils.isEmpty(tvClassifyEdt.getText().toString())) {
            ToastUtils.showShort(this, "请选择分类");
        } else if (TextUtils.isEmpty(edtTitle.getText().toString())) {
            ToastUtils.showShort(this, "请输入能力名称");
        } else if (TextUtils.isEmpty(edtCode.getText().toString())) {
            ToastUtils.showShort(this, "请输入能力代码");
        } else if (TextUtils.isEmpty(edtDec.getText().toString())) {
            ToastUtils.showShort(this, "请输入能力描述");
        } else if (TextUtils.isEmpty(edtUnit.getText().toString())) {
            ToastUtils.showShort(this, "请输入计算单位");
        } else if (TextUtils.isEmpty(tvPriceEdt.getText().toString())) {
            ToastUtils.showShort(this, "请选择市场价格");
        } else if (TextUtils.isEmpty(edtNumber.getText().toString())) {
            ToastUtils.showShort(this, "请输入数量");
        } else if (TextUtils.isEmpty(edtPriceDec.getText().toString())) {
            ToastUtils.showShort(this, "请输入价格说明");
        } else if (TextUtils.isEmpty(edtPublishDetail.getText().toString())) {
            ToastUtils.showShort(this, "请输入详细描述");
        } else if (TextUtils.isEmpty(edtAddress.getText().toString())) {
            ToastUtils.showShort(this, "请输入发货地址");
        } else if (TextUtils.isEmpty(edtPublishContact.getText().toString())) {
            ToastUtils.showShort(this, "请输入联系人");
        } else if (TextUtils.isEmpty(edtPublishInformation.getText().toString())) {
            ToastUtils.showShort(this, "请输入联系方式");
        } else if (Bimp.tempSelectBitmap.size() <= 0) {
            ToastUtils.showShort(this, "上传至少一张图片");
        } else {
            dto.setPublisher(PrefUtils.getInstance(this).getPublisher());
            dto.setStatus(status);
            dto.setClassify_name(tvClassifyEdt.getText().toString());
            // The code is sent only once a category has been picked in this session, since classId
            // is 0 until then.
            if (classId != 0) {
                dto.setClassify_code(classId + "");
            }
            dto.setName(edtTitle.getText().toString());
            dto.setProCode(edtCode.getText().toString());
            dto.setDescription(edtDec.getText().toString());
            dto.setUnit(edtUnit.getText().toString());
            // The negotiable-price text is encoded as -1, matching getDetails, which shows that
            // text for -1. Any other text goes through Integer.valueOf, so it has to be a whole
            // number such as 1200.
            if (tvPriceEdt.getText().toString().equals("价格面议")) {
                dto.setPrice(-1);
            } else {
                dto.setPrice(Integer.valueOf(tvPriceEdt.getText().toString()));
            }
            dto.setPrice_remark(edtPriceDec.getText().toString());
            dto.setDetails(edtPublishDetail.getText().toString());
            dto.setPublisher(PrefUtils.getInstance(this).getPublisher());
            // The quantity text is parsed the same way as the price, as a whole number.
            dto.setAmount(Integer.valueOf(edtNumber.getText().toString()));
            dto.setAddress(edtAddress.getText().toString());
            // An empty payment remark is sent as an empty string.
            if (edtPublishPayDec.getText().toString().length() <= 0) {
                dto.setPay_remark("");
            } else {
                dto.setPay_remark(edtPublishPayDec.getText().toString());
            }
            // A single image is sent as is, for example "a.jpg". With several, each path is
            // followed by a comma, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg,".
            if (imglist.size() == 1) {
                imgUrl = imglist.get(0).toString();
            } else {
                // start from an empty list on every submit
                imgUrl = "";
                for (int i = 0; i < imglist.size(); i++) {
                    imgUrl = imgUrl + imglist.get(i) + ",";
                }
                LogUtils.v("imgUrl", imgUrl);
            }
            dto.setImg_url(imgUrl);
            dto.setContact(edtPublishContact.getText().toString());
            dto.setMobile(edtPublishInformation.getText().toString());
            // The update path shows a loading dialog and sends the launch itemid. On status 200 it
            // closes the open PServiceDetailsActivity if there is one, posts ListEvent(true) and
            // finishes. On any other status it shows the server's message.
            if (getIntent().getBooleanExtra("isUpdate", false)) {
                showDialogLoading();
                dto.setId(getIntent().getLongExtra("itemid", 0));
                CommonApiClient.updateService(PublishServiceActivity.this, dto, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        if (result.getStatus() == 200) {
                            hideDialogLoading();
                            if (PServiceDetailsActivity.activity != null) {
                                PServiceDetailsActivity.activity.finish();
                            }
                            ToastUtils.showShort(PublishServiceActivity.this, "更新成功");
                            EventBus.getDefault().post(new ListEvent(true));
                            finish();
                        } else {
                            hideDialogLoading();
                            ToastUtils.showShort(PublishServiceActivity.this, result.getMsg());
                        }
                    }
                });
            } else {
                // The release path shows no loading dialog. On status 200 it confirms and
                // finishes, and otherwise it shows the server's message.
                CommonApiClient.releaseService(PublishServiceActivity.this, dto, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        if (result.getStatus() == 200) {
                            ToastUtils.showShort(PublishServiceActivity.this, "服务发布成功");
                            finish();
                        } else {
                            ToastUtils.showShort(PublishServiceActivity.this, result.getMsg());
                        }
                    }
                });
            }
        }
    }

    /**
     * Uploads CameraUtils.mCurrentFile. On status 200 it appends a thumbnail, built from
     * CameraUtils.mCurrentPhotoPath through ImageUtils.getSmallBitmap with 300, 300, together with
     * the returned img_url. That URL goes both to Bimp.tempSelectBitmap and to imglist, in the
     * same order, and the grid is then refreshed. Any other status adds nothing and shows no
     * message.
     */
    private void upOnePic() {
        PicDTO dto = new PicDTO();
        // If CameraUtils.mCurrentFile is null, getPath throws and is caught here, and the upload
        // still runs with the DTO as far as it was filled.
        try {
            dto.setFile(CameraUtils.mCurrentFile);
            dto.setImagepath(CameraUtils.mCurrentFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonApiClient.uploadOnePic(PublishServiceActivity.this, dto, new CallBack<PicResult>() {
            @Override
            public void onSuccess(PicResult result) {
                if (result.getStatus() == 200) {
                    ImageBean bitmap = new ImageBean();
                    Bitmap bitmaps = ImageUtils.getSmallBitmap(CameraUtils.mCurrentPhotoPath, 300, 300);
                    LogUtils.v("CameraUtils.mCurrentPhotoPath", CameraUtils.mCurrentPhotoPath);
                    bitmap.setBitmap(bitmaps);
                    bitmap.setPath(result.getImg_url());
                    Bimp.tempSelectBitmap.add(bitmap);
                    imglist.add(result.getImg_url());
                    LogUtils.v("------img_url------", result.getImg_url());
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Loads an existing item for update mode and fills the form from it. Each stored image is
     * added with a null bitmap and a display path made of a fixed image-host prefix plus the
     * stored URL. imglist keeps the stored URL without the prefix, and that is what a later submit
     * joins into img_url.
     */
    private void getDetails(long id) {
        CloudSortDTO dto = new CloudSortDTO();
        dto.setId(id);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getSerDetail(this, dto, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult result) {
                if (result.getStatus() == 200) {
                    // Images are loaded only when the list is non-null, non-empty and its first
                    // entry is non-null. Otherwise the form is filled without pictures.
                    if (result.getData().getImage_list() != null && !result.getData().getImage_list().isEmpty()) {
                        if (result.getData().getImage_list().get(0) != null) {
                            for (int i = 0; i < result.getData().getImage_list().size(); i++) {
                                ImageBean bean = new ImageBean();
                                bean.setBitmap(null);
                                bean.setPath("https://images.example/" + result.getData().getImage_list().get(i).getImgUrl());
                                Bimp.tempSelectBitmap.add(bean);
                                imglist.add(result.getData().getImage_list().get(i).getImgUrl());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    tvClassifyEdt.setText(result.getData().getClassify());
                    edtTitle.setText(result.getData().getName());
                    edtCode.setText(result.getData().getCode());
                    edtDec.setText(result.getData().getDescription());
                    edtUnit.setText(result.getData().getUnit());
                    // A price of -1 is shown as the negotiable-price text, which
                    // saveDraftandRelease maps back to -1.
                    if (result.getData().getPrice() == -1) {
                        tvPriceEdt.setText("价格面议");
                    } else {
                        tvPriceEdt.setText(result.getData().getPrice() + "");
                    }
                    // The amount is shown as text, so submitting again parses it back with
                    // Integer.valueOf.
                    edtNumber.setText(result.getData().getAmount() + "");
                    edtPriceDec.setText(result.getData().getPrice_explanation());
                    edtPublishDetail.setText(result.getData().getDetails());
                    edtAddress.setText(result.getData().getAddress());
                    edtPublishContact.setText(result.getData().getContact_name());
                    edtPublishInformation.setText(result.getData().getContact_mobile());
                }
            }
        });
    }

}
