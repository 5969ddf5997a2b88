package com.pelratra.cosimApp.mine.dto;

/**
 * Request of the feedback save call (UserInfoApiClient.adviceToBack); nothing fills it yet.
 */
public class AdviceDTO {
}
