/*
 * Holds the watch history: a count kept as a string and a list of ListBean entries, one per
 * series. The check runs from the wrapper through Data into each entry. One entry missing its id,
 * vid or name makes the whole payload fail. The other entry fields, is_rack, dramaNum,
 * publishCount, thumb and vip, are carried along but never validated.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

import java.util.List;

public class VideoHistoryRspBean extends BaseRespBean<VideoHistoryRspBean.Data> {

    @Override
    public boolean isUseful() {

        return BaseUsefulBean.isUseful(getData());
    }

    public static class Data extends BaseUsefulBean {
        /**
         * count is a string and is not compared against the list's size anywhere in this class.
         */
        private String count;
        private List<ListBean> list;


        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The loop stops at the first entry that fails. An empty list passes because nothing can
         * fail.
         */
        @Override
        public boolean isUseful() {
            for (ListBean videoHistoryModel : list) {
                if(!videoHistoryModel.isUseful()){
                    return false;
                }
            }
            return true;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean extends BaseUsefulBean{
            /**
             * 剧id
             */
            private String id;
            /**
             * 剧名字
             */
            private String name;
            /**
             * vid is required by isUseful alongside id and name, even though it has no description
             * of its own.
             */
            private String vid;
            /**
             * 是否下架
             */
            private int is_rack;
            /**
             * 剧集数
             */
            private String dramaNum;

            /**
             * 共x集
             */
            private String publishCount;
            /**
             * 封面
             */
            private String thumb;
            /**
             * vip is held as a string and plays no part in validation.
             */
            private String vip;


            public String getDramaNum() {
                return dramaNum;
            }

            public String getId() {
                return id;
            }

            /**
             * is_rack is returned as the raw int, and isUseful does not read it.
             */
            public int getIs_rack() {
                return is_rack;
            }

            public String getName() {
                return name;
            }

            public String getPublishCount() {
                return publishCount;
            }

            public String getThumb() {
                return thumb;
            }

            public String getVid() {
                return vid;
            }

            public String getVip() {
                return vip;
            }

            /**
             * id, vid and name must all be non-empty. For example, an entry with a thumb but no
             * vid fails, while an entry with any is_rack value passes if the three strings are
             * set.
             */
            @Override
            public boolean isUseful() {
                return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(vid) && !TextUtils.isEmpty(name);
            }

            public void setDramaNum(String dramaNum) {
                this.dramaNum = dramaNum;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_rack(int is_rack) {
                this.is_rack = is_rack;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPublishCount(String publishCount) {
                this.publishCount = publishCount;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }
        }
    }
}
