/*
 * Holds a work-detail result as plain mutable objects. ResponseWorkDetail wraps one WorkDetail,
 * which groups a Work record, lists of FileList, CateList and CardList entries, and a few strings;
 * each CardList may also carry its own Work and FileList list. Values come in through
 * constructors, setters or direct same-package field access, and go out through getters; no method
 * here fetches, parses or validates anything. Every class defines equality over all of its own
 * declared fields using the canEqual pattern, and builds hashCode from the same fields in the same
 * order. Equality and hashes recurse into nested objects and lists, so changing any inner field
 * changes the outer object's equality and hash.
 */
package ohc.app.bello.net.model.work;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

/**
 * 総合見積内容詳細
 */
public class ResponseWorkDetail extends ResBaseItem {
    /**
     * The only state this class adds. It is package-private, so code in the same package can
     * assign it without setResult_data. No constructor is declared, so it stays null until set.
     */
    WorkDetail result_data;

    /**
     * Lets equals refuse a match when the other object is a subclass whose own canEqual does not
     * accept this type, which keeps equality symmetric across the hierarchy. A subclass that adds
     * compared fields must override both this method and equals.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ResponseWorkDetail;
    }

    /**
     * Two instances are equal when canEqual accepts both directions and their result_data values
     * are equal or both null. super.equals is never called, so nothing held by ResBaseItem takes
     * part in the comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null o fails this instanceof test, so equals(null) returns false without a separate
        // check.
        if (!(o instanceof ResponseWorkDetail)) return false;
        final ResponseWorkDetail other = (ResponseWorkDetail) o;
        // Asked of the other object rather than this one, so a subclass that narrows canEqual can
        // refuse even after the instanceof check above has passed.
        if (!other.canEqual((Object) this)) return false;
        final Object this$result_data = this.getResult_data();
        final Object other$result_data = other.getResult_data();
        // Null-safe comparison: two nulls count as equal and one null against a value counts as
        // different. Otherwise WorkDetail.equals decides, which walks the whole nested tree.
        if (this$result_data == null ? other$result_data != null : !this$result_data.equals(other$result_data))
            return false;
        return true;
    }

    /**
     * Returns the stored WorkDetail itself, so changes made through it are changes to this
     * response and to its hash.
     */
    public WorkDetail getResult_data() {
        return this.result_data;
    }

    @Override
    public int hashCode() {
        // The hash is 1*59 plus the result_data hash, with 43 used for null. For example, a null
        // result_data gives 1*59+43 = 102, so every instance with no result hashes to 102. This
        // stays consistent with equals because it reads exactly the one field that equals
        // compares.
        final int PRIME = 59;
        int result = 1;
        final Object $result_data = this.getResult_data();
        result = result * PRIME + ($result_data == null ? 43 : $result_data.hashCode());
        return result;
    }

    /**
     * Stores the reference as given, with no copy or null check. Later changes made through that
     * WorkDetail show up here and change this object's equals and hashCode.
     */
    public void setResult_data(final WorkDetail result_data) {
        this.result_data = result_data;
    }

    /**
     * Prints result_data through WorkDetail.toString, so the output expands the full nested tree,
     * including every list element. A null field prints as null.
     */
    public String toString() {
        return "ResponseWorkDetail(result_data=" + this.getResult_data() + ")";
    }

    /**
     * 総合見積内容
     */
    public static class WorkDetail {
        /**
         * Every field is package-private and starts null. WorkDetail declares no constructor, so
         * values arrive only through setters or same-package assignment.
         */
        Work work;
        /**
         * The three lists are held by reference. Their equality and hash come from whatever List
         * implementation is stored here, and for java.util lists that compares elements pairwise
         * in order. The same entries in a different order therefore make two WorkDetail objects
         * unequal.
         */
        List<FileList> file_list;
        List<CateList> cate_list;
        List<CardList> card_list;
        String nickname;
        String email;
        /**
         * Kept as text, so equals compares it character by character. For example, "1000" and
         * "1000.0" are different totals here.
         */
        String total;//作業詳細(総計)

        /**
         * Same contract as the outer canEqual. It is not an override, because WorkDetail extends
         * only Object.
         */
        protected boolean canEqual(Object other) {
            return other instanceof WorkDetail;
        }

