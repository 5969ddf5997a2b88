package com.pelratra.cosimApp.mine.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.add.utils.UmengEventUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.eventbus.UserInfoEvent;
import com.pelratra.cosimApp.home.ui.MyCollectsActivity;
import com.pelratra.cosimApp.mine.dto.MsgDTO;
import com.pelratra.cosimApp.mine.dto.OrgIdDTO;
import com.pelratra.cosimApp.mine.eventbus.MsgEvent;
import com.pelratra.cosimApp.mine.result.IsSmResult;
import com.pelratra.cosimApp.mine.result.MsgCountRsult;
import com.pelratra.cosimApp.mine.ui.AboutCompanyActivity;
import com.pelratra.cosimApp.mine.ui.AboutUsActivity;
import com.pelratra.cosimApp.mine.ui.AdviseCenterActivity;
import com.pelratra.cosimApp.mine.ui.MyMsgActivity;
import com.pelratra.cosimApp.mine.ui.OrderManageActivity;
import com.pelratra.cosimApp.mine.ui.SettingsActivity;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "mine" page. It shows login and real-name state and a message dot, and routes each row click
 * to its screen, sending the user to login first where a row needs an account.
 */
public class MineFragment extends BaseFragment {

    /**
     * View fields are package-private, not private, so MineFragment_ViewBinding in the same
     * package can assign and clear them.
     */
    CircleImageView imgBigAvatar;
    TextView loginName;
    TextView tvPhone;
    TextView barName;
    ImageView ivCtd;
    CircleImageView tvPoint;
    ImageView ivRight;
    RelativeLayout layoutCtdDetail;
    ImageView ivCollect;
    CircleImageView tvCollectPoint;
    ImageView ivCollectRight;
    RelativeLayout layoutMyCollect;
    ImageView ivOrder;
    CircleImageView tvOrderPoint;
    ImageView ivOrderRight;
    RelativeLayout layoutOrderManage;
    ImageView ivAbout;
    CircleImageView tvAboutPoint;
    ImageView ivAboutRight;
    RelativeLayout layoutAboutUs;
    ImageView ivAdvise;
    CircleImageView tvAdvisePoint;
    ImageView ivAdviseRight;
    RelativeLayout layoutAdviseCenter;
    RelativeLayout layoutHeader;
    ImageView ivServer;
    TextView tvServerPoint;
    ImageView ivServerRight;
    RelativeLayout layoutServerLine;
    ImageView ivSettings;
    ImageView ivSettingsRight;
    RelativeLayout layoutSettings;
    CircleImageView imgAvatar;
    TextView tvName;
    TextView mDatum;
    ImageView homeTitleMsg;
    RelativeLayout rlLayoutTab;
    ObservableScrollView scrollView;
    TextView ensureId;
    View viewline;

    private int imageHeight, imageHeight2;
    /**
     * Set to true when the server reports unread messages and back to false when it reports none.
     */
    private boolean isHaveMsg = false;
    /**
     * The message icon's drawable from the layout, shown again when no messages remain.
     */
    private Drawable plainMsgIcon;


    @Override
    public void initView(View view) {
        // ensureId is looked up here by hand because the binding class has no entry for
        // R.id.ensure_id.
        ensureId = (TextView)view.findViewById(R.id.ensure_id);
        plainMsgIcon = homeTitleMsg.getDrawable();
        isChangeWord();
    }

    /**
     * Only person accounts get this label; for other accounts the layout's own text is kept.
     */
    private void isChangeWord(){
        if (PrefUtils.getInstance(getActivity()).isPerson()){
            mDatum.setText("个人信息");
        }
    }

    /*
    获取是否有消息来显示是否有小红点
     */
    private void getMsgCount(){
        // Logged-out users make no request, so the message icon keeps its current image.
        if (!PrefUtils.getInstance(getActivity()).isLogin())
            return;
        MsgDTO msgDTO = new MsgDTO();
        // The stored user id is parsed as a long; a non-numeric value throws NumberFormatException
        // here.
        msgDTO.setUserId(Long.parseLong(PrefUtils.getInstance(getActivity()).getUserId()));
        msgDTO.setApp_key("wenp");
        msgDTO.setStatus("0");
        UserInfoApiClient.msgCount(getActivity(), msgDTO, new CallBack<MsgCountRsult>() {
            @Override
            public void onSuccess(MsgCountRsult result) {
                // Any status other than 200 leaves the icon, isHaveMsg and listeners untouched; a
                // count of zero restores the plain icon and posts no event.
                if (result.getStatus() == 200){
                    if (result.getMsgCount() > 0){
                        isHaveMsg = true;
                        homeTitleMsg.setImageResource(R.drawable.navbar_btn_message_dot);
                        MsgEvent event = new MsgEvent();
                        event.setMsgCount("haveMsg");
                        EventBus.getDefault().post(event);
                    } else {
                        isHaveMsg = false;
                        homeTitleMsg.setImageDrawable(plainMsgIcon);
                    }

                }
            }
        });
    }

