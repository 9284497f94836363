package ohc.app.bello.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static ohc.app.bello.server.ServerStandIn.DAY;
import static ohc.app.bello.server.ServerStandIn.TIME;
import static ohc.app.bello.server.ServerStandIn.fail;
import static ohc.app.bello.server.ServerStandIn.obj;
import static ohc.app.bello.server.ServerStandIn.ok;

/**
 * Part of the server stand-in (see ServerStandIn): accounts, sign-up with e-mail verification,
 * login, terms and consents, profile, units, body index records, reminders and alarms, merge.
 * user_auth_stat of the login answer: "00" ok, "93" no such account, "91" wrong credential.
 */
final class UserApi {

    private static final String[] CONSENTS = {"tos_yn", "mngmt_yn", "phy_info_yn", "auto_anal_yn", "transfer_data_yn", "event_yn"};
    private static final String[] CONSENT_TYPES = {"TOS", "MNGMT", "PHY_INFO", "AUTO_ANAL", "TRANSFER_DATA", "EVNT"};

    private final ServerStandIn s;

    UserApi(ServerStandIn s) {
        this.s = s;
    }

    void register() {
        s.open("POST", "api/user/exists/v2", r -> exists(r.s("auth_email"), r.s("auth_type")));
        s.open("POST", "api/user/exists", r -> exists(r.s("auth_email"), r.s("auth_type")));
        s.open("POST", "api/user/email/verify/send", this::sendVerification);
        s.open("POST", "api/user/email/verify/check", this::checkVerification);
        s.open("POST", "api/user/reg/v2", this::registerV2);
        s.open("POST", "api/user/auth/v2", this::authenticate);
        s.open("POST", "api/user/password/reset/send", r -> s.findUser(r.s("auth_email"), r.s("auth_type", "email")) == null
                ? fail(1, "0002", "No account is registered with this e-mail.") : ok());
        s.auth("POST", "api/user/check/token", r -> ok());
        s.auth("POST", "api/user/check/status", r -> ok("result_data", termsInfo(r.user),
                "terms_event", r.user.terms.getOrDefault("event_yn", "N")));
        s.auth("POST", "api/user/detail", r -> ok("result_data", detail(r.user)));
        s.auth("POST", "api/user/update", this::updateUser);
        s.auth("POST", "api/user/delete", this::deleteUser);
        s.auth("POST", "api/user/profile/image", r -> new ServerStandIn.Raw(
                r.user.profileImage == null ? new byte[0] : r.user.profileImage, "image/jpeg"));
        s.auth("PATCH", "api/user/device/status", r -> {
            r.user.deviceStatus = r.s("device_version", r.user.deviceStatus);
            return ok();
        });
        s.auth("POST", "api/user/merge/targets/member", r -> ok("result_list", mergeTargets(r.user, true)));
        s.auth("POST", "api/user/merge/targets/non_member", r -> ok("result_list", mergeTargets(r.user, false)));
        s.auth("POST", "api/user/merge", this::merge);
        s.auth("POST", "api/user/merge/keep", r -> {
            for (ServerStandIn.User u : s.users) if (u.email.equalsIgnoreCase(r.user.email)) u.mergeChoice = "KEPT";
            return ok();
        });
        s.auth("PUT", "api/user/terms", r -> {
            for (String c : CONSENTS) r.user.terms.put(c, r.s(c, "N"));
            if (r.s("user_location") != null) r.user.location = r.s("user_location");
            if ("Y".equals(r.user.terms.get("tos_yn"))) r.user.acceptedTerms = s.catalog.terms.tos_version;
            return ok();
        });
        s.auth("PUT", "api/user/terms/accept", r -> {
            r.user.acceptedTerms = r.s("accept_terms");
            r.user.terms.put("tos_yn", "Y");
            return ok();
        });
        s.auth("PATCH", "api/user/terms/options", r -> {
            r.user.terms.put("event_yn", r.s("event_yn", "N"));
            return ok();
        });
        s.auth("POST", "api/user/terms/list", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < CONSENTS.length; i++) {
                list.add(obj("terms_type", CONSENT_TYPES[i], "terms_value", r.user.terms.getOrDefault(CONSENTS[i], "N")));
            }
            return ok("result_list", list);
        });
        s.auth("POST", "api/user/alarm", r -> {
            r.user.ackedAlarms.add(alarmKey(r.user, r.s("type")));
            return ok();
        });
        s.auth("PATCH", "api/user/reminder", r -> {
            Map<String, String> rem = r.user.reminders.computeIfAbsent(r.s("remind_cat", "SCAN_REMIND"), k -> new java.util.LinkedHashMap<>());
            for (String k : new String[]{"remind_yn", "remind_time", "remind_type"}) {
                if (r.s(k) != null) rem.put(k, r.s(k));
            }
            return ok();
        });
        s.auth("POST", "api/user/reminder", r -> ok("result_data", reminder(r.user, "SCAN_REMIND")));
        s.auth("POST", "api/user/body/unit", r -> ok("result_data", detail(r.user)));
        s.auth("PATCH", "api/user/body/unit", r -> {
            ServerStandIn.User u = r.user;
            // the stored values move to the new units: FT height as "feet,inches", as the profile screens read it
            if (r.s("height_unit") != null) {
                float cm = heightCm(u);
                u.heightUnit = r.s("height_unit");
                long in = Math.round(cm / 2.54);
                u.heightValue = "FT".equalsIgnoreCase(u.heightUnit) ? in / 12 + "," + in % 12 : String.valueOf(ServerStandIn.round1(cm));
            }
            if (r.s("waist_unit") != null) {
                float cm = ServerStandIn.toCm(num(u.waistValue), u.waistUnit);
                u.waistUnit = r.s("waist_unit");
                u.waistValue = String.valueOf(ServerStandIn.round1("IN".equalsIgnoreCase(u.waistUnit) ? cm / 2.54 : cm));
            }
            if (r.s("weight_unit") != null) {
                float kg = ServerStandIn.toKg(num(u.weightValue), u.weightUnit);
                u.weightUnit = r.s("weight_unit");
                u.weightValue = String.valueOf(ServerStandIn.round1("LB".equalsIgnoreCase(u.weightUnit) ? kg / 0.45359237 : kg));
            }
            return ok();
        });
        s.auth("POST", "api/user/body_index/update", this::updateBodyIndex);
        s.auth("POST", "api/user/body_index/list", this::bodyIndexList);
        s.auth("POST", "api/user/body_index/daily", this::bodyIndexDaily);
    }

    // --- sign-up and login

    private Object exists(String email, String authType) {
        return ok("result_data", obj("is_exists", s.findUser(email, authType) != null ? "Y" : "N"));
    }

    /** Records the request (no mail is sent); error 0001 when the e-mail is already registered. */
    private Object sendVerification(ServerStandIn.Req r) throws Exception {
        String email = r.s("auth_email", "").toLowerCase();
        if (email.isEmpty()) return fail(1, "0003", "An e-mail address is required.");
        if (s.findUser(email, r.s("auth_type", "email")) != null) {
            return fail(1, "0001", "This e-mail is already registered.");
        }
        s.verificationSent.add(email);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(email.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) hex.append(String.format("%02x", b));
        return ok("result_data", obj("email_hash", hex.toString(),
                "confirm_value", s.verifiedEmails.contains(email) ? "Y" : "N"));
    }

    private Object checkVerification(ServerStandIn.Req r) {
        String email = r.s("auth_email", "").toLowerCase();
        if (!s.verifiedEmails.contains(email)) {
            return fail(1, "0004", "The e-mail address has not been verified yet.");
        }
        return ok();
    }

    /** Google credentials are ID tokens: their e-mail claim must name the account. */
    private static boolean credentialMatches(String authType, String email, String credential, String stored) {
        if (credential == null || credential.isEmpty()) return false;
        if ("google".equalsIgnoreCase(authType)) {
            String claim = jwtEmail(credential);
            if (claim != null) return claim.equalsIgnoreCase(email);
        }
        return credential.equals(stored);
    }

    private static String jwtEmail(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            return o.has("email") ? o.get("email").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object registerV2(ServerStandIn.Req r) {
        String email = r.s("auth_email", "");
        String authType = r.s("auth_type", "email");
        String credential = r.s("credential", "");
        if (email.isEmpty() || credential.isEmpty()) return fail(1, "0003", "E-mail and credential are required.");
        if (s.findUser(email, authType) != null) return fail(1, "0001", "This e-mail is already registered.");
        if ("email".equalsIgnoreCase(authType) && !s.verifiedEmails.contains(email.toLowerCase())) {
            return fail(1, "0004", "The e-mail address has not been verified yet.");
        }
        if ("email".equalsIgnoreCase(authType) && credential.length() < 6) {
            return fail(1, "0005", "The password must have at least 6 characters.");
        }
        if (!credentialMatches(authType, email, credential, credential)) {
            return fail(1, "0006", "The Google credential does not belong to this e-mail.");
        }
        ServerStandIn.User u = new ServerStandIn.User();
        u.no = s.nextSeq();
        u.email = email;
        u.authType = authType.toLowerCase();
        u.credential = credential;
        u.userToken = s.newToken();
        u.alias = r.s("user_alias");
        u.birthdate = r.s("user_birthdate");
        u.sex = r.s("user_sex");
        u.location = r.s("user_location");
        u.heightUnit = r.s("height_unit", "CM");
        u.heightValue = r.s("height_value", "0");
        u.weightUnit = r.s("weight_unit", "KG");
        u.weightValue = r.s("weight_value", "0");
        u.waistUnit = r.s("waist_unit", "CM");
        u.waistValue = r.s("waist_value", "0");
        for (String c : CONSENTS) u.terms.put(c, r.s(c, "N"));
        if ("Y".equals(u.terms.get("tos_yn"))) u.acceptedTerms = s.catalog.terms.tos_version;
        s.users.add(u);
        addBody(u, "WEIGHT", u.weightUnit, num(u.weightValue), "REG");
        addBody(u, "WAIST", u.waistUnit, num(u.waistValue), "REG");
        addBody(u, "HEIGHT", u.heightUnit, num(u.heightValue), "REG");
        String token = s.newToken();
        s.sessions.put(token, u);
        return new ServerStandIn.WithToken(ok("user_token", u.userToken), token);
    }

    private Object authenticate(ServerStandIn.Req r) {
        String email = r.s("auth_email", "");
        String authType = r.s("auth_type", "email");
        ServerStandIn.User u = s.findUser(email, authType);
        if (u == null) {
            Map<String, Object> m = fail(1, "0093", "No account is registered with this e-mail.");
            m.put("result_data", obj("user_auth_stat", "93", "user_auth_stat_message", "No such user"));
            return m;
        }
        if (!credentialMatches(authType, email, r.s("credential"), u.credential)) {
            Map<String, Object> m = fail(1, "0091", "The e-mail or password is not correct.");
            m.put("result_data", obj("user_auth_stat", "91", "user_auth_stat_message", "Wrong credential"));
            return m;
        }
        String token = s.newToken();
        s.sessions.put(token, u);
        Map<String, Object> data = obj("user_token", u.userToken, "user_auth_stat", "00", "user_auth_stat_message", "OK",
                "user_alias", u.alias, "user_birthdate", u.birthdate, "user_sex", u.sex, "user_location", u.location,
                "height_unit", u.heightUnit, "height_value", u.heightValue, "weight_unit", u.weightUnit,
                "weight_value", u.weightValue, "waist_unit", u.waistUnit, "waist_value", u.waistValue,
                "alarm", alarms(u, u.deviceStatus));
        return new ServerStandIn.WithToken(ok("result_data", data), token);
    }

    // --- account state

    /** check_merge N while another account shares the e-mail and no choice was made. */
    Map<String, Object> termsInfo(ServerStandIn.User u) {
        boolean otherAccount = false;
        for (ServerStandIn.User o : s.users) {
            if (o != u && o.email.equalsIgnoreCase(u.email)) otherAccount = true;
        }
        boolean tosAgreed = "Y".equals(u.terms.get("tos_yn"));
        boolean current = s.catalog.terms.tos_version.equals(u.acceptedTerms);
        boolean bello = false, piglet = false;
        for (ServerStandIn.Measure m : u.measures) {
            if (!m.confirmed) continue;
            if ("BELLO".equals(m.device)) bello = true; else piglet = true;
        }
        for (ServerStandIn.Device d : s.devices.values()) {
            if (d.userNos.contains(u.no)) {
                if ("PIGLET".equals(d.version)) piglet = true; else bello = true;
            }
        }
        return obj("check_merge", otherAccount && u.mergeChoice == null ? "N" : "Y",
                "check_terms", tosAgreed && current ? "Y" : "N",
                "terms_require", tosAgreed && !current ? s.catalog.terms.tos_version : "",
                "check_remind", u.reminders.containsKey("SCAN_REMIND") ? "Y" : "N",
                "check_measure", bello || piglet ? "Y" : "NA",
                "use_bello", bello ? "Y" : "N",
                "use_piglet", piglet ? "Y" : "N",
                "device_status", u.deviceStatus);
    }

    Map<String, Object> reminder(ServerStandIn.User u, String cat) {
        Map<String, String> rem = u.reminders.get(cat);
        if (rem == null) return obj("remind_cat", cat, "remind_yn", "N", "remind_type", "NONE", "remind_time", "00:00");
        return obj("remind_cat", cat, "remind_yn", rem.getOrDefault("remind_yn", "N"),
                "remind_type", rem.getOrDefault("remind_type", "NONE"), "remind_time", rem.getOrDefault("remind_time", "00:00"));
    }

    Map<String, Object> detail(ServerStandIn.User u) {
        Map<String, Object> scan = reminder(u, "SCAN_REMIND");
        LocalDate today = LocalDate.now();
        float todayCal = 0, thisWeek = 0, lastWeek = 0;
        for (ServerStandIn.Intake i : u.intakes) {
            if (i.date.equals(today)) todayCal += i.calories;
            long ago = today.toEpochDay() - i.date.toEpochDay();
            if (ago >= 0 && ago < 7) thisWeek += i.calories;
            if (ago >= 7 && ago < 14) lastWeek += i.calories;
        }
        ServerStandIn.BodyIndex weight = latestBody(u, "WEIGHT");
        return obj("user_alias", u.alias, "user_sex", u.sex, "user_birthdate", u.birthdate,
                "user_location", u.location,
                "location_name", s.catalog.countryName(u.location, "name"),
                "location_native_name", s.catalog.countryName(u.location, "native_name"),
                "height_unit", u.heightUnit, "height_value", u.heightValue, "weight_unit", u.weightUnit,
                "weight_value", u.weightValue, "waist_unit", u.waistUnit, "waist_value", u.waistValue,
                "user_level", ServerStandIn.level(ServerStandIn.totalPoints(u)),
                "profile_image", u.profileImage == null ? "" : s.baseUrl() + "api/user/profile/image",
                "remind_type", scan.get("remind_type"), "remind_yn", scan.get("remind_yn"), "remind_time", scan.get("remind_time"),
                "today_nutrient_calories", todayCal,
                "this_week_nutrient_calories_avg", ServerStandIn.round1(thisWeek / 7),
                "last_week_nutrient_calories_avg", ServerStandIn.round1(lastWeek / 7),
                "latest_weight", weight == null ? 0 : weight.value,
                "latest_weight_time_dt", weight == null ? "" : weight.time.format(TIME),
                "insert_date", u.created.format(DAY));
    }

    /** Text parts update the profile; a non-empty file part replaces the image, remove_profile=Y drops it. */
    private Object updateUser(ServerStandIn.Req r) {
        ServerStandIn.User u = r.user;
        if (r.s("user_alias") != null) u.alias = r.s("user_alias");
        if (r.s("user_birthdate") != null) u.birthdate = r.s("user_birthdate");
        if (r.s("user_sex") != null) u.sex = r.s("user_sex");
        if (r.s("user_location") != null) u.location = r.s("user_location");
        if (r.s("height_value") != null) {
            u.heightUnit = r.s("height_unit", u.heightUnit);
            u.heightValue = r.s("height_value");
        }
        if (r.s("weight_value") != null) {
            u.weightUnit = r.s("weight_unit", u.weightUnit);
            u.weightValue = r.s("weight_value");
            addBody(u, "WEIGHT", u.weightUnit, num(u.weightValue), "MAN");
        }
        if (r.s("waist_value") != null) {
            u.waistUnit = r.s("waist_unit", u.waistUnit);
            u.waistValue = r.s("waist_value");
            addBody(u, "WAIST", u.waistUnit, num(u.waistValue), "MAN");
        }
        if ("Y".equalsIgnoreCase(r.s("remove_profile"))) u.profileImage = null;
        byte[] image = r.files.get("file");
        if (image != null && image.length > 0) u.profileImage = image;
        return ok();
    }

    private Object deleteUser(ServerStandIn.Req r) {
        ServerStandIn.User u = r.user;
        s.users.remove(u);
        s.sessions.values().removeIf(x -> x == u);
        for (ServerStandIn.Device d : s.devices.values()) d.userNos.remove((Integer) u.no);
        return ok();
    }

    /** Other accounts with the same e-mail: "member" ones have measurements, "non-member" ones none. */
    private List<Object> mergeTargets(ServerStandIn.User cur, boolean withMeasures) {
        List<Object> list = new ArrayList<>();
        for (ServerStandIn.User o : s.users) {
            if (o == cur || !o.email.equalsIgnoreCase(cur.email)) continue;
            List<ServerStandIn.Measure> ms = new ArrayList<>();
            for (ServerStandIn.Measure m : o.measures) if (m.confirmed) ms.add(m);
            if (ms.isEmpty() == withMeasures) continue;
            float kg = ServerStandIn.toKg(num(o.weightValue), o.weightUnit);
            float cm = ServerStandIn.toCm(num(o.heightValue), o.heightUnit);
            float waist = ServerStandIn.toCm(num(o.waistValue), o.waistUnit);
            list.add(obj("auth_type", o.authType, "user_alias", o.alias, "user_sex", o.sex,
                    "measure_count", ms.size(),
                    "first_measure", ms.isEmpty() ? "" : ms.get(0).time.format(DAY),
                    "last_measure", ms.isEmpty() ? "" : ms.get(ms.size() - 1).time.format(DAY),
                    "height_unit", o.heightUnit, "height_cm", ServerStandIn.round1(cm),
                    "height_in", ServerStandIn.round1(cm / 2.54), "height_ft", (int) (cm / 30.48),
                    "weight_unit", o.weightUnit, "weight_kg", ServerStandIn.round1(kg), "weight_lb", ServerStandIn.round1(kg / 0.45359237),
                    "waist_unit", o.waistUnit, "waist_cm", ServerStandIn.round1(waist), "waist_in", ServerStandIn.round1(waist / 2.54),
                    "section_type", 1));
        }
        return list;
    }

    /** Moves the target account's records into the current one and removes the target. */
    private Object merge(ServerStandIn.Req r) {
        ServerStandIn.User cur = r.user;
        ServerStandIn.User target = s.findUser(r.s("auth_email", cur.email), r.s("target_auth_type"));
        if (target == null || target == cur) return fail(1, "0007", "There is no account to merge.");
        cur.measures.addAll(target.measures);
        cur.measures.sort(Comparator.comparing(m -> m.time));
        cur.bodyIndex.addAll(target.bodyIndex);
        cur.bodyIndex.sort(Comparator.comparing(b -> b.time));
        cur.intakes.addAll(target.intakes);
        for (ServerStandIn.Point p : target.points) s.addPoint(cur, p.type, p.point);
        for (ServerStandIn.Device d : s.devices.values()) {
            int at = d.userNos.indexOf(target.no);
            if (at >= 0) {
                if (d.userNos.contains(cur.no)) d.userNos.remove(at); else d.userNos.set(at, cur.no);
            }
        }
        if ("NA".equals(cur.deviceStatus)) cur.deviceStatus = target.deviceStatus;
        s.users.remove(target);
        s.sessions.values().removeIf(x -> x == target);
        cur.mergeChoice = "MERGED";
        return ok();
    }

    // --- alarms (popups on the home screen)

    /**
     * Alarms the home screen shows once each (is_open N until acknowledged with setAlarm):
     * LEVEL_UP when the level passed WHITE; AWESOME_WEEK_BADGE for scans on 3 days of this week;
     * EXCELLENT_MONTH for scans on 12 days of this month; QUALITY_IMPROVE_FAT when the latest
     * fat value fell below the one before; for PIGLET, UPDATE_GOAL_SETTING when the 9-block goal
     * is unset and GOAL_ACHIEVED when the measured block equals the goal.
     */
    List<Object> alarms(ServerStandIn.User u, String device) {
        List<String> types = new ArrayList<>();
        String level = ServerStandIn.level(ServerStandIn.totalPoints(u));
        if (!"WHITE".equals(level)) types.add("LEVEL_UP");
        List<ServerStandIn.Measure> ms = MeasureApi.confirmed(u, device);
        LocalDate today = LocalDate.now();
        long week = ms.stream().filter(m -> today.toEpochDay() - m.time.toLocalDate().toEpochDay() < today.getDayOfWeek().getValue())
                .map(m -> m.time.toLocalDate()).distinct().count();
        long month = ms.stream().filter(m -> m.time.getMonth() == today.getMonth() && m.time.getYear() == today.getYear())
                .map(m -> m.time.toLocalDate()).distinct().count();
        if (week >= 3) types.add("AWESOME_WEEK_BADGE");
        if (month >= 12) types.add("EXCELLENT_MONTH");
        if (ms.size() >= 2) {
            ServerStandIn.Measure last = ms.get(ms.size() - 1), prev = ms.get(ms.size() - 2);
            float a = "PIGLET".equals(device) ? last.tfp : last.belloFat;
            float b = "PIGLET".equals(device) ? prev.tfp : prev.belloFat;
            if (a < b) types.add("QUALITY_IMPROVE_FAT");
        }
        if ("PIGLET".equals(device) && !ms.isEmpty()) {
            if (u.goal == null) types.add("UPDATE_GOAL_SETTING");
            else if (MeasureApi.blockIndex(ms.get(ms.size() - 1)).equals(u.goal.get("goal_index"))) types.add("GOAL_ACHIEVED");
        }
        List<Object> list = new ArrayList<>();
        for (String t : types) {
            list.add(obj("type", t, "user_level", level, "is_open", u.ackedAlarms.contains(alarmKey(u, t)) ? "Y" : "N"));
        }
        return list;
    }

    /** An acknowledgement holds for the level / week / month / measurement it was given for. */
    static String alarmKey(ServerStandIn.User u, String type) {
        LocalDate today = LocalDate.now();
        switch (type == null ? "" : type) {
            case "LEVEL_UP": return type + ":" + ServerStandIn.level(ServerStandIn.totalPoints(u));
            case "AWESOME_WEEK_BADGE": return type + ":" + today.minusDays(today.getDayOfWeek().getValue() - 1);
            case "EXCELLENT_MONTH": return type + ":" + today.getYear() + "-" + today.getMonthValue();
            default: return type + ":" + (u.measures.isEmpty() ? 0 : u.measures.get(u.measures.size() - 1).no)
                    + ":" + (u.goal == null ? "" : u.goal.get("goal_index"));
        }
    }

    // --- body index

    static ServerStandIn.BodyIndex latestBody(ServerStandIn.User u, String type) {
        for (int i = u.bodyIndex.size() - 1; i >= 0; i--) {
            if (u.bodyIndex.get(i).type.equals(type)) return u.bodyIndex.get(i);
        }
        return null;
    }

    private static float num(String v) {
        return ServerStandIn.num(v);
    }

    /** The stored height in cm; an FT height is "feet,inches". */
    private static float heightCm(ServerStandIn.User u) {
        String[] ftIn = u.heightValue.split(",");
        if ("FT".equalsIgnoreCase(u.heightUnit) && ftIn.length > 1) return num(ftIn[0]) * 30.48f + num(ftIn[1]) * 2.54f;
        return ServerStandIn.toCm(num(u.heightValue), u.heightUnit);
    }

    void addBody(ServerStandIn.User u, String type, String unit, float value, String src) {
        if (value <= 0) return;
        ServerStandIn.BodyIndex b = new ServerStandIn.BodyIndex();
        b.seq = s.nextSeq();
        b.type = type;
        b.unit = unit;
        b.value = value;
        b.src = src;
        b.time = LocalDateTime.now();
        u.bodyIndex.add(b);
    }

    /** Stores the values sent; a manual weight or waist earns 5 points once a day (WGT / WST, *_PIGLET on Bello 2). */
    private Object updateBodyIndex(ServerStandIn.Req r) {
        ServerStandIn.User u = r.user;
        String src = r.s("bidx_src", "MAN");
        String suffix = "PIGLET".equals(r.s("device_version", u.deviceStatus)) ? "_PIGLET" : "";
        boolean any = false;
        String[][] kinds = {{"WEIGHT", "weight", "WGT"}, {"WAIST", "waist", "WST"}, {"HEIGHT", "height", null}};
        for (String[] k : kinds) {
            float v = num(r.s(k[1] + "_value"));
            if (v <= 0) continue;
            any = true;
            String unit = r.s(k[1] + "_unit", "WEIGHT".equals(k[0]) ? u.weightUnit : "WAIST".equals(k[0]) ? u.waistUnit : u.heightUnit);
            boolean first = latestBodyBy(u, k[0], "MAN") == null;
            boolean today = false;
            for (ServerStandIn.Point p : u.points) {
                if (k[2] != null && p.type.startsWith(k[2]) && p.time.toLocalDate().equals(LocalDate.now())) today = true;
            }
            addBody(u, k[0], unit, v, src);
            String text = r.s(k[1] + "_value");
            if ("WEIGHT".equals(k[0])) { u.weightUnit = unit; u.weightValue = text; }
            if ("WAIST".equals(k[0])) { u.waistUnit = unit; u.waistValue = text; }
            if ("HEIGHT".equals(k[0])) { u.heightUnit = unit; u.heightValue = text; }
            if (k[2] != null && "MAN".equals(src)) {
                if (first) s.addPoint(u, "FIRST_" + k[2], 20);
                if (!today) s.addPoint(u, k[2] + suffix, 5);
            }
        }
        return any ? ok() : fail(1, "0008", "No body value was sent.");
    }

    private static ServerStandIn.BodyIndex latestBodyBy(ServerStandIn.User u, String type, String src) {
        for (ServerStandIn.BodyIndex b : u.bodyIndex) if (b.type.equals(type) && b.src.equals(src)) return b;
        return null;
    }

    private Map<String, Object> bodyRow(ServerStandIn.User u, ServerStandIn.BodyIndex b) {
        ServerStandIn.BodyIndex h = latestBody(u, "HEIGHT");
        return obj("insert_ts", (int) b.time.atZone(ZoneId.systemDefault()).toEpochSecond(),
                "body_unit", b.unit, "body_value", String.valueOf(b.value), "user_no", String.valueOf(u.no),
                "body_date", b.time.format(DAY),
                "height_unit", u.heightUnit, "height_cm", h == null ? 0 : ServerStandIn.round1(ServerStandIn.toCm(h.value, h.unit)),
                "weight_unit", u.weightUnit,
                "weight_kg", "WEIGHT".equals(b.type) ? ServerStandIn.round1(ServerStandIn.toKg(b.value, b.unit)) : 0,
                "basal_metabolic_rate", ServerStandIn.bmr(u));
    }

    /** Newest first, limit_size rows older than timestamp (epoch seconds; the current time lists from the newest). */
    private Object bodyIndexList(ServerStandIn.Req r) {
        // the app asks by its codes: WT weight, WS waist, HT height
        String type = Map.of("WT", "WEIGHT", "WS", "WAIST", "HT", "HEIGHT").getOrDefault(r.s("body_index_type", "WT"), "");
        int limit = r.i("limit_size", 20);
        long ts = r.i("timestamp", 0);
        long now = System.currentTimeMillis() / 1000;
        List<Object> list = new ArrayList<>();
        for (int i = r.user.bodyIndex.size() - 1; i >= 0 && list.size() < limit; i--) {
            ServerStandIn.BodyIndex b = r.user.bodyIndex.get(i);
            long t = b.time.atZone(ZoneId.systemDefault()).toEpochSecond();
            if (b.type.equalsIgnoreCase(type) && (ts <= 0 || ts >= now || t < ts)) list.add(bodyRow(r.user, b));
        }
        return ok("result_list", list, "result_data", obj("user_level", ServerStandIn.level(ServerStandIn.totalPoints(r.user))));
    }

    /** One row per day of the WEEK (Monday first) or MONTH holding base_date: the weight in force that day (0 before any). */
    private Object bodyIndexDaily(ServerStandIn.Req r) {
        LocalDate[] range = MeasureApi.range(r.s("base_date"), r.s("range_code", "WEEK"));
        List<Object> list = new ArrayList<>();
        for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
            ServerStandIn.BodyIndex last = null;
            for (ServerStandIn.BodyIndex b : r.user.bodyIndex) {
                if ("WEIGHT".equals(b.type) && !b.time.toLocalDate().isAfter(d)) last = b;
            }
            Map<String, Object> row;
            if (last != null) {
                row = bodyRow(r.user, last);
            } else {
                row = obj("body_unit", r.user.weightUnit, "body_value", "0", "user_no", String.valueOf(r.user.no),
                        "weight_unit", r.user.weightUnit, "weight_kg", 0f, "height_unit", r.user.heightUnit,
                        "basal_metabolic_rate", ServerStandIn.bmr(r.user));
            }
            row.put("body_date", d.format(DAY));
            list.add(row);
        }
        return ok("result_list", list, "result_data", MeasureApi.prevNext(range, r.s("range_code", "WEEK"),
                ServerStandIn.level(ServerStandIn.totalPoints(r.user))));
    }
}
