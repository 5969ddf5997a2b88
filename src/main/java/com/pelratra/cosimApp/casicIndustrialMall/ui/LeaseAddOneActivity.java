/*
 * Implements the first step of publishing a lease: it collects device details and pictures, then
 * passes them on as a LeaseDTO to LeaseAddTwoActivity. Each picture moves through a chain of
 * activity results. A camera capture (2001) or a gallery pick (2002) leads to a crop (2003), and a
 * successful crop leads to an upload of CameraUtils.mCurrentFile. Each successful upload appends a
 * bitmap to the static Bimp.tempSelectBitmap and its returned address to imglist. The grid adapter
 * displays those entries, and "Next" joins the addresses. The category field is filled from a
 * SortEvent posted by SelectSort2Activity over EventBus, and the production date is filled by a
 * date dialog.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.pelratra.cosimApp.casicIndustrialMall.dto.LeaseDTO;
import com.pelratra.cosimApp.casicIndustrialMall.utils.DateTimeDialogUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.CameraUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.home.utils.PermissionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 发布租赁 第一步
 */
public class LeaseAddOneActivity extends BaseTitleActivity {
    /**
     * A static reference to the current instance, assigned in initView. It is reachable from any
     * other class, and it keeps pointing at the last instance created.
     */
    public static Activity oneActivity;
    /**
     * 设备名称
     */
    EditText name;
    /**
     * 所属分类
     */
    TextView className;
    /**
     * The row whose click opens category selection. The chosen name comes back through
     * onEventMainThread rather than as an activity result.
     */
    RelativeLayout layoutClass;
    /**
     * 生产日期
     */
    TextView time;
    RelativeLayout layoutTime;
    /**
     * 设备品牌
     */
    EditText brand;
    /**
     * 设备类型
     */
    EditText style;
    /**
     * 设备型号
     */
    EditText styleNumber;
    /**
     * 设备简介
     */
    EditText desc;
    /**
     * 设备详情
     */
    EditText details;

    /**
     * 设备照片
     */
    GridView gridView;

    /**
     * 按钮 下一步
     */
    Button btnNext;

