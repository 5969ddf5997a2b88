package com.pelratra.cosimApp.home.dto;

/**
 * Request body of the event-detail call (NewApiClient.getConEvent). No caller fills it yet.
 */
public class ActivityDTO {
}
