/*
 * Stand-in for the app's remote servers (the API, notes and content hosts), which can't be reached
 * here. One loopback HTTP server serves every path the app calls; the app reaches it when the
 * system property student.server holds its base URL (see ExampleIntercepter.redirect).
 *
 * It answers from what it holds and keeps what it is sent. What it holds comes from its content
 * folder: files under cdn/ and useruploadedfiles/, and JSON under data/ read at start:
 *   users.json        [{"access_token","meeuserid","role","contentunitid":"cu1_cu2","organisation"}]
 *   content.json      {"<path prefix under cdn/>": {"courseName","courseLevel","contentUnitId"}}
 *   homeworklist.json, homework.json, coursestructure.json, manifestversion.json,
 *   progress.json ({"<contentUnitId>": {...}}), messages.json ({"inbox":[],"trash":[],"sent":[]})
 * Content protection is real: each user gets a child key and the content master key encrypted
 * under it (AWS Encryption SDK, context meeuserid/role/contentunitid); a path containing
 * "encrypted" is served encrypted under the content master key with its file's context (a zip or
 * EPUB entry by entry).
 */
package com.valrodor.stubs;

import com.amazonaws.encryptionsdk.AwsCrypto;
import com.amazonaws.encryptionsdk.jce.JceMasterKey;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.spec.SecretKeySpec;

public class StandInServer extends NanoHTTPD {

    private static final String API = "/ACEApi/api/v1/";
    private static final String PROVIDER = Base64.getEncoder().encodeToString("LM-SN-AWS-SDK-AES-NS".getBytes(StandardCharsets.UTF_8));
    private static final String KEY_ID = Base64.getEncoder().encodeToString("LM-SN-AWS-SDK-AES-KEY".getBytes(StandardCharsets.UTF_8));

    private final File content;
    private final Gson gson = new Gson();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, String> childKeys = new HashMap<>();
    private final String contentMasterKey = randomKey();
    private final AwsCrypto crypto = new AwsCrypto();

