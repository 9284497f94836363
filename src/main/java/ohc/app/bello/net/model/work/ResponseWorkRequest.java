/*
 * Holds the data of a work-request response: ResponseWorkRequest wraps a single WorkDetail under
 * result_data, and WorkDetail groups a work object, three lists (files, categories and card
 * records) and three strings. Every type is a mutable bean with plain getters and setters and no
 * validation. Each type also has value-based equals, hashCode and toString that descend through
 * the nesting: the outer object compares its WorkDetail, which compares its lists, and the lists
 * compare their CateList and CardList elements field by field. Equality pairs instanceof with a
 * reverse canEqual call, so a subclass that narrows canEqual is rejected from either side.
 */
package ohc.app.bello.net.model.work;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

/**
 * 작업요청서 응답값
 */
public class ResponseWorkRequest extends ResBaseItem
{
    /**
     * Null until setResult_data is called; equals, hashCode and toString all accept null here
     * rather than failing.
     */
    WorkDetail result_data;

    public WorkDetail getResult_data()
    {
        return result_data;
    }

    /**
     * Stores the given object as-is with no null check, so a later setter call on the same
     * WorkDetail changes what this response reports and hashes to.
     */
    public void setResult_data ( WorkDetail _result_data )
    {
        this.result_data = _result_data;
    }

    /**
     * Static nested class, so it can be created and filled without an enclosing
     * ResponseWorkRequest instance.
     */
    public static class WorkDetail
    {
        /**
         * Its equality and hash come only from WorkInfo's own equals and hashCode, so WorkDetail
         * comparison is only as deep as that type makes it.
         */
        WorkInfo work;
        /**
         * The three list fields are compared with List.equals, which requires the same size and
         * pairwise-equal elements in the same order, so the same records in a different order make
         * two WorkDetail objects unequal.
         */
        List<FileList> file_list;
        List<CateList> cate_list;
        List<CardList> card_list;
        String nickname;
        String email;
        /**
         * Kept as text and compared with String.equals, so "10" and "010" count as different
         * totals; nothing here parses it as a number.
         */
        String total;

        public WorkInfo getWork ()
        {
            return work;
        }

        public void setWork ( WorkInfo _work )
        {
            this.work = _work;
        }

        public List<FileList> getFile_list ()
        {
            return file_list;
        }

        public void setFile_list ( List<FileList> _file_list )
        {
            // The caller's list is kept by reference, not copied, so adding to that list
            // afterwards changes this object's equals and hashCode results; avoid mutating it
            // while the object is a key in a hash-based collection.
            this.file_list = _file_list;
        }

        public List<CateList> getCate_list ()
        {
            return cate_list;
        }

        public void setCate_list( List<CateList> _cate_list )
        {
            this.cate_list = _cate_list;
        }

        public List<CardList> getCard_list ()
        {
            return card_list;
        }

        public void setCard_list( List<CardList> _card_list )
        {
            this.card_list = _card_list;
        }

        public String getNickname ()
        {
            return nickname;
        }

        public void setNickname ( String _nickname )
        {
            this.nickname = _nickname;
        }

        public String getEmail ()
        {
            return email;
        }

        public void setEmail ( String _email )
        {
            this.email = _email;
        }

        public String getTotal ()
        {
            return total;
        }

        public void setTotal ( String _total )
        {
            this.total = _total;
        }

        /**
         * Category row; the two int fields default to 0 and the two strings to null when absent.
         */
        public static class CateList
        {
            int req_cate_no;
            String cate_cd;
            String cate_name;
            int work_no;

            public int getReq_cate_no ()
            {
                return req_cate_no;
            }

            public void setReq_cate_no (int _req_cate_no)
            {
                this.req_cate_no = _req_cate_no;
            }

            public String getCate_cd ()
            {
                return cate_cd;
            }

            public void setCate_cd (String _cate_cd)
            {
                this.cate_cd = _cate_cd;
            }

            public String getCate_name ()
            {
                return cate_name;
            }

            public void setCate_name ( String _cate_name )
            {
                this.cate_name =_cate_name;
            }

            public int getWork_no ()
            {
                return work_no;
            }

            public void setWork_no ( int _work_no )
            {
                this.work_no = _work_no;
            }

            /**
             * Paired with equals: since equals asks the other object's canEqual, a subclass
             * overriding this to demand its own type makes a.equals(b) and b.equals(a) both false
             * instead of disagreeing.
             */
            protected boolean canEqual ( Object other )
            {
                return other instanceof CateList;
            }

