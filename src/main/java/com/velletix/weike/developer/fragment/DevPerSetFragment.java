/*
 * Personal settings tab for a developer: shows name, position, head picture and current project,
 * and offers project switching, feedback and logout. Each action sends a request through
 * HttpHelper and hands the result to a small callback class in this package, which reads or writes
 * this fragment's package-visible views and fields. Switching runs in steps: loadProjectList, then
 * PropertyListCallback calls showPropertyPicker, PropertySelectListener calls setDefaultProject,
 * and ProjectSwitchCallback stores the new id in WeiKeApplication.devInfo and notifies listener.
 * The fragment also registers itself with the host activity's work tab fragment as its
 * ProjectSelectListener2, and onProjectSelected reloads the basic info.
 */
package com.velletix.weike.developer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.SingleSelectDialog;
import com.velletix.weike.developer.activity.DevFeedBackActivity;
import com.velletix.weike.developer.activity.DevInfoActivity;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.DevBasic;
import com.velletix.weike.developer.model.LoginData;
import com.velletix.weike.developer.model.Property;
import com.velletix.weike.developer.model.Property.PropertyList;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 研发人员 个人设置Tab
 */

public class DevPerSetFragment extends Fragment implements View.OnClickListener, ProjectSelectListener2 {

    private View rootView;
    /**
     * Package-visible so UserBasicCallback and PropertySelectListener can fill them when results
     * arrive.
     */
    ImageView headImage;
    TextView nameText;
    TextView jobText;
    private TextView switchPropertyText;
    TextView propertyText;
    private RelativeLayout feedbackLayout;

    private RelativeLayout quitLayout;


    /**
     * Receives the new project id from ProjectSwitchCallback after a successful switch. It is set
     * only through setListener.
     */
    ProjectSelectListener listener;


    private void initViews() {
        headImage = (ImageView) rootView.findViewById(R.id.dev_head);
        nameText = (TextView) rootView.findViewById(R.id.dev_name);
        jobText = (TextView) rootView.findViewById(R.id.dev_job);
        propertyText = (TextView) rootView.findViewById(R.id.dev_property);
        switchPropertyText = (TextView) rootView.findViewById(R.id.switch_property);
        switchPropertyText.setOnClickListener(this);
        ((DevInfoActivity) getActivity()).workTabFragment.setListener(this);

        if (WeiKeApplication.devInfo != null) {
            WeiKeApplication.devInfo.getData();
        }


        feedbackLayout = (RelativeLayout) rootView.findViewById(R.id.dev_feedback);
        feedbackLayout.setOnClickListener(this);


        quitLayout = (RelativeLayout) rootView.findViewById(R.id.dev_quit);
        quitLayout.setOnClickListener(this);
    }


    public void loadDeveloperBasic() {
        // When no developer info is stored, params stays null and no project id is read.
        au params = null;
        if (WeiKeApplication.devInfo != null) {
            params = new au();
            params.a("project_id", WeiKeApplication.devInfo.getData().getProject_id());
        }

        HttpHelper.requestWithModel(WeiKeApplication.instance
                , 1
                , "https://m.app.example/reseller/cloud_sales/developer-basic"
                , params
                , new UserBasicCallback(this)
                , DevBasic.class);
    }


    public void setListener(ProjectSelectListener listener) {
        this.listener = listener;
    }



    @Override
    public void onProjectSelected(String projectId) {
        loadDeveloperBasic();
    }



    /**
     * Maps each project to a DictItem with the same id and name, in list order. The items are
     * shown in a single-choice dialog whose choice goes to PropertySelectListener.
     */
    protected void showPropertyPicker(List<PropertyList> projectList) {
        List<DictItem> items = new ArrayList<DictItem>();
        for (PropertyList n : projectList) {
            DictItem dm = new DictItem();
            dm.setId(n.getId());
            dm.setName(n.getName());
            items.add(dm);
        }
        SingleSelectDialog dialog = new SingleSelectDialog(getActivity(), "选择楼盘", new PropertySelectListener(this), items);
        dialog.show();
    }

    /**
     * Shows the loading dialog first. PropertyListCallback dismisses it on both success and
     * failure.
     */
    public void loadProjectList() {
        ((BaseDeveloperActivity) getActivity()).showLoading("");
        au params = new au();
        HttpHelper.requestWithModel(WeiKeApplication.instance
                , 1
                , "https://m.app.example/reseller/cloud_sales/project-list"
                , params
                , new PropertyListCallback(this)
                , Property.class);
    }

    /**
     * Asks the server to make projectId the default. The id is handed to ProjectSwitchCallback
     * because the shared developer info is updated only once the server accepts it.
     */
    final void setDefaultProject(String projectId) {
        ((BaseDeveloperActivity) getActivity()).showLoading("");
        au params = new au();
        params.a("project_id", projectId);
        HttpHelper.requestWithModel(WeiKeApplication.instance
                , 2
                , "https://m.app.example/reseller/cloud_sales/set-default-project"
                , params
                , new ProjectSwitchCallback(this, projectId)
                , Property.class);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_property:
                loadProjectList();
                break;

            case R.id.dev_feedback:
                Intent intent = new Intent(getActivity(), DevFeedBackActivity.class);
                getActivity().startActivity(intent);
                break;

            // Logout shows the loading dialog and sends the request with no parameters.
            // LogoutCallback clears the stored session on success.
            case R.id.dev_quit:
                ((BaseDeveloperActivity) getActivity()).showLoading("");
                HttpHelper.requestWithModel(getActivity()
                        , 1
                        , "https://m.app.example/reseller/cloud_sales/logout"
                        , null
                        , new LogoutCallback(this)
                        , LoginData.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. When reused, it is first detached from
        // its old parent, since a view that still has a parent cannot be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dev_per_set, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Views are looked up again and the basic info is reloaded on every view creation, not
        // just the first.
        initViews();
        loadDeveloperBasic();
        return rootView;
    }








}
