// Stand-in for the vendor cloud's home service: families, rooms, members and their device permissions.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Families as the app's FenrofenFamily reads them. Every account has a default family (made at its
 * first family call, with four built-in rooms) that holds its devices; a device put in a room of another of its families
 * moves there. Members join by invitation (joinStatus 2 until accepted) and see the family's
 * devices with the permission the owner gave them.
 */
final class FamilyHandler {

    private static final class Room {
        String roomId;
        String roomName;
        int roomTarget;
        final List<String> sns = new ArrayList<>();
    }

    private static final class Member {
        long userID;
        String userAccount;
        String nickName;
        int joinStatus;
        String msgID;
        /** device id -> permission (0 view, 1 view and control, 2 unavailable, 3 custom) */
        final Map<String, Integer> permissions = new LinkedHashMap<>();
        final Map<String, String> access = new LinkedHashMap<>();
    }

    private static final class Family {
        String familyId;
        String familyName;
        long owner;
        boolean isDefault;
        final List<Room> rooms = new ArrayList<>();
        final List<Member> members = new ArrayList<>();
        /** devices of the owner placed in this family (by a room) */
        final List<String> sns = new ArrayList<>();
    }

    /** An invitation to a family from its owner (msgType 1) or a request to join it, sent to the owner (msgType 2). */
    private static final class ShareMsg {
        String msgID;
        Family family;
        long inviter;
        long receiver;
        int msgType;
        /** 2 waits for the receiver's answer, 1 accepted, 0 rejected */
        int dealFlag = 2;
        /** the sides (user IDs) that deleted it from their list */
        final List<Long> deletedBy = new ArrayList<>();
    }

    private final CloudStore store;
    private final List<Family> families = new ArrayList<>();
    private final List<ShareMsg> messages = new ArrayList<>();
    private long nextId = 50001;

    FamilyHandler(CloudStore store) {
        this.store = store;
    }

    /** The app's calls this handler answers, or null for any other call. */
    JsonObject call(String call, long me, JsonObject body) {
        switch (call) {
            case "getFamilyList":
                return ok(familyList(me));
            case "createFamily":
                return ok(json(create(me, CloudStore.str(body, "nickName"), body.get("roomList"), false), me));
            case "getFamilyMemberList":
                return ok(memberList(family(me, body)));
            case "getHomeShareMessages":
                return ok(invitations(me));
            case "dealHomeShareMessage":
                return dealInvitations(me, body);
            case "deleteHomeShareMessage":
                return deleteInvitations(me, body);
            case "leaveFamily": {
                Family f = family(me, body);
                if (f.owner == me) {
                    throw new CloudStore.Refusal(1033, "the owner can't leave");
                }
                f.members.removeIf(m -> m.userID == me);
                return ok(null);
            }
            case "searchContactForAddHomeMember":
                return ok(contactToAdd(me, body));
            case "searchContactForJoinHome":
                return ok(contactToJoin(me, body));
            case "joinFamily":
                return joinFamily(me, body);
            case "updateFamily":
            case "deleteFamily":
            case "addRoom":
            case "updateRoom":
            case "deleteRoom":
            case "addDeviceToRoom":
            case "removeDeviceFromRoom":
            case "addMemberToFamily":
            case "removeMemberFromFamily":
            case "revokeMemberInvitation":
            case "updateFamilyMemberNickname":
            case "modifyMemberDevicePermission":
                return ownerCall(call, me, body);
            default:
                return null;
        }
    }

    private static JsonObject ok(JsonElement result) {
        return CloudStore.envelope(CloudStore.OK, "", result);
    }

    // ------------------------------------------------------------------ families

    private Family create(long owner, String name, JsonElement roomList, boolean isDefault) {
        Family f = new Family();
        f.familyId = String.valueOf(nextId++);
        f.familyName = name.isEmpty() ? "My Home" : name;
        f.owner = owner;
        f.isDefault = isDefault;
        Member m = new Member();
        m.userID = owner;
        m.joinStatus = 1;
        f.members.add(m);
        for (int target = 1; isDefault && target <= 4; target++) {
            // the default family's built-in rooms carry no name, only their kind (roomTarget), which the app names
            Room r = new Room();
            r.roomId = String.valueOf(nextId++);
            r.roomName = "";
            r.roomTarget = target;
            f.rooms.add(r);
        }
        if (roomList != null && roomList.isJsonArray()) {
            for (JsonElement r : roomList.getAsJsonArray()) {
                f.rooms.add(room(r.isJsonObject() ? CloudStore.str(r.getAsJsonObject(), "roomName") : r.getAsString()));
            }
        }
        families.add(f);
        return f;
    }

