package ohc.app.bello.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static ohc.app.bello.server.ServerStandIn.DAY;
import static ohc.app.bello.server.ServerStandIn.TIME;
import static ohc.app.bello.server.ServerStandIn.YMD;
import static ohc.app.bello.server.ServerStandIn.fail;
import static ohc.app.bello.server.ServerStandIn.obj;
import static ohc.app.bello.server.ServerStandIn.ok;
import static ohc.app.bello.server.ServerStandIn.round1;

/**
 * Part of the server stand-in (see ServerStandIn): measurements, reports, points, the home
 * summary and the 9-block goal.
 *
 * Measurement rule (a stand-in for the real analysis, computed only from the data sent):
 * BELLO: x = mean of all bytes of the base64 packets in data.m (0..255) / 255;
 *   vis_fat_lvl = 2 + 18x, sq_fat_lvl = 5 + 35x, bello_fat = (vis + sq) / 2,
 *   vis_fat_cutoff = 10 (men) or 8 (women); no packet bytes = failure.
 * PIGLET: each spot's adc text is read as numbers; x = mean of the spot means / 4095 (12-bit);
 *   tfp_value = 8 + 32x, vf_score = 1 + 19x, msr_score = 100 - 50x, prob_value = x;
 *   tfp_cutoff Low / Average / High below 18 / 25 % (men) or 25 / 32 % (women);
 *   vf_cutoff Low / Average / High below 7 / 12; msr_cutoff "Risk" below 60, else "Normal";
 *   health_grade A / B / C / D / F for x below 0.2 / 0.4 / 0.6 / 0.8 / else;
 *   health_index = x's place in its grade's group (A 0-2, B 3-5, C 6-10, D 11-13, F 14-15, as
 *   ActAboutMHI reads it), metabolic age = age + 20 (x - 0.5); a spot without numbers is
 *   invalid (validation) or failed (add, returned in result_list).
 * The previous values are those of the user's latest earlier confirmed measurement of the same
 * device. Points: 10 per first scan of a day (SCAN / SCAN_PIGLET), 50 for the first scan ever,
 * 100 at 10, 30, 50 and 100 scans.
 */
final class MeasureApi {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    private final ServerStandIn s;

    MeasureApi(ServerStandIn s) {
        this.s = s;
    }

    void register() {
        s.auth("POST", "api/measure/add", this::addBello);
        s.auth("POST", "api/measure/confirm", this::confirm);
        s.auth("POST", "api/piglet/measure/valid", this::validPiglet);
        s.auth("POST", "api/piglet/measure/add", this::addPiglet);
        s.auth("POST", "api/measure/count", r -> ok("measure_count", confirmed(r.user, null).size()));
        s.auth("POST", "api/measure/delete", r -> deleteMeasure(r, "BELLO"));
        s.auth("POST", "api/piglet/measure/delete", r -> deleteMeasure(r, "PIGLET"));
        s.auth("POST", "api/measure/delete/date", r -> deleteByDate(r, "BELLO"));
        s.auth("POST", "api/piglet/measure/delete/date", r -> deleteByDate(r, "PIGLET"));

        s.auth("POST", "api/report/latest", r -> latest(r.user, "BELLO"));
        s.auth("POST", "api/piglet/report/latest", r -> latest(r.user, "PIGLET"));
        s.auth("POST", "api/report/daily", r -> daily(r, "BELLO"));
        s.auth("POST", "api/piglet/report/daily", r -> daily(r, "PIGLET"));
        s.auth("POST", "api/report/all", r -> all(r, "BELLO"));
        s.auth("POST", "api/piglet/report/all", r -> all(r, "PIGLET"));
        s.auth("POST", "api/report/all/detail", r -> allDetail(r, "BELLO"));
        s.auth("POST", "api/piglet/report/all/detail", r -> allDetail(r, "PIGLET"));
        s.auth("POST", "api/report/export/preview", r -> preview(r, "BELLO"));
        s.auth("POST", "api/piglet/report/export/preview", r -> preview(r, "PIGLET"));
        s.auth("POST", "api/report/export", r -> export(r, "BELLO"));
        s.auth("POST", "api/piglet/report/export", r -> export(r, "PIGLET"));
        s.auth("POST", "api/report/export/personal", r -> personal(r.user, "BELLO"));
        s.auth("POST", "api/piglet/report/export/personal", r -> personal(r.user, "PIGLET"));

        s.auth("POST", "api/report/main", r -> ok("result_data", main(r.user, "BELLO", r.s("activity_preference_code", "ALL"))));
        s.auth("POST", "api/summary/main", r -> ok("result_data", main(r.user, "PIGLET", r.s("activity_preference_code", "ALL"))));
        s.open("POST", "api/summary/main/dummy", r -> ok("result_data", main(demoUser(), "PIGLET", "ALL")));

        s.auth("POST", "api/point/history", this::pointHistory);
        s.auth("POST", "api/point/daily", this::dailyPoints);

        s.auth("POST", "api/piglet/report/status", r -> ok("result_data", pigletStatus(r.user)));
        s.auth("PATCH", "api/piglet/report/status", this::setGoal);
    }

