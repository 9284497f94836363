/*
 * Registers authenticated handlers on the shared ServerStandIn for food and recipe search,
 * favourites, intake records, the intake calendar and daily trends, and answers them from the
 * catalog's foods and recipes plus each user's favourites map (keys "FOOD:id" or "RECP:id") and
 * intake list. Searches keep items whose name holds every word of the expression, ignoring case;
 * recipe search also filters by calorie ranges and by the energy share of carbs, protein and fat,
 * then sorts by the requested order. Intake handlers add, replace, patch, copy and delete records,
 * giving each new record the next number from nextSeq. The day, meal and period views sum those
 * records per meal code. They compare the sums with the goal calories from goalCalories, which is
 * the user's goal value when one is set and otherwise the basal metabolic rate times 1.2, rounded.
 */
package ohc.app.bello.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static ohc.app.bello.server.ServerStandIn.DAY;
import static ohc.app.bello.server.ServerStandIn.fail;
import static ohc.app.bello.server.ServerStandIn.noData;
import static ohc.app.bello.server.ServerStandIn.obj;
import static ohc.app.bello.server.ServerStandIn.ok;
import static ohc.app.bello.server.ServerStandIn.round1;

/**
 * Part of the server stand-in (see ServerStandIn): food and recipe search over server-data.json,
 * intake records, favourites and the intake calendar and trends. Search pages count from 0, the
 * favourite lists from 1 (as their screens ask). The daily goal is the 9-block goal's calories
 * when set, else 1.2 x the basal metabolic rate.
 */
final class IntakeApi {

    private static final String[] MEALS = {"BKFT", "LNCH", "DNNR", "SNCK"};
    private static final String[] MEAL_KEYS = {"breakfast", "lunch", "dinner", "snack"};

    private final ServerStandIn s;

    IntakeApi(ServerStandIn s) {
        this.s = s;
    }