            @Override
            public boolean equals ( Object o )
            {
                // Identity shortcut first, then the type check, which also returns false for null
                // because instanceof is false on null.
                if ( o == this ) return true;
                if ( !(o instanceof CateList) ) return false;
                CateList other = ( CateList ) o;
                if ( !other.canEqual( (Object) this ) ) return false;
                // The int field is checked before the strings because a primitive comparison is
                // cheaper and can end the method early.
                if ( this.getReq_cate_no() != other.getReq_cate_no()) return false;
                Object this$cate_cd = this.getCate_cd();
                Object other$cate_cd = other.getCate_cd();
                // Null-safe comparison: two nulls are equal, one null against a non-null is not,
                // otherwise String.equals decides.
                if ( this$cate_cd == null ? other$cate_cd != null : !this$cate_cd.equals( other$cate_cd ) )
                    return false;
                Object this$cate_name = this.getCate_name();
                Object other$cate_name = other.getCate_name();
                if ( this$cate_name == null ? other$cate_name != null : !this$cate_name.equals( other$cate_name ) )
                    return false;
                return this.getWork_no() == other.getWork_no();
            }

            @Override
            public int hashCode ()
            {
                int PRIME = 59;
                int result = 1;
                // Example with req_cate_no 1, both strings null and work_no 2: 1*59+1 = 60,
                // 60*59+43 = 3583, 3583*59+43 = 211440, 211440*59+2 = 12474962.
                result = result * PRIME + this.getReq_cate_no();
                Object $cate_cd = this.getCate_cd();
                result = result * PRIME + ( $cate_cd == null ? 43 : $cate_cd.hashCode() );
                Object $cate_name = this.getCate_name();
                result = result * PRIME + ( $cate_name == null ? 43 : $cate_name.hashCode() );
                result = result * PRIME + this.getWork_no();
                return result;
            }

            @Override
            public String toString ()
            {
                // Null strings print as "null"; this text is also what WorkDetail's toString shows
                // for each list element.
                return "ResponseWorkRequest.WorkDetail.CateList(req_cate_no=" + this.getReq_cate_no() + ", cate_cd=" + this.getCate_cd() + ", cate_name=" + this.getCate_name() + ", work_no=" + this.getWork_no() + ")";
            }
        }

        protected boolean canEqual ( Object other )
        {
            return other instanceof WorkDetail;
        }

        @Override
        public boolean equals ( Object o )
        {
            if ( o == this ) return true;
            if ( !(o instanceof WorkDetail) ) return false;
            WorkDetail other = ( WorkDetail ) o;
            // The reverse canEqual call keeps equality symmetric when a subclass narrows canEqual.
            if ( !other.canEqual( (Object) this ) ) return false;
            Object this$work = this.getWork();
            Object other$work = other.getWork();
            // Fields are checked in declaration order and the first mismatch returns false, so
            // later fields are never read once one differs.
            if ( this$work == null ? other$work != null : !this$work.equals( other$work ) ) return false;
            Object this$file_list = this.getFile_list();
            Object other$file_list = other.getFile_list();
            if ( this$file_list == null ? other$file_list != null : !this$file_list.equals( other$file_list ) )
                return false;
            Object this$cate_list = this.getCate_list();
            Object other$cate_list = other.getCate_list();
            if ( this$cate_list == null ? other$cate_list != null : !this$cate_list.equals( other$cate_list ) )
                return false;
            Object this$card_list = this.getCard_list();
            Object other$card_list = other.getCard_list();
            if ( this$card_list == null ? other$card_list != null : !this$card_list.equals( other$card_list ) )
                return false;
            Object this$nickname = this.getNickname();
            Object other$nickname = other.getNickname();
            if ( this$nickname == null ? other$nickname != null : !this$nickname.equals( other$nickname ) ) return false;
            Object this$email = this.getEmail();
            Object other$email = other.getEmail();
            if ( this$email == null ? other$email != null : !this$email.equals( other$email ) ) return false;
            Object this$total = this.getTotal();
            Object other$total = other.getTotal();
            if ( this$total == null ? other$total != null : !this$total.equals( other$total ) ) return false;
            // Reached only when all seven fields matched under the null-safe rule.
            return true;
        }

