package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;

/**
 * Reply of the province/device count call (NewApiClient.getProvinceAndDevs). No caller reads it yet.
 */
public class DevsListResult extends Result {
}
