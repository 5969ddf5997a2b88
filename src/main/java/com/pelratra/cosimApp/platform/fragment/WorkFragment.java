/*
 * Shows a placeholder owned-apps grid with ten sample NewsEntity titles through PictureAdapter. A
 * tap whose position equals the list size appends one more entry and refreshes the adapter. With
 * ten entries that is position 10, and the new entry is titled 我是谁10. Only the gridMyApp field is
 * used in the code shown, and initData does nothing, so all setup happens in initView.
 */
package com.pelratra.cosimApp.platform.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.home.adapter.GvOftenAdapter;
import com.pelratra.cosimApp.home.entity.NewsEntity;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.platform.adapter.PictureAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台
 */
public class WorkFragment extends BaseFragment {


    /**
     * A plain factory that passes no arguments.
     */
    public static WorkFragment newIntansce() {
        return new WorkFragment();
    }

    @BindView(R.id.grid_view)
    AutoGridView gridView; // 经常使用
    @BindView(R.id.grid_my_app)
    AutoGridView gridMyApp; // 我的应用
    @BindView(R.id.grid_outside)
    AutoGridView gridOutside; //  外部云服务
    @BindView(R.id.grid_share)
    AutoGridView gridShare;  // 共享工业

    List<NewsEntity> newsEntityList;
    private GvOftenAdapter oftenAdapter;
    private PictureAdapter pictureAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_work_platform;
    }


    @Override
    public void initView(View view) {



        newsEntityList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            NewsEntity newsEntity = new NewsEntity();
            newsEntity.setTitle("标题标题标题白哦他白天" + i);
            newsEntityList.add(newsEntity);
        }

         pictureAdapter = new PictureAdapter(getActivity(), newsEntityList);
        gridMyApp.setAdapter(pictureAdapter);


        // 我的应用
        gridMyApp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions below the list size are ignored, so only the position equal to the
                // current count adds an entry.
                if (i == newsEntityList.size()) {
                    selectDialog(newsEntityList.size());
                }
            }
        });


    }

    private void selectDialog(int j) {
        NewsEntity newsEntity = new NewsEntity();
        newsEntity.setTitle("我是谁" + j);
        // The list grows by one each time, so the next qualifying position also moves up by one.
        newsEntityList.add(newsEntity);
        pictureAdapter.notifyDataSetChanged();

    }




    @Override
    public void initData() {


    }


}
