/*
 * Bare titled activity with layout id 0 and empty view and data setup; createIntent only sets the
 * target class and adds no extras.
 */
package com.pelratra.cosimApp.common.activity;

import android.content.Context;
import android.content.Intent;

import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class CommonActivity extends BaseTitleActivity {

    /**
     * 创建意图
     *
     * @param context  上下文
     * @return 意图
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CommonActivity.class);
        return intent;
    }


    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
