/*
 * Bridges JSON messages from a web page to activity launches. Both JavaScript-callable methods
 * parse the message and branch on its "type" key. They share the number counter, so calls through
 * either one count toward the same every-second-DeviceMap-call gate. A JSONException is printed
 * and ends the call, but the counter has already gone up by then.
 */
package com.pelratra.cosimApp.add.interf;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pelratra.cosimApp.add.entity.CompanyListData;
import com.pelratra.cosimApp.add.ui.CompanyListActivity;
import com.pelratra.cosimApp.add.ui.EveryLvActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MapInterface {
    /**
     * Raised at the start of every call to either method, even unparsable or non-DeviceMap ones,
     * and reset to 0 only after a DeviceMap launch: two DeviceMap calls take it to 1, then 2, and
     * the second launches.
     */
    private int number=0;
    private Context mContext;
    private String cityName;
    private String cityId;
    private String province;

    public MapInterface(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void mapMsgFormJs(String msg) {
        number++;
        try {
            JSONObject jsonObject=new JSONObject(msg);
            if (jsonObject.getString("type").equals("DeviceMap")){
                cityName = jsonObject.getString("cityName");
                cityId = jsonObject.getString("cityId");
                // oneCityList is emptied only when cityNames has entries; the empty cityName
                // written here is replaced on the next line.
                if (CompanyListData.cityNames.size()>0) {
                    CompanyListData.oneCityList.clear();
                    CompanyListData.cityName="";
                }
                CompanyListData.cityName=cityName;
                CompanyListData.oneCityAllCompany.clear();
                for (int i = 0; i < CompanyListData.cityNames.size(); i++) {
                    // Substring match, so a received "X" also selects an entry named "North X".
                    if (CompanyListData.cityNames.get(i).getCityName().contains(cityName)) {
                        CompanyListData.oneCityAllCompany.add(CompanyListData.cityNames.get(i));
                    }
                }
                // only every second call opens the company list
                if (number % 2 == 0){
                    mContext.startActivity(CompanyListActivity.createIntent(mContext,
                            CompanyListData.cityName,  cityId));
                    LogUtil.e("number="+number);
                    number=0;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike mapMsgFormJs, this leaves CompanyListData alone; YXL, GZL and DJL open
     * EveryLvActivity at once with a fixed code each, ignoring the counter.
     */
    @JavascriptInterface
    public void actionFromJsWithParam(String actionParam) {
        number++;
        LogUtil.e(actionParam);
        try {
            JSONObject jsonObject=new JSONObject(actionParam);
            String type=jsonObject.getString("type");
            if (type.equals("DeviceMap")){
                cityName = jsonObject.getString("cityName");
                cityId = jsonObject.getString("cityId");
                province = jsonObject.getString("province");
                if (number % 2 == 0){
                    mContext.startActivity(CompanyListActivity.createIntent(mContext,
                            cityName,  cityId));
                    LogUtil.e("number="+number);
                    number=0;
                }
            }else if (type.equals("YXL")){
                mContext.startActivity(EveryLvActivity.createIntent(mContext,"1000"));
            }else if (type.equals("GZL")){
                mContext.startActivity(EveryLvActivity.createIntent(mContext,"3000"));
            }else if (type.equals("DJL")){
                mContext.startActivity(EveryLvActivity.createIntent(mContext,"2000"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
