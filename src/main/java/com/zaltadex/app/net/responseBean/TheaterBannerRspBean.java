/*
 * Wraps theater banners. The payload check passes to Data, which requires every TheaterBannerModel
 * in the list to pass its own isUseful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.TheaterBannerModel;

import java.util.List;

public class TheaterBannerRspBean extends BaseRespBean<TheaterBannerRspBean.Data> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

    public static class Data extends BaseUsefulBean {
        private List<TheaterBannerModel> list;


        public List<TheaterBannerModel> getList() {
            return list;
        }

        /**
         * The first banner that fails ends the loop with false. An empty list leaves the loop
         * unentered and returns true.
         */
        @Override
        public boolean isUseful() {
            for (TheaterBannerModel theaterBannerModel : list) {
                if(!theaterBannerModel.isUseful()){
                    return false;
                }
            }
            return true;
        }

        public void setList(List<TheaterBannerModel> list) {
            this.list = list;
        }
    }
}
