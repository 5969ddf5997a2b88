/*
 * Builds the mall's personal-center screen: a login label, entries for the buyer and seller areas,
 * quotes, orders, company and about pages, a version label and a cache-clearing row. initView
 * fills the label from stored preferences, and initData routes all ten clickable views to this
 * fragment's onClick. onClick switches on the view id and gates each navigation except login and
 * cache behind PrefUtils' login check. Two EventBus handlers update the login label when a login
 * or quit event is posted.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.mine.ui.AboutCompanyActivity;
import com.pelratra.cosimApp.mine.ui.AboutUsActivity;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.LoginEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.QuitEvent;
import com.pelratra.cosimApp.mine.utils.DataCleanUtil;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallBuyerActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallSaleAllActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallSalerActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MineBuyOrderActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MineSaleOrderActivity;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.utils.UpdateManager;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallMineFragment extends BaseFragment {

    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_layout_mine)
    RelativeLayout rlLayoutMine;
    @BindView(R.id.iv_request)
    ImageView ivRequest;
    @BindView(R.id.request_side)
    RelativeLayout requestSide;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.service_side)
    RelativeLayout serviceSide;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_version)
    ImageView ivVersion;
    @BindView(R.id.tv_mine_version)
    TextView tvMineVersion;
    @BindView(R.id.rl_mine_version)
    RelativeLayout rlMineVersion;
    @BindView(R.id.view_version)
    View viewVersion;
    @BindView(R.id.iv_cache)
    ImageView ivCache;
    @BindView(R.id.tv_mine_cache)
    TextView tvMineCache;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_mine_cache)
    RelativeLayout rlMineCache;
    @BindView(R.id.view_clean)
    View viewClean;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.tv_mine_company)
    TextView tvMineCompany;
    @BindView(R.id.iv_company_right)
    ImageView ivCompanyRight;
    @BindView(R.id.rl_mine_company)
    RelativeLayout rlMineCompany;
    @BindView(R.id.view_company)
    View viewCompany;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.tv_mine_about)
    TextView tvMineAbout;
    @BindView(R.id.iv_about_right)
    ImageView ivAboutRight;
    @BindView(R.id.rl_mine_about)
    RelativeLayout rlMineAbout;
    @BindView(R.id.mine_quote_manager)
    RelativeLayout mineQuoteManager;
    @BindView(R.id.iv_version_3)
    ImageView ivVersion3;
    @BindView(R.id.mine_buy_manager)
    RelativeLayout mineBuyManager;
    @BindView(R.id.mine_sale_manager)
    RelativeLayout mineSaleManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mall_mine;
    }

    @Override
    public void initView(View view) {
        // When the user is logged in, the label shows the stored name and is disabled, so tapping
        // it no longer opens the login screen. The LoginEvent handler applies the same state after
        // a later login.
        if (PrefUtils.getInstance(getActivity()).isLogin()){
            tvLogin.setText(PrefUtils.getInstance(getActivity()).getCtdName());
            tvLogin.setEnabled(false);
        }
        // Example: version name 2.1.0 with code 15 gives "v2.1.0_build15".
        tvMineVersion.setText("v"+ UpdateManager.getVersionName(getActivity())+ "_build"+ UpdateManager.getVersionCode(getActivity()));
    }

    @Override
    public void initData() {
        // All ten listeners point at this fragment, so any new clickable row needs both a
        // registration here and a case in onClick.
        requestSide.setOnClickListener(this);
        serviceSide.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        rlMineCache.setOnClickListener(this);
        rlMineAbout.setOnClickListener(this);
        rlMineCompany.setOnClickListener(this);
        mineQuoteManager.setOnClickListener(this);
        rlMineVersion.setOnClickListener(this);
        mineBuyManager.setOnClickListener(this);
        mineSaleManager.setOnClickListener(this);

        // Alpha runs from 0 to 255, so 200 leaves the label background about 78% opaque.
        // getBackground() must not be null, so the layout has to give tv_login a background.
        tvLogin.getBackground().setAlpha(200);

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, and the switch then ignores any id that has no
        // case.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_login:
                LoginUtils.startToLoginActivity(getActivity());
                break;
            case R.id.service_side:
                // Each gated entry checks login at click time, not at setup, so a user who logs in
                // later reaches the screen without rebuilding this fragment. When logged out, the
                // tap only shows a toast.
                if (PrefUtils.getInstance(getActivity()).isLogin()){
                    startActivity(MallSalerActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(),"请先登录");
                }
                break;
            case R.id.request_side:
                if (PrefUtils.getInstance(getActivity()).isLogin()){
                    startActivity(MallBuyerActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(),"请先登录");
                }
                break;
            case R.id.mine_quote_manager:
                if (PrefUtils.getInstance(getActivity()).isLogin()){
                    startActivity(MallSaleAllActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(),"请先登录");
                }
                break;
            case R.id.mine_buy_manager:
                if (PrefUtils.getInstance(getActivity()).isLogin()){
                    startActivity(MineBuyOrderActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(),"请先登录");
                }
                break;
            case R.id.mine_sale_manager:
                if (PrefUtils.getInstance(getActivity()).isLogin()){
                    startActivity(MineSaleOrderActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(),"请先登录");
                }
                break;
            case R.id.rl_mine_company:
                if (PrefUtils.getInstance(getActivity()).isLogin()){
                    // Company details open with false passed to createIntent, and
                    // AboutCompanyActivity defines what that flag means.
                    startActivity(AboutCompanyActivity.createIntent(getActivity(), false));
                }else {
                    ToastUtils.showShort(getActivity(),"请先登录");
                }
                break;
            case R.id.rl_mine_about:
                if (PrefUtils.getInstance(getActivity()).isLogin()){
                    startActivity(AboutUsActivity.createIntent(getActivity()));
                }else {
                    ToastUtils.showShort(getActivity(),"请先登录");
                }
                break;

            case R.id.rl_mine_cache:
                // The size is read before clearing so the toast reports what is about to be
                // removed. If measuring throws, the stack trace is printed and no toast appears,
                // but the clear below still runs.
                try {
                    String cacheSize = DataCleanUtil.getTotalCacheSize(getActivity());
                    ToastUtils.showShort(getActivity(),"清除"+cacheSize+"缓存成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DataCleanUtil.clearAllCache(getActivity());
                break;

        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the label can be updated directly. The
     * name comes from preferences, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        if (event != null){
            tvLogin.setText(PrefUtils.getInstance(getActivity()).getCtdName());
            tvLogin.setEnabled(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuitEvent event) {
        if (event != null){
            // Logging out restores the default label text and makes the label tappable again,
            // undoing both effects of a login.
            tvLogin.setText("未登录");
            tvLogin.setClickable(true);
            tvLogin.setEnabled(true);
        }

    }

    private void getAppUpdate(boolean isManual) {
    }

}
