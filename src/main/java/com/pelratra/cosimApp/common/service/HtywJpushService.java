package com.pelratra.cosimApp.common.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 */

public class HtywJpushService extends JCommonService {
}