        @Override
        public int hashCode ()
        {
            int PRIME = 59;
            int result = 1;
            Object $work = this.getWork();
            // Each field's hash folds in the same order as equals checks them; a null list
            // contributes 43 while an empty list contributes List.hashCode of an empty list, which
            // is 1, so null and empty lists give different hashes just as equals tells them apart.
            result = result * PRIME + ( $work == null ? 43 : $work.hashCode() );
            Object $file_list = this.getFile_list();
            result = result * PRIME + ( $file_list == null ? 43 : $file_list.hashCode() );
            Object $cate_list = this.getCate_list();
            result = result * PRIME + ( $cate_list == null ? 43 : $cate_list.hashCode() );
            Object $card_list = this.getCard_list();
            result = result * PRIME + ( $card_list == null ? 43 : $card_list.hashCode() );
            Object $nickname = this.getNickname();
            result = result * PRIME + ( $nickname == null ? 43 : $nickname.hashCode() );
            Object $email = this.getEmail();
            result = result * PRIME + ( $email == null ? 43 : $email.hashCode() );
            Object $total = this.getTotal();
            result = result * PRIME + ( $total == null ? 43 : $total.hashCode() );
            return result;
        }

        /**
         * Leaves every field null; callers fill it through the setters.
         */
        public WorkDetail ()
        {
        }

        @Override
        public String toString ()
        {
            // Builds its text through the getters and the lists' own toString, so nested CateList
            // and CardList entries appear in full and absent parts show as "null".
            return "ResponseWorkRequest.WorkDetail(work=" + this.getWork() + ", file_list=" + this.getFile_list() + ", cate_list=" + this.getCate_list() + ", card_list=" + this.getCard_list() + ", nickname=" + this.getNickname() + ", email=" + this.getEmail() + ", total=" + this.getTotal() + ")";
        }

        /**
         * Bill 내역 인입값
         */
        public static class CardList
        {
            /**
             * Bill 카드 아이디
             */
            int card_no;

            /**
             * 내용
             */
            String content;

            /**
             * 작업 ID
             */
            String work_id;

            /**
             * 작업자 수
             */
            int workerman_cnt;

            /**
             * 작업 번호
             */
            int work_no;

            /**
             * 견적 번호
             */
            int estimate_no;

            /**
             * 청구서 번호
             */
            int bill_no;

            /**
             * 생성일시
             */
            long create_date;

            /**
             * 작업자명
             */
            String workerman_name;

            /**
             * 작업자 프로필
             */
            String workerman_profile;

            public int getCard_no ()
            {
                return card_no;
            }

            public void setCard_no ( int _card_no)
            {
                // No range check; any int, including 0 or a negative, is stored.
                this.card_no = _card_no;
            }

            public String getContent()
            {
                return this.content;
            }

            public void setContent ( String _content )
            {
                this.content = _content;
            }

            public String getWork_id ()
            {
                return this.work_id;
            }

            public void setWork_id ( String _work_id )
            {
                this.work_id = _work_id;
            }

            public int getWorkerman_cnt ()
            {
                return this.workerman_cnt;
            }

            public void setWorkerman_cnt ( int _workerman_cnt )
            {
                this.workerman_cnt = _workerman_cnt;
            }

            public int getWork_no ()
            {
                return this.work_no;
            }

            public void setWork_no ( int _work_no )
            {
                this.work_no = _work_no;
            }

            public int getEstimate_no ()
            {
                return this.estimate_no;
            }

            public void setEstimate_no ( int _estimate_no )
            {
                this.estimate_no = _estimate_no;
            }

            public int getBill_no ()
            {
                return this.bill_no;
            }

            public void setBill_no ( int _bill_no )
            {
                this.bill_no = _bill_no;
            }

            public long getCreate_date ()
            {
                return this.create_date;
            }

            /**
             * Stores the raw long with no unit conversion or check.
             */
            public void setCreate_date ( long _create_date )
            {
                this.create_date = _create_date;
            }

            public String getWorkerman_name ()
            {
                return this.workerman_name;
            }

            public void setWorkerman_name ( String _workerman_name )
            {
                this.workerman_name = _workerman_name;
            }

            public String getWorkerman_profile ()
            {
                return this.workerman_profile;
            }

            public void setWorkerman_profile ( String _workerman_profile )
            {
                this.workerman_profile = _workerman_profile;
            }

            protected boolean canEqual ( Object other )
            {
                return other instanceof CardList;
            }

