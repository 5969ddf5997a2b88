package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;

/**
 * Reply of the preferred-quote detail call in its home.dto.QuoteListDTO form. The screens use the
 * casicCloudManufacture form of that call, so nothing reads this reply yet.
 */
public class GoodInfoResult extends Result {
}