    private Room room(String name) {
        if (name.isEmpty()) {
            throw new CloudStore.Refusal(1002, "room name missing");
        }
        Room r = new Room();
        r.roomId = String.valueOf(nextId++);
        r.roomName = name;
        return r;
    }

    /** The families an account is in (or invited to), its default family made first when it has none. */
    List<JsonObject> familiesOf(long me) {
        boolean hasDefault = false;
        for (Family f : families) {
            hasDefault |= f.owner == me && f.isDefault;
        }
        if (!hasDefault) {
            create(me, "", null, true);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Family f : families) {
            if (member(f, me) != null) {
                out.add(json(f, me));
            }
        }
        return out;
    }

    private JsonArray familyList(long me) {
        JsonArray out = new JsonArray();
        familiesOf(me).forEach(out::add);
        return out;
    }

    private Member member(Family f, long userID) {
        for (Member m : f.members) {
            if (m.userID == userID) {
                return m;
            }
        }
        return null;
    }

    /** The family a call names (familyId, uifStr or code) that the account is in. */
    private Family family(long me, JsonObject body) {
        String id = CloudStore.str(body, "familyId", "uifStr", "code", "homeId");
        for (Family f : families) {
            if (f.familyId.equals(id) && member(f, me) != null) {
                return f;
            }
        }
        throw new CloudStore.Refusal(1007, "unknown family " + id);
    }

