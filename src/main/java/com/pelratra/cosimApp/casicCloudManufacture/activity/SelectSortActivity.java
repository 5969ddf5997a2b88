/*
 * Two-pane category picker filled with generated sample data. getData builds ten categories and
 * records where each one ends in the flat right-hand list. Both adapters are built on the shared
 * cLists. Scrolling the right list moves the left highlight through setIndex, and clicking the
 * left list scrolls the right one using the recorded positions. Item clicks only toast the item
 * position.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.ItemAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.Sorts2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Category;
import com.pelratra.cosimApp.casicCloudManufacture.view.PinnedHeaderListView;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SelectSortActivity extends BaseTitleActivity {
    /**
     * Section last seen at the top of the right list, so setIndex is called only when it changes.
     */
    private int mSection = 0;
    /**
     * Maps category index i to the number of rows up to and including category i, counting one
     * header row plus its items per category, which is the flat position where category i+1
     * starts. Example: if category 0 has 3 items, location(0) = 4, so category 1's header is row
     * 4.
     */
    private HashMap<Integer, Integer> location = new HashMap<Integer, Integer>();
    PinnedHeaderListView pinnedListView;
    ListView sortListView;
    private List<Category.category> cLists = new ArrayList<>();
    private ItemAdapter itemAdapter;
    private Sorts2Adapter sortsAdapter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SelectSortActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_sorts;
    }

    @Override
    public void initView() {
        setTitleText("选择分类");
    }

    @Override
    public void initData() {
        // getData fills cLists before both adapters are created from it.
        getData();
        sortsAdapter = new Sorts2Adapter(this, cLists);
        itemAdapter = new ItemAdapter(this, cLists);
        sortListView.setAdapter(sortsAdapter);
        pinnedListView.setAdapter(itemAdapter);
        pinnedListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                // Asks the item adapter which section the top visible row belongs to.
                int section = itemAdapter.getSectionForPosition(firstVisibleItem);
                if (mSection != section) {
                    sortsAdapter.setIndex(section);
                    mSection = section;

                }
            }
        });


        pinnedListView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View clickedView, int position,
                                       long id) {

            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position,
                                    long id) {
                ToastUtils.showShort(SelectSortActivity.this, position + "");
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Row 0 jumps to the top, and row p jumps to location(p-1), where category p
                // starts. With the example above, clicking row 1 selects flat position 4. Keys run
                // from 0 to 9, so p-1 always has an entry for the ten left rows.
                if (position == 0) {
                    pinnedListView.setSelection(0);
                } else
                    pinnedListView.setSelection(location.get(position - 1));

                sortsAdapter.setIndex(position);
            }
        });
    }


    // 由于我这边只是测试效果，数据随机生成

    private void getData() {


        // Running count of flat rows so far, covering headers and items.
        int len = 0;
        // 循环分类
        for (int i = 0; i < 10; i++) {
            len++;
            // 大类对象
            Category.category c = new Category.category();
            c.setName("类型" + i);
            // 子元素
            List<Category.category.Food> foodbeans = new ArrayList<Category.category.Food>();

            // 随机子元素个数
            Random random = new Random();
            // nextInt(5) yields 0 to 4, so each category gets 2 to 6 items.
            int size = random.nextInt(5) + 2;

            for (int j = 0; j < size; j++) {
                len++;
                Category.category.Food f = new Category.category.Food();
                f.setName("食物" + j);
                foodbeans.add(f);
            }
            // 放进大类对象
            c.setFoodbeans(foodbeans);
            // 放进大类列表
            cLists.add(c);
            // 放进位置map
            location.put(i, len);
        }

    }

    @Override
    public void onEventMainThread(ErrorEvent event) {

    }
}
