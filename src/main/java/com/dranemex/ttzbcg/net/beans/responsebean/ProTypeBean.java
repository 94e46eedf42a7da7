package com.dranemex.ttzbcg.net.beans.responsebean;

import java.io.Serializable;
import java.util.List;

//项目类型/状态
public class ProTypeBean {

    private String status;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
