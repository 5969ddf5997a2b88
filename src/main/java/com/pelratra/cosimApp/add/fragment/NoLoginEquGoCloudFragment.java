/*
 * Shows an equipment overview screen with demo data: a title bar, fixed summary figures and five
 * pager tabs. Each tab holds a demo device list filtered by one status code. onLazyLoad builds the
 * tabs and puts a badge on the last one, initData wires the keyboard search action, and onClick
 * opens the equipment picker. Page start and end are reported to the analytics library in onResume
 * and onPause.
 */
package com.pelratra.cosimApp.add.fragment;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.FragmentAdapter;
import com.pelratra.cosimApp.add.ui.EquSearchListActivity;
import com.pelratra.cosimApp.add.ui.PleaseSelectActivity;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class NoLoginEquGoCloudFragment extends BaseLazyFragment {
    LinearLayout intermediateLayout;
    TextView company, equZon, companyZon, runNum, badNum, waitNum;
    TextView runIcon, badIcon, waitIcon;

    RelativeLayout titleBarLayout;
    EditText searchContent;
    private FragmentAdapter fragmentAdapter;
    RelativeLayout titleBarBack;
    TextView baseTitlebarText;//标题框
    TextView text, zon, runWord, badWord, waitWord;
    private String orgId = null;
    RelativeLayout selectEqu;
    private String ctdName = "";
    TabLayout tabLayout;
    ViewPager viewPager;
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Override
    public void onLazyLoad() {
        titleBarBack.setVisibility(View.INVISIBLE);
        baseTitlebarText.setText(getString(R.string.false_company));
        text.setVisibility(View.VISIBLE);
        // The default hint text is replaced only for signed-in users.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            text.setText(getString(R.string.false_data2));
        }

        // The lists are cleared first so a repeated lazy load rebuilds the tabs instead of adding
        // a second set.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        if (titleList.size() > 0) {
            titleList.clear();
        }
        // Fragments are paired with titles by position, so this order must match titles: all, run,
        // standby, off, fault, with status codes 0, 1000, 2000, 4000, 3000.
        fragmentList.add(FalseEquAllShowFragment.newInstance("0"));
        fragmentList.add(FalseEquAllShowFragment.newInstance("1000"));
        fragmentList.add(FalseEquAllShowFragment.newInstance("2000"));
        fragmentList.add(FalseEquAllShowFragment.newInstance("4000"));
        fragmentList.add(FalseEquAllShowFragment.newInstance("3000"));
        for (int i = 0; i < titles.length; i++) {
            titleList.add(titles[i]);
        }
        fragmentAdapter = new FragmentAdapter(getFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Index 4 is the fault tab; the custom view replaces the default tab label, so the title
        // text is set on it again below.
        TabLayout.Tab tab = tabLayout.getTabAt(4);
        tab.setCustomView(R.layout.item_equ_tab_view);
        TextView tvBadgeFalse = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
        tvBadgeFalse.setText(titles[4]);
        //小红点
        QBadgeView badgeViewFalse = new QBadgeView(getActivity());
        // The badge is tied to the tab's text view and always shows the fixed number 1.
        badgeViewFalse.setBadgeGravity(Gravity.BOTTOM | Gravity.END)
                .bindTarget(tvBadgeFalse)
                .setBadgeNumber(1)
                .setBadgeTextSize(7, true);
        // These summary figures are fixed values set here, not counted from the device lists.
        equZon.setText(String.valueOf(4));
        companyZon.setText(String.valueOf(48));
        runNum.setText("25%");
        badNum.setText("25%");
        waitNum.setText("25%");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ctd_general;
    }

    @Override
    public void initView(View view) {
        selectEqu.setOnClickListener(this);
    }

    @Override
    public void initData() {
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus can return null when no view has focus, which would make
                    // this call throw.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (searchContent.getText().toString().length() > 0) {
                        String keyWord = searchContent.getText().toString();
                        // A signed-in user searches within the selected name and orgId only once a
                        // name is set; with an empty name nothing starts.
                        if (!TextUtils.isEmpty(ctdName) && PrefUtils.getInstance(getActivity()).isLogin()) {
                            startActivity(EquSearchListActivity.createIntent(getActivity(), ctdName, keyWord, orgId));
                        }
                        // A signed-out user always searches with empty name and orgId.
                        if (!PrefUtils.getInstance(getActivity()).isLogin()) {
                            startActivity(EquSearchListActivity.createIntent(getActivity(), "", keyWord, ""));
                        }

                    } else {
                        ToastUtils.showShort(getActivity(), "搜索内容不能为空");
                    }
                    // Returning true marks the search action as handled; other actions fall
                    // through to the default behaviour.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_equ:
                // The current orgId, null until set, is passed to the picker.
                startActivity(PleaseSelectActivity.createIntent(getActivity(), orgId));
                break;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("设备上云");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设备上云");
    }

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Tab titles by index, read both when filling titleList and for the badge tab's label.
     */
    private String[] titles = {"全部", "运行", "待机", "关机", "故障"};
}
