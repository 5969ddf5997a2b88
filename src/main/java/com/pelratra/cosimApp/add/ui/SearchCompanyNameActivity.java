/*
 * Lets the user pick a company from a list whose source depends on the stored account identity:
 * platform admins see locally saved history and search the server, while region, custom and
 * manufacturer admins get a company list from the server that is then filtered in memory. initView
 * creates the adapter and listeners, then checkAccountId chooses the loader. Each loader copies
 * its results into the adapter and into the static CompanyListData.cqCompanies, which later
 * searches and the empty-text restore read back. The header text in topResultsWords also acts as
 * the mode flag that the item click handler compares against, so setting it decides what a tap
 * does. Tapped items not yet stored are saved with LitePal and reappear as history; a tap either
 * opens CompanyGeneralActivity or posts an OrgEvent and finishes.
 */
package com.pelratra.cosimApp.add.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.ResultsAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.CityName;
import com.pelratra.cosimApp.add.entity.CompanyListData;
import com.pelratra.cosimApp.add.entity.CtdEntity;
import com.pelratra.cosimApp.add.event.OrgEvent;
import com.pelratra.cosimApp.add.result.CompanyListResult;
import com.pelratra.cosimApp.add.result.CtdListResult;
import com.pelratra.cosimApp.add.results.OrgListResult;
import com.pelratra.cosimApp.add.utils.HistoryUtils;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AddUserDTO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class SearchCompanyNameActivity extends BaseTitleActivity {
    /**
     * Assigned by SearchCompanyNameActivity_ViewBinding, which is why these fields are
     * package-private; they are null again after unbind.
     */
    EditText commonHomeTitleSearchEdt;
    ImageView ivDeleteSearch;
    TextView topResultsWords;
    ListView searchResultsLv;
    LinearLayout searchContentShowLl;

    //返回的数据
    private List<CityName> resultsCityList;
    private List<CityName> historyCityList; //填充查询历史
    /**
     * Scratch flag for the item click handler: set when the tapped name already exists among
     * stored CityName rows, and reset before each scan.
     */
    private boolean isExit = false;
    /**
     * Replaced by each loader call and dismissed from that loader's success callback.
     */
    private ProgressDialog proDialog;
    private ResultsAdapter mAdapter;
    private Context mContext;
    /**
     * Staging list that the loaders fill before copying it into both the adapter and
     * CompanyListData.cqCompanies.
     */
    private List<CityName> cqCtdList;

    private int cq = 1;//是否是重庆id
    private int noCq = 2;

    public SearchCompanyNameActivity() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_search_company;
    }

    /**
     * Builds an explicit intent with no extras; the screen takes what it needs from PrefUtils and
     * the server.
     */
    public static Intent createIntent(Context activity) {
        Intent intent = new Intent();
        intent.setClass(activity, SearchCompanyNameActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        // The collections and the adapter are created before initListener and checkAccountId run,
        // because both the listeners and the loaders' callbacks write into them.
        mContext = this;
        setTitleText("选择企业");
        mAdapter = new ResultsAdapter(this);
        resultsCityList = new ArrayList<>();
        historyCityList = new ArrayList<>();
        cqCtdList = new ArrayList<>();
        searchResultsLv.setAdapter(mAdapter);

        initListener();
        checkAccountId();
    }

    private void checkAccountId() {
        // Routes on the stored identity: platform admins get history, region and custom admins
        // load through enterpriseOverview, and manufacturers through getTree. A COMPANY identity
        // loads nothing, which leaves the list empty.
        if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.PLATFORM_ADMIN) {
            initHistory();
        } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.REGION_ADMIN) {
            getOrgList(PrefUtils.getInstance(this).getOrgId());
        } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.MANUFACTURER) {
            getCtdAllList(PrefUtils.getInstance(this).getOrgId());
        } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.COMPANY) {

        } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN) {
            // Both branches of the map-visibility check make the same call; isZDYMapShow only
            // changes behaviour later, in the item click handler.
            if (PrefUtils.getInstance(this).isZDYMapShow()) {

                getOrgList(PrefUtils.getInstance(this).getOrgId());
            } else {

                getOrgList(PrefUtils.getInstance(this).getOrgId());

            }
        }
    }

    /**
     * Loads the company list for an admin account. It first sets the header to the ctd mode so
     * that taps take the ctd branch of the click handler, then sends the stored account together
     * with orgid.
     */
    private void getOrgList(String orgid) {
        proDialog = new ProgressDialog(this);
        proDialog.setMessage("加载中...");
        proDialog.show();

        topResultsWords.setText(getString(R.string.common_ctd_search));
        AddUserDTO dto = new AddUserDTO();
        dto.setAccount(PrefUtils.getInstance(this).
                getAccount());
        dto.setAdminAccount(orgid);
        Add2ApiClient.enterpriseOverview(this, dto, new CallBack<CtdListResult>() {
            // The dialog is dismissed on every path of this callback. The adapter and cache are
            // replaced only when status is 200 and the list is non-empty, so an empty reply leaves
            // whatever was shown before.
            @Override
            public void onSuccess(CtdListResult result) {
                if (result.getStatus() == 200) {
                    if (result.getCtdEntityList() != null && result.getCtdEntityList().size() != 0) {

                        proDialog.dismiss();
                        mAdapter.clear();
                        CompanyListData.cqCompanies.clear();
                        for (int i = 0; i < result.getCtdEntityList().size(); i++) {
                            CityName company = new CityName();
                            company.setName(result.getCtdEntityList().get(i).getName());
                            // Server ids arrive as strings and are parsed to long; a non-numeric
                            // orgId makes Long.parseLong throw NumberFormatException inside the
                            // callback.
                            company.setSysOrgInfoId(Long.parseLong(result.getCtdEntityList().get(i).getOrgId()));

                            //填充集合
                            cqCtdList.add(company);
                        }

                        // Both receive the same entries, which searchChongQingList and the
                        // empty-text restore rely on when they read the cache instead of the
                        // adapter.
                        mAdapter.addAll(cqCtdList);
                        CompanyListData.cqCompanies.addAll(cqCtdList);

                    } else {

                        proDialog.dismiss();
                    }
                } else {


                    proDialog.dismiss();
                }
            }
        });
    }

    private void initCtdList(int admin) {
        if (CompanyListData.cqCompanies.size() < 0) {
            topResultsWords.setText("企业清单");
            mAdapter.addAll(CompanyListData.cqCompanies);
        } else {
            if (admin == cq) {
                getCtdListAPI("重庆");
            } else {
                getCtdAllList("");

            }

        }
    }

    /**
     * Rebuilds the static HistoryUtils.historyList from all stored CityName rows in reverse of the
     * order findAll returns: with rows A, B, C the list shows C, B, A. The adapter is not cleared
     * here, so it is appended to.
     */
    private void initHistory() {
        HistoryUtils.historyList.clear();

        // Nothing stored means the history stays empty and the adapter is untouched.
        if (DataSupport.findAll(CityName.class) == null || DataSupport.findAll(CityName.class).size() == 0) {
            return;
        }

        if (DataSupport.findAll(CityName.class).size() > 0) {

            for (int i = DataSupport.findAll(CityName.class).size() - 1; i >= 0; i--) {

                HistoryUtils.historyList.add(DataSupport.findAll(CityName.class).get(i));
            }

            if (HistoryUtils.historyList.size() > 0) {
                //展示历史数据

                mAdapter.addAll(HistoryUtils.historyList);
            }
        }
    }

    @Override
    public void initData() {

        // The header text decides what a tap does. The three string comparisons below are
        // independent ifs, not an else chain, so a header matching none of them only records the
        // tapped item in history.
        searchResultsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转
                if (topResultsWords.getText().toString().equals(getString(R.string.common_history_search))) {

                    startActivity(CompanyGeneralActivity.createIntent(mContext, mAdapter.getItem(position).getName(), (mAdapter.getItem(position).getSysOrgInfoId() + "")));


                } else {

                    isExit = false;
                    // Compares the tapped name with every stored row, and a match anywhere sets
                    // isExit, so this path stores each name at most once.
                    for (int i = 0; i < DataSupport.findAll(CityName.class).size(); i++) {

                        if (mAdapter.getItem(position).getName().equals(DataSupport.findAll(CityName.class).get(i).getName())) {

                            isExit = true;
                        }
                    }

                    if (!isExit) {
                        // Persists the adapter's own CityName object through LitePal save, which
                        // is what makes it show up in initHistory later.
                        mAdapter.getItem(position).save();
                        isExit = false;
                    }
                }

                if (topResultsWords.getText().toString().equals(getString(R.string.common_ctd_search))) {

                    // Custom admins with the map hidden, and manufacturers, hand the choice back
                    // through an OrgEvent on the default EventBus and close this screen. Every
                    // other identity opens the company overview instead.
                    if (PrefUtils.getInstance(SearchCompanyNameActivity.this).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN && !PrefUtils.getInstance(SearchCompanyNameActivity.this).isZDYMapShow()) {
                        EventBus.getDefault().post(new OrgEvent(String.valueOf(mAdapter.getItem(position).getSysOrgInfoId()), mAdapter.getItem(position).getName()));

                        finish();
                    } else if (PrefUtils.getInstance(SearchCompanyNameActivity.this).getAccountIdentity() == LoginUtils.MANUFACTURER) {

                        EventBus.getDefault().post(new OrgEvent(String.valueOf(mAdapter.getItem(position).getSysOrgInfoId()), mAdapter.getItem(position).getName()));

                        finish();
                    } else {
                        startActivity(CompanyGeneralActivity.createIntent(mContext, mAdapter.getItem(position).getName(), (mAdapter.getItem(position).getSysOrgInfoId() + "")));
                    }

                }

                if (topResultsWords.getText().toString().equals(getString(R.string.common_result_search))) {

                    startActivity(CompanyGeneralActivity.createIntent(mContext, mAdapter.getItem(position).getName(), (mAdapter.getItem(position).getSysOrgInfoId() + "")));


                }
            }
        });
    }

    private void initListener() {

        commonHomeTitleSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled, and it is consumed by returning true;
                // other actions return false so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //先隐藏键盘
                    ((InputMethodManager) commonHomeTitleSearchEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    SearchCompanyNameActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    if (commonHomeTitleSearchEdt.getText().toString().length() > 0) {

                        String content = commonHomeTitleSearchEdt.getText().toString();


                        // Platform admins search the server by name, while region, custom and
                        // manufacturer admins filter the cached CompanyListData.cqCompanies in
                        // memory. With non-empty text, other identities get nothing beyond the
                        // hidden keyboard.
                        if (PrefUtils.getInstance(mContext).getAccountIdentity() == LoginUtils.PLATFORM_ADMIN) {

                            searchOrgList(content);
                        } else if (PrefUtils.getInstance(mContext).getAccountIdentity() == LoginUtils.REGION_ADMIN) {

                            searchChongQingList(content);
                        } else if (PrefUtils.getInstance(mContext).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN) {

                            searchChongQingList(content);
                        } else if (PrefUtils.getInstance(mContext).getAccountIdentity() == LoginUtils.MANUFACTURER) {

                            searchChongQingList(content);
                        }


                    } else {
                        ToastUtils.showShort(SearchCompanyNameActivity.this, "搜索内容不能为空");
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

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit and empties the adapter first, so a shown result list is
                // dropped on each keystroke until the search action fills it again.
                if (mAdapter.getCount() > 0) {
                    mAdapter.clear();
                }
                if (resultsCityList.size() > 0) {
                    resultsCityList.clear();
                }

                Log.v("s1", s.toString());

                // Clearing the text restores the starting view. Manufacturer, region and custom
                // admins get the cached company list, and everyone else gets the stored history.
                if (TextUtils.isEmpty(s)) {
                    if (PrefUtils.getInstance(mContext).getAccountIdentity() == LoginUtils.MANUFACTURER || PrefUtils.getInstance(mContext).getAccountIdentity() == LoginUtils.REGION_ADMIN) {

                        topResultsWords.setText(R.string.common_ctd_search);
                        mAdapter.addAll(CompanyListData.cqCompanies);
                    } else if (PrefUtils.getInstance(mContext).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN) {

                        //初始当初清单
                        topResultsWords.setText(R.string.common_ctd_search);

                        mAdapter.addAll(CompanyListData.cqCompanies);
                    } else {
                        topResultsWords.setText(R.string.common_history_search);
                        initHistory();
                    }
                } else {
                    // Non-empty text switches the header to results mode and shows the content
                    // area before the adapter is refilled from resultsCityList.
                    searchContentShowLl.setVisibility(View.VISIBLE);
                    topResultsWords.setText(R.string.common_results_search);

                    List<CityName> lstresults = new ArrayList<CityName>();
                    // 按名称去重
                    for (int i = 0; i < resultsCityList.size() - 1; i++) {
                        // Removes later duplicates by name and keeps the first occurrence; j walks
                        // down from the end so that a removal never shifts an index still to be
                        // visited. For names A, B, A, C, B the list becomes A, B, C.
                        for (int j = resultsCityList.size() - 1; j > i; j--) {
                            if (resultsCityList.get(j).getName().equals(resultsCityList.get(i).getName())) {
                                resultsCityList.remove(j);
                            }
                        }
                    }


                    mAdapter.addAll(resultsCityList);

                }

            }
        });
    }

    /**
     * Replaces the adapter contents with the cached companies whose name contains s as a
     * case-sensitive substring: for s "bc", "abcd" matches and "aBcd" does not. The header text is
     * not changed here.
     */
    private void searchChongQingList(String s) {
        mAdapter.clear();
        for (int i = 0; i < CompanyListData.cqCompanies.size(); i++) {

            if (CompanyListData.cqCompanies.get(i).getName().contains(s)) {
                mAdapter.add(CompanyListData.cqCompanies.get(i));
            }

        }
    }

    /**
     * Queries the server by name for page 1 with up to 1000 entries. On code 200 the adapter
     * contents are replaced with the returned list, and any other code shows the server message as
     * a toast. These results are not written to CompanyListData.cqCompanies.
     */
    private void searchOrgList(String name) {
        DeviceDTO dto = new DeviceDTO();
        dto.setName(name);
        dto.setCurrentPage("1");
        dto.setPagesize("1000");
        try {
            OfficialApiClient.allOrgs(this, dto, new CallBack<OrgListResult>() {
                @Override
                public void onSuccess(OrgListResult result) {
                    if (Integer.valueOf(result.getCode()) == 200) {
                        mAdapter.clear();
                        mAdapter.addAll(result.getOrgList().getCityNameList());
                    } else {
                        ToastUtils.showShort(mContext, result.getMsg());
                    }
                }
            });
        } catch (IllegalAccessException e) {
            // The checked exception declared by allOrgs is only logged, leaving the list as it
            // was.
            e.printStackTrace();
        }
    }


    /**
     * 按省份加载企业清单
     */
    private void getCtdListAPI(String province) {
        topResultsWords.setText("企业清单");
        proDialog = new ProgressDialog(this);
        proDialog.setMessage("加载中...");
        proDialog.show();

        cqCtdList.clear();

        DeviceDTO dto = new DeviceDTO();
        // Only arguments containing one of these four names set a province filter; any other value
        // sends the request without one.
        if (province.contains("北京") || province.contains("重庆") || province.contains("上海") || province.contains("天津")) {
            dto.setProvince(province);
        }
        dto.setPagesize("1000");
        dto.setCurrentPage("1");

        try {
            OfficialApiClient.getCompanyList(this, dto, new CallBack<CompanyListResult>() {
                @Override
                public void onSuccess(CompanyListResult result) {
                    // The dialog is dismissed on both code branches. Ids come from getOrgid
                    // directly, without parsing a string.
                    if (Integer.valueOf(result.getCode()) == 200) {

                        proDialog.dismiss();
                        mAdapter.clear();
                        CompanyListData.cqCompanies.clear();
                        for (int i = 0; i < result.getCityNameList().size(); i++) {

                            CityName company = new CityName();
                            company.setName(result.getCityNameList().get(i).getOrgName());
                            company.setSysOrgInfoId(result.getCityNameList().get(i).getOrgid());

                            //填充集合
                            cqCtdList.add(company);
                        }

                        mAdapter.addAll(cqCtdList);
                        CompanyListData.cqCompanies.addAll(cqCtdList);

                    } else {
                        proDialog.dismiss();
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //重庆id是否存在
    private boolean isCqId() {

        for (int i = 0; i < Config.cqAdmin.length; i++) {

            if (PrefUtils.getInstance(this).getAccount().contains(Config.cqAdmin[i])) {

                return true;
            }
        }

        return false;
    }

    private boolean isNoCqId() {


        if (!PrefUtils.getInstance(this).isPerson() && !PrefUtils.getInstance(this).getOrgId().equals("8170984") &&
                (!PrefUtils.getInstance(this).getAccount().equals(Config.cqAdmin[0]))

        ) {

            return true;
        }

        return false;
    }

    /**
     * Follows the same flow as getOrgList, but the tree endpoint is keyed by the org id in a
     * CollectNewDTO. It shows a dialog, sets the ctd header and, on a non-empty status 200 reply,
     * replaces the adapter and the shared cache.
     */
    private void getCtdAllList(String adminAccount) {
        proDialog = new ProgressDialog(this);
        proDialog.setMessage("加载中...");
        proDialog.show();

        topResultsWords.setText(getString(R.string.common_ctd_search));


        CollectNewDTO dto = new CollectNewDTO();
        dto.setOrgId(adminAccount);

        OfficialApiClient.getTree(this, dto, new CallBack<CtdListResult>() {
            @Override
            public void onSuccess(CtdListResult result) {
                if (result.getStatus() == 200) {
                    if (result.getCtdEntityList() != null && result.getCtdEntityList().size() != 0) {

                        proDialog.dismiss();
                        mAdapter.clear();
                        CompanyListData.cqCompanies.clear();
                        for (int i = 0; i < result.getCtdEntityList().size(); i++) {
                            CityName company = new CityName();
                            company.setName(result.getCtdEntityList().get(i).getName());
                            company.setSysOrgInfoId(Long.parseLong(result.getCtdEntityList().get(i).getOrgId()));

                            //填充集合
                            cqCtdList.add(company);
                        }

                        mAdapter.addAll(cqCtdList);
                        CompanyListData.cqCompanies.addAll(cqCtdList);

                    } else {

                        proDialog.dismiss();
                    }
                } else {
                    proDialog.dismiss();
                }
            }
        });
    }

}
