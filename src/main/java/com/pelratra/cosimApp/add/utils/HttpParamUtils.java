/*
 * Turns an object's own declared fields, not inherited ones, into query parameters on baseUrl by
 * reflection and skips null values. Field order follows getDeclaredFields, which Java does not
 * guarantee.
 */
package com.pelratra.cosimApp.add.utils;

import java.lang.reflect.Field;

public class HttpParamUtils {
    public static String postParam2get(String baseUrl,Object param) throws IllegalAccessException {
        Class clazz= param.getClass();
        Field[] fields=clazz.getDeclaredFields();
        // 不管父类的属性
        String requestUrl = baseUrl + "?";
        for (int i = 0; i < fields.length; i++) {
            Field field=fields[i];
            field.setAccessible(true);
            if (field.get(param)!=null)
                requestUrl+=field.getName()+"="+field.get(param)+"&";
        }
        // Trims the trailing ampersand, so fields a=1 and b=null give base?a=1. With no non-null
        // field, the result stays base?.
        String lastStr = requestUrl.substring(requestUrl.length() - 1);
        if(lastStr.equals("&"))
            requestUrl = requestUrl.substring(0, requestUrl.length() - 1);
        LogUtil.i("106Test_request:"+requestUrl);
        return requestUrl;
    }
}