    //登录后才能判断实名状态
    private void isSmLogin(){
        if (!PrefUtils.getInstance(getActivity()).isLogin())
            return;

        // isSm() runs first. If its request later returns a real-name flag of 0, the callback
        // hides ensureId again after the VISIBLE set below.
        isSm();
        ensureId.setVisibility(View.VISIBLE);
}


    /*
    判断是否已实名认证，并刷新认证标识和用户信息
     */
    private void isSm(){
        // With network status 2 no request is made, and the badge, names and phone come only from
        // stored preferences.
        if (NetUtils.getNetStatus(getActivity()) == 2) {
            if (PrefUtils.getInstance(getActivity()).isTrueName()) {
                ensureId.setBackgroundResource(R.drawable.shape_green_mine);
                ensureId.setTextColor(getResources().getColor(R.color.green));
                ensureId.setText(getString(R.string.mine_ensure_id));
            } else {
                ensureId.setBackgroundResource(R.drawable.shape_white_mine);
                ensureId.setTextColor(getResources().getColor(R.color.gray_8a));
                ensureId.setText(getString(R.string.mine_ensure_id2));
            }
            tvName.setText(PrefUtils.getInstance(getActivity()).getUserName());
            loginName.setText(PrefUtils.getInstance(getActivity()).getUserName());
            tvPhone.setText(PrefUtils.getInstance(getActivity()).getCellPhone());
            return;
        }

        // Otherwise the server decides. A positive result is cached with setTrueName(true), but a
        // 0 does not clear a cached true.
        OrgIdDTO orgIdDTO = new OrgIdDTO();
        orgIdDTO.setOrgId(PrefUtils.getInstance(getActivity()).getOrgId());
        UserInfoApiClient.identification(getActivity(), orgIdDTO, new CallBack<IsSmResult>() {
            @Override
            public void onSuccess(IsSmResult result) {
                if (result.getStatus() == 200){
                    if (result.getIsSm().getSm() == 0){
                        ensureId.setBackgroundResource(R.drawable.shape_white_mine);
                        ensureId.setTextColor(getResources().getColor(R.color.gray_8a));
                        ensureId.setVisibility(View.GONE);
                        ensureId.setText(getString(R.string.mine_ensure_id2));
                    }else {
                        ensureId.setBackgroundResource(R.drawable.shape_green_mine);
                        ensureId.setTextColor(getResources().getColor(R.color.green));
                        ensureId.setText(getString(R.string.mine_ensure_id));
                        ensureId.setVisibility(View.VISIBLE);
                        PrefUtils.getInstance(getActivity()).setTrueName(true);
                    }
                    // An empty stored name keeps whatever the two name views already show; the
                    // phone is always overwritten.
                    if (!TextUtils.isEmpty(PrefUtils.getInstance(getActivity()).getUserName())){
                        tvName.setText(PrefUtils.getInstance(getActivity()).getUserName());
                        loginName.setText(PrefUtils.getInstance(getActivity()).getUserName());
                    }
                    tvPhone.setText(PrefUtils.getInstance(getActivity()).getCellPhone());
                }

                    }
                });
    }

