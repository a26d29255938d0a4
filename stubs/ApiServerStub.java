// Stand-in for the school's API server, which this project can't have. It answers the two calls of
// ChatListActivity on this machine, computing each reply from stubs/data.json and the posted staff_id.
package stubs;

import com.dalvavel.iqlexa.staff.Utils.ConstantsStaff;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class ApiServerStub {

    static class User {
        String id, name, role_id;
        @SerializedName("class")
        String _class;
    }

    static class Group {
        String id, title;
        List<String> members;
    }

    static class Data {
        List<User> users;
        List<List<String>> chats;
        List<Group> groups;
    }

    // starts the server on localhost at the given port (0 for any free one) and returns its base url
    public static String start(int port) throws IOException {
        Data data = new Gson().fromJson(Files.readString(Paths.get("stubs", "data.json")), Data.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/" + ConstantsStaff.GET_CHAT_USER_LIST, exchange -> reply(exchange, data, false));
        server.createContext("/" + ConstantsStaff.GET_ALL_CHAT_LIST_ADMIN, exchange -> reply(exchange, data, true));
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    // status false for a body that isn't json, an unknown staff_id, or a staff member who isn't an admin asking for the admin list
    static void reply(HttpExchange exchange, Data data, boolean admin) throws IOException {
        User staff = null;
        try {
            String staffId = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("staff_id").getAsString();
            staff = data.users.stream().filter(user -> user.id.equals(staffId)).findFirst().orElse(null);
        } catch (RuntimeException e) {
            // not json, or no staff_id
        }
        JsonObject reply = new JsonObject();
        boolean status = staff != null && (!admin || staff.role_id.equals("1") || staff.role_id.equals("7"));
        reply.addProperty("status", status);
        if (status) {
            JsonArray chatUsers = new JsonArray();
            for (User user : data.users) {
                if (admin ? hasChat(data, user.id, null) : !user.id.equals(staff.id) && hasChat(data, user.id, staff.id)) {
                    JsonObject details = new JsonObject();
                    details.addProperty("name", user.name);
                    details.addProperty("class", user._class);
                    JsonObject chatUser = new JsonObject();
                    chatUser.addProperty("id", user.id);
                    chatUser.add("user_details", details);
                    chatUsers.add(chatUser);
                }
            }
            JsonObject userList = new JsonObject();
            userList.add("chat_users", chatUsers);
            JsonObject result = new JsonObject();
            result.add("user_list", userList);
            if (!admin) {
                JsonObject own = new JsonObject();
                own.addProperty("id", staff.id);
                result.add("chat_user", own);
                JsonArray groups = new JsonArray();
                for (Group group : data.groups) {
                    if (group.members.contains(staff.id)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", group.id);
                        row.addProperty("title", group.title);
                        groups.add(row);
                    }
                }
                result.add("group_list", groups);
            }
            reply.add("data", result);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // whether a chat joins the user to the other user, or to anyone when other is null
    static boolean hasChat(Data data, String user, String other) {
        return data.chats.stream().anyMatch(chat -> chat.contains(user) && (other == null || chat.contains(other)));
    }
}
