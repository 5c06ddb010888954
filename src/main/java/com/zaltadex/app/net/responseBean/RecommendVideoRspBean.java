/*
 * Wraps recommended videos as a list of RecommendVideoModel entries plus a cnt value. The wrapper
 * hands its payload to BaseUsefulBean.isUseful, and Data requires a non-null list whose every
 * entry passes the same static helper.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.RecommendVideoModel;

import java.util.List;

public class RecommendVideoRspBean extends BaseRespBean<RecommendVideoRspBean.Data> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

    public static class Data extends BaseUsefulBean {
        private int cnt;
        private List<RecommendVideoModel> list;


        public int getCnt() {
            return cnt;
        }

        public List<RecommendVideoModel> getList() {
            return list;
        }


        /**
         * Each entry goes through the static BaseUsefulBean.isUseful helper rather than its own
         * method. A null list returns false and an empty list returns true. cnt plays no part in
         * the result.
         */
        @Override
        public boolean isUseful() {
            if (list == null) {
                return false;
            }
            for (RecommendVideoModel recommendVideoModel : list) {
                if(!BaseUsefulBean.isUseful(recommendVideoModel)){
                    return  false;
                }
            }
            return true;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public void setList(List<RecommendVideoModel> list) {
            this.list = list;
        }
    }
}
