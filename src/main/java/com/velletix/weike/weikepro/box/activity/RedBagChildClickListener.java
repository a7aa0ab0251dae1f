/*
 * Opens BoxRedBagDetailActivity for a tapped gift in the red-bag list. The gift and its project
 * are read from the activity's adapter by group and child position, and the gift id and project
 * name are sent along with the box code, note and id that the list activity holds.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.velletix.weike.weikepro.box.model.NewHouseGiftData.Project;
import com.velletix.weike.weikepro.box.model.NewHouseGiftData.Project.Gift;

class RedBagChildClickListener implements ExpandableListView.OnChildClickListener {
    final BoxRedBagActivity redBagActivity;

    RedBagChildClickListener(BoxRedBagActivity activity) {
        this.redBagActivity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // The adapter is the one RedBagGiftCallback installs; its children are read as Gift and
        // its groups as Project.
        Gift data = (Gift) redBagActivity.adapter.getChild(groupPosition, childPosition);
        Project project = (Project) redBagActivity.adapter.getGroup(groupPosition);
        Intent intent = new Intent(redBagActivity, BoxRedBagDetailActivity.class);
        intent.putExtra("giftId", data.getId());
        intent.putExtra("projectName", project.getProject_name());

        intent.putExtra("magicbox_code", redBagActivity.magicboxCode);
        intent.putExtra("note", redBagActivity.note);
        intent.putExtra("id", redBagActivity.id);
        redBagActivity.startActivity(intent);
        // Returning false reports the click as not consumed by this listener.
        return false;
    }
}