    public StandInServer(int port, File content) throws IOException {
        super("127.0.0.1", port);
        this.content = content;
        File[] files = new File(content, "data").listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            data.put(file.getName().replace(".json", ""), new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
    }

    /** java com.valrodor.stubs.StandInServer PORT CONTENT_FOLDER */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), new File(args[1]));
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getListeningPort() + "/");
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    public synchronized JsonElement get(String collection) {
        return data.containsKey(collection) ? data.get(collection) : JsonNull.INSTANCE;
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        try {
            Map<String, String> files = new HashMap<>();
            String body = null;
            if (String.valueOf(session.getHeaders().get("content-type")).startsWith("multipart/")) {
                session.parseBody(files);
            } else if (session.getHeaders().containsKey("content-length")) {
                byte[] bytes = new byte[Integer.parseInt(session.getHeaders().get("content-length"))];
                new java.io.DataInputStream(session.getInputStream()).readFully(bytes);
                body = new String(bytes, StandardCharsets.UTF_8);
            }
            String uri = session.getUri();
            if (uri.startsWith("/cdn/") || uri.startsWith("/useruploadedfiles/")) {
                return file(uri);
            }
            if (!uri.startsWith(API)) {
                return notes(uri.substring(uri.lastIndexOf('/') + 1), body == null ? null : new JsonParser().parse(body).getAsJsonObject());
            }
            String path = uri.substring(API.length());
            if (path.equals("account/getapplicationbuildversion")) {
                return json(data.containsKey("buildversion") ? data.get("buildversion") : new JsonObject());
            }
            JsonObject user = user(session.getHeaders().get("authorization"));
            if (user == null) {
                return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "application/json", "{\"Message\":\"Authorization has been denied for this request.\"}");
            }
            return api(path, session, body == null ? null : new JsonParser().parse(body), user, files);
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", String.valueOf(e));
        }
    }

    private JsonObject user(String authorization) {
        if (authorization == null || !get("users").isJsonArray()) {
            return null;
        }
        for (JsonElement user : get("users").getAsJsonArray()) {
            if (authorization.endsWith(" " + user.getAsJsonObject().get("access_token").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private Response api(String path, IHTTPSession session, JsonElement body, JsonObject user, Map<String, String> files) throws IOException {
        String meeUserId = user.get("meeuserid").getAsString();
        Map<String, String> query = new HashMap<>();
        session.getParameters().forEach((k, v) -> query.put(k, v.get(0)));
        switch (path) {
            case "utility/masterdetails":
                return json(masterDetails(user));
            case "Product/getmanifestversion":
                return json(data.containsKey("manifestversion") ? get("manifestversion") : new JsonObject());
            case "Product/getcoursestructure":
                return json(array("coursestructure"));
            case "assignment/gethomeworklist":
                return json(array("homeworklist"));
            case "assignment/gethomeworkdetails": {
                JsonArray matching = new JsonArray();
                for (JsonElement homework : array("homework")) {
                    if (query.get("assignmentId").equals(string(homework, "homeworkId"))) {
                        matching.add(homework);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("homework", matching);
                return json(answer);
            }
            case "account/getuserpreferencedata":
                return json(data.containsKey("preferences_" + meeUserId) ? get("preferences_" + meeUserId) : new JsonObject());
            case "account/saveuserpreferencedata":
                data.put("preferences_" + meeUserId, body);
                return json(new JsonObject());
            case "assignment/updateugchomeworkstatus":
                return json(gson.toJsonTree(updateUgc(body.getAsJsonObject())));
            case "assignment/updatebulkugchomeworkstatus":
                for (JsonElement status : body.getAsJsonObject().getAsJsonArray("UpdateHomework")) {
                    status.getAsJsonObject().addProperty("issuccess", updateUgc(status.getAsJsonObject()));
                }
                return json(body);
            case "rcf/setanswerforactivityset":
                body.getAsJsonObject().addProperty("lastSyncedTimeStamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date()));
                array("answers").add(body);
                return json(new JsonObject());
            case "rcf/getanswerforactivityset":
                return answers(body.getAsJsonObject());
            case "filemanager/audiofileupload": {
                // the file name arrives as a text/plain part, which NanoHTTPD keeps as a file
                String name = new String(Files.readAllBytes(new File(files.get("strFilename")).toPath()), StandardCharsets.UTF_8);
                File target = new File(content, "useruploadedfiles/activityaudiofiles/" + string(user, "organisation") + "/" + name);
                target.getParentFile().mkdirs();
                Files.copy(new File(files.get("byteBase64AudioString")).toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                return json(new JsonObject());
            }
            case "assessment/getprogressofstudent": {
                JsonElement progress = get("progress");
                return json(progress.isJsonObject() && progress.getAsJsonObject().has(query.get("contentUnitId")) ? progress.getAsJsonObject().get(query.get("contentUnitId")) : new JsonObject());
            }
            case "message/GetMessagesForInbox":
                return json(messages("inbox"));
            case "message/GetMessagesForTrash":
                return json(messages("trash"));
            case "message/getuserssentmessages":
                return json(messages("sent"));
            case "message/GetMessagesCount": {
                int unread = 0;
                for (JsonElement message : messages("inbox")) {
                    unread += message.getAsJsonObject().has("IsReaded") && message.getAsJsonObject().get("IsReaded").getAsBoolean() ? 0 : 1;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("MessagesCount", unread);
                return json(answer);
            }
            default:
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", path);
        }
    }

    /** [content master key encrypted under the user's child key, child key, error text]. */
    private JsonArray masterDetails(JsonObject user) {
        String meeUserId = user.get("meeuserid").getAsString();
        String childKey = childKeys.computeIfAbsent(meeUserId, id -> randomKey());
        Map<String, String> context = new HashMap<>();
        context.put("meeuserid", meeUserId);
        context.put("role", string(user, "role"));
        context.put("contentunitid", string(user, "contentunitid"));
        JsonArray answer = new JsonArray();
        answer.add(crypto.encryptString(key(childKey), contentMasterKey, context).getResult());
        answer.add(childKey);
        answer.add("");
        return answer;
    }

    /** Keeps the status and sets it on the matching homework of the list; whether one matched. */
    private boolean updateUgc(JsonObject status) {
        array("ugcstatus").add(status);
        boolean matched = false;
        for (JsonElement homework : array("homeworklist")) {
            if (string(status, "homeworkId").equals(string(homework, "assignmentId"))) {
                homework.getAsJsonObject().addProperty("ugcStatus", string(status, "homeworkStatus"));
                matched = true;
            }
        }
        return matched;
    }

    /**
     * The page's call (with an activitySetId) gets the answers of the newest matching answer as a
     * JSON string; the sync pull gets the student's answers stored since its timestamp.
     */
    private Response answers(JsonObject request) {
        if (request.has("activitySetId")) {
            JsonElement latest = JsonNull.INSTANCE;
            for (JsonElement answer : array("answers")) {
                if (string(answer, "student").equals(string(request, "student")) && string(answer, "activitySetId").equals(string(request, "activitySetId"))) {
                    latest = answer.getAsJsonObject().get("answers");
                }
            }
            return json(latest.isJsonNull() ? latest : gson.toJsonTree(latest.isJsonPrimitive() ? latest.getAsString() : latest.toString()));
        }
        JsonArray since = new JsonArray();
        for (JsonElement answer : array("answers")) {
            if (string(answer, "student").equals(string(request, "student")) && string(answer, "lastSyncedTimeStamp").compareTo(string(request, "lastSyncedTimeStamp")) > 0) {
                since.add(answer);
            }
        }
        return json(since);
    }

    private JsonArray messages(String folder) {
        JsonElement messages = get("messages");
        return messages.isJsonObject() && messages.getAsJsonObject().has(folder) ? messages.getAsJsonObject().getAsJsonArray(folder) : new JsonArray();
    }

    /** Notes host: getallnotesbookwise, save, update, delete. */
    private Response notes(String action, JsonObject note) {
        JsonArray notes = array("notes");
        switch (action) {
            case "getallnotesbookwise": {
                JsonArray matching = new JsonArray();
                for (JsonElement stored : notes) {
                    if (string(stored, "bookId").equals(string(note, "bookId")) && string(stored, "user").equals(string(note, "user"))
                            && string(stored, "anotationType").equals(string(note, "anotationType"))) {
                        matching.add(stored);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("notesList", matching);
                return json(answer);
            }
            case "save":
                if (!note.has("id")) {
                    note.addProperty("id", UUID.randomUUID().toString());
                }
                notes.add(note);
                return json(note);
            case "update":
                remove(notes, string(note, "id"));
                notes.add(note);
                return json(note);
            case "delete":
                return json(gson.toJsonTree(remove(notes, string(note, "id")) ? "Note deleted" : "Note not found"));
            default:
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", action);
        }
    }

    private boolean remove(JsonArray notes, String id) {
        for (int i = 0; i < notes.size(); i++) {
            if (string(notes.get(i), "id").equals(id)) {
                notes.remove(i);
                return true;
            }
        }
        return false;
    }

    private Response file(String uri) throws IOException {
        File file = new File(content, uri.substring(1));
        if (!file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", uri);
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (uri.contains("encrypted")) {
            Map<String, String> context = context(uri.substring("/cdn/".length()));
            bytes = uri.endsWith(".zip") || uri.endsWith(".epub") ? encryptEntries(bytes, context) : encrypt(bytes, context);
        }
        return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(uri), new ByteArrayInputStream(bytes), bytes.length);
    }

    /** The file encryption context of the longest prefix in content.json that the path starts with. */
    private Map<String, String> context(String path) {
        String best = null;
        JsonElement contexts = get("content");
        if (contexts.isJsonObject()) {
            for (String prefix : contexts.getAsJsonObject().keySet()) {
                if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
        }
        Map<String, String> context = new HashMap<>();
        if (best != null) {
            contexts.getAsJsonObject().getAsJsonObject(best).entrySet().forEach(e -> context.put(e.getKey(), e.getValue().getAsString()));
        }
        return context;
    }

    private byte[] encryptEntries(byte[] zip, Map<String, String> context) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip)); ZipOutputStream zipOut = new ZipOutputStream(out)) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                zipOut.putNextEntry(new ZipEntry(entry.getName()));
                if (!entry.isDirectory()) {
                    zipOut.write(encrypt(in.readAllBytes(), context));
                }
                zipOut.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private byte[] encrypt(byte[] plain, Map<String, String> context) {
        return crypto.encryptData(key(contentMasterKey), plain, context).getResult();
    }

    private static JceMasterKey key(String secret) {
        return JceMasterKey.getInstance(new SecretKeySpec(secret.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"), PROVIDER, KEY_ID, "AES/GCM/NoPadding");
    }

    private static String randomKey() {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            key.append(letters.charAt(random.nextInt(letters.length())));
        }
        return key.toString();
    }

    private JsonArray array(String collection) {
        if (!get(collection).isJsonArray()) {
            data.put(collection, new JsonArray());
        }
        return data.get(collection).getAsJsonArray();
    }

    private static String string(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private Response json(JsonElement element) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(element));
    }
}