        /**
         * Compares the seven fields in declaration order and returns false at the first mismatch.
         * work is compared through Work.equals over its 28 fields, and each list through its own
         * equals, which calls FileList, CateList or CardList equals on the elements.
         */
        @Override
        public boolean equals(final Object o) {
            // Identity shortcut: comparing an object with itself returns true without reading any
            // field.
            if (o == this) return true;
            if (!(o instanceof WorkDetail)) return false;
            final WorkDetail other = (WorkDetail) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$work = this.getWork();
            final Object other$work = other.getWork();
            if (this$work == null ? other$work != null : !this$work.equals(other$work)) return false;
            final Object this$file_list = this.getFile_list();
            final Object other$file_list = other.getFile_list();
            // Null only matches null, so a field holding an empty list differs from one left null,
            // even though both hold no entries.
            if (this$file_list == null ? other$file_list != null : !this$file_list.equals(other$file_list))
                return false;
            final Object this$cate_list = this.getCate_list();
            final Object other$cate_list = other.getCate_list();
            if (this$cate_list == null ? other$cate_list != null : !this$cate_list.equals(other$cate_list))
                return false;
            final Object this$card_list = this.getCard_list();
            final Object other$card_list = other.getCard_list();
            if (this$card_list == null ? other$card_list != null : !this$card_list.equals(other$card_list))
                return false;
            final Object this$nickname = this.getNickname();
            final Object other$nickname = other.getNickname();
            if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname)) return false;
            final Object this$email = this.getEmail();
            final Object other$email = other.getEmail();
            if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
            final Object this$total = this.getTotal();
            final Object other$total = other.getTotal();
            if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
            return true;
        }

        /**
         * Returns the stored list itself, not a copy. A caller that adds or removes entries
         * changes this object's state, equality and hash.
         */
        public List<CardList> getCard_list() {
            return this.card_list;
        }

        public List<CateList> getCate_list() {
            return this.cate_list;
        }

        public String getEmail() {
            return this.email;
        }

        public List<FileList> getFile_list() {
            return this.file_list;
        }

        public String getNickname() {
            return this.nickname;
        }

        /**
         * Returns the total unparsed; any numeric use needs the caller to parse it and handle null
         * or non-numeric text.
         */
        public String getTotal() {
            return this.total;
        }

        public Work getWork() {
            return this.work;
        }

        /**
         * Folds the seven fields in the same order as equals: each step is result*59 plus the
         * field hash, or 43 for null. With every field null the value goes 1, 102, 6061, 357642,
         * 21100921 and then wraps on int overflow, which only affects how the hashes spread.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $work = this.getWork();
            // A Work hash is computed over all of Work's fields, so one changed inner value such
            // as worker_cnt changes this hash too. An object must not be modified while it is a
            // key in a hash-based collection, or lookups will miss it.
            result = result * PRIME + ($work == null ? 43 : $work.hashCode());
            final Object $file_list = this.getFile_list();
            result = result * PRIME + ($file_list == null ? 43 : $file_list.hashCode());
            final Object $cate_list = this.getCate_list();
            result = result * PRIME + ($cate_list == null ? 43 : $cate_list.hashCode());
            final Object $card_list = this.getCard_list();
            result = result * PRIME + ($card_list == null ? 43 : $card_list.hashCode());
            final Object $nickname = this.getNickname();
            result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
            final Object $email = this.getEmail();
            result = result * PRIME + ($email == null ? 43 : $email.hashCode());
            final Object $total = this.getTotal();
            result = result * PRIME + ($total == null ? 43 : $total.hashCode());
            return result;
        }

        /**
         * Like every setter here, this stores the caller's list reference directly, so the caller
         * and this object share one list.
         */
        public void setCard_list(final List<CardList> card_list) {
            this.card_list = card_list;
        }

        public void setCate_list(final List<CateList> cate_list) {
            this.cate_list = cate_list;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        public void setFile_list(final List<FileList> file_list) {
            this.file_list = file_list;
        }

        public void setNickname(final String nickname) {
            this.nickname = nickname;
        }

        public void setTotal(final String total) {
            this.total = total;
        }

        public void setWork(final Work work) {
            this.work = work;
        }

        /**
         * Builds the text from the nested objects' and lists' toString. The string grows with the
         * list sizes, and every CardList in it prints its own Work.
         */
        public String toString() {
            return "ResponseWorkDetail.WorkDetail(work=" + this.getWork() + ", file_list=" + this.getFile_list() + ", cate_list=" + this.getCate_list() + ", card_list=" + this.getCard_list() + ", nickname=" + this.getNickname() + ", email=" + this.getEmail() + ", total=" + this.getTotal() + ")";
        }

        /**
         * 作業詳細
         */
        public static class Work {
            /**
             * The only constructor, so every Work is built with all 28 values in exactly this
             * order. Many neighbouring parameters are Strings, and swapping two of them still
             * compiles, so call sites must keep this order. Each value goes into the field of the
             * same name with no checks, and null is accepted for every String.
             */
            public Work(int work_no,
                        String work_id, int member_no,
                        String admin_no, String req_path,
                        String req_name, String work_stat,
                        String work_stat_name, String req_hp,
                        String work_zip, String work_addr1,
                        String work_addr2, String work_addr_cd,
                        String req_content, String req_visit_date,
                        String req_visit_date_type, String req_work_date,
                        String req_work_date_type, long create_date,
                        long st_working_date, long ed_working_date,
                        String location_name, String req_cate_names,
                        int worker_cnt, String worker_name,
                        String worker_profile_url,
                        String st_visit_confirm_date_str,
                        String st_working_confirm_date_str) {
                this.work_no = work_no;
                this.work_id = work_id;
                this.member_no = member_no;
                this.admin_no = admin_no;
                this.req_path = req_path;
                this.req_name = req_name;
                this.work_stat = work_stat;
                this.work_stat_name = work_stat_name;
                this.req_hp = req_hp;
                this.work_zip = work_zip;
                this.work_addr1 = work_addr1;
                this.work_addr2 = work_addr2;
                this.work_addr_cd = work_addr_cd;
                this.req_content = req_content;
                this.req_visit_date = req_visit_date;
                this.req_visit_date_type = req_visit_date_type;
                this.req_work_date = req_work_date;
                this.req_work_date_type = req_work_date_type;
                this.create_date = create_date;
                this.st_working_date = st_working_date;
                this.ed_working_date = ed_working_date;
                this.location_name = location_name;
                this.req_cate_names = req_cate_names;
                this.worker_cnt = worker_cnt;
                this.worker_name = worker_name;
                this.worker_profile_url = worker_profile_url;
                this.st_visit_confirm_date_str = st_visit_confirm_date_str;
                this.st_working_confirm_date_str = st_working_confirm_date_str;
            }

            /**
             * Fields are package-private and also have setters, so any of them can change after
             * construction. work_no, member_no and worker_cnt are ints compared with ==, so they
             * have no null case.
             */
            int work_no;
            String work_id;
            int member_no;// 회원 번호 member_no
            String admin_no; //지사 admin_no
            String req_path; // 접수경로
            String req_name;//이름
            String work_stat;    //예약접수코드
            String work_stat_name; //예약접수名称
            String req_hp;//연락할 번호
            String work_zip;//우편번호
            String work_addr1;//주소
            String work_addr2;//건물 상세
            String work_addr_cd;//동,리 주소 번호
            String req_content;//작업 요청시 내용
            String req_visit_date;//방문일
            String req_visit_date_type;//오전/오후
            String req_work_date;//작업일
            String req_work_date_type;// 오전/오후
            /**
             * These three dates are long values, while the requested visit and work dates above
             * are Strings. equals compares the longs with == and hashCode folds each one to an
             * int; nothing here converts between the two forms.
             */
            long create_date; //예약일자
            long st_working_date;//진행 시작일
            long ed_working_date;// 진행 종료일
            String location_name;//명칭
            String req_cate_names;//요청 option node
            int worker_cnt;//작업 인원 수
            String worker_name;// 작업자명
            String worker_profile_url;//작업자 이미지 경로
            String st_visit_confirm_date_str;//방문확인일
            String st_working_confirm_date_str;//방문완료일

            /**
             * Work extends Object only, so this is the first canEqual in its chain. WorkDetail and
             * CardList reach it through their own equals whenever they compare a nested Work.
             */
            protected boolean canEqual(Object other) {
                return other instanceof Work;
            }

            /**
             * Checks all 28 fields in declaration order and returns false at the first difference.
             * Primitives are compared with != and references with the null-safe pattern.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof Work)) return false;
                final Work other = (Work) o;
                if (!other.canEqual((Object) this)) return false;
                // work_no is checked first, so two records with different numbers are rejected
                // before any string is compared.
                if (this.getWork_no() != other.getWork_no()) return false;
                final Object this$work_id = this.getWork_id();
                final Object other$work_id = other.getWork_id();
                if (this$work_id == null ? other$work_id != null : !this$work_id.equals(other$work_id)) return false;
                if (this.getMember_no() != other.getMember_no()) return false;
                final Object this$admin_no = this.getAdmin_no();
                final Object other$admin_no = other.getAdmin_no();
                if (this$admin_no == null ? other$admin_no != null : !this$admin_no.equals(other$admin_no))
                    return false;
                final Object this$req_path = this.getReq_path();
                final Object other$req_path = other.getReq_path();
                if (this$req_path == null ? other$req_path != null : !this$req_path.equals(other$req_path))
                    return false;
                final Object this$req_name = this.getReq_name();
                final Object other$req_name = other.getReq_name();
                if (this$req_name == null ? other$req_name != null : !this$req_name.equals(other$req_name))
                    return false;
                final Object this$work_stat = this.getWork_stat();
                final Object other$work_stat = other.getWork_stat();
                if (this$work_stat == null ? other$work_stat != null : !this$work_stat.equals(other$work_stat))
                    return false;
                final Object this$work_stat_name = this.getWork_stat_name();
                final Object other$work_stat_name = other.getWork_stat_name();
                if (this$work_stat_name == null ? other$work_stat_name != null : !this$work_stat_name.equals(other$work_stat_name))
                    return false;
                final Object this$req_hp = this.getReq_hp();
                final Object other$req_hp = other.getReq_hp();
                if (this$req_hp == null ? other$req_hp != null : !this$req_hp.equals(other$req_hp)) return false;
                final Object this$work_zip = this.getWork_zip();
                final Object other$work_zip = other.getWork_zip();
                if (this$work_zip == null ? other$work_zip != null : !this$work_zip.equals(other$work_zip))
                    return false;
                final Object this$work_addr1 = this.getWork_addr1();
                final Object other$work_addr1 = other.getWork_addr1();
                if (this$work_addr1 == null ? other$work_addr1 != null : !this$work_addr1.equals(other$work_addr1))
                    return false;
                final Object this$work_addr2 = this.getWork_addr2();
                final Object other$work_addr2 = other.getWork_addr2();
                if (this$work_addr2 == null ? other$work_addr2 != null : !this$work_addr2.equals(other$work_addr2))
                    return false;
                final Object this$work_addr_cd = this.getWork_addr_cd();
                final Object other$work_addr_cd = other.getWork_addr_cd();
                if (this$work_addr_cd == null ? other$work_addr_cd != null : !this$work_addr_cd.equals(other$work_addr_cd))
                    return false;
                final Object this$req_content = this.getReq_content();
                final Object other$req_content = other.getReq_content();
                if (this$req_content == null ? other$req_content != null : !this$req_content.equals(other$req_content))
                    return false;
                final Object this$req_visit_date = this.getReq_visit_date();
                final Object other$req_visit_date = other.getReq_visit_date();
                if (this$req_visit_date == null ? other$req_visit_date != null : !this$req_visit_date.equals(other$req_visit_date))
                    return false;
                final Object this$req_visit_date_type = this.getReq_visit_date_type();
                final Object other$req_visit_date_type = other.getReq_visit_date_type();
                if (this$req_visit_date_type == null ? other$req_visit_date_type != null : !this$req_visit_date_type.equals(other$req_visit_date_type))
                    return false;
                final Object this$req_work_date = this.getReq_work_date();
                final Object other$req_work_date = other.getReq_work_date();
                if (this$req_work_date == null ? other$req_work_date != null : !this$req_work_date.equals(other$req_work_date))
                    return false;
                final Object this$req_work_date_type = this.getReq_work_date_type();
                final Object other$req_work_date_type = other.getReq_work_date_type();
                if (this$req_work_date_type == null ? other$req_work_date_type != null : !this$req_work_date_type.equals(other$req_work_date_type))
                    return false;
                // Exact numeric comparison: two timestamps that differ by 1 make the records
                // unequal.
                if (this.getCreate_date() != other.getCreate_date()) return false;
                if (this.getSt_working_date() != other.getSt_working_date()) return false;
                if (this.getEd_working_date() != other.getEd_working_date()) return false;
                final Object this$location_name = this.getLocation_name();
                final Object other$location_name = other.getLocation_name();
                if (this$location_name == null ? other$location_name != null : !this$location_name.equals(other$location_name))
                    return false;
                final Object this$req_cate_names = this.getReq_cate_names();
                final Object other$req_cate_names = other.getReq_cate_names();
                if (this$req_cate_names == null ? other$req_cate_names != null : !this$req_cate_names.equals(other$req_cate_names))
                    return false;
                if (this.getWorker_cnt() != other.getWorker_cnt()) return false;
                final Object this$worker_name = this.getWorker_name();
                final Object other$worker_name = other.getWorker_name();
                if (this$worker_name == null ? other$worker_name != null : !this$worker_name.equals(other$worker_name))
                    return false;
                final Object this$worker_profile_url = this.getWorker_profile_url();
                final Object other$worker_profile_url = other.getWorker_profile_url();
                if (this$worker_profile_url == null ? other$worker_profile_url != null : !this$worker_profile_url.equals(other$worker_profile_url))
                    return false;
                final Object this$st_visit_confirm_date_str = this.getSt_visit_confirm_date_str();
                final Object other$st_visit_confirm_date_str = other.getSt_visit_confirm_date_str();
                if (this$st_visit_confirm_date_str == null ? other$st_visit_confirm_date_str != null : !this$st_visit_confirm_date_str.equals(other$st_visit_confirm_date_str))
                    return false;
                final Object this$st_working_confirm_date_str = this.getSt_working_confirm_date_str();
                final Object other$st_working_confirm_date_str = other.getSt_working_confirm_date_str();
                if (this$st_working_confirm_date_str == null ? other$st_working_confirm_date_str != null : !this$st_working_confirm_date_str.equals(other$st_working_confirm_date_str))
                    return false;
                return true;
            }

            public String getAdmin_no() {
                return this.admin_no;
            }

            public long getCreate_date() {
                return this.create_date;
            }

            public long getEd_working_date() {
                return this.ed_working_date;
            }

            public String getLocation_name() {
                return this.location_name;
            }

            public int getMember_no() {
                return this.member_no;
            }

            public String getReq_cate_names() {
                return this.req_cate_names;
            }

            public String getReq_content() {
                return this.req_content;
            }

            public String getReq_hp() {
                return this.req_hp;
            }

            public String getReq_name() {
                return this.req_name;
            }

            public String getReq_path() {
                return this.req_path;
            }

            public String getReq_visit_date() {
                return this.req_visit_date;
            }

            public String getReq_visit_date_type() {
                return this.req_visit_date_type;
            }

            public String getReq_work_date() {
                return this.req_work_date;
            }

            public String getReq_work_date_type() {
                return this.req_work_date_type;
            }

            public String getSt_visit_confirm_date_str() {
                return this.st_visit_confirm_date_str;
            }

            public String getSt_working_confirm_date_str() {
                return this.st_working_confirm_date_str;
            }

            public long getSt_working_date() {
                return this.st_working_date;
            }

            public String getWork_addr1() {
                return this.work_addr1;
            }

            public String getWork_addr2() {
                return this.work_addr2;
            }

            public String getWork_addr_cd() {
                return this.work_addr_cd;
            }

            public String getWork_id() {
                return this.work_id;
            }

            public int getWork_no() {
                return this.work_no;
            }

            public String getWork_stat() {
                return this.work_stat;
            }

            public String getWork_stat_name() {
                return this.work_stat_name;
            }

            public String getWork_zip() {
                return this.work_zip;
            }

            public int getWorker_cnt() {
                return this.worker_cnt;
            }

            public String getWorker_name() {
                return this.worker_name;
            }

            public String getWorker_profile_url() {
                return this.worker_profile_url;
            }

            /**
             * Uses the same 28 fields in the same order as equals, so equal records always hash
             * alike. int fields are added as they are, references add their hash or 43 when null,
             * and longs are folded as shown below.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                result = result * PRIME + this.getWork_no();
                final Object $work_id = this.getWork_id();
                result = result * PRIME + ($work_id == null ? 43 : $work_id.hashCode());
                result = result * PRIME + this.getMember_no();
                final Object $admin_no = this.getAdmin_no();
                result = result * PRIME + ($admin_no == null ? 43 : $admin_no.hashCode());
                final Object $req_path = this.getReq_path();
                result = result * PRIME + ($req_path == null ? 43 : $req_path.hashCode());
                final Object $req_name = this.getReq_name();
                result = result * PRIME + ($req_name == null ? 43 : $req_name.hashCode());
                final Object $work_stat = this.getWork_stat();
                result = result * PRIME + ($work_stat == null ? 43 : $work_stat.hashCode());
                final Object $work_stat_name = this.getWork_stat_name();
                result = result * PRIME + ($work_stat_name == null ? 43 : $work_stat_name.hashCode());
                final Object $req_hp = this.getReq_hp();
                result = result * PRIME + ($req_hp == null ? 43 : $req_hp.hashCode());
                final Object $work_zip = this.getWork_zip();
                result = result * PRIME + ($work_zip == null ? 43 : $work_zip.hashCode());
                final Object $work_addr1 = this.getWork_addr1();
                result = result * PRIME + ($work_addr1 == null ? 43 : $work_addr1.hashCode());
                final Object $work_addr2 = this.getWork_addr2();
                result = result * PRIME + ($work_addr2 == null ? 43 : $work_addr2.hashCode());
                final Object $work_addr_cd = this.getWork_addr_cd();
                result = result * PRIME + ($work_addr_cd == null ? 43 : $work_addr_cd.hashCode());
                final Object $req_content = this.getReq_content();
                result = result * PRIME + ($req_content == null ? 43 : $req_content.hashCode());
                final Object $req_visit_date = this.getReq_visit_date();
                result = result * PRIME + ($req_visit_date == null ? 43 : $req_visit_date.hashCode());
                final Object $req_visit_date_type = this.getReq_visit_date_type();
                result = result * PRIME + ($req_visit_date_type == null ? 43 : $req_visit_date_type.hashCode());
                final Object $req_work_date = this.getReq_work_date();
                result = result * PRIME + ($req_work_date == null ? 43 : $req_work_date.hashCode());
                final Object $req_work_date_type = this.getReq_work_date_type();
                result = result * PRIME + ($req_work_date_type == null ? 43 : $req_work_date_type.hashCode());
                final long $create_date = this.getCreate_date();
                // Folds a long into an int by XOR-ing its upper 32 bits onto the value and keeping
                // the low 32 bits; >>> binds tighter than ^. For example, create_date = 4294967297
                // (2^32+1) gives 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0, so this
                // step adds 0.
                result = result * PRIME + (int) ($create_date >>> 32 ^ $create_date);
                final long $st_working_date = this.getSt_working_date();
                result = result * PRIME + (int) ($st_working_date >>> 32 ^ $st_working_date);
                final long $ed_working_date = this.getEd_working_date();
                result = result * PRIME + (int) ($ed_working_date >>> 32 ^ $ed_working_date);
                final Object $location_name = this.getLocation_name();
                result = result * PRIME + ($location_name == null ? 43 : $location_name.hashCode());
                final Object $req_cate_names = this.getReq_cate_names();
                result = result * PRIME + ($req_cate_names == null ? 43 : $req_cate_names.hashCode());
                // worker_cnt goes in as its raw int, so a negative count simply lowers the sum.
                // Any overflow of result wraps silently.
                result = result * PRIME + this.getWorker_cnt();
                final Object $worker_name = this.getWorker_name();
                result = result * PRIME + ($worker_name == null ? 43 : $worker_name.hashCode());
                final Object $worker_profile_url = this.getWorker_profile_url();
                result = result * PRIME + ($worker_profile_url == null ? 43 : $worker_profile_url.hashCode());
                final Object $st_visit_confirm_date_str = this.getSt_visit_confirm_date_str();
                result = result * PRIME + ($st_visit_confirm_date_str == null ? 43 : $st_visit_confirm_date_str.hashCode());
                final Object $st_working_confirm_date_str = this.getSt_working_confirm_date_str();
                result = result * PRIME + ($st_working_confirm_date_str == null ? 43 : $st_working_confirm_date_str.hashCode());
                return result;
            }

            /**
             * Setters replace values set by the constructor, with no checks. Changing one while
             * this Work sits inside a WorkDetail or CardList that is a hash key changes that key's
             * hash.
             */
            public void setAdmin_no(final String admin_no) {
                this.admin_no = admin_no;
            }

            public void setCreate_date(final long create_date) {
                this.create_date = create_date;
            }

            public void setEd_working_date(final long ed_working_date) {
                this.ed_working_date = ed_working_date;
            }

            public void setLocation_name(final String location_name) {
                this.location_name = location_name;
            }

            public void setMember_no(final int member_no) {
                this.member_no = member_no;
            }

            public void setReq_cate_names(final String req_cate_names) {
                this.req_cate_names = req_cate_names;
            }

            public void setReq_content(final String req_content) {
                this.req_content = req_content;
            }

            public void setReq_hp(final String req_hp) {
                this.req_hp = req_hp;
            }

            public void setReq_name(final String req_name) {
                this.req_name = req_name;
            }

            public void setReq_path(final String req_path) {
                this.req_path = req_path;
            }

            public void setReq_visit_date(final String req_visit_date) {
                this.req_visit_date = req_visit_date;
            }

            public void setReq_visit_date_type(final String req_visit_date_type) {
                this.req_visit_date_type = req_visit_date_type;
            }

            public void setReq_work_date(final String req_work_date) {
                this.req_work_date = req_work_date;
            }

            public void setReq_work_date_type(final String req_work_date_type) {
                this.req_work_date_type = req_work_date_type;
            }

            public void setSt_visit_confirm_date_str(final String st_visit_confirm_date_str) {
                this.st_visit_confirm_date_str = st_visit_confirm_date_str;
            }

            public void setSt_working_confirm_date_str(final String st_working_confirm_date_str) {
                this.st_working_confirm_date_str = st_working_confirm_date_str;
            }

            public void setSt_working_date(final long st_working_date) {
                this.st_working_date = st_working_date;
            }

            public void setWork_addr1(final String work_addr1) {
                this.work_addr1 = work_addr1;
            }

            public void setWork_addr2(final String work_addr2) {
                this.work_addr2 = work_addr2;
            }

            public void setWork_addr_cd(final String work_addr_cd) {
                this.work_addr_cd = work_addr_cd;
            }

            public void setWork_id(final String work_id) {
                this.work_id = work_id;
            }

            public void setWork_no(final int work_no) {
                this.work_no = work_no;
            }

            public void setWork_stat(final String work_stat) {
                this.work_stat = work_stat;
            }

            public void setWork_stat_name(final String work_stat_name) {
                this.work_stat_name = work_stat_name;
            }

            public void setWork_zip(final String work_zip) {
                this.work_zip = work_zip;
            }

            public void setWorker_cnt(final int worker_cnt) {
                this.worker_cnt = worker_cnt;
            }

            public void setWorker_name(final String worker_name) {
                this.worker_name = worker_name;
            }

            public void setWorker_profile_url(final String worker_profile_url) {
                this.worker_profile_url = worker_profile_url;
            }

            /**
             * Lists all 28 fields in declaration order. The long dates print as plain numbers and
             * null strings print as null.
             */
            public String toString() {
                return "ResponseWorkDetail.WorkDetail.Work(work_no=" + this.getWork_no() + ", work_id=" + this.getWork_id() + ", member_no=" + this.getMember_no() + ", admin_no=" + this.getAdmin_no() + ", req_path=" + this.getReq_path() + ", req_name=" + this.getReq_name() + ", work_stat=" + this.getWork_stat() + ", work_stat_name=" + this.getWork_stat_name() + ", req_hp=" + this.getReq_hp() + ", work_zip=" + this.getWork_zip() + ", work_addr1=" + this.getWork_addr1() + ", work_addr2=" + this.getWork_addr2() + ", work_addr_cd=" + this.getWork_addr_cd() + ", req_content=" + this.getReq_content() + ", req_visit_date=" + this.getReq_visit_date() + ", req_visit_date_type=" + this.getReq_visit_date_type() + ", req_work_date=" + this.getReq_work_date() + ", req_work_date_type=" + this.getReq_work_date_type() + ", create_date=" + this.getCreate_date() + ", st_working_date=" + this.getSt_working_date() + ", ed_working_date=" + this.getEd_working_date() + ", location_name=" + this.getLocation_name() + ", req_cate_names=" + this.getReq_cate_names() + ", worker_cnt=" + this.getWorker_cnt() + ", worker_name=" + this.getWorker_name() + ", worker_profile_url=" + this.getWorker_profile_url() + ", st_visit_confirm_date_str=" + this.getSt_visit_confirm_date_str() + ", st_working_confirm_date_str=" + this.getSt_working_confirm_date_str() + ")";
            }
        }

        /**
         * 作業内容
         */
        public static class CateList {
            /**
             * No constructor is declared, so the implicit one leaves req_cate_no and work_no at 0
             * and the strings null until setters or same-package code fill them.
             */
            int req_cate_no;
            String cate_cd;
            String cate_name;
            int work_no;

            protected boolean canEqual(Object other) {
                return other instanceof CateList;
            }

            /**
             * Compares the four fields: the two ints with != and the two strings with the
             * null-safe pattern. This is the element comparison used when WorkDetail compares its
             * cate_list.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof CateList)) return false;
                final CateList other = (CateList) o;
                if (!other.canEqual((Object) this)) return false;
                // Being ints, an unset req_cate_no and an explicit 0 are indistinguishable here.
                if (this.getReq_cate_no() != other.getReq_cate_no()) return false;
                final Object this$cate_cd = this.getCate_cd();
                final Object other$cate_cd = other.getCate_cd();
                if (this$cate_cd == null ? other$cate_cd != null : !this$cate_cd.equals(other$cate_cd))
                    return false;
                final Object this$cate_name = this.getCate_name();
                final Object other$cate_name = other.getCate_name();
                if (this$cate_name == null ? other$cate_name != null : !this$cate_name.equals(other$cate_name))
                    return false;
                if (this.getWork_no() != other.getWork_no()) return false;
                return true;
            }

            public String getCate_cd() {
                return this.cate_cd;
            }

            public String getCate_name() {
                return this.cate_name;
            }

            public int getReq_cate_no() {
                return this.req_cate_no;
            }

            public int getWork_no() {
                return this.work_no;
            }

            /**
             * Starts at 1, and each field contributes result*59 plus its value, or its hash with
             * 43 for null. With all fields unset: 1*59+0 = 59, then 59*59+43 = 3524, then
             * 3524*59+43 = 207959, then 207959*59+0 = 12269581.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                result = result * PRIME + this.getReq_cate_no();
                final Object $cate_cd = this.getCate_cd();
                result = result * PRIME + ($cate_cd == null ? 43 : $cate_cd.hashCode());
                final Object $cate_name = this.getCate_name();
                result = result * PRIME + ($cate_name == null ? 43 : $cate_name.hashCode());
                result = result * PRIME + this.getWork_no();
                return result;
            }

            public void setCate_cd(final String cate_cd) {
                this.cate_cd = cate_cd;
            }

            public void setCate_name(final String cate_name) {
                this.cate_name = cate_name;
            }

            public void setReq_cate_no(final int req_cate_no) {
                this.req_cate_no = req_cate_no;
            }

            public void setWork_no(final int work_no) {
                this.work_no = work_no;
            }

            public String toString() {
                return "ResponseWorkDetail.WorkDetail.CateList(req_cate_no=" + this.getReq_cate_no() + ", cate_cd=" + this.getCate_cd() + ", cate_name=" + this.getCate_name() + ", work_no=" + this.getWork_no() + ")";
            }
        }

        /**
         * One entry of card_list. Besides its own numbers and text it can carry a full Work and
         * its own FileList list, so comparing or hashing a card recurses into those as well.
         */
        public static class CardList {
            /**
             * The only constructor, so every card is created with a section_type. All other fields
             * start at 0 or null and are filled by setters or same-package code.
             */
            public CardList(int section_type) {
                this.section_type = section_type;
            }

            /**
             * A card's work is a separate reference from WorkDetail.work; nothing here links or
             * syncs the two, and either may be null.
             */
            Work work;
            List<FileList> file_list;
            int card_no;
            String content;
            String work_id;
            int workerman_cnt;
            int work_no;
            /**
             * These identifiers are plain ints, so one never assigned reads as 0, which equals
             * cannot tell apart from an explicit 0.
             */
            int estimate_no;
            int bill_no;
            int hist_no;
            long create_date;
            String workerman_name;//작업자명
            String workerman_profile;//작업자 프로필 이미지
            int section_type;//history 타입
            String webview_url; // 견적,청구서 상세 웹뷰페이지에서 필요한 URL

            protected boolean canEqual(Object other) {
                return other instanceof CardList;
            }

            /**
             * Compares all fifteen fields and returns false at the first mismatch. The nested work
             * and file_list come first, so a card comparison can cost a full 28-field Work
             * comparison before card_no is checked.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof CardList)) return false;
                final CardList other = (CardList) o;
                if (!other.canEqual((Object) this)) return false;
                final Object this$work = this.getWork();
                final Object other$work = other.getWork();
                if (this$work == null ? other$work != null : !this$work.equals(other$work)) return false;
                final Object this$file_list = this.getFile_list();
                final Object other$file_list = other.getFile_list();
                if (this$file_list == null ? other$file_list != null : !this$file_list.equals(other$file_list))
                    return false;
                if (this.getCard_no() != other.getCard_no()) return false;
                final Object this$content = this.getContent();
                final Object other$content = other.getContent();
                if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
                final Object this$work_id = this.getWork_id();
                final Object other$work_id = other.getWork_id();
                if (this$work_id == null ? other$work_id != null : !this$work_id.equals(other$work_id)) return false;
                if (this.getWorkerman_cnt() != other.getWorkerman_cnt()) return false;
                if (this.getWork_no() != other.getWork_no()) return false;
                if (this.getEstimate_no() != other.getEstimate_no()) return false;
                if (this.getBill_no() != other.getBill_no()) return false;
                if (this.getHist_no() != other.getHist_no()) return false;
                if (this.getCreate_date() != other.getCreate_date()) return false;
                final Object this$workerman_name = this.getWorkerman_name();
                final Object other$workerman_name = other.getWorkerman_name();
                if (this$workerman_name == null ? other$workerman_name != null : !this$workerman_name.equals(other$workerman_name))
                    return false;
                final Object this$workerman_profile = this.getWorkerman_profile();
                final Object other$workerman_profile = other.getWorkerman_profile();
                if (this$workerman_profile == null ? other$workerman_profile != null : !this$workerman_profile.equals(other$workerman_profile))
                    return false;
                // section_type takes part in equality, so two cards with identical content but
                // different types are unequal.
                if (this.getSection_type() != other.getSection_type()) return false;
                final Object this$webview_url = this.getWebview_url();
                final Object other$webview_url = other.getWebview_url();
                if (this$webview_url == null ? other$webview_url != null : !this$webview_url.equals(other$webview_url))
                    return false;
                return true;
            }

            public int getBill_no() {
                return this.bill_no;
            }

            public int getCard_no() {
                return this.card_no;
            }

            public String getContent() {
                return this.content;
            }

            public long getCreate_date() {
                return this.create_date;
            }

            public int getEstimate_no() {
                return this.estimate_no;
            }

            public List<FileList> getFile_list() {
                return this.file_list;
            }

            public int getHist_no() {
                return this.hist_no;
            }

            public int getSection_type() {
                return this.section_type;
            }

            public String getWebview_url() {
                return this.webview_url;
            }

            public Work getWork() {
                return this.work;
            }

            public String getWork_id() {
                return this.work_id;
            }

            public int getWork_no() {
                return this.work_no;
            }

            public int getWorkerman_cnt() {
                return this.workerman_cnt;
            }

            public String getWorkerman_name() {
                return this.workerman_name;
            }

            public String getWorkerman_profile() {
                return this.workerman_profile;
            }

            /**
             * Follows equals field for field, including the nested Work hash and the list hash;
             * for java.util lists the list hash combines element hashes in order.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $work = this.getWork();
                result = result * PRIME + ($work == null ? 43 : $work.hashCode());
                final Object $file_list = this.getFile_list();
                result = result * PRIME + ($file_list == null ? 43 : $file_list.hashCode());
                result = result * PRIME + this.getCard_no();
                final Object $content = this.getContent();
                result = result * PRIME + ($content == null ? 43 : $content.hashCode());
                final Object $work_id = this.getWork_id();
                result = result * PRIME + ($work_id == null ? 43 : $work_id.hashCode());
                result = result * PRIME + this.getWorkerman_cnt();
                result = result * PRIME + this.getWork_no();
                result = result * PRIME + this.getEstimate_no();
                result = result * PRIME + this.getBill_no();
                result = result * PRIME + this.getHist_no();
                final long $create_date = this.getCreate_date();
                // Same long fold as in Work: create_date's upper 32 bits are XOR-ed onto it and
                // the low 32 bits are kept.
                result = result * PRIME + (int) ($create_date >>> 32 ^ $create_date);
                final Object $workerman_name = this.getWorkerman_name();
                result = result * PRIME + ($workerman_name == null ? 43 : $workerman_name.hashCode());
                final Object $workerman_profile = this.getWorkerman_profile();
                result = result * PRIME + ($workerman_profile == null ? 43 : $workerman_profile.hashCode());
                result = result * PRIME + this.getSection_type();
                final Object $webview_url = this.getWebview_url();
                result = result * PRIME + ($webview_url == null ? 43 : $webview_url.hashCode());
                return result;
            }

            public void setBill_no(final int bill_no) {
                this.bill_no = bill_no;
            }

            public void setCard_no(final int card_no) {
                this.card_no = card_no;
            }

            public void setContent(final String content) {
                this.content = content;
            }

            public void setCreate_date(final long create_date) {
                this.create_date = create_date;
            }

            public void setEstimate_no(final int estimate_no) {
                this.estimate_no = estimate_no;
            }

            /**
             * Stored by reference. If a caller passes the same list object to a card and to its
             * WorkDetail, both share it, and a change shows up in both.
             */
            public void setFile_list(final List<FileList> file_list) {
                this.file_list = file_list;
            }

            public void setHist_no(final int hist_no) {
                this.hist_no = hist_no;
            }

            /**
             * Replaces the value given to the constructor. Because section_type is part of equals
             * and hashCode, changing it on a card already stored in a hash-based set makes that
             * card unreachable there.
             */
            public void setSection_type(final int section_type) {
                this.section_type = section_type;
            }

            public void setWebview_url(final String webview_url) {
                this.webview_url = webview_url;
            }

            public void setWork(final Work work) {
                this.work = work;
            }

            public void setWork_id(final String work_id) {
                this.work_id = work_id;
            }

            public void setWork_no(final int work_no) {
                this.work_no = work_no;
            }

            public void setWorkerman_cnt(final int workerman_cnt) {
                this.workerman_cnt = workerman_cnt;
            }

            public void setWorkerman_name(final String workerman_name) {
                this.workerman_name = workerman_name;
            }

            public void setWorkerman_profile(final String workerman_profile) {
                this.workerman_profile = workerman_profile;
            }

            /**
             * Prints the nested Work and the file list in full before the card's own fields, so a
             * card's text can be far longer than its scalar data.
             */
            public String toString() {
                return "ResponseWorkDetail.WorkDetail.CardList(work=" + this.getWork() + ", file_list=" + this.getFile_list() + ", card_no=" + this.getCard_no() + ", content=" + this.getContent() + ", work_id=" + this.getWork_id() + ", workerman_cnt=" + this.getWorkerman_cnt() + ", work_no=" + this.getWork_no() + ", estimate_no=" + this.getEstimate_no() + ", bill_no=" + this.getBill_no() + ", hist_no=" + this.getHist_no() + ", create_date=" + this.getCreate_date() + ", workerman_name=" + this.getWorkerman_name() + ", workerman_profile=" + this.getWorkerman_profile() + ", section_type=" + this.getSection_type() + ", webview_url=" + this.getWebview_url() + ")";
            }
        }
    }
}
