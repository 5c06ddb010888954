/*
 * Wraps a page of theater list videos together with a count. The wrapper hands the payload to
 * BaseUsefulBean.isUseful. Data fails on a missing list or on any entry whose own check fails.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.TheaterListVideoModel;

import java.util.ArrayList;
import java.util.List;

public class VideoListRspBean extends BaseRespBean<VideoListRspBean.Data> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }


    public static class Data extends BaseUsefulBean {
        private int count;
        private List<TheaterListVideoModel> list;


        public int getCount() {
            return count;
        }

        /**
         * Returns a new empty ArrayList when the field is null, so callers can iterate without a
         * null check. Items added to that new list are not stored back into the field.
         */
        public List<TheaterListVideoModel> getList() {
            return  list ==null? new ArrayList<>():list;
        }

        /**
         * Reads the field directly rather than calling getList, so a null list fails here even
         * though getList would hide it. An empty list passes.
         */
        @Override
        public boolean isUseful() {
            if (list == null) {
                return false;
            }
            for (TheaterListVideoModel theaterListVideoModel : list) {
                if(!theaterListVideoModel.isUseful()){
                    return false;
                }
            }
            return true;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<TheaterListVideoModel> list) {
            this.list = list;
        }
    }
}