    /** The owner's devices in a family: those placed there, and in the default family all not placed elsewhere. */
    private List<JsonObject> devicesIn(Family f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.devicesOf(f.owner)) {
            String sn = CloudStore.str(d, "snNum");
            boolean friend = friend(d);
            Family placed = placedIn(f.owner, sn);
            if (f.isDefault ? (placed == null || placed == f) : (placed == f && !friend)) {
                out.add(d);
            }
        }
        return out;
    }

    private static boolean friend(JsonObject d) {
        return d.has("asFriend") && d.get("asFriend").getAsBoolean();
    }

    private Family placedIn(long owner, String sn) {
        for (Family f : families) {
            if (f.owner == owner && f.sns.contains(sn)) {
                return f;
            }
        }
        return null;
    }

    private JsonObject json(Family f, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("familyId", f.familyId);
        o.addProperty("familyName", f.familyName);
        o.addProperty("owner", f.owner == viewer);
        o.addProperty("isDefault", f.isDefault);
        Member me = member(f, viewer);
        o.addProperty("joinStatus", me == null ? 0 : me.joinStatus);
        JsonObject ownerAccount = store.accountJson(String.valueOf(f.owner));
        o.addProperty("userName", ownerAccount == null ? "" : CloudStore.str(ownerAccount, "nickName", "userAccount"));
        Map<String, JsonObject> bySn = new LinkedHashMap<>();
        JsonArray all = new JsonArray();
        for (JsonObject d : devicesIn(f)) {
            String deviceId = CloudStore.str(d, "deviceID");
            if (f.owner != viewer && !friend(d)) {
                d.addProperty("asHomeMember", true);
                if (me != null && Integer.valueOf(2).equals(me.permissions.get(deviceId))) {
                    continue;
                }
            }
            d.addProperty("familyId", f.familyId);
            if (!d.has("roomName")) {
                d.addProperty("roomName", "");
            }
            JsonObject permissionMap = new JsonObject();
            JsonObject accessMap = new JsonObject();
            for (Member m : f.members) {
                if (m.userID != f.owner && m.permissions.containsKey(deviceId)) {
                    permissionMap.addProperty(String.valueOf(m.userID), m.permissions.get(deviceId));
                }
                if (m.access.get(deviceId) != null) {
                    accessMap.addProperty(String.valueOf(m.userID), m.access.get(deviceId));
                }
            }
            d.add("permissionMap", permissionMap);
            d.add("shareCustomerAccessMap", accessMap);
            bySn.put(CloudStore.str(d, "snNum"), d);
        }
        JsonArray rooms = new JsonArray();
        for (Room r : f.rooms) {
            JsonObject ro = new JsonObject();
            ro.addProperty("roomId", r.roomId);
            ro.addProperty("roomName", r.roomName);
            ro.addProperty("roomTarget", r.roomTarget);
            JsonArray ids = new JsonArray();
            JsonArray list = new JsonArray();
            for (String sn : r.sns) {
                JsonObject d = bySn.get(sn);
                if (d != null) {
                    d.addProperty("roomId", r.roomId);
                    d.addProperty("roomName", r.roomName);
                    ids.add(CloudStore.str(d, "deviceID"));
                    list.add(d);
                }
            }
            ro.add("roomDeviceIdList", ids);
            ro.add("roomDeviceList", list);
            rooms.add(ro);
        }
        bySn.values().forEach(all::add);
        o.add("roomList", rooms);
        o.add("familyDeviceList", all);
        return o;
    }

    private JsonArray memberList(Family f) {
        JsonArray out = new JsonArray();
        for (Member m : f.members) {
            JsonObject a = store.accountJson(String.valueOf(m.userID));
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(m.userID));
            o.addProperty("userAccount", a == null ? "" : CloudStore.str(a, "userAccount"));
            String nick = m.nickName != null ? m.nickName : a == null ? "" : CloudStore.str(a, "nickName", "userAccount");
            o.addProperty("nickName", nick);
            o.addProperty("imageUrl", "");
            o.addProperty("isMaster", m.userID == f.owner ? 1 : 0);
            o.addProperty("joinStatus", m.joinStatus);
            out.add(o);
        }
        return out;
    }

    /** The calls that change a family: only its owner may make them. */
    private JsonObject ownerCall(String call, long me, JsonObject body) {
        Family f = family(me, body);
        if (f.owner != me) {
            throw new CloudStore.Refusal(1033, "not the owner of this family");
        }
        switch (call) {
            case "updateFamily": {
                String name = CloudStore.str(body, "nickName");
                if (name.isEmpty()) {
                    throw new CloudStore.Refusal(1002, "family name missing");
                }
                f.familyName = name;
                return ok(json(f, me));
            }
            case "deleteFamily":
                if (f.isDefault) {
                    throw new CloudStore.Refusal(1033, "the default family can't be deleted");
                }
                families.remove(f);
                messages.removeIf(s -> s.family == f && s.dealFlag == 2);
                return ok(null);
            case "addRoom": {
                Room r = room(CloudStore.str(body, "roomName"));
                f.rooms.add(r);
                return ok(json(f, me));
            }
            case "updateRoom": {
                String name = CloudStore.str(body, "roomName");
                room(name);
                roomOf(f, CloudStore.str(body, "roomId")).roomName = name;
                return ok(json(f, me));
            }
            case "deleteRoom": {
                for (JsonElement id : array(body, "roomIdList")) {
                    f.rooms.remove(roomOf(f, id.getAsString()));
                }
                return ok(json(f, me));
            }
            case "addDeviceToRoom":
            case "removeDeviceFromRoom": {
                boolean add = "addDeviceToRoom".equals(call);
                Room target = add ? roomOf(f, CloudStore.str(body, "roomId")) : null;
                for (JsonElement c : array(body, "cameraInfoList")) {
                    String sn = c.isJsonObject() ? CloudStore.str(c.getAsJsonObject(), "snNum") : c.getAsString();
                    if (!owns(me, sn)) {
                        throw new CloudStore.Refusal(1007, "unknown device " + sn);
                    }
                    for (Family each : families) {
                        if (each.owner == me) {
                            each.rooms.forEach(r -> r.sns.remove(sn));
                            if (add) {
                                each.sns.remove(sn);
                            }
                        }
                    }
                    if (add) {
                        target.sns.add(sn);
                        f.sns.add(sn);
                    }
                }
                return ok(json(f, me));
            }
            case "addMemberToFamily": {
                JsonObject a = store.accountJson(CloudStore.str(body, "userAccount"));
                if (a == null) {
                    throw new CloudStore.Refusal(1018, "no such account");
                }
                long id = a.get("userID").getAsLong();
                if (member(f, id) != null) {
                    throw new CloudStore.Refusal(1019, "already a member");
                }
                setPermissions(invite(f, id, 1), body);
                return ok(null);
            }
            case "removeMemberFromFamily":
            case "revokeMemberInvitation":
            case "updateFamilyMemberNickname":
            case "modifyMemberDevicePermission": {
                Member m = memberNamed(f, CloudStore.str(body, "userAccount", "memberApp"));
                if (m.userID == f.owner && !"updateFamilyMemberNickname".equals(call)) {
                    throw new CloudStore.Refusal(1033, "the owner stays in the family");
                }
                if ("updateFamilyMemberNickname".equals(call)) {
                    String nick = CloudStore.str(body, "memberNickname");
                    if (nick.isEmpty()) {
                        throw new CloudStore.Refusal(1002, "nickname missing");
                    }
                    m.nickName = nick;
                } else if ("modifyMemberDevicePermission".equals(call)) {
                    setPermissions(m, body);
                } else {
                    f.members.remove(m);
                    messages.removeIf(s -> s.msgID.equals(m.msgID) && s.dealFlag == 2);
                }
                return ok(null);
            }
            default:
                return null;
        }
    }

    private boolean owns(long me, String sn) {
        for (JsonObject d : store.devicesOf(me)) {
            if (sn.equals(CloudStore.str(d, "snNum")) && !friend(d)) {
                return true;
            }
        }
        return false;
    }

    private static void setPermissions(Member m, JsonObject body) {
        for (JsonElement e : array(body, "devicePermissionList")) {
            JsonObject p = e.getAsJsonObject();
            String id = CloudStore.str(p, "deviceID");
            m.permissions.put(id, p.has("permission") ? p.get("permission").getAsInt() : 0);
            String access = CloudStore.str(p, "shareCustomerAccess");
            m.access.put(id, access.isEmpty() ? null : access);
        }
    }

    private static Iterable<JsonElement> array(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private Room roomOf(Family f, String roomId) {
        for (Room r : f.rooms) {
            if (r.roomId.equals(roomId)) {
                return r;
            }
        }
        throw new CloudStore.Refusal(1007, "unknown room " + roomId);
    }

    /** A member by account or user id. */
    private Member memberNamed(Family f, String name) {
        JsonObject a = store.accountJson(name);
        for (Member m : f.members) {
            if (String.valueOf(m.userID).equals(name) || (a != null && a.get("userID").getAsLong() == m.userID)) {
                return m;
            }
        }
        throw new CloudStore.Refusal(1018, "not a member: " + name);
    }

    // ------------------------------------------------------------------ invitations

    /** A member waiting to join the family (joinStatus 2), and the message its owner or the joiner answers. */
    private Member invite(Family f, long joiner, int msgType) {
        Member m = new Member();
        m.userID = joiner;
        m.joinStatus = 2;
        m.msgID = String.valueOf(nextId++);
        f.members.add(m);
        ShareMsg s = new ShareMsg();
        s.msgID = m.msgID;
        s.family = f;
        s.msgType = msgType;
        s.inviter = msgType == 1 ? f.owner : joiner;
        s.receiver = msgType == 1 ? joiner : f.owner;
        messages.add(s);
        return m;
    }

    /** The messages this account sent or received, the answered ones with their answer. */
    private JsonArray invitations(long me) {
        JsonArray out = new JsonArray();
        for (ShareMsg s : messages) {
            if ((s.inviter != me && s.receiver != me) || s.deletedBy.contains(me)) {
                continue;
            }
            JsonObject inviter = store.accountJson(String.valueOf(s.inviter));
            JsonObject receiver = store.accountJson(String.valueOf(s.receiver));
            JsonObject o = new JsonObject();
            o.addProperty("msgID", s.msgID);
            o.addProperty("msgType", s.msgType);
            o.addProperty("dealFlag", s.dealFlag);
            o.addProperty("familyName", s.family.familyName);
            o.addProperty("inviter", s.inviter);
            o.addProperty("inviterName", inviter == null ? "" : CloudStore.str(inviter, "nickName", "userAccount"));
            o.addProperty("receiverName", receiver == null ? "" : CloudStore.str(receiver, "nickName", "userAccount"));
            o.addProperty("direction", s.receiver == me ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** Whether an invitation to a family, or a request to join one of its families, waits for this account's answer. */
    boolean invited(long me) {
        for (ShareMsg s : messages) {
            if (s.receiver == me && s.dealFlag == 2) {
                return true;
            }
        }
        return false;
    }

    private JsonObject dealInvitations(long me, JsonObject body) {
        int status = body.has("status") ? body.get("status").getAsInt() : 0;
        boolean found = false;
        for (JsonElement id : array(body, "msgIdList")) {
            for (ShareMsg s : messages) {
                if (s.receiver != me || !id.getAsString().equals(s.msgID) || s.dealFlag != 2) {
                    continue;
                }
                found = true;
                s.dealFlag = status == 1 ? 1 : 0;
                for (Iterator<Member> it = s.family.members.iterator(); it.hasNext(); ) {
                    Member m = it.next();
                    if (s.msgID.equals(m.msgID)) {
                        if (status == 1) {
                            m.joinStatus = 1;
                        } else {
                            it.remove();
                        }
                    }
                }
            }
        }
        if (!found) {
            throw new CloudStore.Refusal(1007, "no such invitation");
        }
        return ok(null);
    }

    /** Answered messages leave this side's list (the other side keeps them); refuses any it doesn't hold. */
    private JsonObject deleteInvitations(long me, JsonObject body) {
        List<ShareMsg> gone = new ArrayList<>();
        for (JsonElement id : array(body, "msgIdList")) {
            ShareMsg held = null;
            for (ShareMsg s : messages) {
                if (id.getAsString().equals(s.msgID) && (s.inviter == me || s.receiver == me) && s.dealFlag != 2
                        && !s.deletedBy.contains(me)) {
                    held = s;
                }
            }
            if (held == null) {
                throw new CloudStore.Refusal(1007, "no such message " + id);
            }
            gone.add(held);
        }
        gone.forEach(s -> s.deletedBy.add(me));
        return ok(null);
    }

    private JsonObject contactToAdd(long me, JsonObject body) {
        Family f = family(me, body);
        JsonObject a = store.accountJson(CloudStore.str(body, "snNum"));
        if (a == null || a.get("userID").getAsLong() == me) {
            throw new CloudStore.Refusal(1018, "no such account");
        }
        JsonObject o = new JsonObject();
        o.addProperty("familyId", f.familyId);
        o.addProperty("familyName", f.familyName);
        o.addProperty("userAccount", CloudStore.str(a, "userAccount"));
        o.addProperty("userId", a.get("userID").getAsString());
        o.addProperty("userName", CloudStore.str(a, "nickName", "userAccount"));
        o.addProperty("imageUrl", "");
        o.addProperty("hasInvited", member(f, a.get("userID").getAsLong()) != null);
        JsonArray devices = new JsonArray();
        devicesIn(f).forEach(devices::add);
        o.add("familyDevices", devices);
        return o;
    }

    private JsonObject contactToJoin(long me, JsonObject body) {
        JsonObject a = store.accountJson(CloudStore.str(body, "snNum"));
        if (a == null || a.get("userID").getAsLong() == me) {
            throw new CloudStore.Refusal(1018, "no such account");
        }
        long owner = a.get("userID").getAsLong();
        familiesOf(owner);
        JsonObject o = new JsonObject();
        o.addProperty("userAccount", CloudStore.str(a, "userAccount"));
        o.addProperty("userName", CloudStore.str(a, "nickName", "userAccount"));
        o.addProperty("imageUrl", "");
        JsonArray list = new JsonArray();
        for (Family f : families) {
            if (f.owner == owner) {
                list.add(json(f, me));
            }
        }
        o.add("familyList", list);
        return o;
    }

    /** Asks to join families (by id): the owner's invitation list then holds the request. */
    private JsonObject joinFamily(long me, JsonObject body) {
        for (JsonElement id : array(body, "snNumList")) {
            for (Family f : families) {
                if (f.familyId.equals(id.getAsString()) && member(f, me) == null) {
                    invite(f, me, 2);
                }
            }
        }
        return ok(null);
    }
}
