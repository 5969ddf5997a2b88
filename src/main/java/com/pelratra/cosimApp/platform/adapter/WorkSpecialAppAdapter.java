/*
 * Shows WorkApp items as grid rows whose checkbox mirrors applyStatus, checked for 0, and lets the
 * user toggle it. A toggle first changes the item in the list, then setAppStatus sends the new
 * status with the app id and current user id through CommonApiClient.appUpdateStatus. A success
 * reply with msg "success" just redraws the rows; any other reply, or an error, runs revertStatus,
 * which flips the matching items back and redraws. Success callbacks also post a MyAppEvent on the
 * default EventBus.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.ShowAppDTO;
import com.pelratra.cosimApp.mine.eventbus.MyAppEvent;
import com.pelratra.cosimApp.platform.entity.WorkApp;

import org.greenrobot.eventbus.EventBus;

public class WorkSpecialAppAdapter extends BaseListAdapter<WorkApp> {
    private AlertDialog.Builder builder;

    public WorkSpecialAppAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            view = getInflater().inflate(R.layout.item_gv_ofen_app, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        WorkApp app = getItem(position);
        holder.tvTitle.setText(app.getAppname());
        // This is the same layout WorkMyAppsAdapter inflates, and that adapter never touches the
        // checkbox, so it is made visible here on every row.
        holder.checkBox.setVisibility(View.VISIBLE);
        // The listener finds its item through this tag when it fires, so a recycled checkbox acts
        // on the position it was last bound to.
        holder.checkBox.setTag(position);
        Glide.with(getContext()).load(app.getImgurl())
                .error(R.drawable.icon_work_default)
                .placeholder(R.drawable.icon_work_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivApp);
        if (app.getImgurl2() != null) {
            Glide.with(getContext()).load(app.getImgurl2())
                    .error(R.drawable.icon_work_default)
                    .placeholder(R.drawable.icon_work_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivApp);
        }
        // This runs before the new listener is attached. The earlier listener of a recycled cell
        // is removed first so that setting the checked state sends nothing.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (app.getApplyStatus() == 0) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A fresh listener is attached on each bind; because the checked state for this item is
        // already set, it fires only on later changes such as a user tap.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked sends status "0" and unchecked sends "1", matching the applyStatus test
                // above. The item keeps the new status unless the call fails, when it is reverted.
                getItem((Integer) compoundButton.getTag()).setApplyStatus(b ? 0 : 1);
                if (b) {
                    setAppStatus(getItem((Integer) compoundButton.getTag()).getId(), "0");
                } else {
                    setAppStatus(getItem((Integer) compoundButton.getTag()).getId(), "1");
                }
            }
        });
        return view;
    }

    /**
     * 修改状态
     */
    private void setAppStatus(final String appId, final String status) {
        ShowAppDTO app = new ShowAppDTO();
        app.setAppId(appId);
        app.setStatus(status);
        app.setUserId(PrefUtils.getInstance(getContext()).getUserId());
        CommonApiClient.appUpdateStatus(getContext(), app, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The status is reverted unless msg is exactly "success", but MyAppEvent is posted
                // on every success callback.
                if (result.getMsg().equals("success")) {
                    // The local change stands, and redrawing makes the rows match the list.
                    notifyDataSetChanged();
                } else {
                    revertStatus(appId, status);
                }
                EventBus.getDefault().post(new MyAppEvent(true));
            }
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                // A failed request undoes the local change so the checkbox returns to its earlier
                // state.
                revertStatus(appId, status);
                ToastUtils.showShort(getContext(),"123456");
            }
        });
    }

    /**
     * Sets every item whose id equals appId to the opposite of the sent status, then redraws.
     * Example: checking a box sends "0"; on failure this sets applyStatus to 1, so the row is
     * drawn unchecked again. TextUtils.equals also treats two null ids as equal.
     */
    private void revertStatus(String appId, String status) {
        for (int i = 0; i < getCount(); i++) {
            if (TextUtils.equals(appId, getItem(i).getId())) {
                getItem(i).setApplyStatus("0".equals(status) ? 1 : 0);
            }
        }
        notifyDataSetChanged();
    }
    public class ViewHolder {
        @BindView(R.id.iv_app)
        ImageView ivApp;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.cb_selected)
        CheckBox checkBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
