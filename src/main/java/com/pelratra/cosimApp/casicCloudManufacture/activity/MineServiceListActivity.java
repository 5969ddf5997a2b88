/*
 * A service list screen whose title and content fragment come from the launching Intent.
 * createIntent stores a title and a which code. initView shows the title, and initData picks one
 * of three fragments from which and puts it into content_frame.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.CloudMineFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.MineServiceFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.RequestOrderFragment;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.ServiceOrderFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/**
 * 服务列表
 */
public class MineServiceListActivity extends BaseTitleActivity {
    FrameLayout contentFrame;

    /**
     * which is compared against CloudMineFragment's constants in initData; any value that matches
     * neither selects RequestOrderFragment.
     */
    public static Intent createIntent(Context context,String title,int which) {
        Intent intent = new Intent();
        intent.putExtra("title",title);
        intent.putExtra("which",which);
        intent.setClass(context,MineServiceListActivity.class);
        return intent;
    }



    @Override
    public void initView() {
        setTitleText(getIntent().getStringExtra("title"));
    }

    @Override
    protected int getContentResId() {
        return R.layout.cloud_mine_service_ui;
    }

    @Override
    public void initData() {
        // When the extra is absent, which is 0 and goes through the same comparisons as any other
        // value.
        int which=getIntent().getIntExtra("which",0);
        if (which==CloudMineFragment.MINE_SERVICE){
            switchFragment(MineServiceFragment.newInstance());
        }else if (which==CloudMineFragment.WODE_SE){
            switchFragment(ServiceOrderFragment.newInstance());
        }else{
            switchFragment(RequestOrderFragment.newInstance());
        }


    }

    /**
     * replace leaves only the newly added fragment in content_frame, and the change is not added
     * to the back stack.
     */
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
    }
}
