package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.common.entity.Result;

/**
 * Reply of CommonApiClient.companyInfo. Nothing calls that method, so only the status and
 * message of Result are defined.
 */
public class CompanyInfoResult extends Result {
}