    void register() {
        s.auth("POST", "api/fs/food/search", r -> {
            List<Object> rows = new ArrayList<>();
            for (ServerStandIn.Catalog.Food f : s.catalog.foods) {
                if (matches(r.s("search_expression"), f.food_name)) rows.add(foodRow(r.user, f));
            }
            List<Object> page = ServerStandIn.page(rows, r.i("page", 0), r.i("rows", 20));
            return page.isEmpty() ? noData() : ok("result_list", page);
        });
        s.auth("POST", "api/fs/food/favorites", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> e : r.user.favorites.entrySet()) {
                if (e.getKey().startsWith("FOOD:")) rows.add(0, favoriteFoodRow(e.getValue()));
            }
            List<Object> page = ServerStandIn.page1(rows, r.i("page", 0), r.i("rows", 20));
            return page.isEmpty() ? noData() : ok("result_list", page);
        });
        s.auth("POST", "api/fs/food/autocomplete", r -> {
            List<String> names = new ArrayList<>();
            for (ServerStandIn.Catalog.Food f : s.catalog.foods) names.add(f.food_name);
            return ok("result_list", complete(names, r.s("search_expression"), r.i("rows", 10)));
        });
        s.auth("POST", "api/fs/food", r -> {
            List<Object> rows = new ArrayList<>();
            for (String id : r.list("foods")) {
                ServerStandIn.Catalog.Food f = s.catalog.food((int) ServerStandIn.num(id));
                if (f == null) continue;
                rows.add(obj("food_id", f.food_id, "food_name", f.food_name, "servings", servings(f),
                        "is_favorite", r.user.favorites.containsKey("FOOD:" + f.food_id)));
            }
            return rows.isEmpty() ? noData() : ok("result_list", rows);
        });
        s.auth("PUT", "api/fs/favorites", r -> {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String k : new String[]{"amount", "calories", "carbs", "protein", "fat", "id", "intake_type", "name",
                    "original_cal", "serve_description", "serving_id", "intake_lang"}) {
                if (r.s(k) != null) fields.put(k, r.s(k));
            }
            r.user.favorites.remove(r.s("intake_type", "FOOD") + ":" + r.i("id", 0));
            r.user.favorites.put(r.s("intake_type", "FOOD") + ":" + r.i("id", 0), fields);
            return ok();
        });
        s.auth("PATCH", "api/fs/favorites/delete", r ->
                r.user.favorites.remove(r.s("intake_type", "FOOD") + ":" + r.i("id", 0)) != null
                        ? ok() : fail(1, "2001", "This item is not a favourite."));

        s.auth("POST", "api/fs/recipe/search", r -> {
            List<ServerStandIn.Catalog.Recipe> found = filterRecipes(r);
            sortRecipes(found, r.s("order", "RECENT"));
            List<Object> rows = new ArrayList<>();
            for (ServerStandIn.Catalog.Recipe rec : found) rows.add(recipeRow(r.user, rec));
            return ok("result_list", ServerStandIn.page(rows, r.i("page", 0), r.i("rows", 20)));
        });
        s.auth("POST", "api/fs/recipe/search/filter", r -> ok("result_data", filterRecipes(r).size()));
        s.auth("POST", "api/fs/recipe/autocomplete", r -> {
            List<String> names = new ArrayList<>();
            for (ServerStandIn.Catalog.Recipe rec : s.catalog.recipes) names.add(rec.rec_name);
            return ok("result_list", complete(names, r.s("search_expression"), r.i("rows", 10)));
        });
        s.auth("POST", "api/fs/recipe/detail", r -> {
            ServerStandIn.Catalog.Recipe rec = s.catalog.recipe(r.i("recipe_id", 0));
            return rec == null ? fail(1, "2002", "No such recipe.") : ok("result_data", recipeDetail(r.user, rec));
        });
        s.auth("POST", "api/fs/recipe/personal", r -> ok("result_list", personalRecipes(r.user, r.i("rows", 15))));
        s.auth("POST", "api/fs/recipe/favorites", r -> {
            List<Object> rows = new ArrayList<>();
            for (String key : r.user.favorites.keySet()) {
                ServerStandIn.Catalog.Recipe rec = key.startsWith("RECP:") ? s.catalog.recipe(Integer.parseInt(key.substring(5))) : null;
                if (rec != null) rows.add(0, recipeRow(r.user, rec));
            }
            List<Object> page = ServerStandIn.page1(rows, r.i("page", 0), r.i("rows", 20));
            return page.isEmpty() ? noData() : ok("result_list", page);
        });

        s.auth("POST", "api/fs/intake", r -> {
            Map<String, Object> info = dayInfo(r.user, ServerStandIn.day(r.s("intake_date")));
            if (r.s("intake_date") != null) info.put("intake_date", r.s("intake_date"));
            return ok("result_data", info);
        });
        s.auth("POST", "api/fs/intake/detail", r -> {
            ServerStandIn.Intake i = find(r.user, r.i("intake_seq", 0));
            return i == null ? fail(1, "2003", "No such intake record.") : ok("result_data", obj(
                    "intake_type", i.intakeType, "fs_id", i.fsId, "serving_id", i.servingId, "intake_seq", i.seq,
                    "meal_type", i.mealType, "name", i.name, "calories", i.calories, "carbs", i.carbs, "protein", i.protein,
                    "fat", i.fat, "serve_description", i.serveDescription, "amount", i.amount));
        });
        s.auth("PUT", "api/fs/intake/multiple", this::addMultiple);
        s.auth("PUT", "api/fs/intake", this::replace);
        s.auth("PATCH", "api/fs/intake", this::update);
        s.auth("POST", "api/fs/intake/copy", r -> {
            LocalDate to = ServerStandIn.day(r.s("intake_date"));
            int copied = 0;
            for (String seq : r.list("intake_seq")) {
                ServerStandIn.Intake i = find(r.user, (int) ServerStandIn.num(seq));
                if (i == null) continue;
                ServerStandIn.Intake c = copy(i);
                c.date = to;
                c.mealType = r.s("meal_type", i.mealType);
                r.user.intakes.add(c);
                copied++;
            }
            return copied > 0 ? ok() : fail(1, "2003", "No such intake record.");
        });
        s.auth("POST", "api/fs/intake/delete", r -> {
            List<String> seqs = r.list("intake_seq");
            boolean removed = r.user.intakes.removeIf(i -> seqs.contains(String.valueOf(i.seq)));
            return removed ? ok() : fail(1, "2003", "No such intake record.");
        });
        s.auth("POST", "api/fs/intake/calendar", r -> {
            LocalDate[] month = MeasureApi.range(r.s("base_date"), r.s("range_code", "MONTH"));
            List<Object> rows = new ArrayList<>();
            for (LocalDate d = month[0]; !d.isAfter(month[1]); d = d.plusDays(1)) {
                boolean any = false;
                for (ServerStandIn.Intake i : r.user.intakes) if (i.date.equals(d)) any = true;
                rows.add(obj("intake_date", d.format(DAY), "intake_yn", any ? "Y" : "N"));
            }
            Map<String, Object> pn = MeasureApi.prevNext(month, r.s("range_code", "MONTH"), null);
            return ok("result_list", rows, "result_data", obj("prev_date", pn.get("prev_date"), "next_date", pn.get("next_date")));
        });
        s.auth("POST", "api/fs/intake/daily", this::daily);
    }

    // --- search

    /** True when every word of the expression is in the text (an empty expression matches all). */
    private static boolean matches(String expression, String text) {
        if (expression == null || expression.trim().isEmpty()) return true;
        String t = text.toLowerCase(Locale.ROOT);
        for (String w : expression.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!t.contains(w)) return false;
        }
        return true;
    }

    /** Names holding the expression, those starting with it first. */
    private static List<String> complete(List<String> names, String expression, int rows) {
        String e = expression == null ? "" : expression.trim().toLowerCase(Locale.ROOT);
        List<String> out = new ArrayList<>();
        for (String n : names) if (n.toLowerCase(Locale.ROOT).startsWith(e)) out.add(n);
        for (String n : names) if (!out.contains(n) && n.toLowerCase(Locale.ROOT).contains(e)) out.add(n);
        return out.subList(0, Math.min(out.size(), Math.max(rows, 0)));
    }

    private static List<Object> servings(ServerStandIn.Catalog.Food f) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> sv : f.servings) {
            Map<String, Object> m = new LinkedHashMap<>(sv);
            m.put("serving_size", sv.get("metric_serving_amount") + " " + sv.get("metric_serving_unit"));
            m.put("original_cal", "Y");
            list.add(m);
        }
        return list;
    }

    /** A search row: the food with its first serving. */
    private Map<String, Object> foodRow(ServerStandIn.User u, ServerStandIn.Catalog.Food f) {
        @SuppressWarnings("unchecked") Map<String, Object> sv = (Map<String, Object>) servings(f).get(0);
        return obj("food_id", f.food_id, "food_name", f.food_name, "serving_id", ((Number) sv.get("serving_id")).intValue(),
                "serve_per", sv.get("measurement_description"), "amount", 1, "calories", sv.get("calories"),
                "carbs", sv.get("carbohydrate"), "protein", sv.get("protein"), "fat", sv.get("fat"),
                "original_cal", "Y", "intakeType", "FOOD", "servingData", sv);
    }

    private static Map<String, Object> favoriteFoodRow(Map<String, String> f) {
        return obj("food_id", (int) ServerStandIn.num(f.get("id")), "food_name", f.get("name"),
                "serving_id", (int) ServerStandIn.num(f.get("serving_id")), "serve_per", f.get("serve_description"),
                "amount", ServerStandIn.num(f.get("amount")), "calories", ServerStandIn.num(f.get("calories")),
                "carbs", ServerStandIn.num(f.get("carbs")), "protein", ServerStandIn.num(f.get("protein")),
                "fat", ServerStandIn.num(f.get("fat")), "original_cal", f.get("original_cal"),
                "intake_lang", f.get("intake_lang"), "intakeType", "FOOD");
    }

    /** Energy share (percent) of carbs, protein or fat in a recipe. */
    private static float percent(ServerStandIn.Catalog.Recipe r, float grams, int kcalPerGram) {
        return r.rec_calories <= 0 ? 0 : grams * kcalPerGram * 100 / r.rec_calories;
    }

    /** Search word, calorie ranges ("min::max", -1 = open) and carb/protein/fat energy-share ranges. */
    private List<ServerStandIn.Catalog.Recipe> filterRecipes(ServerStandIn.Req r) {
        List<ServerStandIn.Catalog.Recipe> out = new ArrayList<>();
        for (ServerStandIn.Catalog.Recipe rec : s.catalog.recipes) {
            if (!matches(r.s("search_expression"), rec.rec_name + " " + rec.rec_desc)) continue;
            boolean calOk = r.list("calories").isEmpty();
            for (String range : r.list("calories")) {
                String[] p = range.split("::");
                float min = p.length > 0 ? ServerStandIn.num(p[0]) : -1, max = p.length > 1 ? ServerStandIn.num(p[1]) : -1;
                if ((min < 0 || rec.rec_calories >= min) && (max < 0 || rec.rec_calories < max)) calOk = true;
            }
            if (!calOk) continue;
            if (!within(percent(rec, rec.rec_carb, 4), r, "carb")) continue;
            if (!within(percent(rec, rec.rec_protein, 4), r, "protein")) continue;
            if (!within(percent(rec, rec.rec_fat, 9), r, "fat")) continue;
            out.add(rec);
        }
        return out;
    }

    private static boolean within(float v, ServerStandIn.Req r, String k) {
        return v >= r.i("min_" + k, 0) && v <= r.i("max_" + k, 100);
    }

    /** RECENT (newest first), POPULAR, *CAL* (low first; HIGH* high first), NAME / ALPHA*. */
    private static void sortRecipes(List<ServerStandIn.Catalog.Recipe> list, String order) {
        String o = order.toUpperCase(Locale.ROOT);
        Comparator<ServerStandIn.Catalog.Recipe> c;
        if (o.contains("POPULAR")) c = Comparator.comparingInt((ServerStandIn.Catalog.Recipe x) -> x.popularity).reversed();
        else if (o.contains("CAL")) {
            c = Comparator.comparingDouble(x -> x.rec_calories);
            if (o.contains("HIGH")) c = c.reversed();
        } else if (o.contains("NAME") || o.contains("ALPHA")) c = Comparator.comparing(x -> x.rec_name);
        else c = Comparator.comparing((ServerStandIn.Catalog.Recipe x) -> x.added).reversed();
        list.sort(c);
    }

    Map<String, Object> recipeRow(ServerStandIn.User u, ServerStandIn.Catalog.Recipe rec) {
        return obj("rec_id", rec.rec_id, "rec_name", rec.rec_name, "rec_desc", rec.rec_desc,
                "rec_image", s.baseUrl() + rec.rec_image, "rec_calories", rec.rec_calories, "rec_carb", rec.rec_carb,
                "rec_protein", rec.rec_protein, "rec_fat", rec.rec_fat, "amount", rec.number_of_servings,
                "is_favorite", u.favorites.containsKey("RECP:" + rec.rec_id));
    }

    private Map<String, Object> recipeDetail(ServerStandIn.User u, ServerStandIn.Catalog.Recipe rec) {
        List<Object> directions = new ArrayList<>();
        for (int i = 0; i < rec.directions.size(); i++) {
            directions.add(obj("direction_number", i + 1, "direction_description", rec.directions.get(i)));
        }
        float n = Math.max(1, rec.number_of_servings);
        Map<String, Object> serving = obj("serving_id", rec.rec_id, "serving_description", "1 serving",
                "measurement_description", "serving", "number_of_units", 1, "metric_serving_amount", 1,
                "metric_serving_unit", "serving", "serving_size", "1 serving", "original_cal", "Y",
                "calories", round1(rec.rec_calories / n), "carbohydrate", round1(rec.rec_carb / n),
                "protein", round1(rec.rec_protein / n), "fat", round1(rec.rec_fat / n));
        List<Object> images = new ArrayList<>();
        images.add(s.baseUrl() + rec.rec_image);
        return obj("recipe_id", rec.rec_id, "recipe_name", rec.rec_name, "recipe_description", rec.rec_desc,
                "recipe_images", images, "cooking_time_min", rec.cooking_time_min,
                "preparation_time_min", rec.preparation_time_min, "number_of_servings", rec.number_of_servings,
                "directions", directions, "ingredients", rec.ingredients, "servings", java.util.Collections.singletonList(serving),
                "is_favorite", u.favorites.containsKey("RECP:" + rec.rec_id));
    }

    float goalCalories(ServerStandIn.User u) {
        return u.goal != null ? ServerStandIn.num(u.goal.get("goal_calories")) : Math.round(ServerStandIn.bmr(u) * 1.2f);
    }

    /**
     * Personal recipes: closest first to a third of what is left of today's goal (at least a
     * third of the goal), popularity breaking ties.
     */
    List<Object> personalRecipes(ServerStandIn.User u, int rows) {
        float eaten = 0;
        for (ServerStandIn.Intake i : u.intakes) if (i.date.equals(LocalDate.now())) eaten += i.calories;
        float goal = goalCalories(u);
        float target = Math.max(goal / 3, (goal - eaten) / 3);
        List<ServerStandIn.Catalog.Recipe> list = new ArrayList<>(s.catalog.recipes);
        list.sort(Comparator.comparingDouble((ServerStandIn.Catalog.Recipe x) -> Math.abs(x.rec_calories - target))
                .thenComparing(Comparator.comparingInt((ServerStandIn.Catalog.Recipe x) -> x.popularity).reversed()));
        List<Object> out = new ArrayList<>();
        for (ServerStandIn.Catalog.Recipe rec : list) {
            if (out.size() < rows) out.add(recipeRow(u, rec));
        }
        return out;
    }

    // --- intake records

    private ServerStandIn.Intake find(ServerStandIn.User u, int seq) {
        for (ServerStandIn.Intake i : u.intakes) if (i.seq == seq) return i;
        return null;
    }

    private ServerStandIn.Intake copy(ServerStandIn.Intake i) {
        ServerStandIn.Intake c = new ServerStandIn.Intake();
        c.seq = s.nextSeq();
        c.date = i.date;
        c.mealType = i.mealType;
        c.intakeType = i.intakeType;
        c.fsId = i.fsId;
        c.servingId = i.servingId;
        c.name = i.name;
        c.serveDescription = i.serveDescription;
        c.originalCal = i.originalCal;
        c.lang = i.lang;
        c.amount = i.amount;
        c.calories = i.calories;
        c.carbs = i.carbs;
        c.protein = i.protein;
        c.fat = i.fat;
        return c;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void fill(ServerStandIn.Intake i, java.util.function.Function<String, String> v) {
        if (v.apply("amount") != null) i.amount = ServerStandIn.num(v.apply("amount"));
        if (v.apply("calories") != null) i.calories = ServerStandIn.num(v.apply("calories"));
        if (v.apply("carbs") != null) i.carbs = ServerStandIn.num(v.apply("carbs"));
        if (v.apply("protein") != null) i.protein = ServerStandIn.num(v.apply("protein"));
        if (v.apply("fat") != null) i.fat = ServerStandIn.num(v.apply("fat"));
        if (v.apply("serving_id") != null) i.servingId = (int) ServerStandIn.num(v.apply("serving_id"));
        if (v.apply("serve_description") != null) i.serveDescription = v.apply("serve_description");
        if (v.apply("original_cal") != null) i.originalCal = v.apply("original_cal");
        if (v.apply("intake_lang") != null) i.lang = v.apply("intake_lang");
        if (v.apply("meal_type") != null) i.mealType = v.apply("meal_type");
        if (v.apply("name") != null) i.name = v.apply("name");
    }

    /** intakes: a JSON array of {name, id, calories, carbs, protein, fat, amount, serve_description, original_cal, serving_id, intake_lang}. */
    private Object addMultiple(ServerStandIn.Req r) {
        JsonElement parsed = JsonParser.parseString(r.s("intakes", "[]"));
        JsonArray items = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        if (items.size() == 0) return fail(1, "2004", "No food was chosen.");
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            ServerStandIn.Intake i = new ServerStandIn.Intake();
            i.seq = s.nextSeq();
            i.date = ServerStandIn.day(r.s("intake_date"));
            i.mealType = r.s("meal_type", "SNCK");
            i.intakeType = r.s("intake_type", "FOOD");
            i.fsId = (int) ServerStandIn.num(str(o, "id"));
            fill(i, k -> str(o, k));
            i.mealType = r.s("meal_type", "SNCK");
            r.user.intakes.add(i);
        }
        return ok();
    }

    /** Adds one item to a date and meal, replacing the same item already there. */
    private Object replace(ServerStandIn.Req r) {
        ServerStandIn.Intake i = new ServerStandIn.Intake();
        i.seq = s.nextSeq();
        i.date = ServerStandIn.day(r.s("intake_date"));
        i.intakeType = r.s("intake_type", "RECP");
        i.fsId = r.i("id", 0);
        fill(i, r::s);
        if (i.mealType == null) i.mealType = "SNCK";
        r.user.intakes.removeIf(o -> o.date.equals(i.date) && o.mealType.equals(i.mealType)
                && o.intakeType.equals(i.intakeType) && o.fsId == i.fsId);
        r.user.intakes.add(i);
        return ok();
    }

    private Object update(ServerStandIn.Req r) {
        ServerStandIn.Intake i = find(r.user, r.i("intake_seq", 0));
        if (i == null) return fail(1, "2003", "No such intake record.");
        fill(i, r::s);
        return ok();
    }

    /** One meal's totals and items. */
    private Map<String, Object> meal(List<ServerStandIn.Intake> items) {
        float cal = 0, carbs = 0, fat = 0, protein = 0;
        List<Object> meals = new ArrayList<>();
        for (ServerStandIn.Intake i : items) {
            cal += i.calories;
            carbs += i.carbs;
            fat += i.fat;
            protein += i.protein;
            meals.add(obj("intake_type", i.intakeType, "intake_seq", i.seq, "fs_id", i.fsId, "serving_id", i.servingId,
                    "name", i.name, "amount", i.amount, "serving_description", i.serveDescription,
                    "original_cal", i.originalCal, "calories", i.calories, "mealType", i.mealType, "intake_lang", i.lang));
        }
        return obj("calories", round1(cal), "carbs", round1(carbs), "fat", round1(fat), "protein", round1(protein), "meals", meals);
    }

    private List<ServerStandIn.Intake> of(ServerStandIn.User u, LocalDate d, String mealType) {
        List<ServerStandIn.Intake> list = new ArrayList<>();
        for (ServerStandIn.Intake i : u.intakes) {
            if (i.date.equals(d) && (mealType == null || mealType.equals(i.mealType))) list.add(i);
        }
        return list;
    }

    Map<String, Object> dayInfo(ServerStandIn.User u, LocalDate d) {
        Map<String, Object> m = obj("intake_date", d.format(DAY), "goal_calories", goalCalories(u));
        float cal = 0, fat = 0, carbs = 0, protein = 0;
        for (ServerStandIn.Intake i : of(u, d, null)) {
            cal += i.calories;
            fat += i.fat;
            carbs += i.carbs;
            protein += i.protein;
        }
        m.putAll(obj("total_calories", round1(cal), "total_fat", round1(fat), "total_carbs", round1(carbs), "total_protein", round1(protein)));
        for (int k = 0; k < MEALS.length; k++) m.put(MEAL_KEYS[k], meal(of(u, d, MEALS[k])));
        return m;
    }

    /** The home screen's IntakeInfo: calories per meal (-1 for a meal with no record) and in total. */
    Map<String, Object> mealTotals(ServerStandIn.User u, LocalDate d) {
        Map<String, Object> m = new LinkedHashMap<>();
        float total = 0;
        for (int k = 0; k < MEALS.length; k++) {
            List<ServerStandIn.Intake> items = of(u, d, MEALS[k]);
            float c = 0;
            for (ServerStandIn.Intake i : items) c += i.calories;
            m.put(MEAL_KEYS[k], items.isEmpty() ? -1f : round1(c));
            total += c;
        }
        m.put("total_intake", round1(total));
        m.put("total_calories", round1(total));
        return m;
    }

    /** Per-day calories over the WEEK or MONTH, with meal sums, daily averages and the goal. */
    private Object daily(ServerStandIn.Req r) {
        String code = r.s("range_code", "WEEK");
        LocalDate[] range = MeasureApi.range(r.s("base_date"), code);
        List<Object> rows = new ArrayList<>();
        float[] meals = new float[4];
        float cal = 0, carbs = 0, fat = 0, protein = 0;
        int days = 0;
        for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
            float dayCal = 0;
            for (ServerStandIn.Intake i : of(r.user, d, null)) {
                dayCal += i.calories;
                carbs += i.carbs;
                fat += i.fat;
                protein += i.protein;
                for (int k = 0; k < 4; k++) if (MEALS[k].equals(i.mealType)) meals[k] += i.calories;
            }
            if (dayCal > 0) days++;
            cal += dayCal;
            rows.add(obj("intake_date", d.format(DAY), "calories", round1(dayCal)));
        }
        int n = Math.max(days, 1);
        Map<String, Object> pn = MeasureApi.prevNext(range, code, null);
        Map<String, String> g = r.user.goal;
        return ok("result_list", rows, "result_data", obj("breakfast", round1(meals[0]), "lunch", round1(meals[1]),
                "dinner", round1(meals[2]), "snack", round1(meals[3]), "goal_calories", goalCalories(r.user),
                "prev_date", pn.get("prev_date"), "next_date", pn.get("next_date"), "setting_yn", g == null ? "N" : "Y",
                "total_calories", round1(cal), "total_carbs", round1(carbs), "total_fat", round1(fat), "total_protein", round1(protein),
                "goal_carb_ratio", g == null ? 0 : (int) ServerStandIn.num(g.get("carb_ratio")),
                "goal_protein_ratio", g == null ? 0 : (int) ServerStandIn.num(g.get("protein_ratio")),
                "goal_fat_ratio", g == null ? 0 : (int) ServerStandIn.num(g.get("fat_ratio")),
                "avg_calories", round1(cal / n), "avg_carbs", round1(carbs / n), "avg_fat", round1(fat / n),
                "avg_protein", round1(protein / n)));
    }
}