    // --- measurement

    static List<ServerStandIn.Measure> confirmed(ServerStandIn.User u, String device) {
        List<ServerStandIn.Measure> list = new ArrayList<>();
        for (ServerStandIn.Measure m : u.measures) {
            if (m.confirmed && (device == null || device.equals(m.device))) list.add(m);
        }
        return list;
    }

    private static ServerStandIn.Measure last(ServerStandIn.User u, String device, int before) {
        List<ServerStandIn.Measure> ms = confirmed(u, device);
        for (int i = ms.size() - 1; i >= 0; i--) if (ms.get(i).no != before) return ms.get(i);
        return null;
    }

    private String deviceId(JsonObject head) {
        for (String k : new String[]{"esn", "ble_id"}) {
            if (head.has(k) && !head.get(k).isJsonNull()) return head.get(k).getAsString();
        }
        return null;
    }

    private Object addBello(ServerStandIn.Req r) {
        JsonObject head = r.json("head");
        JsonObject data = r.json("data");
        long sum = 0, count = 0;
        if (data.has("m") && data.get("m").isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray("m")) {
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(e.getAsString());
                } catch (RuntimeException ex) {
                    continue;
                }
                for (byte b : bytes) {
                    sum += b & 0xFF;
                    count++;
                }
            }
        }
        if (count == 0) return fail(1, "1001", "The scan data could not be read. Please scan again.");
        double x = sum / (255.0 * count);
        ServerStandIn.Measure m = new ServerStandIn.Measure();
        m.no = s.nextSeq();
        m.device = "BELLO";
        m.deviceId = deviceId(head);
        m.time = LocalDateTime.now();
        m.visFat = round1(2 + 18 * x);
        m.sqFat = round1(5 + 35 * x);
        m.belloFat = round1((m.visFat + m.sqFat) / 2);
        m.visCutoff = "F".equalsIgnoreCase(r.user.sex) ? 8 : 10;
        m.raw = r.s("head") + "\n" + r.s("data");
        r.user.measures.add(m);
        ServerStandIn.Measure prev = last(r.user, "BELLO", m.no);
        return ok("result_data", obj("result_code", 0, "measure_no", String.valueOf(m.no),
                "vis_fat_lvl", m.visFat, "vis_fat_cutoff", m.visCutoff, "sq_fat_lvl", m.sqFat, "bello_fat", m.belloFat,
                "prev_vs_fat_lvl", prev == null ? 0 : prev.visFat, "prev_sq_fat_lvl", prev == null ? 0 : prev.sqFat,
                "prev_bello_fat", prev == null ? 0 : prev.belloFat,
                "prev_measure_date", prev == null ? "" : prev.time.format(YMD),
                "insert_time", m.time.format(TIME)));
    }

    /** Makes an added BELLO measurement count (reports, points); unconfirmed ones are ignored. */
    private Object confirm(ServerStandIn.Req r) {
        for (ServerStandIn.Measure m : r.user.measures) {
            if (String.valueOf(m.no).equals(r.s("measure_no")) && !m.confirmed) {
                accept(r.user, m);
                return ok();
            }
        }
        return fail(1, "1002", "No measurement waits for confirmation under this number.");
    }

    private void accept(ServerStandIn.User u, ServerStandIn.Measure m) {
        boolean scannedToday = false;
        for (ServerStandIn.Measure o : confirmed(u, null)) {
            if (o.time.toLocalDate().equals(m.time.toLocalDate())) scannedToday = true;
        }
        int before = confirmed(u, null).size();
        m.confirmed = true;
        u.deviceStatus = m.device;
        if (m.deviceId != null) {
            ServerStandIn.Device d = s.devices.computeIfAbsent(m.deviceId, k -> {
                ServerStandIn.Device n = new ServerStandIn.Device();
                n.id = k;
                n.version = m.device;
                return n;
            });
            if (!d.userNos.contains(u.no)) {
                d.userNos.add(u.no);
                d.linked.put(u.no, LocalDateTime.now());
            }
        }
        if (before == 0) s.addPoint(u, "FIRST_SCAN", 50);
        if (!scannedToday) s.addPoint(u, "PIGLET".equals(m.device) ? "SCAN_PIGLET" : "SCAN", 10);
        for (int n : new int[]{10, 30, 50, 100}) {
            if (before + 1 == n) s.addPoint(u, "TOTAL_" + n + "_SCAN", 100);
        }
    }

    /** The numbers of one spot's adc text, or null when it holds none. */
    private static Double spotMean(String adc) {
        if (adc == null) return null;
        Matcher mt = NUMBER.matcher(adc);
        double sum = 0;
        int n = 0;
        while (mt.find()) {
            sum += Double.parseDouble(mt.group());
            n++;
        }
        return n == 0 ? null : sum / n;
    }

    private Object validPiglet(ServerStandIn.Req r) {
        JsonObject md = r.json("measure_data");
        String adc = md.has("adc") && md.get("adc").isJsonPrimitive() ? md.get("adc").getAsString() : null;
        return ok("result_data", obj("is_valid", spotMean(adc) != null));
    }

    private Object addPiglet(ServerStandIn.Req r) {
        JsonObject md = r.json("measure_data");
        JsonArray spots = md.has("spots") && md.get("spots").isJsonArray() ? md.getAsJsonArray("spots") : new JsonArray();
        JsonArray adc = md.has("adc") && md.get("adc").isJsonArray() ? md.getAsJsonArray("adc") : new JsonArray();
        List<Object> failed = new ArrayList<>();
        double sum = 0;
        for (int i = 0; i < spots.size(); i++) {
            Double mean = i < adc.size() && !adc.get(i).isJsonNull() ? spotMean(adc.get(i).getAsString()) : null;
            if (mean == null) failed.add(obj("index", i, "spot", spots.get(i).getAsString()));
            else sum += mean;
        }
        if (spots.size() == 0) return fail(1, "1003", "No scan spot was sent.");
        if (!failed.isEmpty()) {
            Map<String, Object> m = fail(1, "1004", "Some spots could not be read. Please scan them again.");
            m.put("result_list", failed);
            return m;
        }
        ServerStandIn.Measure m = pigletMeasure(r.user, Math.min(1, Math.max(0, sum / spots.size() / 4095)));
        m.no = s.nextSeq();
        m.deviceId = deviceId(md.has("head") ? md.getAsJsonObject("head") : new JsonObject());
        m.raw = r.s("measure_data");
        ServerStandIn.Measure prev = last(r.user, "PIGLET", -1);
        r.user.measures.add(m);
        accept(r.user, m);
        Map<String, Object> result = pigletRow(m);
        result.put("prev_measure", prev == null ? null : pigletRow(prev));
        return ok("result_data", result);
    }

    static ServerStandIn.Measure pigletMeasure(ServerStandIn.User u, double x) {
        ServerStandIn.Measure m = new ServerStandIn.Measure();
        m.device = "PIGLET";
        m.time = LocalDateTime.now();
        m.tfp = round1(8 + 32 * x);
        m.vfScore = round1(1 + 19 * x);
        m.msrScore = (int) Math.round(100 - 50 * x);
        m.prob = Math.round(x * 100) / 100f;
        m.bmr = ServerStandIn.bmr(u);
        boolean woman = "F".equalsIgnoreCase(u.sex);
        m.tfpCutoff = m.tfp < (woman ? 25 : 18) ? "Low" : m.tfp < (woman ? 32 : 25) ? "Average" : "High";
        m.vfCutoff = m.vfScore < 7 ? "Low" : m.vfScore < 12 ? "Average" : "High";
        m.msrCutoff = m.msrScore < 60 ? "Risk" : "Normal";
        m.grade = grade(x);
        return m;
    }

    static String grade(double x) {
        return x < 0.2 ? "A" : x < 0.4 ? "B" : x < 0.6 ? "C" : x < 0.8 ? "D" : "F";
    }

    /** x's place within its grade: the grade's first index, moved by x's share of the grade's 0.2 span. */
    static int healthIndex(double x) {
        int[] first = {0, 3, 6, 11, 14, 16};
        int g = "ABCDF".indexOf(grade(x));
        int size = first[g + 1] - first[g];
        return first[g] + Math.min(size - 1, (int) ((x - 0.2 * g) / 0.2 * size));
    }

    /** x of a stored PIGLET measurement, back from its tfp value. */
    private static double x(ServerStandIn.Measure m) {
        return "PIGLET".equals(m.device) ? (m.tfp - 8) / 32.0 : (m.visFat - 2) / 18.0;
    }

    /** The 9-block cell "row,col": row by body fat cutoff, column by visceral fat cutoff (Low 0, Average 1, High 2). */
    static String blockIndex(ServerStandIn.Measure m) {
        return cut(m.tfpCutoff) + "," + cut(m.vfCutoff);
    }

    private static int cut(String c) {
        return "Low".equals(c) ? 0 : "Average".equals(c) ? 1 : 2;
    }

    static Map<String, Object> pigletRow(ServerStandIn.Measure m) {
        return obj("measure_date", m.time.format(YMD), "vf_cutoff", m.vfCutoff, "tfp_cutoff", m.tfpCutoff,
                "msr_cutoff", m.msrCutoff, "health_grade", m.grade, "measure_yn", "Y", "msr_score", m.msrScore,
                "vf_score", m.vfScore, "tfp_value", m.tfp, "prob_value", m.prob, "health_index_version", 1,
                "health_grade_group", "Group " + m.grade, "basal_metabolic_rate", m.bmr);
    }

    private Object deleteMeasure(ServerStandIn.Req r, String device) {
        boolean removed = r.user.measures.removeIf(m -> device.equals(m.device) && String.valueOf(m.no).equals(r.s("measure_no")));
        return removed ? ok() : fail(1, "1005", "No measurement with this number.");
    }

    private Object deleteByDate(ServerStandIn.Req r, String device) {
        LocalDate d = ServerStandIn.day(r.s("base_date"));
        boolean removed = r.user.measures.removeIf(m -> device.equals(m.device) && m.time.toLocalDate().equals(d));
        return removed ? ok() : fail(1, "1005", "No measurement on this date.");
    }

    // --- reports

    /** The latest confirmed measurement with the one before it; its dates in the given form. */
    private Map<String, Object> measureBlock(ServerStandIn.User u, String device, DateTimeFormatter day) {
        List<ServerStandIn.Measure> ms = confirmed(u, device);
        if (ms.isEmpty()) return null;
        ServerStandIn.Measure m = ms.get(ms.size() - 1);
        ServerStandIn.Measure prev = ms.size() > 1 ? ms.get(ms.size() - 2) : null;
        Map<String, Object> row = "PIGLET".equals(device) ? pigletRow(m) : new LinkedHashMap<>();
        double x = x(m);
        row.putAll(obj("measure_date", m.time.format(day), "health_grade", grade(x),
                "measure_ts", m.time.format(TIME), "user_metabolic_age", (int) Math.round(ServerStandIn.age(u) + 20 * (x - 0.5)),
                "health_index", healthIndex(x),
                "vis_fat_lvl", m.visFat, "sq_fat_lvl", m.sqFat, "bello_fat", m.belloFat, "vis_fat_cutoff", m.visCutoff,
                "prev_vis_fat_lvl", prev == null ? 0 : prev.visFat, "prev_vs_fat_lvl", prev == null ? 0 : prev.visFat,
                "prev_sq_fat_lvl", prev == null ? 0 : prev.sqFat, "prev_bello_fat", prev == null ? 0 : prev.belloFat,
                "prev_measure_ts", prev == null ? "" : prev.time.format(TIME),
                "prev_measure_date", prev == null ? "" : prev.time.format(day),
                "prev_measure", prev == null || !"PIGLET".equals(device) ? null : pigletRow(prev)));
        if (prev != null && "PIGLET".equals(device)) ((Map<String, Object>) row.get("prev_measure")).put("measure_date", prev.time.format(day));
        return row;
    }

    private Object latest(ServerStandIn.User u, String device) {
        Map<String, Object> block = measureBlock(u, device, DAY); // the chart compares DateUtil.today()
        return block == null ? fail(1, "NO_DATA", "No Data.") : ok("result_data", block);
    }

    /** [first, last] day of the WEEK (Monday first), MONTH or DAY holding base_date. */
    static LocalDate[] range(String baseDate, String code) {
        LocalDate d = ServerStandIn.day(baseDate);
        if ("MONTH".equalsIgnoreCase(code)) return new LocalDate[]{d.withDayOfMonth(1), d.withDayOfMonth(d.lengthOfMonth())};
        if ("DAY".equalsIgnoreCase(code)) return new LocalDate[]{d, d};
        LocalDate mon = d.minusDays(d.getDayOfWeek().getValue() - 1);
        return new LocalDate[]{mon, mon.plusDays(6)};
    }

    /** prev_date / next_date: the same range one step back / forward (no next past today). */
    static Map<String, Object> prevNext(LocalDate[] range, String code, String level) {
        ChronoUnit unit = "MONTH".equalsIgnoreCase(code) ? ChronoUnit.MONTHS : "DAY".equalsIgnoreCase(code) ? ChronoUnit.DAYS : ChronoUnit.WEEKS;
        LocalDate next = range[0].plus(1, unit);
        return obj("user_level", level, "prev_date", range[0].minus(1, unit).format(DAY),
                "next_date", next.isAfter(LocalDate.now()) ? null : next.format(DAY));
    }

    /** One report row: a single measurement, or the mean of a day's measurements. */
    private static Map<String, Object> reportRow(List<ServerStandIn.Measure> ms) {
        float vis = 0, sq = 0, bello = 0, tfp = 0, vf = 0;
        for (ServerStandIn.Measure m : ms) {
            vis += m.visFat;
            sq += m.sqFat;
            bello += m.belloFat;
            tfp += m.tfp;
            vf += m.vfScore;
        }
        int n = ms.size();
        ServerStandIn.Measure last = ms.get(n - 1);
        return obj("report_date", last.time.format(DAY), "measure_date", last.time.format(DAY),
                "measure_no", n == 1 ? String.valueOf(last.no) : null, "insert_time", last.time.format(TIME),
                "measure_count", n, "vis_fat_lvl", round1(vis / n), "sq_fat_lvl", round1(sq / n),
                "bello_fat", round1(bello / n), "tfp_value", round1(tfp / n), "vf_score", round1(vf / n),
                "belly_fat", round1("PIGLET".equals(last.device) ? tfp / n : bello / n));
    }

    private static List<Object> dayRows(List<ServerStandIn.Measure> ms, LocalDate from, LocalDate to) {
        Map<LocalDate, List<ServerStandIn.Measure>> byDay = new LinkedHashMap<>();
        for (ServerStandIn.Measure m : ms) {
            LocalDate d = m.time.toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) byDay.computeIfAbsent(d, k -> new ArrayList<>()).add(m);
        }
        List<Object> rows = new ArrayList<>();
        for (List<ServerStandIn.Measure> day : byDay.values()) rows.add(reportRow(day));
        return rows;
    }

    /** One row per day of the WEEK (Monday first) or MONTH holding base_date; days without a scan have measure_count 0. */
    private Object daily(ServerStandIn.Req r, String device) {
        String code = r.s("range_code", "WEEK");
        LocalDate[] range = range(r.s("base_date"), code);
        List<ServerStandIn.Measure> ms = confirmed(r.user, device);
        List<Object> rows = new ArrayList<>();
        for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
            List<Object> day = dayRows(ms, d, d);
            rows.add(day.isEmpty() ? obj("report_date", d.format(DAY), "measure_date", d.format(DAY), "measure_count", 0) : day.get(0));
        }
        return ok("result_list", rows, "result_data", prevNext(range, code, ServerStandIn.level(ServerStandIn.totalPoints(r.user))));
    }

    /**
     * Pages the record list backwards by month: the days with measurements of the latest month
     * holding data up to base_date's month, newest first; prev_date names the next older month
     * with data (else the month before, which answers an empty list and so ends the paging).
     */
    private Object all(ServerStandIn.Req r, String device) {
        LocalDate[] month = range(r.s("base_date"), "MONTH");
        List<ServerStandIn.Measure> ms = confirmed(r.user, device);
        for (int i = ms.size() - 1; i >= 0; i--) {
            LocalDate d = ms.get(i).time.toLocalDate();
            if (!d.isAfter(month[1])) {
                if (d.isBefore(month[0])) month = range(d.format(DAY), "MONTH");
                break;
            }
        }
        List<Object> rows = dayRows(ms, month[0], month[1]);
        java.util.Collections.reverse(rows);
        String prev = month[0].minusMonths(1).format(DAY);
        for (ServerStandIn.Measure m : ms) {
            LocalDate d = m.time.toLocalDate();
            if (d.isBefore(month[0])) prev = d.withDayOfMonth(1).format(DAY);
        }
        return ok("result_list", rows, "result_data", obj("user_level", ServerStandIn.level(ServerStandIn.totalPoints(r.user)),
                "prev_date", prev, "next_date", null));
    }

    /** Each measurement of base_date, newest first. */
    private Object allDetail(ServerStandIn.Req r, String device) {
        LocalDate d = ServerStandIn.day(r.s("base_date"));
        List<Object> rows = new ArrayList<>();
        for (ServerStandIn.Measure m : confirmed(r.user, device)) {
            if (m.time.toLocalDate().equals(d)) rows.add(0, reportRow(java.util.Collections.singletonList(m)));
        }
        return ok("result_list", rows, "result_data", obj("user_level", ServerStandIn.level(ServerStandIn.totalPoints(r.user))));
    }

    private List<ServerStandIn.Measure> between(ServerStandIn.Req r, String device) {
        LocalDate from = ServerStandIn.day(r.s("start_date"));
        LocalDate to = ServerStandIn.day(r.s("end_date"));
        List<ServerStandIn.Measure> list = new ArrayList<>();
        for (ServerStandIn.Measure m : confirmed(r.user, device)) {
            LocalDate d = m.time.toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) list.add(m);
        }
        return list;
    }

    /** One page of the measurements between start_date and end_date, as the export would hold them. */
    private Object preview(ServerStandIn.Req r, String device) {
        List<Object> rows = new ArrayList<>();
        for (ServerStandIn.Measure m : between(r, device)) rows.add(reportRow(java.util.Collections.singletonList(m)));
        return ok("result_list", ServerStandIn.page1(rows, r.i("page", 1), r.i("rows", 20)),
                "result_data", obj("user_level", ServerStandIn.level(ServerStandIn.totalPoints(r.user))));
    }

    /** The export would be mailed; here it only needs data in the range and the EVNT consent. */
    private Object export(ServerStandIn.Req r, String device) {
        if (!"Y".equals(r.user.terms.get("event_yn"))) return fail(1, "1006", "Please agree to receive e-mails first.");
        return between(r, device).isEmpty() ? fail(1, "NO_DATA", "No Data.") : ok();
    }

    /** The data of the personal report page: profile, level, points and the measurements. */
    private Object personal(ServerStandIn.User u, String device) {
        List<ServerStandIn.Measure> ms = confirmed(u, device);
        if (ms.isEmpty()) return fail(1, "NO_DATA", "No Data.");
        List<Object> rows = new ArrayList<>();
        for (ServerStandIn.Measure m : ms) {
            rows.add("PIGLET".equals(device) ? pigletRow(m) : reportRow(java.util.Collections.singletonList(m)));
        }
        Map<String, Object> report = obj("user", new UserApi(s).detail(u), "device_version", device,
                "user_level", ServerStandIn.level(ServerStandIn.totalPoints(u)), "total_point", ServerStandIn.totalPoints(u),
                "measure_count", ms.size(), "first_measure", rows.get(0), "latest_measure", rows.get(rows.size() - 1),
                "measures", rows);
        return ok("result_data", s.gson.toJsonTree(report));
    }

    // --- home summary

    /** The home screen's data: latest result, the last 7 days, videos, user, goal, today's intake, recipes. */
    Map<String, Object> main(ServerStandIn.User u, String device, String activityCode) {
        LocalDate today = LocalDate.now();
        List<ServerStandIn.Measure> ms = confirmed(u, device);
        List<Object> daily = new ArrayList<>();
        for (LocalDate d = today.minusDays(6); !d.isAfter(today); d = d.plusDays(1)) {
            List<ServerStandIn.Measure> day = new ArrayList<>();
            for (ServerStandIn.Measure m : ms) if (m.time.toLocalDate().equals(d)) day.add(m);
            Map<String, Object> row = day.isEmpty() ? new LinkedHashMap<>()
                    : "PIGLET".equals(device) ? pigletRow(day.get(day.size() - 1)) : reportRow(day);
            ServerStandIn.Measure lastOfDay = day.isEmpty() ? null : day.get(day.size() - 1);
            row.putIfAbsent("measure_date", d.format(YMD));
            row.put("need_measure", day.isEmpty() ? "Y" : "N");
            row.put("measure_yn", day.isEmpty() ? "N" : "Y");
            row.put("is_today", d.equals(today) ? "Y" : "N");
            row.put("report_date", d.format(DAY));
            row.put("report_date_display", d.format(DateTimeFormatter.ofPattern("MM/dd")));
            row.put("vis_fat_cutoff", lastOfDay == null ? 0 : lastOfDay.visCutoff);
            daily.add(row);
        }
        ServerStandIn.BodyIndex w = UserApi.latestBody(u, "WEIGHT"), waist = UserApi.latestBody(u, "WAIST");
        ServerStandIn.BodyIndex pw = before(u, w), pwaist = before(u, waist);
        UserApi users = new UserApi(s);
        Map<String, Object> remind = new LinkedHashMap<>();
        for (String cat : new String[]{"BODY_REMIND", "INTAKE_REMIND", "SCAN_REMIND"}) {
            remind.put(cat, users.reminder(u, cat)); // unset ones with their defaults, as the app reads each
        }
        Map<String, Object> scan = users.reminder(u, "SCAN_REMIND");
        Map<String, Object> user = obj("alarm", users.alarms(u, device), "weight_unit", u.weightUnit, "waist_unit", u.waistUnit,
                "remind_time", scan.get("remind_time"), "remind_yn", scan.get("remind_yn"), "remind_type", scan.get("remind_type"),
                "profile_image", u.profileImage == null ? "" : s.baseUrl() + "api/user/profile/image",
                "last_weight_update_dt", w == null ? "" : w.time.format(TIME),
                "last_waist_update_dt", waist == null ? "" : waist.time.format(TIME),
                "remind", remind,
                "weight_value", w == null ? 0 : w.value, "waist_value", waist == null ? 0 : waist.value,
                "prev_weight_value", pw == null ? 0 : pw.value, "prev_waist_value", pwaist == null ? 0 : pwaist.value);
        Map<String, Object> status = pigletStatus(u);
        IntakeApi intake = new IntakeApi(s);
        return obj("measure", measureBlock(u, device, YMD), "daily", daily,
                "videos", new DeviceVideoApi(s).videoList(u, activityCode, 5),
                "user", user,
                "goal_status", obj("setting_yn", status.get("setting_yn"), "current_index", status.get("measure_index"),
                        "my_goal_index", status.get("goal_index"), "goal_calories", status.get("goal_calories"),
                        "intake_calorie", status.get("intake_calorie")),
                "intakes", intake.mealTotals(u, today),
                "recipes", intake.personalRecipes(u, 15)); // as many as home asks of api/fs/recipe/personal
    }

    private static ServerStandIn.BodyIndex before(ServerStandIn.User u, ServerStandIn.BodyIndex b) {
        if (b == null) return null;
        ServerStandIn.BodyIndex prev = null;
        for (ServerStandIn.BodyIndex o : u.bodyIndex) {
            if (o == b) return prev;
            if (o.type.equals(b.type)) prev = o;
        }
        return null;
    }

    /** The preview home: a user of the stand-in's own making, with one PIGLET result by the rule at x = 0.35. */
    private ServerStandIn.User demoUser() {
        ServerStandIn.User u = new ServerStandIn.User();
        u.alias = "Preview";
        u.sex = "F";
        u.birthdate = (LocalDate.now().getYear() - 35) + "-01-01";
        u.heightValue = "165";
        u.weightValue = "60";
        u.waistValue = "75";
        ServerStandIn.Measure m = pigletMeasure(u, 0.35);
        m.confirmed = true;
        u.measures.add(m);
        return u;
    }

    // --- points

    /** Newest first, rows entries older than point_seq (0 = from the newest). */
    private Object pointHistory(ServerStandIn.Req r) {
        int cursor = r.i("point_seq", 0);
        int rows = r.i("rows", 20);
        List<Object> list = new ArrayList<>();
        for (int i = r.user.points.size() - 1; i >= 0 && list.size() < rows; i--) {
            ServerStandIn.Point p = r.user.points.get(i);
            if (cursor > 0 && p.seq >= cursor) continue;
            list.add(obj("point_seq", p.seq, "point_type", p.type, "point", p.point, "total_point", p.total,
                    "point_date", p.time.format(TIME)));
        }
        List<ServerStandIn.Measure> ms = confirmed(r.user, null);
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        Map<LocalDate, java.util.Set<LocalDate>> weeks = new LinkedHashMap<>();
        for (ServerStandIn.Measure m : ms) {
            LocalDate d = m.time.toLocalDate();
            weeks.computeIfAbsent(d.minusDays(d.getDayOfWeek().getValue() - 1), k -> new java.util.HashSet<>()).add(d);
        }
        long badges = weeks.values().stream().filter(days -> days.size() >= 3).count();
        int total = ServerStandIn.totalPoints(r.user);
        return ok("result_list", list, "result_data", obj("user_level", ServerStandIn.level(total), "point", total,
                "badge_week", weeks.containsKey(monday) ? weeks.get(monday).size() : 0, "badge_count", (int) badges));
    }

    /** Each day of the range with whether a scan was made (scan_yn). */
    private Object dailyPoints(ServerStandIn.Req r) {
        LocalDate[] range = range(r.s("base_date"), r.s("range_code", "MONTH"));
        List<ServerStandIn.Measure> ms = confirmed(r.user, r.s("device_version"));
        List<Object> list = new ArrayList<>();
        for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
            boolean scanned = false;
            for (ServerStandIn.Measure m : ms) if (m.time.toLocalDate().equals(d)) scanned = true;
            list.add(obj("measure_date", d.format(DAY), "scan_yn", scanned ? "Y" : "N"));
        }
        return ok("result_list", list);
    }

    // --- 9-block goal (PIGLET)

    Map<String, Object> pigletStatus(ServerStandIn.User u) {
        ServerStandIn.Measure m = last(u, "PIGLET", -1);
        String index = m == null ? null : blockIndex(m);
        Map<String, String> g = u.goal;
        float today = 0;
        for (ServerStandIn.Intake i : u.intakes) if (i.date.equals(LocalDate.now())) today += i.calories;
        return obj("setting_yn", g == null ? "N" : "Y", "measure_index", index,
                "goal_index", g == null ? null : g.get("goal_index"), "measure_goal_index", u.goalMeasureIndex,
                "bmr", ServerStandIn.bmr(u), "intake_calorie", Math.round(today),
                "is_goal_achieve", g != null && index != null && index.equals(g.get("goal_index")) ? "Y" : "N",
                "goal_calories", g == null ? ServerStandIn.bmr(u) : ServerStandIn.num(g.get("goal_calories")),
                "carb", g == null ? 0 : ServerStandIn.num(g.get("carb")),
                "protein", g == null ? 0 : ServerStandIn.num(g.get("protein")),
                "fat", g == null ? 0 : ServerStandIn.num(g.get("fat")),
                "carb_ratio", g == null ? 0 : (int) ServerStandIn.num(g.get("carb_ratio")),
                "protein_ratio", g == null ? 0 : (int) ServerStandIn.num(g.get("protein_ratio")),
                "fat_ratio", g == null ? 0 : (int) ServerStandIn.num(g.get("fat_ratio")));
    }

    private Object setGoal(ServerStandIn.Req r) {
        String index = r.s("goal_index", "");
        if (!index.matches("[0-2],[0-2]")) return fail(1, "1007", "goal_index must be \"row,col\" with 0 to 2.");
        Map<String, String> g = new LinkedHashMap<>();
        for (String k : new String[]{"carb", "carb_ratio", "fat", "fat_ratio", "goal_calories", "goal_index", "protein", "protein_ratio"}) {
            g.put(k, r.s(k, "0"));
        }
        ServerStandIn.Measure m = last(r.user, "PIGLET", -1);
        r.user.goal = g;
        r.user.goalMeasureIndex = m == null ? null : blockIndex(m);
        r.user.goalSet = LocalDateTime.now();
        return ok();
    }
}
