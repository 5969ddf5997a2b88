package com.pelratra.cosimApp.home.dto;

/**
 * Request body of the province/device count call (NewApiClient.getProvinceAndDevs). No caller
 * fills it yet.
 */
public class DevsDTO {
}
