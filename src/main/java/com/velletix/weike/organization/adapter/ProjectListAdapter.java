/*
 * Backs a list of projects, each row showing a picture, a name, and customer and code counters,
 * with each counter given as a total and a bracketed today value. setProjects replaces the
 * adapter's own list and notifies the list; there is no append. getView inflates item_project only
 * for new rows and keeps the looked-up views in a ProjectViewHolder stored as the row's tag.
 */
package com.velletix.weike.organization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.organization.model.ProjectData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectListAdapter extends BaseAdapter {
    private List<ProjectData.Project> projects = new ArrayList<ProjectData.Project>();
    private Context context;

    public ProjectListAdapter(Context context) {
	super();
	this.context = context;
    }

    /**
     * The argument must not be null: the list is cleared first, so a failing addAll leaves the
     * adapter empty without a notify.
     */
    public void setProjects(List<ProjectData.Project> projects) {
	this.projects.clear();
	this.projects.addAll(projects);
	notifyDataSetChanged();
    }

    @Override
    public int getCount() {
	return projects.size();
    }

    @Override
    public Object getItem(int position) {
	return projects.get(position);
    }

    @Override
    public long getItemId(int position) {
	// The id is the row position, so OrgProjectItemClickListener reads the project through getItem
	// rather than through the id.
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ProjectViewHolder holder = null;
	// A row is inflated and its six children looked up only when no recycled view is offered.
	if (convertView == null) {
	    holder = new ProjectViewHolder(this);
	    convertView = View.inflate(context, R.layout.item_project, null);
	    holder.headImage = (ImageView) convertView.findViewById(R.id.iv_org_head);
	    holder.nameText = (TextView) convertView.findViewById(R.id.tv_org_name);
	    holder.customTotalText = (TextView) convertView.findViewById(R.id.tv_custom_total);
	    holder.customTodayText = (TextView) convertView.findViewById(R.id.tv_custom_cur);
	    holder.channelTotalText = (TextView) convertView.findViewById(R.id.tv_channel_total);
	    holder.channelTodayText = (TextView) convertView.findViewById(R.id.tv_channel_cur);
	    convertView.setTag(holder);
	} else {
	    holder = (ProjectViewHolder) convertView.getTag();
	}

	ProjectData.Project project = (ProjectData.Project) getItem(position);
	ImageLoader.getInstance().displayImage(project.getPic(), holder.headImage, ImageOptions.MATERIAL_OPTIONS);
	holder.nameText.setText(project.getName());
	holder.customTotalText.setText(project.getTotal_customers() + "");
	holder.customTodayText.setText("(" + project.getToday_customers() + ")");
	// The channel pair shows the code counts; for example, a total of 40 and a today value of 2
	// show as 40 and (2).
	holder.channelTotalText.setText(project.getTotal_code() + "");
	holder.channelTodayText.setText("(" + project.getToday_code() + ")");
	return convertView;
    }
}
