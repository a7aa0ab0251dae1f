/*
 * Callback through which a freshly loaded OrgInfo is handed to interested screens.
 */
package com.velletix.weike.organization.fragment;

import com.velletix.weike.organization.model.OrgInfo;

public interface OrgInfoListener {
    void onOrgInfoLoaded(OrgInfo info);
}