    @Override
    public void initData() {
        // Also re-run from onForceRefresh; setOnClickListener replaces the previous listener, so
        // repeated calls leave one click listener per view.
        isSmLogin();
        initListeners();
        getMsgCount();

        // Every row routes to onClick below, which dispatches on the view id.
        homeTitleMsg.setOnClickListener(this);
        layoutAboutUs.setOnClickListener(this);
        layoutCtdDetail.setOnClickListener(this);
        layoutAdviseCenter.setOnClickListener(this);  //建言中心
        layoutMyCollect.setOnClickListener(this);
        layoutOrderManage.setOnClickListener(this);
        layoutServerLine.setOnClickListener(this);
        layoutSettings.setOnClickListener(this);
        loginName.setOnClickListener(this);
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        onShowContent();
        // Repeats the whole startup sequence, including the real-name and message-count requests.
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {

    }



    @Override
    public void onClick(View v) {
        // Base handling runs first for every click.
        super.onClick(v);
        switch (v.getId()){
            case R.id.layout_ctd_detail:   //CTD资讯
                // The analytics event is logged before the login check, so taps by logged-out
                // users are counted too.
                UmengEventUtils.addUmengEvent(getActivity(),"my_companyInfo");
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {  //未登录时跳转登录
                    LoginUtils.startToLoginActivity(getActivity());
                    return;
                }
                if (PrefUtils.getInstance(getActivity()).isPerson()){
                    startActivity(AboutCompanyActivity.createIntent(getActivity(), true));
                }else {
                    startActivity(AboutCompanyActivity.createIntent(getActivity(), false));
                }
                break;
            case R.id.layout_advise_center://建言中心
                UmengEventUtils.addUmengEvent(getActivity(),"my_feedback");
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {  //未登录时跳转登录
                    LoginUtils.startToLoginActivity(getActivity());
                    return;
                }
                startActivity(AdviseCenterActivity.createIntent(getActivity()));
                break;
            case R.id.layout_about_us: //公司官网
                UmengEventUtils.addUmengEvent(getActivity(),"my_htyw");
                startActivity(AboutUsActivity.createIntent(getActivity()));
                break;
            case R.id.layout_my_collect: //我的收藏
                UmengEventUtils.addUmengEvent(getActivity(),"my_collect");
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {  //未登录时跳转登录
                    LoginUtils.startToLoginActivity(getActivity());
                    return;
                }
                startActivity(MyCollectsActivity.createIntent(getActivity()));
                break;
            // This row, settings and the message icon log no analytics event.
            case R.id.layout_order_manage:  //订单管理
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {  //未登录时跳转登录
                    LoginUtils.startToLoginActivity(getActivity());
                    return;
                }
                startActivity(OrderManageActivity.createIntent(getActivity()));
                break;
            case R.id.layout_server_line:  //服务热线
                UmengEventUtils.addUmengEvent(getActivity(),"my_hotline");
                diallPhone("4000000000");
                break;
            case R.id.layout_settings:
                startActivity(SettingsActivity.creatIntent(getActivity()));
                break;
            case R.id.home_title_msg:
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {  //未登录时跳转登录
                    LoginUtils.startToLoginActivity(getActivity());
                    return;
                }
                startActivity(MyMsgActivity.createIntent(getActivity()));
                break;
            case R.id.login_name: //登录
                // For a logged-in user, tapping the name does nothing.
                if (!PrefUtils.getInstance(getActivity()).isLogin()){
                    LoginUtils.startToLoginActivity(getActivity());
                }

                break;
        }
    }

    /**
     * 拨打电话
     */
    public void diallPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; with no dialer installed startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }


    /**
     * Empty handler; a UserInfoEvent changes nothing on this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final UserInfoEvent event) {
    }

        //滚动超过头部高度时显示顶部头像和名称
    private void initListeners() {
        // Scroll threshold for the compact header: 108 dp converted to pixels.
        imageHeight2 = DensityUtils.dip2px(getActivity(), 108);
        LogUtils.v("hggggggghhh",""+imageHeight);
        LogUtils.v("hggggggghhh2",""+imageHeight2);
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Everything up to and including imageHeight2 hides the line, the small avatar and
                // the name. For example, with a threshold of 300, y = 300 keeps them hidden and y
                // = 301 shows them.
                if (y <= 0) {
                    viewline.setVisibility(View.GONE);
                    imgAvatar.setVisibility(View.INVISIBLE);
                    tvName.setVisibility(View.INVISIBLE);
                } else if (y > 0 && y <= imageHeight2) {
                    viewline.setVisibility(View.GONE);
                    imgAvatar.setVisibility(View.INVISIBLE);
                    tvName.setVisibility(View.INVISIBLE);
                } else {
                    viewline.setVisibility(View.VISIBLE);
                    imgAvatar.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so Umeng pairs start and end into one page
        // visit.
        MobclickAgent.onPageStart("我的");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的");
    }

}
