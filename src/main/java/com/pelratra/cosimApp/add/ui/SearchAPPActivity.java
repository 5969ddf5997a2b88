/*
 * Runs the app search screen, which has a text box, a flow of hot app names fetched from the
 * server, and a list of up to ten recent searches kept in a local cache. A keyboard search or a
 * hot tag tap opens SearchAppResultActivity with the text. It then moves that text to the front of
 * the history, which is saved and reloaded into the list adapter. A tap on a history row only
 * opens results and leaves the history order unchanged. updateSearchHis needs the adapter that
 * initView builds, so initView must have run before any search.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.entity.AppInfo;
import com.pelratra.cosimApp.add.entity.CityName;
import com.pelratra.cosimApp.add.result.HotAppsResult;
import com.pelratra.cosimApp.add.utils.DataCacheUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchAPPActivity extends BaseTitleActivity {
    EditText commonHomeTitleSearchEdt;
    ImageView ivDeleteSearch;
    TextView topResultsWords;
    ListView searchResultsLv;
    LinearLayout searchContentShowLl;

    private Context mContext;


    TagFlowLayout mFlowLayout;
    private LayoutInflater mInflater;

    private List<CityName> resultsCityList;//搜索城市的结果列表
    private List<CityName> historyCityList;//搜索城市的历史

    Myadapter myadapter;
    /**
     * The newest-first search history. initView replaces this empty list with the cached copy, and
     * updateSearchHis edits it in place before saving.
     */
    private ArrayList<AppInfo> cacheDatas = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_search_app;
    }

    @Override
    public void initView() {
        this.mContext = this;
        setTitleText("搜索应用");
        mInflater = LayoutInflater.from(this);

        //初始化历史记录
        cacheDatas = DataCacheUtils.loadListCache(Config.MY_APP_SEARCH_CACHE);
        // At first the adapter shares the same list object as cacheDatas.
        myadapter = new Myadapter(cacheDatas);
        searchResultsLv.setAdapter(myadapter);
    }

    @Override
    public void initData() {
        initListener();
        getHotApps();
    }

    /**
     * Each tag is a TextView from layout_tv_app_name, inflated with mFlowLayout only for layout
     * parameters (attach is false), because the tag layout adds the view itself.
     */
    private void setmFlowLayout(final List<String> mVals) {
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.layout_tv_app_name,
                        mFlowLayout, false);
                tv.setText(s);

                return tv;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The result screen opens before the history is updated, and both use the same
                // tapped name.
                startActivity(SearchAppResultActivity.createIntent(SearchAPPActivity.this,mVals.get(position)));
                updateSearchHis(mVals.get(position));
                
                return false;
            }
        });
    }


    /**
     * 获取热门应用数据
     */

    private void getHotApps() {
        OfficialApiClient.getHotApps(this, new CallBack<HotAppsResult>() {
            @Override
            public void onSuccess(HotAppsResult result) {
                // Only a successful result fills the tag flow, otherwise it stays without hot
                // apps.
                if (result.isSuccess()) {
                    setmFlowLayout(result.getHotApps());
                }
            }
        });
    }

    /**
     * Each entry is a new AppInfo that holds only the name.
     */
    private void updateSearchHis(String text) {
        AppInfo chosenContact = new AppInfo();
        chosenContact.setAppname(text);

        //如果缓存数据中已经有的数据了，就删除，免得重复
        for (int ii = 0; ii < cacheDatas.size(); ii++) {
            if (chosenContact.getAppname().equals(cacheDatas.get(ii).getAppname())) {
                cacheDatas.remove(ii);
            }
        }
        cacheDatas.add(0, chosenContact);
        // This caps the history at ten. With ten saved names and a new one, the list grows to
        // eleven and index 10, the oldest, is dropped.
        if (cacheDatas.size() > 10) {
            cacheDatas.remove(10);
        }

        DataCacheUtils.saveListCache(cacheDatas, Config.MY_APP_SEARCH_CACHE);
        // The list is saved first, and the adapter is then pointed at the list read back from the
        // cache, so the row list shows what the cache holds.
        myadapter.setDatas(DataCacheUtils.loadListCache(Config.MY_APP_SEARCH_CACHE));
        myadapter.notifyDataSetChanged();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        commonHomeTitleSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed. Other actions
                // return false so their default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//键盘搜索事件

                    //隐藏键盘:
                    InputMethodManager imm = (InputMethodManager) commonHomeTitleSearchEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the window token of the currently focused view to close the soft
                    // keyboard.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text shows a toast and opens nothing. Text of only spaces has a length
                    // above zero, so it is searched.
                    if (commonHomeTitleSearchEdt.getText().toString().length() > 0) {//判断搜索的内容不能为空
                        String text = commonHomeTitleSearchEdt.getText().toString();
                        startActivity(SearchAppResultActivity.createIntent(SearchAPPActivity.this,text));
                        updateSearchHis(text);
                    } else {
                        ToastUtils.showToastShort("搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });

        commonHomeTitleSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text. This runs on every change,
                // including the one the clear icon itself makes.
                if (commonHomeTitleSearchEdt.getText().toString().isEmpty()) {
                    ivDeleteSearch.setVisibility(View.GONE);
                } else {
                    ivDeleteSearch.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commonHomeTitleSearchEdt.getText().toString().isEmpty()) {
                    // Setting empty text fires onTextChanged above, which then hides the icon.
                    commonHomeTitleSearchEdt.setText("");
                }
            }
        });

    }

    //****************************************************************************************
    //                                     适配器
    //****************************************************************************************

    class Myadapter extends BaseAdapter {
        private List<AppInfo> datas=new ArrayList<>();

        /**
         * Stores the given list without copying it, so in-place edits to it appear after
         * notifyDataSetChanged.
         */
        public Myadapter(List<AppInfo> datas) {
            this.datas = datas;
        }

        public void setDatas(List<AppInfo> dats) {
            this.datas = dats;
        }

        public void addDatas(List<AppInfo> dats) {
            this.datas.addAll(dats);

        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHoler viewHoler;
            // Rows are recycled. A view and holder are created only when no convertView is
            // offered, and the holder is kept on the view's tag for reuse.
            if (convertView == null) {
                convertView = View.inflate(SearchAPPActivity.this, R.layout.view_record_item2, null);
                viewHoler = new ViewHoler(convertView);
                convertView.setTag(viewHoler);
            } else {
                viewHoler = (ViewHoler) convertView.getTag();
            }

            viewHoler.tv.setText(datas.get(position).getAppname());
            // A new listener is set on every bind, so a recycled row opens the name at its current
            // position rather than the position it was built for.
            viewHoler.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startActivity(SearchAppResultActivity.createIntent(SearchAPPActivity.this, datas.get(position).getAppname()));

                }
            });
            return convertView;
        }


        public class ViewHoler {
            TextView tv;

            ViewHoler(View view) {
                // Fills tv through the SearchAPPActivity$Myadapter$ViewHoler_ViewBinding class.
                ButterKnife.bind(this, view);
            }
        }
    }
}
