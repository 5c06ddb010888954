/*
 * Wraps a response that holds a list of PraiseVideoModel entries. The outer check hands the
 * payload to BaseUsefulBean.isUseful. Data then rejects a missing list, or any entry whose own
 * isUseful returns false.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.PraiseVideoModel;

import java.util.List;

public class PraiseVideoRspBean extends BaseRespBean<PraiseVideoRspBean.Data> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }



    public static class Data extends BaseUsefulBean {

        private List<PraiseVideoModel> list;


        public List<PraiseVideoModel> getList() {
            return list;
        }


        /**
         * One failing entry fails the whole payload and stops the loop. An empty list passes,
         * because the loop has nothing to reject.
         */
        @Override
        public boolean isUseful() {
            if (list == null) {
                return false;
            }
            for (PraiseVideoModel praiseVideoModel : list) {
                if(!praiseVideoModel.isUseful()){
                    return false;
                }
            }
            return true;
        }

        public void setList(List<PraiseVideoModel> list) {
            this.list = list;
        }
    }



}
