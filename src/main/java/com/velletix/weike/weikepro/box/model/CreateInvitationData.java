/*
 * Holds the reply to saving an invitation. The new invitation's id is read through
 * getData().getId(), and data may be null.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

/**
 * 保存邀请函的返回 (invitation/data-update)
 */
public class CreateInvitationData {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /** 邀请函id */
        private String id;

        public String getId() {
            return id;
        }
    }
}
