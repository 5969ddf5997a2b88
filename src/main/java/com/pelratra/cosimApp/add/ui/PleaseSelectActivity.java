/*
 * Shows a filter screen as an expandable tree in a RecyclerView, and opening a leaf starts a
 * detail screen. initData picks one of two paths from the "orgId" extra. With an orgId,
 * getLevelData asks OfficialApiClient for the top level, and settingsLevelList builds device and
 * group nodes. It then sends one more request per group, whose callback fills that group's
 * children through getGroupDeviceList. Without an orgId, initLevelData fills the static
 * CompanyListData.equAlList with four fixed entries and builds a single folder from it. Both paths
 * share the nodes list and the adapter field, and rebuild them on each call.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ViewnBinder.DeviceEntityNodeBinder;
import com.pelratra.cosimApp.add.ViewnBinder.DirectoryNodeBinder;
import com.pelratra.cosimApp.add.ViewnBinder.FileNodeBinder;
import com.pelratra.cosimApp.add.ViewnBinder.GroupNodeBinder;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.CompanyListData;
import com.pelratra.cosimApp.add.entity.DeviceEntity;
import com.pelratra.cosimApp.add.entity.Dir;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.add.entity.File;
import com.pelratra.cosimApp.add.entity.Groups;
import com.pelratra.cosimApp.add.result.DevicesListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class PleaseSelectActivity extends BaseTitleActivity {
    RecyclerView recyclerView;
    private TreeViewAdapter adapter;
    /**
     * Holds the top-level device list from the latest settingsLevelList call; initView starts it
     * as an empty list.
     */
    private List<DeviceEntity> devListTop;
    /**
     * Root-level tree nodes shared by both tree-building paths; the list is cleared and refilled
     * rather than replaced, so the adapter gets the same list instance each rebuild.
     */
    private List<TreeNode> nodes;
    /**
     * Stays "" until initData reads the extra; it is passed to every group request and appended to
     * every detail-screen launch.
     */
    private String orgId = "";
    private Context mContext;
    /**
     * Packs orgId as the only extra; an empty or absent orgId makes initData take the local-list
     * path instead of the network path.
     */
    public static Intent createIntent(Context context,String orgId) {
        Intent i = new Intent();
        i.putExtra("orgId",orgId);
        i.setClass(context, PleaseSelectActivity.class);
        return i;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_please_select;
    }

    @Override
    public void initView() {
        mContext = this;
        setTitleText("筛选");
        devListTop = new ArrayList<>();
        devListTop.clear();

    }

    @Override
    public void initData() {
        // A non-empty orgId loads the top level from the server (groupId "" asks for the top
        // level); otherwise the tree is built from the fixed local list.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orgId"))) {
            orgId = getIntent().getStringExtra("orgId");
            getLevelData(orgId, "");
        } else {
            initLevelData();
        }
    }

    /**
     * Requests page 1 with a page size of 500, so at most that many entries reach the tree; only a
     * code of 200 builds it, and other codes are dropped without a message.
     */
    private void getLevelData(String orgId, String groupId) {
        DeviceDTO dt = new DeviceDTO();
        dt.setAccess_token(OfficialApiClient.access_token);
        dt.setApp_key(OfficialApiClient.app_key);
        dt.setOrgId(orgId);
        dt.setCurrentPage("1");
        dt.setPagesize("500");
        dt.setGroupId(groupId);
        try {
            OfficialApiClient.getDevIdGroups(this, dt, new CallBack<DevicesListResult>() {
                @Override
                public void onSuccess(DevicesListResult result) {
                    if (Integer.valueOf(result.getCode()) == 200) {
                        settingsLevelList(result.getDevicesList().getDevList(), result.getDevicesList().getGroupList());
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches one group's devices and hangs them under the given node, unlike the top-level
     * overload, which rebuilds the whole tree; a non-200 code shows the server message as a toast
     * instead.
     */
    private void getLevelData(String orgId, String groupId, TreeNode node) {
        DeviceDTO dt = new DeviceDTO();
        dt.setAccess_token(OfficialApiClient.access_token);
        dt.setApp_key(OfficialApiClient.app_key);
        dt.setOrgId(orgId);
        dt.setCurrentPage("1");
        dt.setPagesize("500");
        dt.setGroupId(groupId);
        try {
            OfficialApiClient.getDevIdGroups(this, dt, new CallBack<DevicesListResult>() {
                @Override
                public void onSuccess(DevicesListResult result) {
                    if (Integer.valueOf(result.getCode()) == 200) {
                        // An empty groupId adds nothing to the node, so only real group requests
                        // attach children.
                        if (!TextUtils.isEmpty(groupId)) {
                            // Both branches pass the list on unchanged, because getGroupDeviceList
                            // itself handles the null and empty cases.
                            if (result.getDevicesList().getDevList() != null && result.getDevicesList().getDevList().size() != 0) {
                                    getGroupDeviceList(node, result.getDevicesList().getDevList());
                            } else {
                                getGroupDeviceList(node, result.getDevicesList().getDevList());
                            }
                        }

                    } else {
                        ToastUtils.showShort(PleaseSelectActivity.this, result.getMsg());
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each device into a new DeviceEntity child, turning groupId into a string. A null or
     * empty list yields one child with an empty devId labelled "暂无数据", and the click handler
     * ignores it because its devId is empty. Either way it calls notifyDataSetChanged on the
     * adapter that settingsLevelList created, so the new children can appear.
     */
    private void getGroupDeviceList(TreeNode node, List<DeviceEntity> devList) {
        if (devList != null) {
            if (devList.size() != 0) {
                for (int i = 0; i < devList.size(); i++) {
                    node.addChild(new TreeNode<>(new DeviceEntity(devList.get(i).getDevId(), devList.get(i).getDevName(), devList.get(i).getDevnum(), devList.get(i).getDevModel(), devList.get(i).getDevAddress(), devList.get(i).getGroupId() + "")));
                }
            }else {
                node.addChild(new TreeNode<>(new DeviceEntity("", "暂无数据", "", "", "", "")));
            }
            adapter.notifyDataSetChanged();
        }else {
            node.addChild(new TreeNode<>(new DeviceEntity("", "暂无数据", "", "", "", "")));
            adapter.notifyDataSetChanged();
        }

    }

    private void settingsLevelList(List<DeviceEntity> devList, List<DeviceEntity> groupList) {
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        // Clearing matters because this runs again on each top-level load, and stale nodes would
        // otherwise stay at the root.
        if (nodes.size() > 0) {
            nodes.clear();
        }
        devListTop = devList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each device becomes a Groups node labelled devnum-devName, for example devnum "A1" and
        // devName "Pump" give "A1-Pump", with devId stored as the group id. Because these nodes
        // have no children, they act as clickable leaves. The single-device branch builds the same
        // one node that the loop would build.
        if (devList != null && devList.size() != 0) {
            if (devList.size() == 1) {
                TreeNode level1Node = new TreeNode<>(new Groups(devList.get(0).getDevnum() + "-" + devList.get(0).getDevName(), devList.get(0).getDevId() + ""));
                nodes.add(level1Node);
            } else {
                for (int k = 0; k < devList.size(); k++) {
                    TreeNode level1Node = new TreeNode<>(new Groups(devList.get(k).getDevnum() + "-" + devList.get(k).getDevName(), devList.get(k).getDevId() + ""));
                    nodes.add(level1Node);
                }
            }
        }

        // Each group node is added first and then sends its own child request, so groups appear
        // before their devices arrive.
        if (groupList.size() > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                TreeNode level1Node = new TreeNode<>(new Groups(groupList.get(i).getGroupName(), groupList.get(i).getGroupId()));
                nodes.add(level1Node);
                getLevelData(orgId, groupList.get(i).getGroupId(), level1Node);
            }

        }
        // Registers binders for both node content types used here: DeviceEntity children and
        // Groups nodes.
        adapter = new TreeViewAdapter(
                nodes,
                Arrays.asList(new TreeViewBinder[]{new DeviceEntityNodeBinder(), new GroupNodeBinder()}));
        recyclerView.setAdapter(adapter);
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // A node with children only flips its arrow here, before the content checks below
                // decide whether a detail screen opens.
                if (!node.isLeaf()) {
                    onToggle(!node.isExpand(), holder);
                }
                // A leaf Groups node is either a top-level device or a group whose children have
                // not arrived yet, and both open the detail screen with the stored id.
                if (node.getContent() instanceof Groups) {
                    if (node.isLeaf()) {
                        Groups dirNode = (Groups) node.getContent();
                        startActivity(CompanyDataShowActivity.createIntent(mContext, dirNode.getGroupName(), dirNode.getGroupId(), orgId + ""));
                    }
                }
                if (node.getContent() instanceof DeviceEntity) {
                    DeviceEntity dirNode = (DeviceEntity) node.getContent();
                    // The "暂无数据" child has an empty devId, so clicking it does nothing.
                    if (!TextUtils.isEmpty(dirNode.getDevId())) {
                        startActivity(CompanyDataShowActivity.createIntent(mContext, dirNode.getDevName(), dirNode.getDevId(), orgId + ""));
                    }
                }
                return false;
            }

            @Override
            public void onToggle(boolean expand, RecyclerView.ViewHolder holder) {
                // onClick calls this only for nodes with children, and in this tree only Groups
                // nodes get children, so the holder comes from GroupNodeBinder.
                GroupNodeBinder.ViewHolder dirViewHolder = (GroupNodeBinder.ViewHolder) holder;
                final ImageView ivArrow = dirViewHolder.getIvArrow();
                // Expanding turns the arrow +180° and collapsing turns it −180°, so each
                // expand–collapse pair puts it back where it started.
                int rotateDegree = expand ? 180 : -180;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }
        });
    }

    /**
     * Builds the tree with no server call: one folder with one child per entry of
     * CompanyListData.equAlList, after initFalseData has filled that list.
     */
    private void initLevelData() {
        initFalseData();
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        if (nodes.size() > 0) {
            nodes.clear();
        }
        // A single Dir root is the only node with children, so it is the only node that can
        // toggle.
        TreeNode root = new TreeNode<>(new Dir("主设备组"));
        nodes.add(root);
        for (int i = 0; i < CompanyListData.equAlList.size(); i++) {
            // Each File is labelled number-title and keeps its list position i, which the click
            // handler uses to look up the entry again, so equAlList must not change between
            // building and clicking.
            root.addChild(new TreeNode<>(new File(CompanyListData.equAlList.get(i).getNumber() + "-" + CompanyListData.equAlList.get(i).getTitle(), i)));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TreeViewAdapter(
                nodes,
                Arrays.asList(new TreeViewBinder[]{new FileNodeBinder(), new DirectoryNodeBinder()}));
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder viewHolder) {
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(!node.isExpand(), viewHolder);
                }
                if (node.getContent() instanceof File) {
                    File dirNode = (File) node.getContent();
                    // Every field sent to the detail screen is read from equAlList at the stored
                    // position, not from the File node.
                    startActivity(NologinCompanyDataShowActivity.createIntent(mContext, CompanyListData.equAlList.get(dirNode.getPosition()).getTitle(), CompanyListData.equAlList.get(dirNode.getPosition()).getNumber(), CompanyListData.equAlList.get(dirNode.getPosition()).getType(), CompanyListData.equAlList.get(dirNode.getPosition()).getStatus(), CompanyListData.equAlList.get(dirNode.getPosition()).getId(), CompanyListData.equAlList.get(dirNode.getPosition()).getOrgId() + ""));
                }
                return false;
            }

            @Override
            public void onToggle(boolean expand, RecyclerView.ViewHolder viewHolder) {
                // The root Dir is the only node with children, so the holder here comes from
                // DirectoryNodeBinder.
                DirectoryNodeBinder.ViewHolder dirViewHolder = (DirectoryNodeBinder.ViewHolder) viewHolder;
                final ImageView ivArrow = dirViewHolder.getIvArrow();
                int rotateDegree = expand ? 180 : -180;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Clears the shared static equAlList before adding four fixed entries, so repeated calls never
     * pile up duplicates. The order of the add calls decides each entry's position, and the File
     * nodes use those positions.
     */
    private void initFalseData() {
        CompanyListData.equAlList.clear();
        EquInfoBean equInfoBean = new EquInfoBean();
        equInfoBean.setKjsc("12.58");
        equInfoBean.setStatus("1000");
        equInfoBean.setId("9098762");
        equInfoBean.setNumber("3029121");
        equInfoBean.setType("HCUN-892");
        equInfoBean.setTitle("模拟设备01");
        EquInfoBean equInfoBean1 = new EquInfoBean();
        equInfoBean1.setKjsc("15.09");
        equInfoBean1.setStatus("3000");
        equInfoBean1.setNumber("3029122");
        equInfoBean1.setType("HCUN-892");
        equInfoBean1.setId("9098764");
        equInfoBean1.setTitle("模拟设备02");
        EquInfoBean equInfoBean2 = new EquInfoBean();
        equInfoBean2.setKjsc("11.19");
        equInfoBean2.setStatus("2000");
        equInfoBean2.setId("9098763");
        equInfoBean2.setTitle("模拟设备03");
        equInfoBean2.setNumber("3029123");
        equInfoBean2.setType("HCUN-892");
        EquInfoBean equInfoBean3 = new EquInfoBean();
        equInfoBean3.setKjsc("13.25");
        equInfoBean3.setStatus("4000");
        equInfoBean3.setId("9098763");
        equInfoBean3.setTitle("模拟设备04");
        equInfoBean3.setNumber("3029124");
        equInfoBean3.setType("HCUN-892");
        CompanyListData.equAlList.add(equInfoBean);
        CompanyListData.equAlList.add(equInfoBean1);
        CompanyListData.equAlList.add(equInfoBean2);
        CompanyListData.equAlList.add(equInfoBean3);
    }
}
