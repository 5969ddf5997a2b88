/*
 * SAX handler that builds the province, city and district tree one start tag at a time. A province
 * tag opens a new province, a city tag attaches to the latest province, and a district tag
 * attaches to the latest city, so the tree depends on the nesting order of the XML. Read
 * getDataList() only after parsing has finished.
 */
package com.pelratra.cosimApp.casicIndustrialMall.widget;

import com.pelratra.cosimApp.casicIndustrialMall.entity.CityInfoModel;
import com.pelratra.cosimApp.casicIndustrialMall.entity.DistrictInfoModel;
import com.pelratra.cosimApp.casicIndustrialMall.entity.ProvinceInfoModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX 解析 assets/province_data.xml，格式为
 * &lt;root&gt;&lt;province name=".."&gt;&lt;city name=".."&gt;&lt;district name=".." zipcode=".."/&gt;
 * ...，得到省、市、区县三级列表。
 */
public class AddrXmlParser extends DefaultHandler {
    /**
     * Filled in document order; getDataList returns this same list, not a copy.
     */
    private List<ProvinceInfoModel> provinceList = new ArrayList<>();
    private ProvinceInfoModel province;
    private CityInfoModel city;

    public List<ProvinceInfoModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Tags are matched on qName, which works without namespace processing; other tags such as
        // root are ignored.
        if (qName.equals("province")) {
            province = new ProvinceInfoModel(attributes.getValue("name"));
            provinceList.add(province);
        } else if (qName.equals("city")) {
            city = new CityInfoModel(attributes.getValue("name"));
            // Relies on a province tag having come earlier; a city before any province would find
            // province null.
            province.getCityList().add(city);
        } else if (qName.equals("district")) {
            // Attributes.getValue returns null for a missing attribute, so a district without
            // zipcode gets a null zipcode.
            city.getDistrictList().add(new DistrictInfoModel(attributes.getValue("name"),
                    attributes.getValue("zipcode")));
        }
    }
}
