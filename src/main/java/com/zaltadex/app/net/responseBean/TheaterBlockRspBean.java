/*
 * Wraps theater blocks. The payload counts as useful as soon as its list holds at least one block,
 * and the blocks themselves are never inspected.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.TheaterBlockModel;

import java.util.List;

public class TheaterBlockRspBean extends BaseRespBean<TheaterBlockRspBean.Data> {
    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }


    public static class Data extends BaseUsefulBean {
        private List<TheaterBlockModel> list;


        public List<TheaterBlockModel> getList() {
            return list;
        }

        /**
         * Emptiness decides here, not entry content. For example, zero blocks gives false, while
         * one block of any content gives true.
         */
        @Override
        public boolean isUseful() {
            return list.size() >0;
        }

        public void setList(List<TheaterBlockModel> list) {
            this.list = list;
        }
    }
}
