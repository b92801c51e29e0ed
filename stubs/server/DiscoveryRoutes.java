// Stand-in for the app's backend server: course search, the category trees (platform and shop
// categories), teacher list and profile, shop page and its courses, courses by system level and
// the short-link resolver. Data in discovery.json beside data.json's courses and teachers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the discovery API paths from the loaded store: the constructor merges discovery.json
 * into it, and register binds each path with no login needed. Search reads HomeRoutes' shown
 * courses, while teacher detail, shop courses and system levels go through coursesOf, which
 * resolves a holder's course codes and drops any whose isShow is not 1; each course is shaped by
 * HomeRoutes.courseView. Search, teacher and system lists are paged by Reply.slice, and an empty
 * search key or an unknown teacher, shop or short code gives a -1 failure.
 */
class DiscoveryRoutes {

    private final Store store;
    private final HomeRoutes home;

    DiscoveryRoutes(Store store) {
        this.store = store;
        this.home = new HomeRoutes(store);
        store.include("discovery.json");
    }

    void register(BackendServer s) {
        s.route("curriculum/curriculum/keyScreen", false, this::search);
        s.route("curriculum/curriculum/getCurriculumTypes", false, this::shopTypes);
        s.route("curriculum/studyCore/get-platform-classification", false, this::platformTree);
        s.route("curriculum/teacher/getTeacherList", false, this::teacherList);
        s.route("curriculum/teacher/getTeacherDetail", false, this::teacherDetail);
        s.route("curriculum/shop/getShopDetail", false, this::shopDetail);
        s.route("curriculum/shop/getShopCurriculumRecinnebd", false, this::shopCourses);
        s.route("curriculum/curriculum/getCurriculumListBySystemCode", false, this::bySystem);
        s.route("go/sort/getLink", false, this::sortLink);
    }

    /**
     * Shown courses whose name, introduction, shop or teacher contains the key; sortMethod 2
     * puts the newest first, 1 the most studied; paged.
     */
    private JsonObject search(BackendServer.Req r) {
        String key = r.param("key") == null ? "" : r.param("key").trim();
        if (key.isEmpty()) {
            return Reply.fail(-1, "请输入搜索内容");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : home.shownCourses()) {
            JsonObject teacher = Store.find(store.arr("teachers"), "id", String.valueOf(Store.num(c, "teacherId", 0)));
            String text = Store.str(c, "curriculumName") + " " + Store.str(c, "curriculumIntroduce") + " "
                    + Store.str(c, "shopName") + " " + (teacher == null ? "" : Store.str(teacher, "teacherName"));
            if (text.contains(key)) {
                found.add(c);
            }
        }
        int sort = r.intParam("sortMethod", 0);
        if (sort == 1) {
            found.sort((a, b) -> Store.num(b, "studyNum", 0) - Store.num(a, "studyNum", 0));
        } else if (sort == 2) {
            found.sort((a, b) -> String.valueOf(Store.str(b, "createDate")).compareTo(String.valueOf(Store.str(a, "createDate"))));
        }
        JsonArray all = new JsonArray();
        for (JsonObject c : found) {
            all.add(HomeRoutes.courseView(c));
        }
        JsonObject o = new JsonObject();
        o.add("curriculumInfos", Reply.slice(all, r.intParam("page", 1), r.intParam("pageSize", 10)));
        return Reply.ok(o);
    }

    /** A shop's own course categories (source 2 with shopId); without a shop, every shop's. */
    private JsonObject shopTypes(BackendServer.Req r) {
        int shopId = r.intParam("shopId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.objects(store.arr("shopTypes"))) {
            if (shopId == 0 || Store.num(t, "shopId", 0) == shopId) {
                out.add(typeView(t));
            }
        }
        return Reply.ok(out);
    }

    /** The platform's category tree, built from the categories' parentId. */
    private JsonObject platformTree(BackendServer.Req r) {
        return Reply.ok(children(0));
    }

