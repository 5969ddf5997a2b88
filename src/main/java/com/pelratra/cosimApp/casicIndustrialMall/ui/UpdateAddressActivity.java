/*
 * Edits or deletes one saved shipping address. createIntent packs the address fields into intent
 * extras, and initView copies them into the form and builds a bottom dialog with three wheels for
 * province, city and district. The wheel data is parsed from an XML asset on a background thread
 * and then loaded into the wheels on the main thread. Tapping the region row opens the dialog only
 * after parsing succeeds, and confirming writes the chosen names into addressMain. Saving checks
 * the required fields and sends an update; the title bar's right button confirms and sends a
 * delete. On a 200 status both post a RefreshEvent and finish the activity.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.dto.AddressDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.casicIndustrialMall.entity.CityInfoModel;
import com.pelratra.cosimApp.casicIndustrialMall.entity.DistrictInfoModel;
import com.pelratra.cosimApp.casicIndustrialMall.entity.ProvinceInfoModel;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.widget.AddrXmlParser;
import com.pelratra.cosimApp.casicIndustrialMall.widget.NewWheelView;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.greenrobot.eventbus.EventBus;
import org.xml.sax.SAXException;

/**
 * @Description: 修改地址
 */
public class UpdateAddressActivity extends BaseTitleActivity {

    /**
     * The view fields are assigned by UpdateAddressActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and set back to null by its unbind. They are package-private so that binding
     * class can write them.
     */
    EditText contact;
    EditText mobile;
    EditText fixPhone;
    EditText postCode;
    TextView addressMain;
    TextView tvAddress;
    EditText addressDetails;
    ImageView ivDelete;
    Button btnEnsure;
    RelativeLayout relativeLayout;
    LinearLayout rootView;
    CheckBox ivLeft;

    /**
     * Holds "1" or "0" and is sent unchanged as is_default. initView sets it from the extra, and
     * the ivLeft listener keeps it in step with the checkbox.
     */
    private String isDefault = "0";


    private String preAddress;
    private String behindAddress;


    /**
     * key - 省 value - 市s
     */
    protected Map<String, ArrayList<String>> mCitisDatasMap = new HashMap<String, ArrayList<String>>();
    /**
     * key - 市 values - 区s
     */
    protected Map<String, ArrayList<String>> mDistrictDatasMap = new HashMap<String, ArrayList<String>>();

    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;
    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName;

    /**
     * 是否解析完成
     */
    protected boolean isDataLoaded = false;

    /**
     * Holds the inflated addr_picker layout with the three wheels and the cancel and OK boxes; it
     * becomes myDialog's content.
     */
    private View contentView;

    /**
     * The endSelect callbacks of these wheels pass an index, which is looked up in the list
     * currently loaded into the matching wheel.
     */
    private NewWheelView mProvincePicker;
    private NewWheelView mCityPicker;
    private NewWheelView mCountyPicker;
    private LinearLayout boxBtnCancel;
    private LinearLayout boxBtnOk;

    /**
     * Built once in initProviceSelectView and reused: shown from the region row and dismissed by
     * the cancel and OK boxes.
     */
    private Dialog myDialog;
    /**
     * 所有省
     */
    protected ArrayList<String> mProvinceDatas;

    /**
     * Builds an intent with no address extras, so the id read later falls back to 0.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UpdateAddressActivity.class);
        return intent;
    }

    /**
     * Stores each value under the key that initView, sumbit and deleteAddress read back. The
     * default flag goes under lowercase "isdefault". preAddress is the region text shown in
     * addressMain, and behindAddress is the detail text.
     */
    public static Intent createIntent(Context context, long addressId, String contact, String mobile, String fixPhone, String postCode,
                                      String isDefault, String preAddress, String behindAddress) {
        Intent intent = new Intent();
        intent.putExtra("addressId", addressId);
        intent.putExtra("contact", contact);
        intent.putExtra("mobile", mobile);
        intent.putExtra("fixPhone", fixPhone);
        intent.putExtra("postCode", postCode);
        intent.putExtra("isdefault", isDefault);
        intent.putExtra("preAddress", preAddress);
        intent.putExtra("behindAddress", behindAddress);
        intent.setClass(context, UpdateAddressActivity.class);
        return intent;
    }

