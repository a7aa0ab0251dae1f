/*
 * Makes one group of checkboxes behave as a single choice. The tapped box's label is stored in one
 * of five activity fields chosen by index: 0 ageBracket, 1 houseType, 2 houseArea, 3 housePurpose,
 * 4 degrees.
 */
package com.velletix.weike.weikepro.box.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;

/**  
* CheckBox的选择
* 
*/
class BoxReportCheckChangeListener implements
        CompoundButton.OnCheckedChangeListener
{
    final BoxReportActivity activity;

    private final ArrayList<CheckBox> checkBoxes;
    
    /**
     * Selects which activity field this group writes; it is fixed when the listener is built.
     */
    private final int index;

    BoxReportCheckChangeListener(BoxReportActivity activity, ArrayList<CheckBox> checkBoxes, int index)
    {
        this.activity = activity;
        this.checkBoxes = checkBoxes;
        this.index = index;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Every box in the group is unchecked first, so at most one box stays checked afterwards.
        for (int i = 0; i < checkBoxes.size(); i++)
            checkBoxes.get(i).setChecked(false);
        // Restores the tapped box, which the loop above also unchecked.
        buttonView.setChecked(isChecked);
        // Unchecking the selected box stores null; for example, clearing the checked age box sets
        // ageBracket to null. An index outside 0–4 changes nothing.
        switch (index)
        {
            case 0:
            	activity.ageBracket = isChecked ? buttonView.getText().toString() : null;
                break;
            case 1:
            	activity.houseType = isChecked ? buttonView.getText().toString() : null;
                break;
            case 2:
            	activity.houseArea = isChecked ? buttonView.getText().toString() : null;
                break;
            case 3:
            	activity.housePurpose = isChecked ? buttonView.getText().toString() : null;
                break;
            case 4:
            	activity.degrees = isChecked ? buttonView.getText().toString() : null;
                break;
            default:
                break;
        }
    }
}
