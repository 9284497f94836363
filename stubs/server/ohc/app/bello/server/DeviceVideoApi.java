/*
 * Registers request handlers on the shared ServerStandIn for linking devices to users, checking
 * and downloading firmware, searching and ranking workout videos, toggling favourites, and the
 * common app calls. Each handler reads form values from the request and returns a result built
 * with ok, fail or noData, or raw bytes for the firmware file and the terms pages. Linked devices,
 * each user's favourite videos and the app logs are held in the ServerStandIn and change across
 * calls, while the catalog is only read here. Firmware and app versions are graded with compare,
 * and the order from ranked feeds both the personal list and videoList. That order is built from
 * the last of the user's confirmed measures and their points level.
 */
package ohc.app.bello.server;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static ohc.app.bello.server.ServerStandIn.TIME;
import static ohc.app.bello.server.ServerStandIn.fail;
import static ohc.app.bello.server.ServerStandIn.noData;
import static ohc.app.bello.server.ServerStandIn.obj;
import static ohc.app.bello.server.ServerStandIn.ok;

/**
 * Part of the server stand-in (see ServerStandIn): scanners and their users, firmware check and
 * download, workout videos, and the common calls (countries, app version, terms pages, logs).
 * Firmware status: 1 = up to date, 0 = newer one available, -1 = below the minimum (forced).
 * The firmware file is generated: byte i = (i * 31 + seed) & 0xFF, size bytes (server-data.json).
 */
final class DeviceVideoApi {

    private final ServerStandIn s;

    DeviceVideoApi(ServerStandIn s) {
        this.s = s;
    }

