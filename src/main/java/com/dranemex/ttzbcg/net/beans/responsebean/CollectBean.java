package com.dranemex.ttzbcg.net.beans.responsebean;

import java.io.Serializable;
import java.util.List;

//我的收藏
public class CollectBean {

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

        private int totalCount;
        private List<DataListBean> dataList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean implements Serializable {

            private String shiXiangGuid;
            private String title;
            private int jxStatus;
            private int shiXiangLeiXing;
            private long shiXiangFabuTime;

            public String getShiXiangGuid() {
                return shiXiangGuid;
            }

            public String getTitle() {
                return title;
            }

            public int getJxStatus() {
                return jxStatus;
            }

            public int getShiXiangLeiXing() {
                return shiXiangLeiXing;
            }

            public long getShiXiangFabuTime() {
                return shiXiangFabuTime;
            }
        }
    }
}
