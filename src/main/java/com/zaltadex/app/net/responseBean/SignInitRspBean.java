/*
 * Holds the sign-in setup payload: a reminder, per-day SignStatus entries, today's sign flag, the
 * sing_day count and give_gold. The wrapper hands the payload to BaseUsefulBean.isUseful. Data
 * needs at least seven status entries and a reminder that passes the static helper, and
 * RemindBean's own check needs non-empty text. SignStatus entries are never validated one by one,
 * so their gold strings and flags can hold anything.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

import java.util.List;

public class SignInitRspBean extends BaseRespBean<SignInitRspBean.Data> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

    public static class Data extends BaseUsefulBean {
        private RemindBean remind;
        private List<SignStatus> list;
        private boolean sign_status;

        private int sing_day;

        private int give_gold;

        public int getGive_gold() {
            return give_gold;
        }

        public List<SignStatus> getList() {
            return list;
        }

        public RemindBean getRemind() {
            return remind;
        }


        public int getSing_day() {
            return sing_day;
        }

        public boolean isSign_status() {
            return sign_status;
        }

        /**
         * Both conditions must hold. For example, a list of 6 entries fails even with a good
         * reminder, while 7 or more entries pass once the reminder check holds. list is tested for
         * null before size is read, so a missing list gives false.
         */
        @Override
        public boolean isUseful() {
            return list != null && list.size() >= 7 && BaseUsefulBean.isUseful(remind);
        }

        public void setGive_gold(int give_gold) {
            this.give_gold = give_gold;
        }

        public void setList(List<SignStatus> list) {
            this.list = list;
        }

        public void setRemind(RemindBean remind) {
            this.remind = remind;
        }


        public void setSign_status(boolean sign_status) {
            this.sign_status = sign_status;
        }

        public void setSing_day(int sing_day) {
            this.sing_day = sing_day;
        }

        public static class RemindBean extends BaseUsefulBean {
            private int maxDay;
            private int maxGold;
            private String text;

            public int getMaxDay() {
                return maxDay;
            }

            public int getMaxGold() {
                return maxGold;
            }

            public String getText() {
                return text;
            }

            /**
             * Only text decides usefulness. maxDay and maxGold may stay at 0 and the reminder
             * still passes.
             */
            @Override
            public boolean isUseful() {
                return !TextUtils.isEmpty(text);
            }

            public void setMaxDay(int maxDay) {
                this.maxDay = maxDay;
            }

            public void setMaxGold(int maxGold) {
                this.maxGold = maxGold;
            }

            public void setText(String text) {
                this.text = text;
            }
        }


        public static class SignStatus {
            /**
             * gold is kept as a string exactly as received, not parsed into a number here.
             */
            private String gold;
            private boolean status;

            public String getGold() {
                return gold;
            }

            public boolean getStatus() {
                return status;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }


}
