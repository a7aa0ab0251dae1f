/*
 * Holds a message list nested as getData().getData(); each message has a creation time, a type, a
 * read flag and content, all as strings.
 */
package com.velletix.weike.weikepro.message.model;

import java.util.List;

/**
 * 消息列表返回: {"data":{"data":[{created_at,type,is_read,content}]}}
 */
public class MessageData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Message> data;

        public List<Message> getData() {
            return data;
        }

        public static class Message {
            private String created_at;
            private String type;// 1系统 2业务 3好友
            private String is_read;// 0未读
            private String content;

            public String getCreated_at() {
                return created_at;
            }

            /**
             * The type is a string code, so compare it with equals, as in "1".equals(getType()),
             * not with ==.
             */
            public String getType() {
                return type;
            }

            public String getIs_read() {
                return is_read;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
