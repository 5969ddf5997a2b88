/*
 * Lets the user pick a collection point for one device and save an upper and a lower limit for it
 * through the API. Intent extras give the device id and title, and when editing they also give a
 * preset point id, name and limits, which initData copies into the views. Tapping the point row
 * fetches the device's point list once, caches it in entityList and shows it in a popup; picking
 * an item fills the name and colId. The confirm button checks the inputs and that the upper limit
 * is numerically greater, then posts them and finishes with RESULT_OK on a 200 status.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.PointListAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.entity.ColEntity;
import com.pelratra.cosimApp.add.result.ColPointListResult;
import com.pelratra.cosimApp.add.view.MaxHeightListView;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 添加故障数据
 */
public class AddPointDataActivity extends BaseTitleActivity {
    @BindView(R.id.m_equ)
    TextView mEqu;
    @BindView(R.id.f_point)
    TextView fPoint;
    @BindView(R.id.m_point_name)
    TextView mPointName;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.btn_point)
    RelativeLayout btnPoint;
    @BindView(R.id.f_max)
    TextView fMax;
    @BindView(R.id.u_max)
    EditText uMax;
    @BindView(R.id.f_min)
    TextView fMin;
    @BindView(R.id.u_min)
    EditText uMin;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    private String title;
    private String deviceId;
    /**
     * Point id sent with the save request. It is set from the colId extra or from the item picked
     * in the popup, and stays null if neither happened.
     */
    private String colId;
    private String colName;
    private String maxValue;
    private String minValue;
    /**
     * A new popup is created on every open; the item and backdrop listeners dismiss this current
     * instance.
     */
    private PopupWindow popupWindow;
    /**
     * Created on the first popup open, then reused: each later open clears it and refills it.
     */
    private PointListAdapter adapter;
    /**
     * Cache of the device's points. It stays empty until the first successful fetch, after which
     * tapping the point row opens the popup without another request.
     */
    private List<ColEntity> entityList = new ArrayList<>();

    /**
     * Intent for adding a new limit: no point is preselected, so the user must pick one from the
     * popup.
     */
    public static Intent createIntent(Context context, String title, String deviceId) {
        Intent starter = new Intent();
        starter.putExtra("title", title);
        starter.putExtra("deviceId", deviceId);
        starter.setClass(context, AddPointDataActivity.class);
        return starter;
    }

    /**
     * Intent for editing an existing point: the extras prefill the name and both limit fields, and
     * a non-empty colName switches the confirm button text.
     */
    public static Intent createIntent(Context context, String title, String deviceId, String colId, String colName, String maxValue, String minValue) {
        Intent starter = new Intent();
        starter.putExtra("title", title);
        starter.putExtra("deviceId", deviceId);
        starter.putExtra("colId", colId);
        starter.putExtra("colName", colName);
        starter.putExtra("maxValue", maxValue);
        starter.putExtra("minValue", minValue);
        starter.setClass(context, AddPointDataActivity.class);
        return starter;
    }

    @Override
    public void initView() {
        setTitleText(R.string.setting_point_value);
        addTextChanged();
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        deviceId = getIntent().getStringExtra("deviceId");
        // Each optional extra is applied only when non-empty, so the shorter intent leaves colId
        // null and the fields blank.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("colId")))
            colId = getIntent().getStringExtra("colId");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("colName"))) {
            colName = getIntent().getStringExtra("colName");
            mPointName.setText(colName);
            btnSure.setText(R.string.click_sure_add2);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("maxValue")))
            uMax.setText(getIntent().getStringExtra("maxValue"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("minValue")))
            uMin.setText(getIntent().getStringExtra("minValue"));
        if (!TextUtils.isEmpty(title))
            mEqu.setText(title);
        btnPoint.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_point_settings;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A non-empty cache means the list was already fetched, so the popup opens at once.
        // Otherwise a loading dialog is shown, and getPointList opens the popup when the reply
        // arrives.
        if (v == btnPoint) {
            if (entityList.size() > 0)
                getUpPopupWindow(imgDown, entityList);
            else {
                showDialogLoading();
                getPointList();//获取点名列表
            }
        } else if (v == btnSure) {
            // This check reads the displayed name rather than colId, so a name filled from the
            // colName extra passes it.
            if (TextUtils.isEmpty(mPointName.getText().toString())) {
                ToastUtils.showToastShort("请选择采集点名称");
                return;
            }
            if (TextUtils.isEmpty(uMax.getText().toString())) {
                ToastUtils.showToastShort("请输入上限值");
                return;
            }
            if (TextUtils.isEmpty(uMin.getText().toString())) {
                ToastUtils.showToastShort("请输入下限值");
                return;
            }
            // The save request goes out only when both limits parse and the upper one is greater;
            // isRightMaxMin shows its own message when it fails.
            if (isRightMaxMin())
                addNewData(); //添加故障数据
        }
    }

    /**
     * 上拉菜单-故障点名称数据
     */
    private void getUpPopupWindow(final ImageView img, final List<ColEntity> list) {
        // Turns the arrow by -180 degrees on open, and the dismiss listener turns it another -180,
        // so after each open and close the arrow is back at its start angle.
        img.animate().rotationBy(-180).start();//旋转动画
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_view_order_popupwindow, null);
        MaxHeightListView repairlistview = view.findViewById(R.id.list_status);
        RelativeLayout layout = view.findViewById(R.id.layout);
        layout.setAlpha(0.5f);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // On the first open a footer entry is appended to the passed list itself. That list is
        // entityList, so later opens that refill the adapter from it still end with the footer.
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(list);
        } else {
            adapter = new PointListAdapter(this);
            ColEntity entity = new ColEntity();
            entity.setTemName("已经全部加载完毕");
            list.add(entity);
            adapter.addAll(list);
        }
        repairlistview.setAdapter(adapter);
        repairlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The last position is the footer entry, which carries only a label, so clicking
                // it does nothing.
                if (i == adapter.getCount() - 1)
                    return;
                String temName = adapter.getItem(i).getTemName();
                mPointName.setText(temName);
                colId=adapter.getItem(i).getColId();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popup消失，回调
                img.animate().rotationBy(-180).start();
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Below API 24 the popup drops down directly under btnPoint. From API 24 on, it gets an
        // explicit height and is anchored to the screen bottom, so it fills the space below the
        // button.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(btnPoint);
        } else {
            Rect rect = new Rect();
            btnPoint.getGlobalVisibleRect(rect);
            // The height is the screen height minus the button's bottom edge. For a 1920 px
            // display with rect.bottom at 400, h is 1520, so the bottom-anchored popup starts
            // right under the button.
            int h = btnPoint.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAtLocation(btnPoint, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 获取点名列表
     */
    private void getPointList() {
        CollectNewDTO dto = new CollectNewDTO();
        dto.setDeviceId(deviceId);
        OfficialApiClient.getColIdList(this, dto, new CallBack<ColPointListResult>() {
            @Override
            public void onSuccess(ColPointListResult data) {
                hideDialogLoading();
                // Only a 200 status with a non-empty list caches the list and opens the popup. Any
                // other reply just hides the loading dialog and leaves the cache empty, so the
                // next tap fetches again.
                if (data.getStatus() == 200) {
                    if (data.getColEntityList() != null && data.getColEntityList().size() != 0) {
                        entityList = data.getColEntityList();
                        getUpPopupWindow(imgDown,data.getColEntityList());
                    }
                }
            }
        });
    }

    /**
     * EditText字符变化监听
     */
    private void addTextChanged() {
        uMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input whose first character is a dot or a plus is rejected and the field is
                // cleared. A leading minus passes, so negative limits can be entered. Clearing
                // calls this method again with empty text, which the isEmpty check skips.
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().substring(0, 1).equals(".") || s.toString().substring(0, 1).equals("+")) {
                        ToastUtils.showToastShort("输入错误");
                        uMax.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        uMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same first-character rule as the upper-limit field.
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().substring(0, 1).equals(".") || s.toString().substring(0, 1).equals("+")) {
                        ToastUtils.showToastShort("输入错误");
                        uMin.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 判断上下限值是否正确
     */
    private boolean isRightMaxMin() {
        if (TextUtils.isEmpty(uMin.getText().toString()) || TextUtils.isEmpty(uMax.getText().toString()))
            return false;
        try {
            // Both texts are parsed as doubles and the upper one must be strictly greater. With
            // max 10 and min 10 the method returns false and shows a message; with max 10 and min
            // -5 it returns true. Text that does not parse, such as a lone minus sign, goes to the
            // catch and returns false.
            if (Double.valueOf(uMax.getText().toString()) > Double.valueOf(uMin.getText().toString()))
                return true;
        } catch (NumberFormatException e) {
            ToastUtils.showToastShort("输入错误");
            return false;
        }
        ToastUtils.showToastShort("上限值必须大于下限值");
        return false;
    }

    /**
     * 添加故障数据
     */
    private void addNewData() {
        showDialogLoading();
        CollectNewDTO dto = new CollectNewDTO();
        // The limits are sent as the raw field text, not as the doubles parsed in isRightMaxMin.
        dto.setColId(colId);
        dto.setDeviceId(deviceId);
        dto.setMinvalue(uMin.getText().toString());
        dto.setMaxvalue(uMax.getText().toString());
        OfficialApiClient.saveFault(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result data) {
                hideDialogLoading();
                if (data.getStatus() == 200) {
                    ToastUtils.showToastShort("添加成功");
                    // RESULT_OK tells a caller that started this activity for a result that a
                    // limit was saved.
                    setResult(RESULT_OK);
                    finish();
                } else
                    ToastUtils.showToastShort(data.getMsg());
            }
        });
    }
}
