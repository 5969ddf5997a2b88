/*
 * Builds every screen inside a shared title-bar frame: setContentLayout inflates the frame, then
 * the subclass's content into its content area, and wires the back and ensure views to onClick.
 * Clicks then route to baseGoBack, which finishes by default, or baseGoEnsure, which does nothing
 * by default. Subclasses override those two hooks rather than onClick.
 */
package com.pelratra.cosimApp.common.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;

/**
 * Activity with the common title bar: a back button, the title and an "ensure" text on the right.
 * Subclasses give their content through getContentResId().
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected View mTitleLayout;
    protected TextView mBaseTitle;
    protected TextView mBaseEnsure;
    private View mBaseBack;

    @Override
    protected int getLayoutResId() {
        // setContentLayout below inflates this frame directly instead of calling this method.
        return R.layout.base_title_activity;
    }

    @Override
    protected void setContentLayout() {
        // Sets the frame before the lookups below, which would return null without it.
        setContentView(R.layout.base_title_activity);
        mTitleLayout = findViewById(R.id.base_titlebar_layout);
        mBaseBack = findViewById(R.id.base_titlebar_back);
        mBaseTitle = (TextView) findViewById(R.id.base_titlebar_text);
        mBaseEnsure = (TextView) findViewById(R.id.base_titlebar_ensure);
        // getContentResId is called twice, so it should return the same id each time.
        if (getContentResId() != 0) {
            FrameLayout content = (FrameLayout) findViewById(R.id.base_title_content);
            // attachToRoot true adds the content into the frame right away.
            getLayoutInflater().inflate(getContentResId(), content, true);
        }
        // Both views report to this activity's onClick, which routes by view id.
        mBaseBack.setOnClickListener(this);
        mBaseEnsure.setOnClickListener(this);
    }

    /**
     * 获取内容layout文件id; 0 shows the title bar alone.
     */
    protected abstract int getContentResId();

    public void setTitleText(String title) {
        mBaseTitle.setText(title);
    }

    public void setTitleText(int resId) {
        mBaseTitle.setText(resId);
    }

    public void setEnsureText(String text) {
        mBaseEnsure.setText(text);
    }

    /**
     * 标题栏返回
     */
    protected void baseGoBack() {
        finish();
    }

    /**
     * 标题栏右侧按钮
     */
    protected void baseGoEnsure() {
    }

    @Override
    public void onClick(View v) {
        // A subclass overriding onClick without calling super would stop the back and ensure
        // handling.
        if (v.getId() == R.id.base_titlebar_back) {
            baseGoBack();
        } else if (v.getId() == R.id.base_titlebar_ensure) {
            baseGoEnsure();
        }
    }
}
