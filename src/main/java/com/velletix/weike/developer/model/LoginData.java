/*
 * Holds a login response: data carries auth_login_token and type, and state carries code, event
 * and msg. Every leaf field is a String with plain accessors.
 */
package com.velletix.weike.developer.model;

public class LoginData {
    private Data data;
    private State state;

    public Data getData() {
        return data;
    }

    public State getState() {
        return state;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setState(State state) {
        this.state = state;
    }

    public class Data {

        /**
         * Kept exactly as received; the getter and setter neither check nor transform it.
         */
        private String auth_login_token;

        private String type;

        public String getAuth_login_token() {
            return auth_login_token;
        }

        public String getType() {
            return type;
        }

        public void setAuth_login_token(String auth_login_token) {
            this.auth_login_token = auth_login_token;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * This State is LoginData's own inner class, not the common.model State used by DevInfo and
     * DevBasic. Its code is a String, so compare it with equals rather than ==.
     */
    public class State {

        private String code;

        private String event;

        private String msg;

        public String getCode() {
            return code;
        }

        public String getEvent() {
            return event;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
