/*
 * Shows the measurement points of one device. initData reads the title, device id and org id that
 * createIntent put into the intent. It writes the header as "title(IDdeviceId)", mounts an
 * EquPointListFragment built from that header text, and refills the shared
 * PreDataWatchActivity.nameList from the device's collection items. The ensure button opens
 * AddPointDataActivity for a result. When that screen returns RESULT_OK under REQUEST_ADD, the
 * fragment is replaced by a new one so the list is rebuilt.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.fragment.EquPointListFragment;
import com.pelratra.cosimApp.add.result.ColPointListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class PreviewProtectActivity extends BaseTitleActivity {

    @BindView(R.id.m_equ)
    TextView mEqu;
    @BindView(R.id.m_content)
    FrameLayout mContent;

    private String title;
    private String deviceId;
    /**
     * Request code sent with the add screen and checked in onActivityResult to decide whether the
     * list is rebuilt.
     */
    public static int REQUEST_ADD = 90;
    public static int REQUEST_EDIT = 81;
    private String orgId;

    /**
     * The extra keys written here must match the ones initData reads; any argument may be null and
     * is stored as given.
     */
    public static Intent createIntent(Context context, String equTitle,String deviceId,String orgId) {
        Intent intent = new Intent();
        intent.putExtra("title", equTitle);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("orgId", orgId);
        intent.setClass(context, PreviewProtectActivity.class);
        return intent;
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_pre_protect;
    }

    @Override
    public void initView() {
        setTitleText(R.string.pre_protect);
        mBaseEnsure.setText(R.string.add_data);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        deviceId = getIntent().getStringExtra("deviceId");
        orgId = getIntent().getStringExtra("orgId");
        // showTitle has to run before the fragment is built, because the fragment receives mEqu's
        // current text. When the title is empty, mEqu keeps whatever text the layout gave it.
        showTitle();
        addFragment(EquPointListFragment.newInstance(mEqu.getText().toString(), deviceId,orgId));
        getCollist();
    }

    private void showTitle() {
        if (!TextUtils.isEmpty(title)) {
            // Example: title "Pump" and deviceId "12" give "Pump(ID12)".
            String t=title+"(ID"+deviceId+")";
            mEqu.setText(t);
        }
    }

    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        // The add screen receives the composed header text, not the raw title.
        startActivityForResult(AddPointDataActivity.createIntent(this, mEqu.getText().toString(), deviceId), REQUEST_ADD);
    }

    private void addFragment(Fragment fragment) {
        // replace, not add, so m_content holds one list fragment at a time; each call swaps in the
        // new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.m_content, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or any other request code leaves the current fragment as it is.
        if (requestCode == REQUEST_ADD && resultCode==RESULT_OK){
            addFragment(EquPointListFragment.newInstance(mEqu.getText().toString(), deviceId,orgId));
        }
    }

    //请求数据采集项名称列表
    private void getCollist() {
        // The list is cleared before the request, so repeated calls do not stack duplicates. A
        // failed or non-200 reply therefore leaves the list empty.
        PreDataWatchActivity.nameList.clear();
        CollectNewDTO collectNewDTO = new CollectNewDTO();
        collectNewDTO.setDeviceId(deviceId);
        OfficialApiClient.getColIdList(this, collectNewDTO, new CallBack<ColPointListResult>() {
            @Override
            public void onSuccess(ColPointListResult data) {
                if (data.getStatus() == 200) {
                    if (data.getColEntityList() != null && data.getColEntityList().size() != 0) {
                        for (int i = 0; i < data.getColEntityList().size(); i++) {
                            DataWatchBean bean = new DataWatchBean();
                            bean.setColId(data.getColEntityList().get(i).getColId());
                            bean.setTemName(data.getColEntityList().get(i).getTemName());
                            // The server's keyName is stored through setK; colId and temName are
                            // copied unchanged, one bean per returned entity.
                            bean.setK(data.getColEntityList().get(i).getKeyName());
                            PreDataWatchActivity.nameList.add(bean);
                        }
                    }
                }
            }
        });
    }

}
