/*
 * Screen for entering a new delivery address: the user types contact details, picks province, city
 * and district on three wheels in a bottom dialog, and submits. initView builds the dialog and
 * starts a thread that parses an XML asset into name lists and maps, then fills the wheels on the
 * main thread. The wheel listeners keep the current province, city and district names in step and
 * reset the lower wheels to their first entry, and OK writes the joined names into addressMain.
 * Submitting checks four required fields and sends an AddressItem through UserInfoApiClient. On
 * status 200 it posts a RefreshEvent and closes.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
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

public class AddAddressActivity extends BaseTitleActivity {
    EditText contact;
    EditText mobile;
    TextView addressMain;
    EditText addressDetails;
    EditText fixPhone;//固定电话
    EditText postCode;//邮编
    CheckBox ivLeft;
    LinearLayout rootView;
    RelativeLayout relativeLayout;
    ImageView ivDelete;
    Button btnEnsure;
    TextView tvAddress;
    TextView mo;
    /**
     * Sent as is_default. The checkbox listener switches it between "1" and "0", and it starts at
     * "0", so an untouched box means not default.
     */
    private String isDefault = "0";

    //城市选择器
    private View contentView;
    private NewWheelView mProvincePicker;
    private NewWheelView mCityPicker;
    private NewWheelView mCountyPicker;
    private LinearLayout boxBtnCancel;
    private LinearLayout boxBtnOk;
    /**
     * Province names in XML order; the province wheel's index reads straight from this list.
     */
    protected ArrayList<String> mProvinceDatas;
    /**
     * Province name to its city names in XML order, so a city wheel index picks from the list of
     * mCurrentProviceName.
     */
    protected Map<String, ArrayList<String>> mCitisDatasMap = new HashMap<>();
    /**
     * Keyed by province and city name together, so same-named cities in different provinces
     * keep separate lists.
     */
    protected Map<String, ArrayList<String>> mDistrictDatasMap = new HashMap<>();
    /**
     * Names currently selected on the three wheels. The listeners compare new picks against them
     * to skip needless resets, and OK joins them into the region text.
     */
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName;
    /**
     * Set on the loader thread from readAddrDatas' result. The region row opens the dialog only
     * once this is true, so if loading fails it never opens.
     */
    protected boolean isDataLoaded = false;
    private boolean isAddrChoosed = false;
    private Dialog myDialog = null;


    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddAddressActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        // Builds the picker dialog and starts loading its data as soon as the view is set up.
        setTitleText("新增地址");
        initProviceSelectView();

    }

    @Override
    public void initData() {
        //是否设置为默认收货地址
        ivLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }

            }
        });
        // Both clicks go to this activity's onClick, which dispatches by view id.
        relativeLayout.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.rl_layout_direct:
                if (isDataLoaded) {
                    myDialog.show();
                }
                break;
            case R.id.btn_ensure:
                // Fields are checked in the order contact, mobile, region, detail, and only the
                // first empty one is reported. Fixed phone and post code are not checked and may
                // be sent empty.
                if (TextUtils.isEmpty(contact.getText().toString())){
                    showMsg("请输入名字");
                }else if (TextUtils.isEmpty(mobile.getText().toString())){
                    showMsg("请输入手机号");

                }else if (TextUtils.isEmpty(addressMain.getText().toString())){
                    showMsg("请输入所在地区");

                }else if (TextUtils.isEmpty(addressDetails.getText().toString())){
                    showMsg("请输入详细地址");

                }else {
                    getData();

                }
        }
    }

    private void getData() {
        AddressItem item = new AddressItem();
        item.setContact(contact.getText().toString());
        item.setMobile(mobile.getText().toString());
        item.setTelephone(fixPhone.getText().toString());
        item.setPost_code(postCode.getText().toString());
        // Region and detail are joined with no separator: region "PC" and detail "Road 1" give
        // "PCRoad 1".
        item.setAddress(addressMain.getText().toString()+addressDetails.getText().toString());
        item.setIs_default(isDefault);

        // Only status 200 is handled here. Any other status leaves the screen open and shows no
        // message from this callback.
        UserInfoApiClient.addAddress(this, item, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus()==200){
                    showMsg("添加成功");
                    // Posted before finish, so subscribers to RefreshEvent can reload and show the
                    // new address.
                    EventBus.getDefault().post(new RefreshEvent(true));
                    finish();
                }
            }
        });

    }


    private void initProviceSelectView() {
        // Inflated with no parent because it becomes the dialog's content rather than part of the
        // activity layout.
        contentView = LayoutInflater.from(this).inflate(R.layout.addr_picker, null);

        mProvincePicker = (NewWheelView) contentView
                .findViewById(R.id.province);
        mCityPicker = (NewWheelView) contentView
                .findViewById(R.id.city);
        mCountyPicker = (NewWheelView) contentView
                .findViewById(R.id.county);
        boxBtnCancel = (LinearLayout) contentView
                .findViewById(R.id.box_btn_cancel);
        boxBtnOk = (LinearLayout) contentView
                .findViewById(R.id.box_btn_ok);

        myDialog = new Dialog(this, R.style.CustomDialog);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setContentView(contentView);

        Window dialogWindow = myDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimationBottonInBottomOut);//添加动画
        // Full width, content height and bottom gravity make the dialog a sheet along the bottom
        // edge of the screen.
        WindowManager.LayoutParams dialogwindowAttributes = dialogWindow.getAttributes();
        dialogwindowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogwindowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogwindowAttributes.gravity = Gravity.BOTTOM;


        // A new province resets the city wheel to that province's first city and the district
        // wheel to that city's first district, so the three current names always form a
        // combination present in the maps.
        mProvincePicker.setOnSelectListener(new NewWheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                String provinceName = mProvinceDatas.get(id);
                // Stopping on the already chosen province skips the reset and keeps the chosen
                // city and district.
                if (!mCurrentProviceName.equals(provinceName)) {
                    mCurrentProviceName = provinceName;
                    ArrayList<String> cityList = mCitisDatasMap
                            .get(mCurrentProviceName);
                    mCityPicker.resetData(cityList);
                    mCityPicker.setDefault(0);
                    mCurrentCityName = cityList.get(0);
                    ArrayList<String> districtList = mDistrictDatasMap
                            .get(districtKey(mCurrentProviceName, mCurrentCityName));
                    mCountyPicker.resetData(districtList);
                    mCountyPicker.setDefault(0);
                    mCurrentDistrictName = districtList.get(0);
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        // The same cascade one level down: a new city reloads the district wheel through the
        // province|city key and selects its first entry.
        mCityPicker.setOnSelectListener(new NewWheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                String cityName = mCitisDatasMap.get(mCurrentProviceName)
                        .get(id);
                if (!mCurrentCityName.equals(cityName)) {
                    mCurrentCityName = cityName;
                    ArrayList<String> districtList = mDistrictDatasMap
                            .get(districtKey(mCurrentProviceName, mCurrentCityName));
                    mCountyPicker.resetData(districtList);
                    mCountyPicker.setDefault(0);
                    mCurrentDistrictName = districtList.get(0);
                }

            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        // The district wheel has nothing below it, so it only records the chosen name.
        mCountyPicker.setOnSelectListener(new NewWheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                String districName = mDistrictDatasMap.get(districtKey(mCurrentProviceName, mCurrentCityName))
                        .get(id);
                if (!mCurrentDistrictName.equals(districName)) {
                    mCurrentDistrictName = districName;
                }

            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        boxBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });


        // Commits the current names to addressMain. Cancel and tapping outside only dismiss, so
        // they leave the text unchanged.
        boxBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAddrChoosed = true;
                String addrStr = mCurrentProviceName + mCurrentCityName;
                // With province P, city C and district D this writes "PCD"; with district "其他" it
                // writes "PC".
                if (!mCurrentDistrictName.equals("其他")) {//区县为“其他”时不拼接
                    addrStr += mCurrentDistrictName;
                }
                addressMain.setText(addrStr);

                myDialog.dismiss();
            }
        });

        // The asset is parsed off the main thread. The results are posted to the main looper
        // because the wheels are views and must be touched there.
        new Thread() {
            @Override
            public void run() {
                isDataLoaded = readAddrDatas();

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Puts every wheel on index 0 and sets the current names to those same
                        // first entries.
                        mProvincePicker.setData(mProvinceDatas);
                        mProvincePicker.setDefault(0);
                        mCurrentProviceName = mProvinceDatas.get(0);
                        ArrayList<String> cityList = mCitisDatasMap
                                .get(mCurrentProviceName);
                        mCityPicker.setData(cityList);
                        mCityPicker.setDefault(0);
                        mCurrentCityName = cityList.get(0);
                        ArrayList<String> districtList = mDistrictDatasMap
                                .get(districtKey(mCurrentProviceName, mCurrentCityName));
                        mCountyPicker.setData(districtList);
                        mCountyPicker.setDefault(0);
                        mCurrentDistrictName = districtList.get(0);
                    }
                });
            }
        }.start();
    }


    /**
     * Parses the province_data.xml asset with AddrXmlParser and fills mProvinceDatas,
     * mCitisDatasMap and mDistrictDatasMap. Returns true once the province loop completes, and
     * false when any throwable reaches the outer catch.
     */
    protected boolean readAddrDatas() {
        AssetManager asset = getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = null;
            AddrXmlParser myparser = new AddrXmlParser();
            // Parser creation and parse errors are printed and swallowed here, so the code goes on
            // with whatever list AddrXmlParser returns. A null list then throws in the loop below,
            // and the outer catch returns false.
            try {
                parser = spf.newSAXParser();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
            if (null != parser) {
                try {
                    parser.parse(input, myparser);
                } catch (SAXException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            input.close();
            List<ProvinceInfoModel> provinceList = myparser.getDataList();
            // Picks the first province, its first city and that city's first district as the
            // starting selection.
            if (null != provinceList && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityInfoModel> cityList = provinceList.get(0).getCityList();
                if (null != cityList && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictInfoModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                }
            }
            // Rebuilt on each call, while the two maps are only added to, and put replaces any
            // list stored under the same key.
            mProvinceDatas = new ArrayList<>();
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas.add(provinceList.get(i).getName());
                List<CityInfoModel> cityList = provinceList.get(i).getCityList();
                ArrayList<String> cityNames = new ArrayList<>();
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames.add(cityList.get(j).getName());
                    List<DistrictInfoModel> districtList = cityList.get(j).getDistrictList();
                    ArrayList<String> distrinctNameArray = new ArrayList<>();
                    DistrictInfoModel[] distrinctArray = new DistrictInfoModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictInfoModel districtModel = new DistrictInfoModel(districtList.get(k).getName(),
                                districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray.add(districtModel.getName());
                    }
                    // Each district list is stored under its province and city names, which is
                    // also the key used by the pickers.
                    mDistrictDatasMap.put(districtKey(provinceList.get(i).getName(), cityNames.get(j)), distrinctNameArray);
                }
                // Stored after the inner loop, so the city list is complete. If two provinces
                // share a name, the later one's list wins.
                mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Joins the names with "|", so province P and city C give "P|C". Every put and get on
     * mDistrictDatasMap goes through here, so both sides build the same key.
     */
    private static String districtKey(String province, String city) {
        return province + "|" + city;
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_add_address;
    }


}
