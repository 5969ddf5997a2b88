/*
 * Pages through the entries of the static nameList in a ViewPager, with a separate list fragment
 * for the selected entry. Callers must fill nameList and pass a valid start index. initView places
 * the list fragment and asks it to refresh, and initData wires the arrows and builds one title
 * page per entry. Page changes update index, the labels and the list fragment. PreDataEvent posts
 * store each page's data by position and push it into the visible page.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.Fragment2Adapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.fragment.PreDataWatchListFragment;
import com.pelratra.cosimApp.add.fragment.PreWatchCommonFragment;
import com.pelratra.cosimApp.add.result.ColPointListResult;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.eventbus.PreDataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PreDataWatchActivity extends BaseTitleActivity {
    /**
     * Static and shared across instances; initView and initViewPager index it with the "index"
     * extra, so it must already hold at least index+1 entries when this screen starts.
     */
    public static List<DataWatchBean> nameList = new ArrayList<>();
    ViewPager viewPager;
    TextView week;
    TextView right;
    TextView title_data;
    TextView tv_cur_num;
    ImageView iv_left;
    ImageView iv_right;
    private Fragment2Adapter fragmentAdapter;
    private PreDataWatchListFragment dataWatchListFragment;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * The selected page. It starts from the intent and is then kept in step by onPageSelected, and
     * the arrow buttons read it.
     */
    private int index = 0;
    private List<DataWatchBean> dataWatchBeanList = new ArrayList<>();
    /**
     * One data slot per page in nameList order, filled by PreDataEvent posts keyed by page
     * position.
     */
    private List<List<DataWatchBean>> alldatalist = new ArrayList<>();
    private String orgId;
    private String devId;
    /**
     * Packs the start page index with the orgId and devId that are handed to the list fragment.
     */
    public static Intent createIntent(Context context,int index,String orgId,String devId) {
        Intent i = new Intent();
        i.putExtra("index",index);
        i.putExtra("orgId",orgId);
        i.putExtra("devId",devId);
        i.setClass(context, PreDataWatchActivity.class);
        return i;
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_left:
                // The arrows only move the pager one step; onPageSelected then updates index, the
                // labels and the arrow visibility.
                viewPager.setCurrentItem(index - 1);
                break;
            case R.id.iv_right:
                viewPager.setCurrentItem(index + 1);
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_company_data_watch3;
    }

    @Override
    public void initView() {
        setTitleText(R.string.data_watch);
        // A missing "index" extra falls back to the first page.
        index = getIntent().getIntExtra("index",0);
        orgId = getIntent().getStringExtra("orgId");
        devId = getIntent().getStringExtra("devId");
        FragmentManager fmanager = getSupportFragmentManager();
        FragmentTransaction transaction = fmanager.beginTransaction();
        // The list fragment is created for the start entry's colId and replaces whatever is in
        // fl_content.
        dataWatchListFragment = (PreDataWatchListFragment) PreDataWatchListFragment.newInstance(devId,nameList.get(index).getColId(),orgId, index);
        transaction.replace(R.id.fl_content, dataWatchListFragment);
        transaction.commit();
        LogUtil.e("传递过来的位置index="+index);
        LogUtil.i("orgId="+orgId );
        LogUtil.i("devId="+devId);
        dataWatchListFragment.setRefresh(null,nameList.get(index).getColId(), index);
        // The counter is one-based, so index 2 with five entries shows "3/5".
        tv_cur_num.setText(index + 1 + "/" + nameList.size());

    }

    @Override
    public void initData() {
        week.setOnClickListener(this);
        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        initViewPager();


    }

    public int getIndex() {
        return index;
    }

    /**
     * 填充各个ViewPager的数据
     */
    private void initViewPager() {
        // Clears any previous pages so that rebuilding does not add duplicates to the pager.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        // 创建fragment的集合
        for (int i = 0; i < nameList.size(); i++) {
            // Each page is titled temName(k) and gets its position, which the event handler later
            // uses to find it in fragmentList.
            fragmentList.add(PreWatchCommonFragment.newInstance(nameList.get(i).getTemName()+"("+nameList.get(i).getK()+")", i, null));
            List<DataWatchBean> datalist  = new ArrayList<>();
            // Adding an empty slot per page lets onEventMainThread store data with set() at any
            // valid position.
            alldatalist.add(datalist);
        }
        // 和ViewPager关联
        fragmentAdapter = new Fragment2Adapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(index);
        right.setText(nameList.get(index).getTemName()+"("+nameList.get(index).getK()+")");
        title_data.setText(nameList.get(index).getTemName()+"("+nameList.get(index).getK()+")");
        // At the first or last entry the matching arrow is hidden from the start; onPageSelected
        // then keeps this in sync.
        if (index == 0){
            iv_left.setVisibility(View.GONE);
        }
        if (index == (nameList.size()-1)){
            iv_right.setVisibility(View.GONE);
        }
        // A limit equal to the page count keeps every page's fragment alive, so the fragmentList
        // entry for the current index is a created page.
        viewPager.setOffscreenPageLimit(nameList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                LogUtil.e("今日onPageSelected="+i);
                // Positions past nameList are ignored, so later get() calls stay in range.
                if (i>=nameList.size()){
                    return;
                }
                index = i;
                dataWatchListFragment.setIndex(i);
                right.setText(nameList.get(index).getTemName()+"("+nameList.get(index).getK()+")");
                title_data.setText(nameList.get(index).getTemName()+"("+nameList.get(index).getK()+")");
                dataWatchBeanList = alldatalist.get(index);
                // The label never shows fewer than 100: 40 stored items show "100", while 250 show
                // "250".
                if (dataWatchBeanList.size()<100){
                    week.setText("100");
                }else {
                    week.setText("" +  dataWatchBeanList.size());
                }
                LogUtil.e(alldatalist.get(index).toString());
                LogUtil.e(alldatalist.get(i).toString());
                LogUtil.e(alldatalist.get(i).size()+"");

                // Asks the list fragment to reload for the newly selected entry's colId.
                dataWatchListFragment.setRefresh(null,nameList.get(i).getColId(), i);
                tv_cur_num.setText(index + 1 + "/" + nameList.size());
                if (index == 0 ){
                    iv_left.setVisibility(View.GONE);
                }else {
                    iv_left.setVisibility(View.VISIBLE);
                }
                if (index == (nameList.size()-1)){
                    iv_right.setVisibility(View.GONE);
                }else {
                    iv_right.setVisibility(View.VISIBLE);
                }

            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Stores one page's data from a PreDataEvent and, when that page is showing, passes it to the
     * page fragment and updates the count label.
     */
    @Subscribe
    public void onEventMainThread(PreDataEvent event) {
        LogUtil.e(event.toString());
        LogUtil.e(index+"indexgetCode"+event.getCode());

            // getCode() is used as a page position, so it must be below the number of slots or
            // set() throws IndexOutOfBoundsException.
            alldatalist.set(event.getCode(),event.getDataWatchBeanList());
            if (event.getCode() == index){
                dataWatchBeanList = alldatalist.get(index);
                LogUtil.e(dataWatchBeanList.toString());
                // Data for a page that is not showing is only stored here; it appears through
                // onPageSelected later, which only updates the count label.
                PreWatchCommonFragment preWatchCommonFragment = (PreWatchCommonFragment) fragmentList.get(index);
                preWatchCommonFragment.setData(nameList.get(index).getName(),index,dataWatchBeanList);
                if (dataWatchBeanList.size()<100){
                    week.setText("100");
                }else {
                    week.setText("" +  dataWatchBeanList.size());
                }
            }
    }

    /**
     * Clears nameList at once and refills it only when the asynchronous response reports status
     * 200, setting nothing but colId on each new entry.
     */
    private  void getCollist(){
        nameList.clear();
        CollectNewDTO collectNewDTO = new CollectNewDTO();
        collectNewDTO.setDeviceId(devId);
        OfficialApiClient.getColIdList(this, collectNewDTO, new CallBack<ColPointListResult>() {
            @Override
            public void onSuccess(ColPointListResult result) {
                if (result.getStatus() == 200 ){
                    if (result.getColEntityList() != null && result.getColEntityList().size() != 0) {
                        for (int i = 0; i <result.getColEntityList().size();i++){
                            DataWatchBean dataWatchBean = new DataWatchBean();
                            dataWatchBean.setColId(result.getColEntityList().get(i).getColId());
                            nameList.add(dataWatchBean);
                        }
                    }

                }

            }
        });
    }
}
