/*
 * Declares the two setup steps an activity implements: building its views and loading data.
 */
package com.pelratra.cosimApp.common.interf;

public interface IBaseActivity {

    /**
     * 初始化视图
     */
    void initView();

    /**
     * 加载数据
     */
    void initData();

}