    void register() {
        s.auth("POST", "api/device/confirm_device_user", r -> {
            String id = r.s("device_id");
            if (id == null || id.isEmpty()) return fail(1, "3001", "A device id is required.");
            ServerStandIn.Device d = s.devices.computeIfAbsent(id, k -> {
                ServerStandIn.Device n = new ServerStandIn.Device();
                n.id = k;
                return n;
            });
            d.version = r.s("device_version", d.version == null ? "BELLO" : d.version);
            if (!d.userNos.contains(r.user.no)) {
                d.userNos.add(r.user.no);
                d.linked.put(r.user.no, LocalDateTime.now());
            }
            return ok();
        });
        s.auth("POST", "api/device/bellos", r -> {
            List<Object> list = new ArrayList<>();
            for (ServerStandIn.Device d : s.devices.values()) {
                if (d.userNos.contains(r.user.no)) {
                    list.add(obj("device_id", d.id, "device_label", ("PIGLET".equals(d.version) ? "Bello 2" : "Bello")
                            + " " + d.id.substring(Math.max(0, d.id.length() - 4))));
                }
            }
            return ok("bello_list", list);
        });
        s.auth("POST", "api/device/bellos/details", r -> {
            ServerStandIn.Device d = s.devices.get(r.s("deviceId", ""));
            if (d == null || !d.userNos.contains(r.user.no)) return fail(1, "3002", "This device is not linked to you.");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < d.userNos.size(); i++) {
                ServerStandIn.User u = s.userByNo(d.userNos.get(i));
                list.add(obj("device_id", d.id, "user_no", String.valueOf(d.userNos.get(i)),
                        "user_alias", u == null ? "" : u.alias, "user_type", i == 0 ? "M" : "U",
                        "insert_dt", d.linked.get(d.userNos.get(i)).format(TIME), "is_me", d.userNos.get(i) == r.user.no,
                        "section_type", 1));
            }
            return ok("is_master", d.userNos.get(0) == r.user.no, "detail_list", list);
        });
        s.auth("POST", "api/device/bellos/delete", r -> {
            ServerStandIn.Device d = s.devices.get(r.s("deviceId", ""));
            int target = r.i("targetUserNo", r.user.no);
            if (d == null || !d.userNos.contains(target)) return fail(1, "3002", "This device is not linked to that user.");
            if (target != r.user.no && d.userNos.get(0) != r.user.no) return fail(1, "3003", "Only the device's master can remove other users.");
            d.userNos.remove((Integer) target);
            return ok();
        });
        s.open("GET", "api/device/firmware/check", r -> {
            ServerStandIn.Catalog.Firmware f = firmware(r.s("device_name", "PIGLET"));
            if (f == null) return fail(1, "3004", "No firmware for this device.");
            String cur = r.s("firmware_version", "0");
            int status = compare(cur, f.version) >= 0 ? 1 : compare(cur, f.min_version) < 0 ? -1 : 0;
            return ok("result_data", obj("current_version", cur, "new_version", f.version,
                    "current_version_status", status, "size", (f.size + 1023) / 1024)); // KB, as the update screen shows it
        });
        ServerStandIn.Handler download = r -> {
            ServerStandIn.Catalog.Firmware f = null;
            for (List<String> values : r.form.values()) {
                for (String v : values) {
                    for (ServerStandIn.Catalog.Firmware c : s.catalog.firmware) if (c.version.equals(v)) f = c;
                }
            }
            if (f == null) f = firmware(r.s("device_name", "PIGLET"));
            byte[] bytes = new byte[f.size];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) ((i * 31 + f.seed) & 0xFF);
            return new ServerStandIn.Raw(bytes, "application/octet-stream");
        };
        s.open("GET", "api/device/firmware", download);
        s.open("POST", "api/device/firmware", download);

        s.auth("POST", "api/videos/exercise", this::search);
        s.auth("POST", "api/videos/exercise/favorites", r -> {
            List<Object> rows = new ArrayList<>();
            for (ServerStandIn.Catalog.Video v : s.catalog.videos) {
                if (r.user.favoriteVideos.contains(v.video_no)) rows.add(workoutRow(r.user, v));
            }
            List<Object> page = ServerStandIn.page1(rows, r.i("page", 0), r.i("rows", 20));
            return page.isEmpty() ? noData() : ok("result_list", page);
        });
        s.auth("PATCH", "api/videos/exercise/favorites", r -> {
            long no = Long.parseLong(r.s("videoNo", "0").trim());
            if (s.catalog.video(no) == null) return fail(1, "3005", "No such video.");
            if (!r.user.favoriteVideos.remove(no)) r.user.favoriteVideos.add(no);
            return ok();
        });
        s.auth("POST", "api/videos/exercise/personal", r -> {
            List<Object> rows = new ArrayList<>();
            for (ServerStandIn.Catalog.Video v : ranked(r.user, r.s("device_version", r.user.deviceStatus))) {
                rows.add(workoutRow(r.user, v));
            }
            return ok("result_list", rows);
        });
        s.auth("POST", "api/videos/favorites/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (ServerStandIn.Catalog.Video v : s.catalog.videos) {
                if (r.user.favoriteVideos.contains(v.video_no) && (r.s("video_group") == null
                        || r.s("video_group").equalsIgnoreCase(v.group))) rows.add(videoRow(r.user, v, 1));
            }
            return ok("result_list", rows);
        });

        s.open("GET", "api/common/country/list", r -> ok("result_list", s.catalog.countries));
        s.open("POST", "api/common/check_version", r -> {
            ServerStandIn.Catalog.App a = s.catalog.app;
            String v = r.s("app_version", "0");
            int status = compare(v, a.latest_version) >= 0 ? 1 : compare(v, a.min_version) < 0 ? -1 : 0;
            return ok("app_status", status, "app_url", a.app_url, "version_message", status == 1 ? null : a.version_message);
        });
        s.open("PUT", "api/common/app/log", r -> {
            s.appLogs.add(JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
            return ok();
        });
        s.open("GET", "api/common/terms/tos", r -> page("tos"));
        s.open("GET", "api/common/terms/privacy", r -> page("privacy"));
        s.open("GET", "api/common/terms/optional", r -> page("optional"));
    }

    private ServerStandIn.Raw page(String name) {
        String html = "<html><body><h1>" + s.catalog.terms.tos_version + "</h1><p>" + s.catalog.terms.pages.get(name) + "</p></body></html>";
        return new ServerStandIn.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private ServerStandIn.Catalog.Firmware firmware(String device) {
        for (ServerStandIn.Catalog.Firmware f : s.catalog.firmware) if (f.device_name.equalsIgnoreCase(device)) return f;
        return null;
    }

    /** Compares dotted versions number by number ("1.0.10" > "1.0.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static boolean any(List<String> wanted, String value) {
        if (wanted.isEmpty() || wanted.contains("ALL")) return true;
        return wanted.contains(value);
    }

    /** UNDER_10 / UNDER_20 / UNDER_30 / OVER_31 minutes. */
    private static boolean duration(List<String> wanted, int minutes) {
        if (wanted.isEmpty() || wanted.contains("ALL")) return true;
        String d = minutes <= 10 ? "UNDER_10" : minutes <= 20 ? "UNDER_20" : minutes <= 30 ? "UNDER_30" : "OVER_31";
        return wanted.contains(d);
    }

    /** Filters by every list sent; order POPULAR, *SHORT* / *LONG* (duration) or newest first otherwise. */
    private Object search(ServerStandIn.Req r) {
        List<ServerStandIn.Catalog.Video> found = new ArrayList<>();
        String gender = r.s("exercise_gender", "ALL"), type = r.s("exercise_type", "ALL");
        for (ServerStandIn.Catalog.Video v : s.catalog.videos) {
            if (!duration(r.list("exercise_duration"), v.exer_duration)) continue;
            if (!"ALL".equals(gender) && !"ALL".equals(v.gender) && !gender.equals(v.gender)) continue;
            if (!"ALL".equals(type) && !type.equals(v.type)) continue;
            if (!any(r.list("exercise_level"), v.level) || !any(r.list("exercise_part"), v.part)
                    || !any(r.list("exercise_tool"), v.tool)) continue;
            found.add(v);
        }
        String o = r.s("order", "RECENT").toUpperCase(Locale.ROOT);
        if (o.contains("POPULAR")) found.sort(Comparator.comparingInt((ServerStandIn.Catalog.Video v) -> v.popularity).reversed());
        else if (o.contains("SHORT")) found.sort(Comparator.comparingInt(v -> v.exer_duration));
        else if (o.contains("LONG")) found.sort(Comparator.comparingInt((ServerStandIn.Catalog.Video v) -> v.exer_duration).reversed());
        else found.sort(Comparator.comparing((ServerStandIn.Catalog.Video v) -> v.added).reversed());
        List<Object> rows = new ArrayList<>();
        for (ServerStandIn.Catalog.Video v : found) rows.add(workoutRow(r.user, v));
        return ok("result_list", ServerStandIn.page(rows, r.i("page", 0), r.i("rows", 20)));
    }

    private static String thumbnail(ServerStandIn.Catalog.Video v) {
        return "https://img.youtube.com/vi/" + v.id + "/hqdefault.jpg";
    }

    private static Map<String, Object> workoutRow(ServerStandIn.User u, ServerStandIn.Catalog.Video v) {
        return obj("video_no", v.video_no, "id", v.id, "title", v.title, "thumbnail_url", thumbnail(v),
                "exer_duration", v.exer_duration, "is_favorite", u.favoriteVideos.contains(v.video_no));
    }

    private static Map<String, Object> videoRow(ServerStandIn.User u, ServerStandIn.Catalog.Video v, int total) {
        return obj("id", v.id, "title", v.title, "thumbnail_url", thumbnail(v), "video_no", String.valueOf(v.video_no),
                "video_category", v.type, "total_count", total, "is_favorite", u.favoriteVideos.contains(v.video_no),
                "video_group", v.group);
    }

    /**
     * Personal order: with a latest result in the upper half of the fat scale, CARDIO and HIIT
     * first, else STRENGTH and CORE; then the level fitting the user's points level (WHITE /
     * YELLOW beginner, BRONZE / SILVER intermediate, higher advanced); then popularity.
     */
    List<ServerStandIn.Catalog.Video> ranked(ServerStandIn.User u, String device) {
        List<ServerStandIn.Measure> ms = MeasureApi.confirmed(u, "PIGLET".equals(device) ? "PIGLET" : "BELLO");
        boolean high = false;
        if (!ms.isEmpty()) {
            ServerStandIn.Measure m = ms.get(ms.size() - 1);
            high = "PIGLET".equals(m.device) ? m.tfp >= 24 : m.visFat >= 11;
        }
        String lv = ServerStandIn.level(ServerStandIn.totalPoints(u));
        String level = lv.equals("WHITE") || lv.equals("YELLOW") ? "BEGN" : lv.equals("BRONZE") || lv.equals("SILVER") ? "ITMD" : "ADVD";
        List<String> types = high ? List.of("CARDIO", "HIIT") : List.of("STRENGTH", "CORE");
        List<ServerStandIn.Catalog.Video> list = new ArrayList<>(s.catalog.videos);
        list.sort(Comparator.comparingInt((ServerStandIn.Catalog.Video v) -> types.contains(v.type) ? 0 : 1)
                .thenComparingInt(v -> level.equals(v.level) ? 0 : 1)
                .thenComparing(Comparator.comparingInt((ServerStandIn.Catalog.Video v) -> v.popularity).reversed()));
        return list;
    }

    /** The home screen's videos: the personal order, of the preferred type unless ALL. */
    List<Object> videoList(ServerStandIn.User u, String activityCode, int n) {
        List<Object> rows = new ArrayList<>();
        List<ServerStandIn.Catalog.Video> list = ranked(u, u.deviceStatus);
        for (ServerStandIn.Catalog.Video v : list) {
            boolean wanted = activityCode == null || "ALL".equalsIgnoreCase(activityCode) || activityCode.contains(v.type);
            if (wanted && rows.size() < n) rows.add(videoRow(u, v, list.size()));
        }
        return rows;
    }
}
