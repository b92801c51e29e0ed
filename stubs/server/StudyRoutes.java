// Stand-in for the app's backend server: the study centre (study statistics, study records by
// course type and filter, the study-time ranking) and exams (list, questions, submission with the
// score worked out from the submitted answers, results, ranking, retakes, exam certificates).
// Data in study.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class StudyRoutes {

    /** The getRankings source the exam ranking asks for. */
    static final int RANK_SOURCE_EXAM = 2;

    private final Store store;

    StudyRoutes(Store store) {
        this.store = store;
        store.include("study.json");
        // Seeded study sessions are dated relative to the server's start ("daysAgo")
        for (JsonObject log : Store.objects(store.arr("studyLogs"))) {
            if (!log.has("date")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, -Store.num(log, "daysAgo", 0));
                log.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            }
        }
    }

    void register(BackendServer s) {
        s.route("curriculum/studyCore/getMyStudyStatistics", true, this::statistics);
        s.route("curriculum/studyCore/getStudyRecords", true, this::records);
        s.route("curriculum/studyCore/getStudyRankingList", true, this::studyRanking);
        s.route("curriculum/studyCore/getMyStudyRankingList", true, this::myStudyRanking);
        s.route("activitys/exam/getExamList", true, this::examList);
        s.route("activitys/exam/currDetailsInExam", true, this::examList);
        s.route("activitys/exam/getExamResult", true, this::examResult);
        s.route("activitys/exam/getExamSubject", true, r -> subjects(r, false));
        s.route("activitys/exam/getExamSubjectDetails", true, r -> subjects(r, true));
        s.route("activitys/exam/userSubmit", true, this::submit);
        s.route("activitys/exam/getMyExamResultList", true, this::myResults);
        s.route("curriculum/credential/getCertificateRecordByCount", true, this::certificate);
        s.routeBy("activitys/common/getRankings", "source", String.valueOf(RANK_SOURCE_EXAM), true, this::examRanking);
    }

    // ---- study centre ----

    private List<JsonObject> logsOf(String huid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : Store.objects(store.arr("studyLogs"))) {
            if (huid.equals(Store.str(log, "huid"))) {
                out.add(log);
            }
        }
        return out;
    }

    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Minutes studied today, days studied in a row up to today (or yesterday), courses whose lessons were all studied. */
    private JsonObject statistics(BackendServer.Req r) {
        List<JsonObject> logs = logsOf(Store.str(r.user, "huid"));
        int todaySeconds = 0;
        Set<String> days = new HashSet<>();
        for (JsonObject log : logs) {
            days.add(Store.str(log, "date"));
            if (day(0).equals(Store.str(log, "date"))) {
                todaySeconds += Store.num(log, "seconds", 0);
            }
        }
        int streak = 0;
        for (int i = days.contains(day(0)) ? 0 : 1; days.contains(day(i)); i++) {
            streak++;
        }
        int complete = 0;
        for (String code : studiedCourses(logs).keySet()) {
            if (completeRate(code, logs) >= 100) {
                complete++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("todayStudy", String.valueOf(todaySeconds / 60));
        o.addProperty("continuousStudy", String.valueOf(streak));
        o.addProperty("completeCurriculum", String.valueOf(complete));
        return Reply.ok(o);
    }

    /** Courses the user studied, latest study first, with their logs. */
    private static Map<String, List<JsonObject>> studiedCourses(List<JsonObject> logs) {
        List<JsonObject> sorted = new ArrayList<>(logs);
        sorted.sort((a, b) -> String.valueOf(Store.str(b, "date")).compareTo(String.valueOf(Store.str(a, "date"))));
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject log : sorted) {
            out.computeIfAbsent(Store.str(log, "curriculumCode"), k -> new ArrayList<>()).add(log);
        }
        return out;
    }

    /** Percentage of the course's recorded lessons (not lives) the user has studied. */
    private int completeRate(String code, List<JsonObject> logs) {
        JsonObject course = store.course(code);
        if (course == null) {
            return 0;
        }
        Set<String> lessons = new HashSet<>();
        for (JsonObject l : Store.objects(Store.arr(course, "lessons"))) {
            if (Store.num(l, "contentType", 1) != 4) {
                lessons.add(Store.str(l, "contentCode"));
            }
        }
        Set<String> studied = new HashSet<>();
        for (JsonObject log : logs) {
            if (lessons.contains(Store.str(log, "contentCode"))) {
                studied.add(Store.str(log, "contentCode"));
            }
        }
        return lessons.isEmpty() ? 0 : studied.size() * 100 / lessons.size();
    }

    /**
     * The user's studied courses of one record type (curriculumType), in a platform
     * classification (platformType) if given, whose name holds curriculumName if given; orderType
     * 0 latest studied first, 1 most time, 2 most time this month, 3 highest completion.
     */
    private JsonObject records(BackendServer.Req r) {
        int type = r.intParam("curriculumType", 0);
        int platform = r.intParam("platformType", 0);
        int order = r.intParam("orderType", 0);
        String name = r.param("curriculumName");
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : logsOf(Store.str(r.user, "huid"))) {
            if (type == 0 || Store.num(log, "curriculumType", 0) == type) {
                logs.add(log);
            }
        }
        String month = day(0).substring(0, 7);
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : studiedCourses(logs).entrySet()) {
            JsonObject course = store.course(e.getKey());
            if (course == null || (platform != 0 && !store.inCategory(Store.num(course, "categoryId", 0), platform))
                    || (name != null && !String.valueOf(Store.str(course, "curriculumName")).contains(name))) {
                continue;
            }
            int seconds = 0;
            int monthSeconds = 0;
            for (JsonObject log : e.getValue()) {
                seconds += Store.num(log, "seconds", 0);
                if (String.valueOf(Store.str(log, "date")).startsWith(month)) {
                    monthSeconds += Store.num(log, "seconds", 0);
                }
            }
            rows.add(new Object[]{course, seconds, monthSeconds, completeRate(e.getKey(), e.getValue())});
        }
        if (order >= 1 && order <= 3) {
            rows.sort((a, b) -> (Integer) b[order] - (Integer) a[order]);
        }
        JsonArray out = new JsonArray();
        for (Object[] row : rows) {
            JsonObject c = (JsonObject) row[0];
            JsonObject o = new JsonObject();
            for (String key : new String[]{"curriculumCode", "curriculumName", "curriculumCover", "curriculumCategory"}) {
                o.add(key, c.get(key));
            }
            out.add(o);
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** Every user with study time, most time first. */
    private List<JsonObject> studyRanks() {
        Map<String, Integer> seconds = new LinkedHashMap<>();
        for (JsonObject log : Store.objects(store.arr("studyLogs"))) {
            seconds.merge(Store.str(log, "huid"), Store.num(log, "seconds", 0), Integer::sum);
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(seconds.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            JsonObject u = store.userByHuid(e.getKey());
            if (u == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", Store.num(u, "puid", 0));
            o.addProperty("sort", out.size() + 1);
            o.add("nickName", u.get("nickName"));
            o.add("headUrl", u.get("headUrl"));
            o.addProperty("studyTimeStr", e.getValue() / 3600 + "时" + e.getValue() % 3600 / 60 + "分");
            o.addProperty("huid", e.getKey());
            out.add(o);
        }
        return out;
    }

    private JsonObject studyRanking(BackendServer.Req r) {
        JsonArray all = new JsonArray();
        for (JsonObject o : studyRanks()) {
            JsonObject v = o.deepCopy();
            v.remove("huid");
            all.add(v);
        }
        return Reply.ok(Reply.slice(all, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject myStudyRanking(BackendServer.Req r) {
        for (JsonObject o : studyRanks()) {
            if (Store.str(r.user, "huid").equals(Store.str(o, "huid"))) {
                o.remove("huid");
                return Reply.ok(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", Store.num(r.user, "puid", 0));
        o.addProperty("sort", 0);
        o.add("nickName", r.user.get("nickName"));
        o.add("headUrl", r.user.get("headUrl"));
        return Reply.ok(o);
    }

    // ---- exams ----

    private JsonObject exam(BackendServer.Req r, String key) {
        return Store.find(store.arr("exams"), "id", String.valueOf(r.intParam(key, 0)));
    }

    private List<JsonObject> submitsOf(int examId, String huid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Store.objects(store.arr("examSubmits"))) {
            if (Store.num(s, "examId", 0) == examId && (huid == null || huid.equals(Store.str(s, "huid")))) {
                out.add(s);
            }
        }
        return out;
    }

    /** A choice answer as a set of option numbers ("A,C" equals "C,A"); a text answer trimmed. */
    private static String normal(JsonObject subject, String answer) {
        if (answer == null) {
            return "";
        }
        int type = Store.num(subject, "subjectTypes", 0);
        if (type == 1 || type == 2 || type == 4) {
            Set<String> set = new TreeSet<>();
            for (String part : answer.split(",")) {
                if (!part.trim().isEmpty()) {
                    set.add(part.trim());
                }
            }
            return String.join(",", set);
        }
        return answer.trim();
    }

    /** [score, right answers] of one submission, marked against the exam's answers. */
    static int[] mark(JsonObject exam, JsonObject submit) {
        int score = 0;
        int right = 0;
        JsonObject answers = submit.getAsJsonObject("answers");
        for (JsonObject q : Store.objects(Store.arr(exam, "subjects"))) {
            String given = normal(q, Store.str(answers, Store.str(q, "id")));
            if (!given.isEmpty() && given.equals(normal(q, Store.str(q, "subjectAnswer")))) {
                score += Store.num(q, "setUpFraction", 0);
                right++;
            }
        }
        return new int[]{score, right};
    }

    private static int fullScore(JsonObject exam) {
        int sum = 0;
        for (JsonObject q : Store.objects(Store.arr(exam, "subjects"))) {
            sum += Store.num(q, "setUpFraction", 0);
        }
        return sum;
    }

    private JsonObject examInfo(JsonObject exam, JsonObject user) {
        int id = Store.num(exam, "id", 0);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "examName", "examImg", "examDescs", "currCode", "fabuStatus", "paperEndTime", "examTimeLong"}) {
            o.add(key, exam.get(key));
        }
        o.addProperty("examSurplusTime", Math.max(0, Store.time(Store.str(exam, "startDate")) - System.currentTimeMillis()));
        Set<String> takers = new HashSet<>();
        for (JsonObject s : submitsOf(id, null)) {
            takers.add(Store.str(s, "huid"));
        }
        o.addProperty("examUserNumber", takers.size());
        o.addProperty("subjectNumber", Store.arr(exam, "subjects").size());
        o.addProperty("examScore", fullScore(exam));
        List<JsonObject> mine = submitsOf(id, Store.str(user, "huid"));
        o.addProperty("examFraction", mine.isEmpty() ? 0 : mark(exam, mine.get(mine.size() - 1))[0]);
        JsonObject course = store.course(Store.str(exam, "currCode"));
        if (course != null) {
            JsonObject c = new JsonObject();
            for (String key : new String[]{"curriculumCode", "curriculumName", "curriculumCover", "curriculumCategory"}) {
                c.add(key, course.get(key));
            }
            JsonArray lessons = Store.arr(course, "lessons");
            if (lessons.size() > 0) {
                JsonObject first = lessons.get(0).getAsJsonObject();
                JsonObject d = new JsonObject();
                d.add("contentCode", first.get("contentCode"));
                d.add("contentName", first.get("contentName"));
                c.add("defaultContent", d);
            }
            o.add("curriculumInfo", c);
        }
        // Retakes left after the first attempt
        int left = Math.max(0, 1 + Store.num(exam, "makeUpExamNumber", 0) - mine.size());
        JsonObject details = new JsonObject();
        details.addProperty("userTryNumber", mine.size());
        details.addProperty("makeUpExamNumber", mine.isEmpty() ? Store.num(exam, "makeUpExamNumber", 0) : left);
        details.addProperty("haveTry", !mine.isEmpty() && left > 0);
        o.add("examDetailsTo", details);
        return o;
    }

    private JsonObject examList(BackendServer.Req r) {
        String currCode = r.param("currCode");
        JsonArray out = new JsonArray();
        for (JsonObject e : Store.objects(store.arr("exams"))) {
            if (currCode == null || currCode.isEmpty() || currCode.equals(Store.str(e, "currCode"))) {
                out.add(examInfo(e, r.user));
            }
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject submitView(JsonObject exam, JsonObject submit) {
        JsonObject user = store.userByHuid(Store.str(submit, "huid"));
        int[] marks = mark(exam, submit);
        JsonObject o = new JsonObject();
        o.add("nickName", user == null ? null : user.get("nickName"));
        o.add("headImg", user == null ? null : user.get("headUrl"));
        o.add("createDate", submit.get("createDate"));
        o.addProperty("rightNumber", marks[1]);
        o.addProperty("examFraction", marks[0]);
        o.addProperty("examUseTime", Store.num(submit, "spendTime", 0) + "分钟");
        return o;
    }

    /** The exam and the user's latest submission (none yet: null). */
    private JsonObject introduce(JsonObject exam, JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("examInfo", examInfo(exam, user));
        List<JsonObject> mine = submitsOf(Store.num(exam, "id", 0), Store.str(user, "huid"));
        o.add("examStudySubmit", mine.isEmpty() ? null : submitView(exam, mine.get(mine.size() - 1)));
        return o;
    }

    private JsonObject examResult(BackendServer.Req r) {
        JsonObject exam = exam(r, "examId");
        return exam == null ? Reply.fail(500, "考试不存在") : Reply.ok(introduce(exam, r.user));
    }

    /** The questions; with answers, analysis and the user's latest answers for the review. */
    private JsonObject subjects(BackendServer.Req r, boolean review) {
        JsonObject exam = exam(r, "examId");
        if (exam == null) {
            return Reply.fail(500, "考试不存在");
        }
        List<JsonObject> mine = submitsOf(Store.num(exam, "id", 0), Store.str(r.user, "huid"));
        JsonObject answers = mine.isEmpty() ? new JsonObject() : mine.get(mine.size() - 1).getAsJsonObject("answers");
        JsonArray out = new JsonArray();
        for (JsonObject q : Store.objects(Store.arr(exam, "subjects"))) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "subjectTypes", "subjectInfo", "setUpFraction"}) {
                o.add(key, q.get(key));
            }
            o.add("examSubjectOptionsList", q.has("options") ? q.get("options").deepCopy() : new JsonArray());
            if (review) {
                o.add("subjectAnswer", q.get("subjectAnswer"));
                o.add("subjectAnalysis", q.get("subjectAnalysis"));
                o.add("userAnswer", answers.get(Store.str(q, "id")));
            }
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Stores the answers and returns the marked result; refused once the exam has ended or no attempt is left. */
    private JsonObject submit(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        JsonObject exam = Store.find(store.arr("exams"), "id", String.valueOf(Store.num(body, "examId", 0)));
        if (exam == null) {
            return Reply.fail(500, "考试不存在");
        }
        if (Store.num(exam, "fabuStatus", 0) == 4) {
            return Reply.fail(500, "考试已经结束");
        }
        String huid = Store.str(r.user, "huid");
        if (submitsOf(Store.num(exam, "id", 0), huid).size() >= 1 + Store.num(exam, "makeUpExamNumber", 0)) {
            return Reply.fail(500, "考试次数已用完");
        }
        JsonObject answers = new JsonObject();
        for (JsonObject a : Store.objects(Store.arr(body, "userSubmitTos"))) {
            answers.addProperty(String.valueOf(Store.num(a, "examId", 0)), Store.str(a, "answerList"));
        }
        JsonObject submit = new JsonObject();
        submit.add("examId", exam.get("id"));
        submit.addProperty("huid", huid);
        submit.add("answers", answers);
        submit.addProperty("spendTime", Store.num(body, "spendTime", 0));
        submit.addProperty("createDate", Store.now());
        store.arr("examSubmits").add(submit);
        return Reply.ok(introduce(exam, r.user));
    }

    private JsonObject myResults(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : Store.objects(store.arr("exams"))) {
            if (!submitsOf(Store.num(e, "id", 0), Store.str(r.user, "huid")).isEmpty()) {
                out.add(examInfo(e, r.user));
            }
        }
        return Reply.ok(out);
    }

    /** Each taker's best score (ties: less time first), for the exam in activityId. */
    private JsonObject examRanking(BackendServer.Req r) {
        JsonObject exam = exam(r, "activityId");
        if (exam == null) {
            return Reply.fail(500, "考试不存在");
        }
        Map<String, int[]> best = new LinkedHashMap<>();
        for (JsonObject s : submitsOf(Store.num(exam, "id", 0), null)) {
            int[] m = {mark(exam, s)[0], Store.num(s, "spendTime", 0)};
            best.merge(Store.str(s, "huid"), m, (a, b) -> b[0] > a[0] || (b[0] == a[0] && b[1] < a[1]) ? b : a);
        }
        List<Map.Entry<String, int[]>> entries = new ArrayList<>(best.entrySet());
        entries.sort((a, b) -> a.getValue()[0] != b.getValue()[0] ? b.getValue()[0] - a.getValue()[0] : a.getValue()[1] - b.getValue()[1]);
        JsonArray rows = new JsonArray();
        JsonObject mine = new JsonObject();
        mine.addProperty("sort", 0);
        mine.add("headUrl", r.user.get("headUrl"));
        mine.addProperty("mateData", 0);
        for (Map.Entry<String, int[]> e : entries) {
            JsonObject u = store.userByHuid(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("sort", rows.size() + 1);
            o.addProperty("userId", Store.num(u, "puid", 0));
            o.add("nickName", u == null ? null : u.get("nickName"));
            o.add("headUrl", u == null ? null : u.get("headUrl"));
            o.addProperty("mateData", e.getValue()[0]);
            rows.add(o);
            if (e.getKey().equals(Store.str(r.user, "huid"))) {
                mine.addProperty("sort", rows.size());
                mine.addProperty("mateData", e.getValue()[0]);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("joinCount", rows.size());
        o.add("sortVoList", Reply.page(rows, r.intParam("page", 1), r.intParam("pageSize", 10)));
        o.add("mySort", mine);
        return Reply.ok(o);
    }

    /** The exam certificate (certificateType 1, contactCode the exam id): issued once the user's best score passes. */
    private JsonObject certificate(BackendServer.Req r) {
        if (r.intParam("certificateType", 1) != 1) {
            return Reply.ok(null);
        }
        JsonObject exam = exam(r, "contactCode");
        if (exam == null) {
            return Reply.ok(null);
        }
        String huid = Store.str(r.user, "huid");
        String passedOn = null;
        for (JsonObject s : submitsOf(Store.num(exam, "id", 0), huid)) {
            if (passedOn == null && mark(exam, s)[0] >= Store.num(exam, "passScore", 60)) {
                passedOn = Store.str(s, "createDate");
            }
        }
        if (passedOn == null) {
            return Reply.ok(null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userReceiveLink", Store.str(exam, "certificateImg").replace(".png", "-" + huid + ".png"));
        o.addProperty("isIssue", 1);
        o.addProperty("contactName", Store.str(exam, "examName"));
        o.addProperty("receiveTime", passedOn);
        return Reply.ok(o);
    }
}
