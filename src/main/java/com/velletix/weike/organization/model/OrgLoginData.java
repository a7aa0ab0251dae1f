/*
 * Holds a parsed login response made of two parts: a data part carrying an auth login token, and a
 * state part carrying code, event and message strings. All fields are plain strings reached
 * through getters and setters with no checks, so a missing part stays null.
 */
package com.velletix.weike.organization.model;

public class OrgLoginData {

    /**
     * 数据
     */
    private Data data;
    /**
     * 状态
     */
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

    /**
     * Data is a non-static inner class, so creating one directly needs an enclosing OrgLoginData
     * instance.
     */
    public class Data{
        private String auth_login_token;
        
        public String getAuth_login_token() {
            return auth_login_token;
        }

        public void setAuth_login_token(String auth_login_token) {
            this.auth_login_token = auth_login_token;
        }
    }
    
    /**
     * State is also a non-static inner class, and it is tied to an enclosing OrgLoginData instance
     * in the same way as Data.
     */
    public class State{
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
