package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The beauty diary: a user's diaries, one with its pictures, publishing one (multipart, pictures
 * up_img_diary_N) and deleting one.
 */
final class DiaryEndpoints {

    private DiaryEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("BeautifulDiary/getUserDiaryList", (f, s) -> user(s, field(f, "user_id")) == null ? noUser()
                : page(reversed(where(s.getAsJsonArray("diaries"), d -> str(d, "userId").equals(field(f, "user_id")))), f));
        e.put("BeautifulDiary/getDiaryDetail", (f, s) -> {
            JsonObject diary = find(s, "diaries", "diaryId", field(f, "diaryId"));
            if (diary == null) {
                return fail(9999, "日记不存在");
            }
            JsonObject author = user(s, str(diary, "userId"));
            JsonObject detail = new JsonObject();
            JsonArray photos = new JsonArray();
            for (JsonElement photo : diary.getAsJsonArray("photoList")) {
                photos.add(photo.getAsJsonObject().get("photo"));
            }
            detail.add("photoList", photos);
            detail.add("headerImg", author.get("user_img"));
            detail.add("nickname", author.get("user_name"));
            detail.add("mobile", author.get("user_mobile"));
            detail.add("createtime", diary.get("createTime"));
            detail.add("diaryContent", diary.get("diaryContent"));
            return ok(detail);
        });
        e.put("BeautifulDiary/postUserDiary", (f, s) -> {
            if (user(s, field(f, "user_id")) == null) {
                return noUser();
            }
            // A diary needs some text or a picture.
            if (field(f, "diaryContent").isEmpty() && !f.containsKey("up_img_diary_1")) {
                return fail(9031, "新增内容失败");
            }
            JsonObject diary = new JsonObject();
            diary.addProperty("diaryId", nextId(s));
            diary.addProperty("userId", field(f, "user_id"));
            diary.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            diary.addProperty("diaryContent", field(f, "diaryContent"));
            JsonArray photos = new JsonArray();
            for (int i = 1; f.containsKey("up_img_diary_" + i); i++) {
                JsonObject photo = new JsonObject();
                photo.addProperty("photo", host(s) + "/img/" + str(diary, "diaryId") + "-" + i + "-" + f.get("up_img_diary_" + i));
                photo.add("photoThumb", photo.get("photo"));
                photos.add(photo);
            }
            diary.add("photoList", photos);
            s.getAsJsonArray("diaries").add(diary);
            return new StandInServer.Reply(1000, "发布成功", null);
        });
        e.put("BeautifulDiary/userDelDiary", (f, s) -> {
            JsonObject diary = find(s, "diaries", "diaryId", field(f, "diaryId"));
            if (diary == null || !str(diary, "userId").equals(field(f, "user_id"))) {
                return fail(9999, "日记不存在");
            }
            s.getAsJsonArray("diaries").remove(diary);
            return new StandInServer.Reply(1000, "删除成功", null);
        });
    }
}
