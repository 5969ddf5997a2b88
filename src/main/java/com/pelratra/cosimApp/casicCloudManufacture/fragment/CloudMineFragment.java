/*
 * Runs the personal-center screen: it shows the signed-in name or a login prompt and sends each
 * row tap to its screen. initView sets the login label from PrefUtils, and initData routes the
 * label and every row to onClick. onClick opens login, clears the cache, or starts a feature
 * screen; each feature row except login and cache first checks the login state and shows a toast
 * when no user is signed in. Two EventBus subscribers keep the label in step: LoginEvent shows the
 * stored name and disables it, and QuitEvent restores the prompt and re-enables it.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.casicCloudManufacture.activity.AmRequestActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.AmServiceActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.MineServiceListActivity;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.LoginEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.QuitEvent;
import com.pelratra.cosimApp.mine.ui.AboutCompanyActivity;
import com.pelratra.cosimApp.mine.ui.AboutUsActivity;
import com.pelratra.cosimApp.mine.utils.DataCleanUtil;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class CloudMineFragment extends BaseFragment{
    TextView tvLogin;
    CircleImageView profileImage;
    View viewClean, viewCompany, viewVersion;
    LinearLayout llLayout, llLayoutAll;
    RelativeLayout rlLayoutMine;
    ImageView ivService, ivRequest, ivRight, ivCompanyRight, ivAboutRight;
    RelativeLayout rlMineAbout, rlMineCache, rlMineCompany, rlMineVersion, requestSide, serviceSide, mineQuoteManager, mineRequestOrder, mineServiceOrder;
    ImageView ivAbout, ivVersion, ivCompany, ivCache;
    TextView tvMineAbout, tvMineCache, tvMineCompany, tvMineVersion;
    /**
     * The three codes are passed to MineServiceListActivity together with a title to choose which
     * list it shows.
     */
    public static int MINE_SERVICE = 1253;
    public static int WODE_SE = 1153;
    public static int WODE_RE = 1223;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cloud_mine;
    }

    @Override
    public void initView(View view) {
        // When a user is already signed in, the label shows the stored name and is disabled, so
        // tapping it no longer opens login.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            tvLogin.setText(PrefUtils.getInstance(getActivity()).getCtdName());
            tvLogin.setEnabled(false);

        }
    }

    @Override
    public void initData() {
        // Every row and the login label share this fragment as listener, so onClick's switch on
        // the view id decides what each tap does.
        requestSide.setOnClickListener(this);
        serviceSide.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        rlMineCache.setOnClickListener(this);
        rlMineAbout.setOnClickListener(this);
        rlMineCompany.setOnClickListener(this);
        rlMineVersion.setOnClickListener(this);
        mineQuoteManager.setOnClickListener(this);
        mineRequestOrder.setOnClickListener(this);
        mineServiceOrder.setOnClickListener(this);

        // Drawable alpha runs from 0 to 255, so 200 leaves the label background about 78 percent
        // opaque.
        tvLogin.getBackground().setAlpha(200);

    }



    @Override
    public void onClick(View view) {
        // The base class handles the click first, and then the view id picks the action.
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_login:  //未登陆
                LoginUtils.startToLoginActivity(getActivity());
                break;
            case R.id.rl_mine_cache: //清除缓存
                try{
                    // The size is measured before clearAllCache runs, so the toast reports how
                    // much is about to be removed; the toast appears before the clearing itself.
                    String cacheSize = DataCleanUtil.getTotalCacheSize(getActivity());
                    ToastUtils.showShort(getActivity(), "清除"+cacheSize+"缓存成功");
                }catch (Exception e){
                    // If reading the size fails, the error is only printed and the cache is still
                    // cleared below.
                    e.printStackTrace();
                }

                DataCleanUtil.clearAllCache(getActivity());
                break;
            case R.id.rl_mine_company:  // 企业信息
                // Company information needs a signed-in user; otherwise only the login prompt
                // toast is shown.
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(AboutCompanyActivity.createIntent(getActivity(), false));
                }else{
                    ToastUtils.showShort(getActivity(), "请先登录");
                }

                break;
            case R.id.rl_mine_about: //关于我们
                // About-us is also gated on login here, the same as the feature rows.
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(AboutUsActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(), "请先登录");
                }

                break;
            case R.id.request_side: //我的需求 需要登录
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // Opens the user's own requests, only when signed in.
                    startActivity(AmRequestActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(), "请先登录");
                }
                break;
            case R.id.service_side: //我的服务 需要登录
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // One list activity serves three rows; the title and code decide which list it
                    // shows.
                    startActivity(MineServiceListActivity.createIntent(getActivity(), "我的服务", MINE_SERVICE));
                }else {
                    ToastUtils.showShort(getActivity(), "请先登录");
                }
                break;
            case R.id.mine_service_order: //    我的服务订单查询   需要登录
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(MineServiceListActivity.createIntent(getActivity(), "我的服务订单", WODE_SE));
                }else {
                    ToastUtils.showShort(getActivity(), "请先登录");
                }

                break;
            case R.id.mine_quote_manager:  //信息报价管理     需要登录
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // Quote management opens AmServiceActivity, only when signed in.
                    startActivity(AmServiceActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(), "请先登录");
                }
                break;
            case R.id.mine_request_order:  //    我的需求订单列表   需要登录
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // Request orders reuse MineServiceListActivity with the WODE_RE code and their
                    // own title.
                    startActivity(MineServiceListActivity.createIntent(getActivity(), "我的需求订单", WODE_RE));
                }else {
                    ToastUtils.showShort(getActivity(), "请先登录");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final LoginEvent event) {
        // After login the name is read again from PrefUtils, and the label is disabled, the same
        // as in initView.
        if (event != null){
            tvLogin.setText(PrefUtils.getInstance(getActivity()).getCtdName());
            tvLogin.setEnabled(false);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final QuitEvent event) {
        // Logging out restores the prompt text and makes the label both clickable and enabled, so
        // a tap can open login again.
        if (event != null){
            tvLogin.setText("未登录");
            tvLogin.setClickable(true);
            tvLogin.setEnabled(true);
        }

    }

    private void getAppUpdate(boolean isHideLoading) {
    }
}