    private JsonArray children(int parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.objects(store.arr("categories"))) {
            if (Store.num(c, "parentId", 0) == parentId) {
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("typeName", c.get("typeName"));
                o.add("typeExplain", c.get("typeExplain"));
                o.add("source", c.get("source"));
                o.add("children", children(Store.num(c, "id", 0)));
                out.add(o);
            }
        }
        return out;
    }

    /** Teachers, those carrying labelId when given; paged. */
    private JsonObject teacherList(BackendServer.Req r) {
        int labelId = r.intParam("labelId", 0);
        JsonArray all = new JsonArray();
        for (JsonObject t : Store.objects(store.arr("teachers"))) {
            if (labelId == 0 || hasLabel(Store.num(t, "id", 0), labelId)) {
                all.add(t.deepCopy());
            }
        }
        return Reply.ok(Reply.slice(all, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    private boolean hasLabel(int teacherId, int labelId) {
        for (JsonObject l : Store.objects(store.arr("teacherLabels"))) {
            if (Store.num(l, "teacherId", 0) == teacherId && Store.num(l, "labelId", 0) == labelId) {
                return true;
            }
        }
        return false;
    }

    /** A teacher with the shop categories that hold their shown courses, each with those courses. */
    private JsonObject teacherDetail(BackendServer.Req r) {
        JsonObject t = Store.find(store.arr("teachers"), "id", r.param("teacherId"));
        if (t == null) {
            return Reply.fail(-1, "老师不存在");
        }
        int teacherId = Store.num(t, "id", 0);
        JsonObject o = t.deepCopy();
        JsonArray types = new JsonArray();
        for (JsonObject type : Store.objects(store.arr("shopTypes"))) {
            JsonArray courses = new JsonArray();
            for (JsonObject c : coursesOf(type)) {
                if (Store.num(c, "teacherId", 0) == teacherId) {
                    courses.add(HomeRoutes.courseView(c));
                }
            }
            if (courses.size() > 0) {
                JsonObject v = new JsonObject();
                v.add("id", type.get("id"));
                v.add("typeName", type.get("typeName"));
                v.add("curriculumInfos", courses);
                types.add(v);
            }
        }
        o.add("shopCurriculumTypes", types);
        return Reply.ok(o);
    }

    private JsonObject shopDetail(BackendServer.Req r) {
        JsonObject shop = Store.find(store.arr("shops"), "id", r.param("shopId"));
        if (shop == null) {
            return Reply.fail(-1, "店铺不存在");
        }
        JsonObject o = new JsonObject();
        o.add("shopName", shop.get("shopName"));
        o.add("shopIntroduce", shop.get("shopIntroduce"));
        o.add("shopIcon", shop.get("shopIcon"));
        return Reply.ok(o);
    }

    /** The shop's categories that have shown courses, each with its courses. */
    private JsonObject shopCourses(BackendServer.Req r) {
        int shopId = r.intParam("shopId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.objects(store.arr("shopTypes"))) {
            if (Store.num(t, "shopId", 0) != shopId) {
                continue;
            }
            JsonArray courses = new JsonArray();
            for (JsonObject c : coursesOf(t)) {
                courses.add(HomeRoutes.courseView(c));
            }
            if (courses.size() > 0) {
                JsonObject o = typeView(t);
                o.add("curriculumInfos", courses);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /** The shown courses of a system's level (levelId -1 or absent: every level), in level order. */
    private JsonObject bySystem(BackendServer.Req r) {
        String code = r.param("systemCode");
        int levelId = r.intParam("levelId", -1);
        JsonArray all = new JsonArray();
        for (JsonObject level : Store.objects(store.arr("systemLevels"))) {
            if (String.valueOf(code).equals(Store.str(level, "systemCode"))
                    && (levelId == -1 || Store.num(level, "levelId", 0) == levelId)) {
                for (JsonObject c : coursesOf(level)) {
                    all.add(HomeRoutes.courseView(c));
                }
            }
        }
        return Reply.ok(Reply.slice(all, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** The full link a short code stands for. */
    private JsonObject sortLink(BackendServer.Req r) {
        JsonObject link = Store.find(store.arr("shortLinks"), "dm", r.param("dm"));
        if (link == null) {
            return Reply.fail(-1, "链接不存在或已失效");
        }
        return Reply.ok(link.get("link"));
    }

    // ---- helpers ----

    private List<JsonObject> coursesOf(JsonObject holder) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement code : Store.arr(holder, "courses")) {
            JsonObject c = store.course(code.getAsString());
            if (c != null && Store.num(c, "isShow", 1) == 1) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject typeView(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("id", t.get("id"));
        o.add("shopId", t.get("shopId"));
        o.add("typeName", t.get("typeName"));
        o.addProperty("source", 2);
        return o;
    }
}
