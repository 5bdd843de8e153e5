// Backend stand-in (the app's real server can't be had): the course service (free and famous-teacher courses, collections).
package com.cydeto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.stream.Collectors;

import static com.cydeto.stub.server.StubServer.*;

class Course {
    private final StubServer s;

    Course(StubServer s) {
        this.s = s;
        String p = "course/";
        s.on("GET", p + "private/userCollection/count", r -> home(r.user()));
        s.on("GET", p + "private/userCollection", r -> home(r.user()));
        s.on("GET", p + "private/userCollection/course", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : objs(s.arr(r.user(), "collections"))) {
                JsonObject[] cc = chapter(s(c, "timetableId"));
                if (cc != null) l.add(0, o("courseId", s(cc[0], "id"), "timetableId", s(cc[1], "timeTableId"),
                        "timetableName", s(cc[1], "timeTableName"), "viewingTimes", n(cc[1], "viewingTimes")));
            }
            return l;
        });
        s.on("POST", p + "private/userCollection/{}", r -> {
            JsonObject u = r.user();
            must(chapter(r.a(0)), "课程章节");
            if (collected(u, r.a(0))) throw new Fail(400, "已收藏该课程");
            s.arr(u, "collections").add(o("timetableId", r.a(0), "time", s.now()));
            return null;
        });
        s.on("DELETE", p + "private/userCollection/{}", r -> {
            JsonObject u = r.user();
            if (!collected(u, r.a(0))) throw new Fail(400, "未收藏该课程");
            removeIf(s.arr(u, "collections"), c -> r.a(0).equals(s(c.getAsJsonObject(), "timetableId")));
            return null;
        });
        s.on("GET", p + "private/course/public/free", r -> s.all("freeCourses").stream().map(c -> o("id", s(c, "id"), "name", s(c, "name"),
                "timeTableId", s(objs(c.getAsJsonArray("chapters")).get(0), "timeTableId"), "tagline", s(c, "tagline"),
                "backgroundImage", s.url(s(c, "backgroundImage")))).collect(Collectors.toList()));
        s.on("GET", p + "private/course/public/free/{}", r -> {
            JsonObject u = r.userOpt();
            JsonObject[] cc = must(chapter(r.a(0)), "课程章节");
            inc(cc[1], "viewingTimes", 1);
            JsonObject rc = s.find("recommendCourses", "recommendCourseId", s(cc[0], "recommendCourseId")), ch = cc[1];
            return o("recommendCourse", rc == null ? null : o("recommendCourseId", s(rc, "recommendCourseId"), "name", s(rc, "name"),
                            "courseDescribe", s(rc, "courseDescribe"), "courseIntroduceImg", s.url(s(rc, "courseIntroduceImg")), "courseIntroduce", s(rc, "courseIntroduce")),
                    "freeCourseDetailsVO", o("timetableId", s(ch, "timeTableId"), "timeTableName", s(ch, "timeTableName"), "viewingTimes", n(ch, "viewingTimes"),
                            "timetableVedio", s.url(s(ch, "timetableVedio")), "courseDescribe", s(ch, "courseDescribe"), "recommendCourseId", s(cc[0], "recommendCourseId")),
                    "freeCourseList", s.all("freeCourses").stream().map(c -> o("id", s(c, "id"), "name", s(c, "name"), "timetableList",
                            objs(c.getAsJsonArray("chapters")).stream().map(x -> o("collect", u != null && collected(u, s(x, "timeTableId")) ? 1 : 0,
                                    "timeTableId", s(x, "timeTableId"), "timeTableName", s(x, "timeTableName"), "viewingTimes", n(x, "viewingTimes")))
                                    .collect(Collectors.toList()))).collect(Collectors.toList()));
        });
        s.on("GET", p + "private/course/public/teacher", r -> s.all("famousCourses").stream().map(c -> o("id", s(c, "id"), "name", s(c, "name"),
                "tagline", s(c, "tagline"), "backgroundImage", s.url(s(c, "backgroundImage")), "timetableStageList", stages(c))).collect(Collectors.toList()));
        s.on("GET", p + "private/course/public/teacher/{}", r -> {
            JsonObject c = must(s.find("famousCourses", "id", r.a(0)), "课程");
            List<String> imgs = new ArrayList<>();
            c.getAsJsonArray("courseDetail").forEach(e -> imgs.add(s.url(e.getAsString())));
            return o("course", o("id", s(c, "id"), "name", s(c, "name"), "courseIntroduceImg", s.url(s(c, "courseIntroduceImg")),
                            "virtualApplyCount", n(c, "virtualApplyCount"), "auditionVedio", s.url(s(c, "auditionVedio")), "courseDetail", String.join(",", imgs)),
                    "teacherNameList", objs(c.getAsJsonArray("teachers")).stream().map(t -> o("id", s(t, "id"), "name", s(t, "name"),
                            "headImg", s.url(s(t, "headImg")))).collect(Collectors.toList()),
                    "teacherCourseListDTOList", o("timetableStageList", stages(c)), "courseServerList", c.get("services"));
        });
        s.on("GET", p + "private/appointment/public/list", r -> appointments());
    }

    private JsonObject home(JsonObject u) {
        return o("collectNum", s.arr(u, "collections").size(), "appointmentList", appointments());
    }

    private List<JsonObject> appointments() {
        return s.all("appointments").stream().map(a -> {
            JsonObject x = a.deepCopy();
            x.addProperty("publicityPicture", s.url(s(a, "publicityPicture")));
            return x;
        }).collect(Collectors.toList());
    }

    private List<JsonObject> stages(JsonObject c) {
        return objs(c.getAsJsonArray("stages")).stream().map(st -> o("id", s(st, "id"), "name", s(st, "name"), "timetableList",
                st.get("chapters"))).collect(Collectors.toList());
    }

    /** [course, chapter] of a free-course chapter (timetable) id. */
    private JsonObject[] chapter(String id) {
        for (JsonObject c : s.all("freeCourses"))
            for (JsonObject ch : objs(c.getAsJsonArray("chapters"))) if (id.equals(s(ch, "timeTableId"))) return new JsonObject[]{c, ch};
        return null;
    }

    private boolean collected(JsonObject u, String id) {
        JsonArray a = u.getAsJsonArray("collections");
        if (a != null) for (JsonObject c : objs(a)) if (id.equals(s(c, "timetableId"))) return true;
        return false;
    }
}
