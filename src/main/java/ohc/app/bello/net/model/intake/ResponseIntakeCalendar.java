/*
 * Carries calendar data on top of the base response: a ResultData pair of previous and next date
 * strings, and a list of IntakeListData day entries. The outer equals compares result_data before
 * result_list, and hashCode folds them in that same order with multiplier 59 and 43 for null. Each
 * day entry holds a date string, an intake_yn string, an int dateType and an isClicked flag. All
 * four take part in the entry's equality and hash, so setting any of them changes both.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseIntakeCalendar extends ResBaseItem {
    /**
     * Null until set. A null value equals only another null.
     */
    ResultData result_data;
    List<IntakeListData> result_list;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ResponseIntakeCalendar;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ResponseIntakeCalendar)) {
            return false;
        } else {
            ResponseIntakeCalendar that = (ResponseIntakeCalendar) o;
            // canEqual is asked of the other object, so equality with a subclass fails in both
            // directions or in neither.
            if (!that.canEqual(this)) {
                return false;
            } else {
                ResultData thisData = this.getResult_data();
                ResultData thatData = that.getResult_data();
                if (thisData == null) {
                    if (thatData != null) {
                        return false;
                    }
                } else if (!thisData.equals(thatData)) {
                    return false;
                }

                List<IntakeListData> thisList = this.getResult_list();
                List<IntakeListData> thatList = that.getResult_list();
                if (thisList == null) {
                    if (thatList != null) {
                        return false;
                    }
                } else if (!thisList.equals(thatList)) {
                    return false;
                }

                return true;
            }
        }
    }

    public ResultData getResult_data() {
        return result_data;
    }

    public List<IntakeListData> getResult_list() {
        return result_list;
    }

    @Override
    public int hashCode() {
        ResultData resultData = this.getResult_data();
        // Both fields null gives (59 + 43) * 59 + 43 = 6061. An empty list in place of a null one
        // gives 102 * 59 + 1 = 6019.
        int result = 59 + (resultData == null ? 43 : resultData.hashCode());
        List<IntakeListData> list = this.getResult_list();
        result = result * 59 + (list == null ? 43 : list.hashCode());
        return result;
    }

    public void setResult_data(ResultData resultData) {
        result_data = resultData;
    }

    public void setResult_list(List<IntakeListData> list) {
        result_list = list;
    }

    @Override
    public String toString() {
        return "ResponseIntakeCalendar(result_data=" + this.getResult_data() + ", result_list=" + this.getResult_list() + ")";
    }

    /**
     * One calendar cell. Besides the two data strings it carries dateType and isClicked, which are
     * set through plain setters and compared like the rest.
     */
    public static class IntakeListData {
        /**
         * Starts as the empty string, so a fresh entry's date is non-null. setIntake_date(null)
         * can still make it null, and equals and hashCode handle that case.
         */
        String intake_date = "";
        String intake_yn;
        /**
         * Starts at 0. The setter enforces no range and keeps any int.
         */
        int dateType = 0;
        /**
         * Starts false. In hashCode, true adds 79 and false adds 97.
         */
        boolean isClicked = false;

        protected boolean canEqual(Object other) {
            return other instanceof IntakeListData;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof IntakeListData)) {
                return false;
            } else {
                IntakeListData that = (IntakeListData) o;
                if (!that.canEqual(this)) {
                    return false;
                } else {
                    String thisDate = this.getIntake_date();
                    String thatDate = that.getIntake_date();
                    if (thisDate == null) {
                        if (thatDate != null) {
                            return false;
                        }
                    } else if (!thisDate.equals(thatDate)) {
                        return false;
                    }

                    String thisYn = this.getIntake_yn();
                    String thatYn = that.getIntake_yn();
                    if (thisYn == null) {
                        if (thatYn != null) {
                            return false;
                        }
                    } else if (!thisYn.equals(thatYn)) {
                        return false;
                    }

                    // dateType and isClicked are compared last, and only after both strings match.
                    if (this.getDateType() != that.getDateType()) {
                        return false;
                    } else {
                        return this.isClicked() == that.isClicked();
                    }
                }
            }
        }

        public int getDateType() {
            return dateType;
        }

        public String getIntake_date() {
            return intake_date;
        }

        public String getIntake_yn() {
            return intake_yn;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public int hashCode() {
            String date = this.getIntake_date();
            // Example for a fresh entry with a null intake_yn: the empty date gives 59 + 0 = 59,
            // then 59 * 59 + 43 = 3524, then 3524 * 59 + 0 = 207916, then 207916 * 59 + 97 =
            // 12267141.
            int result = 59 + (date == null ? 43 : date.hashCode());
            String yn = this.getIntake_yn();
            result = result * 59 + (yn == null ? 43 : yn.hashCode());
            result = result * 59 + this.getDateType();
            result = result * 59 + (isClicked() ? 79 : 97);
            return result;
        }

        /**
         * Flipping this changes equals and hashCode. An entry toggled while it is a key in a
         * hash-based map or set can no longer be found by its new hash.
         */
        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public void setIntake_date(String intakeDate) {
            intake_date = intakeDate;
        }

        public void setIntake_yn(String intakeYn) {
            intake_yn = intakeYn;
        }

        public String toString() {
            return "ResponseIntakeCalendar.IntakeListData(intake_date=" + this.getIntake_date() + ", intake_yn=" + this.getIntake_yn() + ", dateType=" + this.getDateType() + ", isClicked=" + this.isClicked() + ")";
        }
    }

    /**
     * Holds the two neighbouring-date strings. equals, hashCode and toString all take prev_date
     * before next_date, the reverse of the order they are declared in.
     */
    public static class ResultData {
        String next_date;
        String prev_date;

        protected boolean canEqual(Object other) {
            return other instanceof ResultData;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ResultData)) {
                return false;
            } else {
                ResultData that = (ResultData) o;
                if (!that.canEqual(this)) {
                    return false;
                } else {
                    String thisPrev = this.getPrev_date();
                    String thatPrev = that.getPrev_date();
                    if (thisPrev == null) {
                        if (thatPrev != null) {
                            return false;
                        }
                    } else if (!thisPrev.equals(thatPrev)) {
                        return false;
                    }

                    String thisNext = this.getNext_date();
                    String thatNext = that.getNext_date();
                    if (thisNext == null) {
                        if (thatNext != null) {
                            return false;
                        }
                    } else if (!thisNext.equals(thatNext)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public String getNext_date() {
            return next_date;
        }

        public String getPrev_date() {
            return prev_date;
        }

        public int hashCode() {
            String prev = this.getPrev_date();
            // Both dates null gives (59 + 43) * 59 + 43 = 6061.
            int result = 59 + (prev == null ? 43 : prev.hashCode());
            String next = this.getNext_date();
            result = result * 59 + (next == null ? 43 : next.hashCode());
            return result;
        }

        /**
         * Accepts any string or null without checking it.
         */
        public void setNext_date(String nextDate) {
            next_date = nextDate;
        }

        public void setPrev_date(String prevDate) {
            prev_date = prevDate;
        }

        public String toString() {
            return "ResponseIntakeCalendar.ResultData(prev_date=" + this.getPrev_date() + ", next_date=" + this.getNext_date() + ")";
        }
    }
}
