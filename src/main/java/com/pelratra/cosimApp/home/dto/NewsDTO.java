package com.pelratra.cosimApp.home.dto;

/**
 * Request body of the company count call (CommonApiClient.getCtdNumber). No caller fills it yet.
 */
public class NewsDTO {
}