            @Override
            public boolean equals ( Object o )
            {
                if ( o == this ) return true;
                if ( !(o instanceof CardList) ) return false;
                CardList other = ( CardList ) o;
                // Same symmetric check as the other canEqual users: both objects must accept each
                // other's type.
                if ( !other.canEqual( (Object) this ) ) return false;
                if ( this.getCard_no() != other.getCard_no()) return false;
                Object this$content = this.getContent();
                Object other$content = other.getContent();
                if ( this$content == null ? other$content != null : !this$content.equals( other$content ) )
                    return false;
                Object this$work_id = this.getWork_id();
                Object other$work_id = other.getWork_id();
                if ( this$work_id == null ? other$work_id != null : !this$work_id.equals( other$work_id ) )
                    return false;
                if ( this.getWorkerman_cnt() != other.getWorkerman_cnt()) return false;
                if ( this.getWork_no() != other.getWork_no()) return false;
                if ( this.getEstimate_no() != other.getEstimate_no()) return false;
                if ( this.getBill_no() != other.getBill_no()) return false;
                // The long is compared with != directly, so values differing only in their high 32
                // bits still count as different.
                if ( this.getCreate_date() != other.getCreate_date()) return false;
                Object this$workerman_name = this.getWorkerman_name();
                Object other$workerman_name = other.getWorkerman_name();
                if ( this$workerman_name == null ? other$workerman_name != null : !this$workerman_name.equals( other$workerman_name ) )
                    return false;
                Object this$workerman_profile = this.getWorkerman_profile();
                Object other$workerman_profile = other.getWorkerman_profile();
                if ( this$workerman_profile == null ? other$workerman_profile != null : !this$workerman_profile.equals( other$workerman_profile ) )
                    return false;
                // All ten fields matched; the int and long fields compare by value, the strings by
                // the null-safe rule.
                return true;
            }

            @Override
            public int hashCode ()
            {
                int PRIME = 59;
                int result = 1;
                // Folds fields in the same order equals compares them, keeping equal objects at
                // equal hashes.
                result = result * PRIME + this.getCard_no();
                Object $content = this.getContent();
                result = result * PRIME + ( $content == null ? 43 : $content.hashCode() );
                Object $work_id = this.getWork_id();
                result = result * PRIME + ( $work_id == null ? 43 : $work_id.hashCode() );
                result = result * PRIME + this.getWorkerman_cnt();
                result = result * PRIME + this.getWork_no();
                result = result * PRIME + this.getEstimate_no();
                result = result * PRIME + this.getBill_no();

                long $create_date = this.getCreate_date();
                // Folds the long into an int by XOR-ing its high and low halves; for create_date
                // 4294967296 (1 shifted left by 32), the shifted value is 1, the XOR is
                // 4294967297, and the int cast keeps 1.
                result = result * PRIME + (int) (( $create_date >>> 32 ) ^ $create_date);

                Object $workerman_name = this.getWorkerman_name();
                result = result * PRIME + ( $workerman_name == null ? 43 : $workerman_name.hashCode() );
                Object $workerman_profile = this.getWorkerman_profile();
                result = result * PRIME + ( $workerman_profile == null ? 43 : $workerman_profile.hashCode() );
                return result;
            }

            @Override
            public String toString ()
            {
                // Lists every field in declaration order; create_date prints as the raw long
                // number.
                return "ResponseWorkRequest.WorkDetail.CardList(card_no=" + this.getCard_no() + ", content=" + this.getContent() + ", work_id=" + this.getWork_id() + ", workerman_cnt=" + this.getWorkerman_cnt() + ", work_no=" + this.getWork_no() + ", estimate_no=" + this.getEstimate_no() + ", bill_no=" + this.getBill_no() + ", create_date=" + this.getCreate_date() + ", workerman_name=" + this.getWorkerman_name() + ", workerman_profile=" + this.getWorkerman_profile() + ")";
            }
        }
    }

    /**
     * Overridable hook used by equals so subclasses can refuse equality symmetrically.
     */
    protected boolean canEqual ( Object other )
    {
        return other instanceof ResponseWorkRequest;
    }

    @Override
    public boolean equals ( Object o )
    {
        if ( o == this ) return true;
        if ( !(o instanceof ResponseWorkRequest) ) return false;
        ResponseWorkRequest other = ( ResponseWorkRequest ) o;
        // After this check, only result_data is compared; fields inherited from ResBaseItem take
        // no part in this equals.
        if ( !other.canEqual( (Object) this ) ) return false;
        Object this$result_data = this.getResult_data();
        Object other$result_data = other.getResult_data();
        if ( this$result_data == null ? other$result_data != null : !this$result_data.equals( other$result_data ) )
            return false;
        // Reached when both result_data values are null or equal by WorkDetail.equals.
        return true;
    }

    @Override
    public int hashCode ()
    {
        int PRIME = 59;
        int result = 1;
        Object $result_data = this.getResult_data();
        // With a null result_data this returns 1*59+43 = 102; otherwise the value depends entirely
        // on WorkDetail.hashCode.
        result = result * PRIME + ( $result_data == null ? 43 : $result_data.hashCode() );
        return result;
    }

    @Override
    public String toString ()
    {
        // Delegates to WorkDetail.toString for the nested content, printing "result_data=null"
        // when nothing was set.
        return "ResponseWorkRequest(result_data=" + this.getResult_data() + ")";
    }
}
