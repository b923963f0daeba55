/*
 * Mirrors the nested contacts response. The contact list is read with getData().getData(), and
 * each level is null until it is set. Every contact also carries a local ischeck flag that views
 * can change.
 */
package com.valranix.inhabitant.bean;

import java.util.List;

/**
 * 联系人列表, shaped like the server's answer: {"data": {"data": [{nickname, uid, photo, sign}]}}.
 */
public class ContactsListBean {

    /**
     * Outer "data" object. It is null until set, so test it before reading the inner list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Inner "data" array, one DataBean per contact. It is null until set, and may be empty.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String nickname;
            private String uid;
            private String photo;//头像地址
            private String sign;//签名
            /**
             * This starts false for every contact. It is changed only through setIscheck.
             */
            private boolean ischeck;//发起群聊时是否选中

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
