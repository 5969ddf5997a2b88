/*
 * Lets the user type a search query, filters stored past queries as they type, and opens
 * SearchResultActivity for the chosen query before closing itself. Past queries are kept as one
 * comma-joined string in private SharedPreferences. readSearchHistory parses that string into
 * lstAllHistory, and lstHistory holds the subset the adapter shows. Each change to the history
 * follows the same order: write preferences, re-read into lstAllHistory, copy into lstHistory,
 * then notify the adapter. The integer "from" arrives in the intent and is passed on untouched to
 * the result screen, which picks its result view by it.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.entity.SearchData;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.utils.UiHelpers;
import com.pelratra.cosimApp.common.widget.CustomerScrollView;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.pelratra.cosimApp.home.adapter.ItemSearchAdapter;
import com.pelratra.cosimApp.home.utils.FilterUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity {
    /**
     * Opened in initData; every read and write of the history goes through it.
     */
    private SharedPreferences sp;
    /**
     * Used both as the preferences file name and as the key of the single stored string.
     */
    private final static String SEARCH_HISTORY = "search_history";
    TextView baseBackText;
    EditText commonHomeTitleSearchEdt;
    TextView commonHomeCommit;
    NoScrollListView customerListView;
    Button btnClearHistory;
    CustomerScrollView customerScrollView;
    LinearLayout baseTitlebarStatusPadding;
    ImageView ivDeleteSearch;
    FrameLayout searchPostContent;
    TextView tvHistory;

    /**
     * Backs the adapter directly, so it is cleared and refilled in place rather than replaced; a
     * new list object would not reach the adapter.
     */
    private List<SearchData> lstHistory;
    /**
     * Full parsed history, newest first, rebuilt from preferences by readSearchHistory.
     */
    private List<SearchData> lstAllHistory;
    private ItemSearchAdapter mAdapter;
    /**
     * Defaults to 0 when the intent has no extra; this screen only forwards it and never inspects
     * it.
     */
    private int from;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    protected void setBackImg() {
        UiHelpers.setTextViewIcon(this, baseBackText,
                R.drawable.ic_white_bg_back, R.dimen.common_titlebar_icon_width,
                R.dimen.common_titlebar_icon_height, 0);
    }


    /**
     * The returned intent carries "from" so that a later search can pass the same value on to
     * SearchActivity's result screen.
     */
    public static Intent createIntent(Context context,int from) {
        Intent intent = new Intent();
        intent.putExtra("from", from);
        intent.setClass(context, SearchActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from", 0);
        setBackImg();
        baseBackText.setOnClickListener(this);
        btnClearHistory.setOnClickListener(this);
        ivDeleteSearch.setOnClickListener(this);

        commonHomeTitleSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled; returning false for other actions
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The query is lowercased before it is checked, saved and sent, so "Pump" is
                    // stored and searched as "pump".
                    String s = commonHomeTitleSearchEdt.getText().toString().toLowerCase();
                    // Returning true on empty or rejected input consumes the action but keeps the
                    // screen open without saving anything.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showShort(SearchActivity.this, "请输入内容再搜索");
                        return true;
                    }

                    if (!FilterUtils.compileExChar(SearchActivity.this, s)) {
                        showMsg("不允许输入特殊符号！");
                        return true;
                    }

                    // Saving before re-reading puts this query first in the shown history.
                    saveSearchData(s);

                    readSearchHistory();
                    if (lstHistory.size() > 0) {
                        lstHistory.clear();
                    }
                    lstHistory.addAll(lstAllHistory);
                    mAdapter.notifyDataSetChanged();
                    customerListView.setVisibility(View.VISIBLE);
                    btnClearHistory.setVisibility(View.VISIBLE);
                    tvHistory.setVisibility(View.VISIBLE);

                    startActivity(SearchResultActivity.createIntent(SearchActivity.this, s, from));
                    // Finishing here means going back from the results does not return to this
                    // screen; SearchResultActivity reopens it when its search bar is tapped.
                    finish();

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
                // Filtering runs on every keystroke, and any edit hides searchPostContent.
                performFiltering(s);
                if(s.length()>0){
                    ivDeleteSearch.setVisibility(View.VISIBLE);
                }else {
                    ivDeleteSearch.setVisibility(View.INVISIBLE);
                }
                searchPostContent.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        customerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The name comes from the adapter's current list, so after filtering it is the
                // lowercased stored name.
                SearchData bean = (SearchData) mAdapter.getItem(position);
                commonHomeTitleSearchEdt.setText(bean.getName());
                startActivity(SearchResultActivity.createIntent(SearchActivity.this,bean.getName(), from));
                finish();
            }
        });

    }

    @Override
    public void initData() {
        sp = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);

        lstHistory = new ArrayList<SearchData>();
        lstAllHistory = new ArrayList<SearchData>();
        readSearchHistory();
        // The shown list starts as the full history; when that history is empty, the history views
        // are hidden.
        lstHistory.addAll(lstAllHistory);
        mAdapter = new ItemSearchAdapter(SearchActivity.this, lstHistory);
        customerListView.setAdapter(mAdapter);
        Log.i("TEST", "长度---" + lstHistory.size());
        if (lstHistory.size() < 1) {
            customerListView.setVisibility(View.GONE);
            btnClearHistory.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_back_text:
                finish();
                break;
            case R.id.btn_clear_history:
                // clear() empties the whole preferences file, which holds only the history string;
                // re-reading afterwards leaves both lists empty.
                clearAllSearchHistory();
                readSearchHistory();
                if (lstHistory.size() > 0) {
                    lstHistory.clear();
                }
                lstHistory.addAll(lstAllHistory);
                mAdapter.notifyDataSetChanged();
                customerListView.setVisibility(View.GONE);
                btnClearHistory.setVisibility(View.GONE);
                tvHistory.setVisibility(View.GONE);

                ToastUtils.showShort(this,"清空历史记录成功");
                break;
            case R.id.iv_delete_search:
                // Setting empty text triggers the text watcher, which refills the shown list with
                // the full history.
                commonHomeTitleSearchEdt.setText("");
                ivDeleteSearch.setVisibility(View.INVISIBLE);
                tvHistory.setVisibility(lstHistory.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * 保存搜索记录
     */
    public void saveSearchData(String history) {
        // Moves an existing entry to the front instead of duplicating it. Example: stored "a,b,"
        // and query "b": split drops the trailing empty part, giving [a, b]; "b" is removed and
        // reinserted at index 0, and "b,a," is written back. Only the first equal entry is
        // removed.
        String longhistory = sp.getString(SEARCH_HISTORY, "");
        String[] tmpHistory = longhistory.split(",");
        List<String> tmpList = new ArrayList<String>(Arrays.asList(tmpHistory));
        if (tmpList.size() > 0) {
            for (int i = 0; i < tmpList.size(); i++) {
                if (history.equals(tmpList.get(i))) {
                    tmpList.remove(i);
                    break;
                }
            }
            tmpList.add(0, history);
        }
        if (tmpList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < tmpList.size(); i++) {
                if (tmpList.get(i) != null) {
                    stringBuilder.append(tmpList.get(i) + ",");
                }
            }

            // commit writes synchronously, so the readSearchHistory call that follows in the
            // caller sees the new value.
            sp.edit().putString(SEARCH_HISTORY, stringBuilder.toString()).commit();
        } else {
            sp.edit().putString(SEARCH_HISTORY, history + ",").commit();
        }
    }

    /**
     * 读取搜索记录
     */
    private void readSearchHistory() {
        // Rebuilds lstAllHistory in stored order; split ignores the trailing comma left by
        // saveSearchData, so "b,a," yields two entries.
        if (lstAllHistory.size() > 0) {
            lstAllHistory.clear();
        }
        String longhistory = sp.getString(SEARCH_HISTORY, "");
        // With no stored string the list stays empty.
        if (TextUtils.isEmpty(longhistory)) {
            return;
        }
        String[] tmpHistory = longhistory.split(",");
        for (int i = 0; i < tmpHistory.length; i++) {
            SearchData bean = new SearchData();
            bean.setName(tmpHistory[i]);
            lstAllHistory.add(bean);
        }
    }

    /**
     * 清空全部搜索记录
     */
    public void clearAllSearchHistory() {
        // Removes every key in this preferences file, not just the history key; commit blocks
        // until written.
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 过滤查找
     */
    public void performFiltering(CharSequence charSequence) {
        //对输入搜索内容进行处理：字符全部小写
        if (TextUtils.isEmpty(charSequence)) {
            // An empty query shows the whole history again.
            if (lstHistory.size() > 0) {
                lstHistory.clear();
            }
            lstHistory.addAll(lstAllHistory);
        } else {
            String lowerSearchChars = charSequence.toString().toLowerCase();

            //过滤规则一：这条记录名称包含搜索的字符串
            //过滤规则二：这条记录名称开头是搜索的字符串
            //过滤规则三：这条记录名称按空格拆分成多个字符串，其中某个字符串开头是搜索的字符串

            int count = lstAllHistory.size();
            List<SearchData> filterList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                SearchData bean = lstAllHistory.get(i);
                // Matching is case-insensitive because both the stored name and the query are
                // lowercased.
                String name = bean.getName().toLowerCase();
                if (name.contains(lowerSearchChars)) {        //规则一：这条记录名称包含搜索的字符串
                    // Matches are new SearchData objects holding the lowercased name, so the list
                    // shows lowercased text and lstAllHistory keeps its own entries unchanged.
                    SearchData sortBean = new SearchData();
                    sortBean.setName(name);
                    filterList.add(sortBean);
                } else if (name.startsWith(lowerSearchChars)) {
                    // 规则二：这条记录名称开头是搜索的字符串
                    SearchData sortBean = new SearchData();
                    sortBean.setName(name);
                    filterList.add(sortBean);
                } else {
                    // 规则三：这条记录名称按空格拆分
                    String[] strArr = name.split(" ");
                    int strCount = strArr.length;


                    // The loop stops at the first word that starts with the query, so a name is
                    // added at most once.
                    for (int j = 0; j < strCount; j++) {
                        String tempStr = strArr[j];
                        if (tempStr.startsWith(lowerSearchChars)) {
                            SearchData sortBean = new SearchData();
                            sortBean.setName(name);
                            filterList.add(sortBean);
                            break;
                        }
                    }
                }
            }
            if (lstHistory.size() > 0) {
                lstHistory.clear();
            }
            lstHistory.addAll(filterList);

        }
        // The adapter is notified after both branches because lstHistory was changed in place
        // either way.
        mAdapter.notifyDataSetChanged();
        // The clear button follows whether any entry is shown; tvHistory is only hidden here,
        // never shown.
        if (lstHistory.size() < 1) {
            btnClearHistory.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
        } else {
            btnClearHistory.setVisibility(View.VISIBLE);
        }

    }
}