    /**
     * 已上传图片地址, 以逗号拼接
     */
    private String imgUrl = "";
    /**
     * 初始化显示的日期时间
     */
    private String initStartDateTime = null;
    /**
     * Created in initData. Its data is read from the shared Bimp selection, which is why each
     * change to that list is followed by notifyDataSetChanged.
     */
    private PictureAdapter adapter;
    /**
     * Server addresses of uploaded pictures. Entries are appended in upOnePic and removed by index
     * on long press, in step with Bimp.tempSelectBitmap.
     */
    private List<String> imglist = new ArrayList<String>();

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LeaseAddOneActivity.class);
        return intent;
    }

    /**
     * Stores the entity under the extra key "entity". Nothing in this class reads that extra back.
     */
    public static Intent createIntent(Context context, Serializable entity) {
        Intent intent = new Intent();
        intent.putExtra("entity", entity);
        intent.setClass(context, LeaseAddOneActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_lease_one;
    }

    @Override
    public void initView() {
        setTitleText("发布租赁");
        oneActivity = this;
        // 设置默认显示日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        // Today's date in the "yyyy年MM月dd日" pattern. It seeds the date dialog opened from
        // layoutTime.
        initStartDateTime = sdf.format(date);
    }


    @Override
    public void initData() {
        // Bimp.tempSelectBitmap is static and shared with other screens, so it is emptied here to
        // stop pictures from an earlier session appearing in this grid. Both calls are kept as
        // written.
        Bimp.getTempSelectBitmap().clear();
        Bimp.tempSelectBitmap.clear();
        // A transparent selector stops the grid from drawing a highlight behind the tapped cell.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new PictureAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to the selection size is the cell one past the last picture,
                // so it opens the camera/gallery chooser. With 2 pictures, position 2 opens the
                // chooser, while positions 0 and 1 open GalleryActivity.
                if (position == Bimp.tempSelectBitmap.size()) {
                    selectDialog();
                } else {
                    Intent intent = new Intent(LeaseAddOneActivity.this,
                            GalleryActivity.class);
                    // GalleryActivity receives the tapped index under the key "ID".
                    intent.putExtra("ID", position);
                    startActivity(intent);
                }
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press removes the picture at that position from the shared selection and
                // from the uploaded addresses. Returning true consumes the long press.
                if (position < Bimp.tempSelectBitmap.size()) {
                    Bimp.tempSelectBitmap.remove(position);
                    imglist.remove(position);
                    adapter.notifyDataSetChanged();
                    return true;
                }
                // A long press on the cell past the last picture is not consumed, so nothing is
                // removed.
                return false;
            }
        });
        // All three clicks go to this activity's onClick, which tells them apart by view identity.
        layoutClass.setOnClickListener(this);
        layoutTime.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    /**
     * 选择照片
     */
    private void selectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrayOfString = {"拍照", "选择照片"};
        // The item order must match the switch cases: index 0 is the camera and index 1 is the
        // gallery.
        builder.setTitle("请选择").setItems(arrayOfString,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int position) {
                        switch (position) {
                            case 0:
                                // The capture starts here only when the check returns false.
                                // Request code 201 matches the case in onRequestPermissionsResult
                                // that starts the same capture after a grant.
                                Boolean isTrue = PermissionUtils.isCameraPermission(LeaseAddOneActivity.this, 201);
                                LogUtils.v("isTrue", isTrue.toString());
                                if (!isTrue) {
                                    startActivityForResult(CameraUtils.takePicture(LeaseAddOneActivity.this), 2001);
                                }
                                break;
                            case 1:
                                // This is the same pattern for the gallery. Request code 2201
                                // pairs with its case in onRequestPermissionsResult.
                                if (!Boolean.valueOf(PermissionUtils.isPhotoPermission(LeaseAddOneActivity.this, 2201))) {
                                    startActivityForResult(CameraUtils.selectPicture(LeaseAddOneActivity.this), 2002);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        AlertDialog local = builder.create();
        local.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each granted request code starts the same intent as the matching dialog branch, with
        // result code 2001 or 2002, so the crop-and-upload chain in onActivityResult continues
        // from there.
        switch (requestCode) {
            case 201:
                // The length check covers a cancelled or interrupted request, in which Android
                // hands back empty result arrays.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                            CameraUtils.takePicture(LeaseAddOneActivity.this),
                            2001);
                } else {
                    showMsg("拍照权限被禁止, 请到应用管理中修改");
                }
                break;
            case 2201:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                            CameraUtils.selectPicture(LeaseAddOneActivity.this),
                            2002);
                } else {
                    showMsg("权限被禁止, 请到应用管理中修改");
                }
                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first, such as its title views, before this method
        // checks the three views of this screen.
        super.onClick(v);
        if (v == layoutClass) {
            startActivity(SelectSort2Activity.createIntent(this, true));
        } else if (v == layoutTime) {
            // The dialog writes the chosen date straight into the time TextView that isNext
            // validates.
            DateTimeDialogUtils dtd = new DateTimeDialogUtils(this, initStartDateTime);
            dtd.dateTimePicKDialog(time, false);
        } else if (v == btnNext) {
            isNext();
        }
    }

    private void isNext() {
        // Only the first empty field is reported. The order is name, category, date, model,
        // summary, then pictures. Brand, type and details may stay empty.
        if (TextUtils.isEmpty(name.getText().toString())) {
            showMsg("请输入设备名称");
        } else if (TextUtils.isEmpty(className.getText().toString())) {
            showMsg("请输入所属分类");
        } else if (TextUtils.isEmpty(time.getText().toString())) {
            showMsg("请输入生产日期");
        } else if (TextUtils.isEmpty(styleNumber.getText().toString())) {
            showMsg("请输入设备型号");
        } else if (TextUtils.isEmpty(desc.getText().toString())) {
            showMsg("请输入设备简介");
        } else if (Bimp.tempSelectBitmap.size() <= 0) {
            showMsg("请选择至少一张图片");
        } else {
            LeaseDTO dto = new LeaseDTO();
            dto.setDevice_name(name.getText().toString());
            dto.setIndestry(className.getText().toString());
            dto.setDevice_brand(brand.getText().toString());
            dto.setDevice_type(style.getText().toString());
            dto.setProduction_time(time.getText().toString());
            dto.setDivece_model(styleNumber.getText().toString());
            dto.setDivece_remark(desc.getText().toString());
            dto.setDivece_describe(details.getText().toString());
            // A single address is sent as it is, with no trailing comma, unlike the joined form
            // below.
            if (imglist.size() == 1) {
                dto.setImg_url(imglist.get(0).toString());
            } else {
                // Each uploaded address is appended with a trailing comma, so addresses a and b
                // give "a,b,".
                imgUrl = "";
                for (int i = 0; i < imglist.size(); i++) {
                    imgUrl += imglist.get(i).toString() + ",";
                }
                dto.setImg_url(imgUrl);
            }
            LogUtils.i("imgUrl-imgUrl", imgUrl);
            // The DTO travels to step two inside the intent that LeaseAddTwoActivity.createIntent
            // builds.
            startActivity(LeaseAddTwoActivity.createIntent(this, dto));
        }
    }

    /**
     * SortEvent获取EventBus消息通道获取的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortEvent e) {
        // A SortEvent with a null name leaves the current category text unchanged.
        if (e.getName() != null) {
            className.setText(e.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes form a chain: 2001 and 2002 both start a crop with code 2003, and only
        // a successful crop uploads.
        switch (requestCode) {
            case 2001:  // 调用相机拍照
                if (resultCode == Activity.RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri imageUri = FileProvider.getUriForFile(
                                LeaseAddOneActivity.this,
                                SystemUtils
                                        .getFileProviderAuthorities(LeaseAddOneActivity.this),
                                CameraUtils.mCurrentFile);
                        startActivityForResult(
                                CameraUtils.cropPicture(LeaseAddOneActivity.this, imageUri),
                                2003);
                    } else {
                        startActivityForResult(
                                CameraUtils.cropPicture(LeaseAddOneActivity.this,
                                        Uri.fromFile(CameraUtils.mCurrentFile)),
                                2003);
                    }
                } else {
                    // A cancelled capture also ends here, because any result other than RESULT_OK
                    // shows the failure toast.
                    Toast.makeText(LeaseAddOneActivity.this, "拍照失败", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 2002: // 从本地相册取图片
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled gallery pick skips this branch. The crop is started only with
                    // the URI returned in the result data.
                    Uri uri = data.getData();
                    startActivityForResult(CameraUtils.cropPicture(this, uri),
                            2003);
                }
                break;
            case 2003: // 裁剪完成后上传图片
                if (resultCode == Activity.RESULT_OK) {
                    // The upload reads CameraUtils.mCurrentFile, not an intent extra, so it relies
                    // on the crop output being written to that file.
                    upOnePic();
                }
                break;
            default:
                break;
        }
    }


    /*
  上传图片
     */
    private void upOnePic() {
        // The loading dialog is hidden in both branches of onSuccess, once the server has replied.
        showDialogLoading();
        PicDTO dto = new PicDTO();
        // If the file or its path cannot be read, the exception is only printed and the upload
        // proceeds with whatever the DTO holds.
        try {
            dto.setFile(CameraUtils.mCurrentFile);
            dto.setImagepath(CameraUtils.mCurrentFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonApiClient.uploadOnePic(LeaseAddOneActivity.this, dto, new CallBack<PicResult>() {
            @Override
            public void onSuccess(PicResult result) {
                // Only status 200 adds a picture. Any other status shows the server message and
                // leaves both lists unchanged.
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    ImageBean takePhoto = new ImageBean();
                    Uri mImageUri;
                    // The URI is built the same way as for the crop, so the content resolver can
                    // open the file on every API level.
                    if (Build.VERSION.SDK_INT >= 24) {
                        mImageUri = FileProvider.getUriForFile(
                                LeaseAddOneActivity.this,
                                SystemUtils
                                        .getFileProviderAuthorities(LeaseAddOneActivity.this),
                                CameraUtils.mCurrentFile);
                    } else {
                        mImageUri = Uri.fromFile(CameraUtils.mCurrentFile);
                    }

                    // If opening or decoding fails, bitmap stays null and an ImageBean with a null
                    // bitmap is still added.
                    Bitmap bitmap = null;
                    try {
                        InputStream in = getContentResolver().openInputStream(mImageUri);
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            // The stream is closed in finally, so it is released even when
                            // decoding throws.
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    takePhoto.setBitmap(bitmap);
                    takePhoto.setPath(result.getImg_url());
                    // Both lists grow by one entry per successful upload. This keeps index i in
                    // the grid matching address i in imglist.
                    Bimp.tempSelectBitmap.add(takePhoto);
                    imglist.add(result.getImg_url());
                    LogUtils.v("------img_url------", result.getImg_url());
                    adapter.notifyDataSetChanged();
                } else {
                    hideDialogLoading();
                    showMsg(result.getMsg());
                }
            }
        });
    }
}
