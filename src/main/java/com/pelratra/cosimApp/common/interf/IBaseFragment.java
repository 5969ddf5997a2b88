/*
 * Declares the setup steps a fragment implements: loading data and binding views.
 */
package com.pelratra.cosimApp.common.interf;

import android.view.View;

public interface IBaseFragment {

    void initData();
    void initView(View view);

}
