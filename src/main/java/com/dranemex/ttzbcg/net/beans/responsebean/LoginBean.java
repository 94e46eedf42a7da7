package com.dranemex.ttzbcg.net.beans.responsebean;

//登录/退出
public class LoginBean {

    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {

            private String name;
            private String qyName;

            public String getName() {
                return name;
            }

            public String getQyName() {
                return qyName;
            }
        }
    }
}
