/*
 * Receives a project's id, passed as a string, when one is selected.
 */
package com.velletix.weike.developer.fragment;

public interface ProjectSelectListener2 {
    void onProjectSelected(String lpId);
}
