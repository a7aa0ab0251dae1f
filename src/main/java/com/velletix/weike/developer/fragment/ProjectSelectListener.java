/*
 * Callback that receives the id of a newly selected project.
 */
package com.velletix.weike.developer.fragment;

public interface ProjectSelectListener {
    void onProjectSelected(String projectId);
}