    /**
     * Fills the form from the extras. Only an exact "1" counts as default; any other value clears
     * the checkbox and stores "0". Then it builds the region picker.
     */
    @Override
    public void initView() {

        setTitleText("编辑地址");
        btnEnsure.setText("保存");

        mBaseEnsure.setText("删除");

        contact.setText(getIntent().getStringExtra("contact"));
        mobile.setText(getIntent().getStringExtra("mobile"));
        fixPhone.setText(getIntent().getStringExtra("fixPhone"));
        postCode.setText(getIntent().getStringExtra("postCode"));
        fixPhone.setText(getIntent().getStringExtra("fixPhone"));
        addressMain.setText(getIntent().getStringExtra("preAddress"));
        addressDetails.setText(getIntent().getStringExtra("behindAddress"));

        if (getIntent().getStringExtra("isdefault").equals("1")) {
            ivLeft.setChecked(true);
            isDefault = "1";
        } else {
            ivLeft.setChecked(false);
            isDefault = "0";
        }
        mBaseEnsure.setTextColor(getResources().getColor(R.color.gray_33));

        initProviceSelectView();
    }

    /**
     * Registers this activity for the save button and the region row, so both are handled in
     * onClick.
     */
    @Override
    public void initData() {
        btnEnsure.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        ivLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }

            }
        });


    }

    /**
     * Binding must follow super.onCreate, because the content view has to exist before views can
     * be looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_add_address;
    }

    /**
     * super.onClick runs first so the base title bar can handle its own clicks; then the id picks
     * the action.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);


        switch (v.getId()) {
            case R.id.base_titlebar_ensure:
                // The delete request is sent only from the dialog's confirm callback, with the id
                // from the extras or 0 if absent.
                NewDialogUtil.createSingleChoiceDialog(this, "确定要删除吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAddress(getIntent().getLongExtra("addressId", 0));
                    }
                });

                break;
            case R.id.btn_ensure:
                // The first empty required field shows its message and stops the save. Fixed phone
                // and post code may stay empty.
                if (TextUtils.isEmpty(contact.getText().toString())) {
                    showMsg("请输入名字");
                } else if (TextUtils.isEmpty(mobile.getText().toString())) {
                    showMsg("请输入手机号");
                } else if (TextUtils.isEmpty(addressMain.getText().toString())) {
                    showMsg("请输入所在地区");
                } else if (TextUtils.isEmpty(addressDetails.getText().toString())) {
                    showMsg("请输入详细地址");
                } else {
                    sumbit();
                }
                break;
            case R.id.rl_layout_direct:
                // The wheels have no data until readAddrDatas finishes, so taps before a
                // successful parse are ignored.
                if (isDataLoaded) {
                    myDialog.show();
                }
                break;

        }

    }

    /**
     * Sends the edited address to the server. The address is the region text followed directly by
     * the detail text, with no separator: for example "P省C市D区" plus "1号" gives "P省C市D区1号". Only a
     * status of 200 shows the message, notifies listeners through RefreshEvent and closes the
     * screen.
     */
    private void sumbit() {
        showDialogLoading();
        AddressItem addressItem = new AddressItem();
        addressItem.setAddress_id(getIntent().getLongExtra("addressId", 0));
        addressItem.setAddress(addressMain.getText().toString() + addressDetails.getText().toString());
        addressItem.setPost_code(postCode.getText().toString());
        addressItem.setIs_default(isDefault);
        addressItem.setTelephone(fixPhone.getText().toString());
        addressItem.setMobile(mobile.getText().toString());
        addressItem.setContact(contact.getText().toString());
        UserInfoApiClient.updateAddress(this, addressItem, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    showMsg("更新成功");
                    EventBus.getDefault().post(new RefreshEvent(true));
                    finish();
                }

            }
        });

    }


    /**
     * Sends a delete for the given id. When the status is 200 it hides the loading dialog, posts a
     * RefreshEvent so list screens reload, and finishes.
     */
    private void deleteAddress(long addressId) {
        showDialogLoading();
        AddressDTO addressItem2 = new AddressDTO();
        addressItem2.setAddress_id(addressId);
        UserInfoApiClient.deleteAddress(this, addressItem2, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    ToastUtils.showShort(UpdateAddressActivity.this, "删除成功");
                    EventBus.getDefault().post(new RefreshEvent(true));
                    finish();
                }
            }
        });
    }


    private PopupWindow addrPopWindow;
    private boolean isAddrChoosed = false;

    /**
     * Builds the region dialog, links the three wheels so that a higher-level change resets the
     * lower ones, wires the buttons, and starts the asset parse.
     */
    private void initProviceSelectView() {
        contentView = LayoutInflater.from(this).inflate(R.layout.addr_picker, null);
        mProvincePicker = (NewWheelView) contentView.findViewById(R.id.province);
        mCityPicker = (NewWheelView) contentView.findViewById(R.id.city);
        mCountyPicker = (NewWheelView) contentView.findViewById(R.id.county);
        boxBtnCancel = (LinearLayout) contentView.findViewById(R.id.box_btn_cancel);
        boxBtnOk = (LinearLayout) contentView.findViewById(R.id.box_btn_ok);

        // Touching outside the dialog dismisses it without changing addressMain.
        myDialog = new Dialog(this, R.style.CustomDialog);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setContentView(contentView);

        Window window = myDialog.getWindow();
        window.setWindowAnimations(R.style.AnimationBottonInBottomOut);
        // The window attributes are edited in place to span the full width, wrap the content
        // height and sit at the bottom of the screen.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;

        // When the province changes, the city wheel is reloaded with that province's cities and
        // set to the first one. The district wheel is then reloaded for that city. Picking the
        // same province again changes nothing, so the city and district choices are kept.
        mProvincePicker.setOnSelectListener(new NewWheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                String newProviceName = mProvinceDatas.get(id);
                if (!mCurrentProviceName.equals(newProviceName)) {
                    mCurrentProviceName = newProviceName;
                    ArrayList<String> cities = mCitisDatasMap.get(mCurrentProviceName);
                    mCityPicker.resetData(cities);
                    mCityPicker.setDefault(0);

                    mCurrentCityName = cities.get(0);
                    ArrayList<String> districts = mDistrictDatasMap.get(mCurrentCityName);
                    mCountyPicker.resetData(districts);
                    mCountyPicker.setDefault(0);
                    mCurrentDistrictName = districts.get(0);
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        mCityPicker.setOnSelectListener(new NewWheelView.OnSelectListener() {

            @Override
            public void selecting(int id, String text) {

            }

            @Override
            public void endSelect(int id, String text) {
                // The index is looked up in the current province's city list. This matches the
                // wheel only because the province listener reloads the wheel from the same list.
                String newCityName = mCitisDatasMap.get(mCurrentProviceName).get(id);
                if (!mCurrentCityName.equals(newCityName)) {
                    mCurrentCityName = newCityName;

                    ArrayList<String> districts = mDistrictDatasMap.get(mCurrentCityName);
                    mCountyPicker.resetData(districts);
                    mCountyPicker.setDefault(0);
                    mCurrentDistrictName = districts.get(0);

                }
            }
        });
        mCountyPicker.setOnSelectListener(new NewWheelView.OnSelectListener() {

            @Override
            public void selecting(int id, String text) {

            }

            @Override
            public void endSelect(int id, String text) {
                // Only the current district name changes; nothing below it depends on it.
                String newDistrictName = mDistrictDatasMap.get(mCurrentCityName).get(id);
                if (!mCurrentDistrictName.equals(newDistrictName)) {
                    mCurrentDistrictName = newDistrictName;

                }
            }
        });
        boxBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // Builds the region text from the current names. A district named "其他" is left out:
        // province P, city C and district "其他" give "PC", while district D gives "PCD".
        boxBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAddrChoosed = true;
                String text = mCurrentProviceName + mCurrentCityName;
                if(!mCurrentDistrictName.equals("其他")){
                    text += mCurrentDistrictName;
                }
                addressMain.setText(text);
                myDialog.dismiss();

            }
        });
        // Parsing runs off the main thread so the UI stays responsive. The wheel updates are
        // posted to the main looper, because views may only be touched there.
        new Thread() {
            @Override
            public void run() {

                isDataLoaded = readAddrDatas();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Loads each wheel at index 0 and resets the current names to the first
                        // entry at each level, so the names match what the wheels show.
                        mProvincePicker.setData(mProvinceDatas);
                        mProvincePicker.setDefault(0);

                        mCurrentProviceName = mProvinceDatas.get(0);
                        ArrayList<String> cities = mCitisDatasMap.get(mCurrentProviceName);
                        mCityPicker.setData(cities);
                        mCityPicker.setDefault(0);

                        mCurrentCityName = cities.get(0);
                        ArrayList<String> districts = mDistrictDatasMap.get(mCurrentCityName);
                        mCountyPicker.setData(districts);
                        mCountyPicker.setDefault(0);
                        mCurrentDistrictName = districts.get(0);

                    }
                });
            }
        }.start();
    }

    /**
     * Parses province_data.xml with SAX through AddrXmlParser, then flattens the result into
     * mProvinceDatas and the two name maps. It returns true when this finishes, and false if any
     * Throwable escapes.
     */
    protected boolean readAddrDatas() {

        AssetManager asset = getAssets();
        InputStream input = null;
        try {
            input = asset.open("province_data.xml");
            //创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = null;
            //解析事件处理器
            AddrXmlParser handler = new AddrXmlParser();

            // If the parser cannot be created, the error is logged and parsing is skipped, leaving
            // the handler's list as the parser left it.
            try {
                //获取SAXParser实例
                parser = spf.newSAXParser();
            } catch (ParserConfigurationException e) {

                e.printStackTrace();
            } catch (SAXException e) {

                e.printStackTrace();
            }
            try {
                if (parser != null) {
                    //开始解析
                    parser.parse(input, handler);
                }

            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            input.close();

            // 获取解析出来的数据
            List<ProvinceInfoModel> provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList != null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityInfoModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictInfoModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();

                }
            }


            // Each province name is added in file order and mapped to its city names, and each
            // city name is mapped to its district names. For example, province P with cities C1
            // and C2 gives P→[C1, C2], plus separate entries for C1 and C2. The keys are bare
            // names, so a city name that appears under two provinces keeps the district list of
            // the later one.
            mProvinceDatas = new ArrayList<>();
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas.add(provinceList.get(i).getName());
                List<CityInfoModel> cityList = provinceList.get(i).getCityList();
                ArrayList<String> mCityNames = new ArrayList<>();
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    mCityNames.add(cityList.get(j).getName());
                    List<DistrictInfoModel> districtList = cityList.get(j).getDistrictList();
                    ArrayList<String> mDistrictNames = new ArrayList<>();
                    DistrictInfoModel[] distrinctArray = new DistrictInfoModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictInfoModel districtModel = new DistrictInfoModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // 区/县及其邮编，保存到distrinctArray
                        distrinctArray[k] = districtModel;
                        mDistrictNames.add(districtModel.getName());
                    }
                    // 市-区/县的数据，保存到mDistrictDatasMap
                    mDistrictDatasMap.put(mCityNames.get(j), mDistrictNames);
                }

                mCitisDatasMap.put(provinceList.get(i).getName(), mCityNames);
            }

            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }


}
