/*
 * Collects the first page of an item offered for exchange: category, name, quantity, unit,
 * original and depreciated prices, wanted goods, keyword, condition, visibility, flaw, detail text
 * and at least one uploaded picture. Pictures arrive through a chain of activity results. The
 * picker dialog checks camera or gallery permission, the chosen source leads to a crop screen, and
 * the cropped file is uploaded. Its server URL and a decoded bitmap are then appended at the same
 * index to imglist and to the shared Bimp.tempSelectBitmap list that the grid's adapter shows. The
 * category comes back as a SortEvent after SelectSort2Activity is opened, and nextPage checks
 * every field in a fixed order before packing them into a PublishSomeThingDTO for
 * ExChangeAddTwoActivity.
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
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelratra.cosimApp.Config;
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
import com.pelratra.cosimApp.casicIndustrialMall.dto.PublishSomeThingDTO;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.CameraUtils;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.utils.PermissionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ExChangeAddOneActivity extends BaseTitleActivity {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.tv2_f)
    TextView tv2F;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.iv_date_right)
    ImageView ivDateRight;
    @BindView(R.id.layout_class)
    RelativeLayout layoutClass;
    @BindView(R.id.something_name)
    TextView somethingName;
    /**
     * Item name field; the id differs from the field name, and its text is sent as goods_name.
     */
    @BindView(R.id.edt_quote_dan)
    EditText edtName;
    @BindView(R.id.detail_buy)
    TextView detailBuy;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    /**
     * Editable directly and also stepped by tvAdd and tvReduce; its raw text is sent as the
     * amount.
     */
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.unit_name_f)
    TextView unitNameF;
    @BindView(R.id.unit_name)
    EditText unitName;
    @BindView(R.id.price_f)
    TextView priceF;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.old_price_f)
    TextView oldPriceF;
    @BindView(R.id.old_price)
    EditText oldPrice;
    @BindView(R.id.ex_thing_f)
    TextView exThingF;
    @BindView(R.id.ex_thing)
    EditText exThing;
    @BindView(R.id.ex_search_f)
    TextView exSearchF;
    @BindView(R.id.ex_search_key)
    EditText exSearchKey;
    @BindView(R.id.tv3_f)
    TextView tv3F;
    @BindView(R.id.new_old)
    TextView newOld;
    @BindView(R.id.iv_new_right)
    ImageView ivNewRight;
    @BindView(R.id.layout_new_old)
    RelativeLayout layoutNewOld;
    @BindView(R.id.tv4_f)
    TextView tv4F;
    @BindView(R.id.is_open)
    TextView isOpen;
    @BindView(R.id.layout_is_open)
    RelativeLayout layoutIsOpen;
    @BindView(R.id.tv5_f)
    TextView tv5F;
    @BindView(R.id.is_bad)
    TextView isBad;
    @BindView(R.id.layout_is_bad)
    RelativeLayout layoutIsBad;
    @BindView(R.id.btn_submit)
    Button btnNext;
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.grid_view)
    GridView gridView;

    private PictureAdapter adapter;// 自定义的适配器
    /**
     * Holds the server URLs returned by each upload, index-aligned with Bimp.tempSelectBitmap;
     * upOnePic appends to both and long-press removal deletes from both at the same position.
     */
    private List<String> imglist=new ArrayList<String>();// 上传多张时的图片路径储存集合
    /**
     * Rebuilt in nextPage as a single URL, or as every URL followed by a comma.
     */
    private String imgUrl="";//图片的访问路径

    /**
     * Explicit intent with no extras, so the screen always starts from its defaults.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ExChangeAddOneActivity.class);
        return intent;
    }

    /**
     * Static reference set to the newest instance in initView; nothing in this class clears it.
     */
    public static Activity oneActivity;

    @Override
    public void initView() {
        oneActivity = this;
        setTitleText("物品基本信息");
        company.setText(PrefUtils.getInstance(this).getCtdName());
        // Defaults are the second NewOldClasses entry, the first IsOpenArray entry and the first
        // IsBadArray entry; nextPage maps those first entries to is_public "1" and goods_flaw "0".
        newOld.setText(Config.NewOldClasses[1]);
        isOpen.setText(Config.IsOpenArray[0]);//默认内部,是公开
        isBad.setText(Config.IsBadArray[0]);//默认无缺陷

        // Empties the shared image list so pictures left from an earlier screen don't appear here;
        // imglist starts empty with each instance, so both lists begin aligned at index 0.
        Bimp.getTempSelectBitmap().clear();
        Bimp.tempSelectBitmap.clear();// 初始化数据
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new PictureAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the image count is the cell just past the last image, which
                // opens the camera/gallery dialog; a lower position opens GalleryActivity with
                // that index as "ID".
                if (position == Bimp.tempSelectBitmap.size()) {
                    selectDialog();
                } else {
                    Intent intent = new Intent(ExChangeAddOneActivity.this,GalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivity(intent);
                }
            }
        });


        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Only image cells are removed; the add cell returns false so the long press is
                // not consumed. Removing the same index from both lists keeps every later bitmap
                // paired with its URL.
                if (position < Bimp.tempSelectBitmap.size()) {
                    Bimp.tempSelectBitmap.remove(position);
                    if (position < imglist.size()) {
                        imglist.remove(position);
                    }
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 选择拍照或从相册选取
     */
    private void selectDialog() {
        // Item 0 takes a photo (request 2001), item 1 picks from the gallery (request 2002).
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        String[] array = {"拍照", "选择照片"};
        dialog.setTitle("请选择").setItems(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // The camera is launched here only when the check returns false; when it
                        // returns true, the launch is left to onRequestPermissionsResult under the
                        // same code 201.
                        Boolean isTrue0 = PermissionUtils.isCameraPermission(ExChangeAddOneActivity.this, 201);
                        LogUtils.v("isTrue", isTrue0.toString());
                        if (!isTrue0) {
                            startActivityForResult(CameraUtils.takePicture(ExChangeAddOneActivity.this), 2001);
                        }
                        break;
                    case 1:
                        // Same pattern as the camera branch, with code 2201 handled in
                        // onRequestPermissionsResult.
                        Boolean isTrue1 = PermissionUtils.isPhotoPermission(ExChangeAddOneActivity.this, 2201);
                        if (!isTrue1) {
                            startActivityForResult(CameraUtils.selectPicture(ExChangeAddOneActivity.this), 2002);
                        }

                        break;
                }
            }
        });
        dialog.create().show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 201 and 2201 match those passed to PermissionUtils in selectDialog. A grant
        // launches the same intent the dialog would have, and an empty grantResults, as on a
        // cancelled request, counts as denied.
        switch (requestCode) {
            case 201:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意权限申请
                    startActivityForResult(CameraUtils.takePicture(this), 2001);
                } else {
                    //拒绝权限申请
                    showMsg("拍照权限被禁止, 请到应用管理中修改");
                }
                break;
            case 2201:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意权限申请
                    startActivityForResult(CameraUtils.selectPicture(this), 2002);

                } else {
                    //拒绝权限申请
                    showMsg("权限被禁止, 请到应用管理中修改");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Each listed view is routed to onClick in this class, which tells them apart by identity.
        btnNext.setOnClickListener(this);
        layoutClass.setOnClickListener(this);
        layoutIsBad.setOnClickListener(this);
        layoutIsOpen.setOnClickListener(this);
        layoutNewOld.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        oldPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke. When the depreciated price is non-empty and non-zero,
                // it warns if the original price is empty, not positive or smaller. Example: with
                // original 100, typing 150 shows nothing at "1" or "15" but warns at "150", while
                // 80 never warns.
                if (!TextUtils.isEmpty(oldPrice.getText().toString()) && Long.valueOf(oldPrice.getText().toString()) != 0) {
                    if (TextUtils.isEmpty(price.getText().toString()) || (Long.valueOf(price.getText().toString()) <= 0)
                            || (Long.valueOf(price.getText().toString()) < Long.valueOf(oldPrice.getText().toString()))) {
                        showMsg("请输入比原价小的折旧价");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == layoutClass) {
            // The chosen category returns through onEventMainThread rather than an activity
            // result.
            startActivity(SelectSort2Activity.createIntent(this, true));

        } else if (v == layoutNewOld) {
            // The wheel dialog gets the target TextView; nextPage later reads that text and
            // compares it against the same Config arrays.
            DialogUtils.dialogWheelView(this, newOld, Config.NewOldClasses);

        } else if (v == layoutIsOpen) {
            DialogUtils.dialogWheelView(this, isOpen, Config.IsOpenArray);

        } else if (v == layoutIsBad) {
            DialogUtils.dialogWheelView(this, isBad, Config.IsBadArray);

        } else if (v == tvAdd) {
            // Adds one to the current value; with empty text it shows a toast instead of starting
            // from zero.
            if (TextUtils.isEmpty(tvNum.getText().toString())) {
                ToastUtils.showShort(ExChangeAddOneActivity.this, "请选择数量");
            } else {
                tvNum.setText("" + (Integer.valueOf(tvNum.getText().toString()) + 1));
            }

        } else if (v == tvReduce) {
            // Decrements only above 1, so at 1 a tap does nothing; a typed "0" is still possible
            // and is rejected in nextPage.
            if (!TextUtils.isEmpty(tvNum.getText().toString()) && Integer.valueOf(tvNum.getText().toString()) > 1)
                tvNum.setText("" + (Integer.valueOf(tvNum.getText().toString()) - 1));

        } else if (v == btnNext) {
            nextPage();
        }


    }


    /**
     * Receives the category picked in SelectSort2Activity on the main thread; a null event leaves
     * the field unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortEvent event) {
        if (event != null) {
            className.setText(event.getName());
        }
    }


    /**
     * Each branch shows one toast and stops, so only the first failing check is reported. exThing
     * is the one input never checked and may be sent empty.
     */
    private void nextPage() {
        if (TextUtils.isEmpty(className.getText().toString())) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请选择分类");
        } else if (TextUtils.isEmpty(edtName.getText().toString())) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请输入物品名称");
        } else if (TextUtils.isEmpty(tvNum.getText().toString()) || tvNum.getText().toString().equals("0")) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请选择数量");
        } else if (TextUtils.isEmpty(unitName.getText().toString())) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请输入计量单位");
        } else if (TextUtils.isEmpty(price.getText().toString()) || Long.valueOf(price.getText().toString()) <= 0) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请输入原价");
        } else if (TextUtils.isEmpty(oldPrice.getText().toString()) || (Long.valueOf(price.getText().toString()) < Long.valueOf(oldPrice.getText().toString()))) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请输入正确的折旧价");
        } else if (Long.valueOf(oldPrice.getText().toString()) == 0) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请输入正确的折旧价");
        } else if (TextUtils.isEmpty(exSearchKey.getText().toString())) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请输入关键词");
        } else if (TextUtils.isEmpty(detail.getText().toString())) {
            ToastUtils.showShort(ExChangeAddOneActivity.this, "请输入物品详情");
        }else if (imglist.size() <= 0) {
            ToastUtils.showShort(this, "请选择至少一张图片");
        } else {
            PublishSomeThingDTO dto = new PublishSomeThingDTO();
            dto.setGoods_class(className.getText().toString());
            dto.setGoods_name(edtName.getText().toString());
            dto.setAmount(tvNum.getText().toString());
            dto.setGood_unit(unitName.getText().toString());
            dto.setOrg_price(price.getText().toString());
            dto.setDepreciation_price(oldPrice.getText().toString());
            dto.setWand_for_goods(exThing.getText().toString());
            dto.setNew_old(newOld.getText().toString());
            dto.setGoods_detail(detail.getText().toString());

            // Example: ["a"] gives "a", and ["a","b"] gives "a,b," with a trailing comma.
            // Resetting imgUrl to "" first keeps a second submit from appending to the previous
            // string.
            if (imglist.size() == 1) {
                imgUrl = imglist.get(0).toString();
            } else {
                imgUrl = "";
                for (int i = 0; i < imglist.size(); i++) {
                    imgUrl = imgUrl + imglist.get(i).toString() + ",";
                }
                LogUtils.v("imgUrl", imgUrl);
            }

            dto.setImg_url(imgUrl);
            // The first IsOpenArray entry maps to "1" and any other entry to "0".
            if (isOpen.getText().toString().equals(Config.IsOpenArray[0])) {
                dto.setIs_public("1");
            } else {
                dto.setIs_public("0");
            }
            // The first IsBadArray entry (无缺陷, the default set in initView) maps to "0", the
            // value the detail screen shows as 无瑕疵, and anything else to "1".
            if (isBad.getText().toString().equals(Config.IsBadArray[0])) {
                dto.setGoods_flaw("0");
            } else {
                dto.setGoods_flaw("1");
            }
            dto.setSearch_keyword(exSearchKey.getText().toString());

            // This screen is not finished here, so it stays below the second page.
            startActivity(ExChangeAddTwoActivity.createIntent(this, dto));

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera (2001) and gallery (2002) results both lead to the crop screen (2003), and only a
        // successful crop starts an upload.
        switch (requestCode) {
            case 2001:
                if (resultCode == RESULT_OK) {
                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(this, SystemUtils.getFileProviderAuthorities(this), CameraUtils.mCurrentFile);
                    } else {
                        imageUri = Uri.fromFile(CameraUtils.mCurrentFile);
                    }
                    startActivityForResult(CameraUtils.cropPicture(this, imageUri), 2003);
                } else {
                    // A cancelled camera shows a toast, while a cancelled gallery pick or crop
                    // ends silently.
                    Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2002:
                if (resultCode == RESULT_OK) {
                    // The content URI from the gallery goes straight to the crop screen.
                    startActivityForResult(CameraUtils.cropPicture(this, data.getData()), 2003);
                }
                break;
            case 2003:
                if (resultCode == RESULT_OK) {
                    upOnePic();//上传一个
                }
                break;
        }
    }

    /**
     * 上传一张图片
     */
    private void upOnePic() {
        // Uploads whatever file CameraUtils.mCurrentFile points to when the crop result arrives,
        // so that field must refer to the cropped image.
        showDialogLoading();
        PicDTO dto = new PicDTO();
        try {
            // An exception while filling the DTO is only printed, and the upload still goes ahead.
            dto.setFile(CameraUtils.mCurrentFile);
            dto.setImagepath(CameraUtils.mCurrentFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonApiClient.uploadOnePic(this, dto, new CallBack<PicResult>() {
            @Override
            public void onSuccess(PicResult picResult) {
                // Only status 200 appends the picture; any other status hides the loader and shows
                // the server's message.
                if (picResult.getStatus() == 200) {
                    hideDialogLoading();
                    ImageBean imageBean = new ImageBean();
                    Uri imageUri ;
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(ExChangeAddOneActivity.this, SystemUtils.getFileProviderAuthorities(ExChangeAddOneActivity.this), CameraUtils.mCurrentFile);
                    } else {
                        imageUri = Uri.fromFile(CameraUtils.mCurrentFile);
                    }
                    Bitmap bt = null;
                    try {
                        // Decodes the local file for the grid thumbnail; if opening or decoding
                        // fails, bt stays null and is still added.
                        InputStream in = getContentResolver().openInputStream(imageUri);
                        try {
                            bt = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imageBean.setBitmap(bt);
                    // The bean keeps the server URL as its path, not the local file.
                    imageBean.setPath(picResult.getImg_url());
                    // Appending to both lists in the same step keeps indexes aligned for
                    // long-press removal and for the "ID" passed to GalleryActivity.
                    Bimp.tempSelectBitmap.add(imageBean);
                    imglist.add(picResult.getImg_url());

                    LogUtils.v("------img_url------", picResult.getImg_url());
                    adapter.notifyDataSetChanged();
                } else {
                    hideDialogLoading();
                    showMsg(picResult.getMsg());

                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_exchange;
    }


}
