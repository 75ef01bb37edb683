// Stand-in for the vendor cloud's pet and baby profiles: breeds from the operator's catalog, each account's pets with their cases, and its babies, with a baby monitor's radar days (BabyRadar); and a feeder's leftover-food detection setting, week plan and stuck-food repair.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pets and babies of an account. A pet is made from its breed in the operator's "petBreed" catalog
 * (name, type 1 cat / 2 dog, unit, min, max), which gives it its breed name and weight range; an
 * unknown breed is refused. Saving with an id changes only the fields given; an unknown id is
 * refused (1007), as is a case or a removal for a pet the account doesn't have.
 */
final class PetsHandler {
    private final CloudStore store;
    private final Map<Long, List<JsonObject>> pets = new HashMap<>();
    private final Map<Long, List<JsonObject>> babies = new HashMap<>();
    private long nextId = 1;

    PetsHandler(CloudStore store) {
        this.store = store;
    }

    JsonObject call(String call, String token, JsonObject body) {
        switch (call) {
            case "getPetBreedInfoList": {
                store.accountOf(token);
                JsonArray breeds = new JsonArray();
                for (JsonObject b : store.catalogEntries("petBreed")) {
                    if (CloudStore.str(b, "type").equals(CloudStore.str(body, "videoType"))) {
                        breeds.add(b);
                    }
                }
                return ok("breeds", breeds);
            }
            case "getPetInfoList":
                return ok("pets", toArray(mine(pets, token)));
            case "savePetInfo":
                return savePet(mine(pets, token), body);
            case "removePetInfo":
                return removePet(mine(pets, token), body);
            case "savePetCase":
                return saveCase(mine(pets, token), body);
            case "getBabyInfoList":
                return ok("babies", toArray(mine(babies, token)));
            case "saveBabyInfo":
                return saveBaby(mine(babies, token), body);
            case "saveBabyGrowthRecord":
                return saveGrowth(mine(babies, token), body);
            case "removeBabyGrowthRecord": {
                JsonObject baby = find(mine(babies, token), CloudStore.str(body, "babyId"));
                String id = CloudStore.str(body, "growthRecodId");
                if (baby == null || !baby.getAsJsonArray("growthRecords").asList()
                        .removeIf(r -> id.equals(CloudStore.str(r.getAsJsonObject(), "id")))) {
                    return CloudStore.envelope(1007, "no such record", null);
                }
                return CloudStore.envelope(CloudStore.OK, "", null);
            }
            case "removeBabyInfo": {
                String id = CloudStore.str(body, "babyId");
                if (!mine(babies, token).removeIf(b -> id.equals(CloudStore.str(b, "id")))) {
                    return CloudStore.envelope(1007, "no such baby", null);
                }
                return CloudStore.envelope(CloudStore.OK, "", null);
            }
            case "getMrdaOverviewData":
            case "getMrdaMovementData": {
                // a baby monitor's day (sleep, movements, vital signs) is what its radar measured
                JsonObject day = radarDay(token, CloudStore.str(body, "babyId", "deviceId"), CloudStore.str(body, "date"));
                if (call.equals("getMrdaMovementData")) {
                    JsonObject movement = new JsonObject();
                    movement.addProperty("bodyMoveCount", day.has("bodyMoveCount") ? day.get("bodyMoveCount").getAsInt() : 0);
                    movement.addProperty("downSleepCount", day.has("downSleepCount") ? day.get("downSleepCount").getAsInt() : 0);
                    return CloudStore.envelope(CloudStore.OK, "", movement);
                }
                return CloudStore.envelope(CloudStore.OK, "", day);
            }
            case "getMrdaOverviewWeekData": {
                // the week's days from startDate to endDate, and beside them its indicators: the
                // baby's norms and the week's averages over the days measured
                String deviceId = CloudStore.str(body, "deviceId");
                JsonArray days = new JsonArray();
                JsonObject indicators = new JsonObject();
                int measured = 0, sleep = 0, heart = 0, breathe = 0;
                java.util.Calendar c = java.util.Calendar.getInstance();
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ROOT);
                try {
                    c.setTime(f.parse(CloudStore.str(body, "startDate")));
                    for (String d = f.format(c.getTime()); d.compareTo(CloudStore.str(body, "endDate")) <= 0 && days.size() < 7;
                            c.add(java.util.Calendar.DATE, 1), d = f.format(c.getTime())) {
                        JsonObject day = radarDay(token, deviceId, d);
                        days.add(day);
                        if (day.has("avgHeartRate")) {
                            measured++;
                            sleep += day.get("sleepTotal").getAsInt();
                            heart += day.get("avgHeartRate").getAsInt();
                            breathe += day.get("avgBreathe").getAsInt();
                        }
                    }
                } catch (java.text.ParseException e) {
                    return CloudStore.envelope(1003, "bad date", null);
                }
                List<JsonObject> mine = mine(babies, token);
                BabyRadar.norms(indicators, mine.isEmpty() ? null : mine.get(0));
                if (measured > 0) {
                    indicators.addProperty("avgSleep", String.valueOf(sleep / measured));
                    indicators.addProperty("avgHeartRate", String.valueOf(heart / measured));
                    indicators.addProperty("avgBreathe", String.valueOf(breathe / measured));
                }
                JsonObject answer = CloudStore.envelope(CloudStore.OK, "", days);
                answer.add("indicatorResults", indicators);
                return answer;
            }
            case "setStuckFeedRepair": {
                // a feeder runs the repair it is sent (enable 1) and reports its food path (875):
                // fix as sent, lack 0 (the path clear)
                JsonObject props = store.propertiesFor(token, CloudStore.str(body, "snNum"));
                JsonObject repair = new JsonObject();
                repair.add("fix", body.get("enable"));
                repair.addProperty("lack", 0);
                props.addProperty("875", repair.toString());
                return CloudStore.envelope(CloudStore.OK, "", props.deepCopy());
            }
            case "setRemainGrainDetect": {
                // the feeder keeps its leftover-food detection (on or off, and the amount) as one
                // setting, which it reports as remainGrainDetect
                JsonObject props = store.propertiesFor(token, CloudStore.str(body, "snNum"));
                JsonObject setting = new JsonObject();
                setting.add("enable", body.get("enable"));
                setting.add("mode", body.get("mode"));
                props.addProperty("remainGrainDetect", setting.toString());
                return CloudStore.envelope(CloudStore.OK, "", props.deepCopy());
            }
            case "refreshProperty": {
                // a feeder reports its week's feeding plan (338) as the plan it was last sent; one
                // never sent a plan, its seven days without meals
                JsonObject info = store.deviceInfo(CloudStore.str(body, "snNum"));
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                if (props != null && props.has("newFeedPlan")) {
                    props.add("338", props.get("newFeedPlan"));
                } else if (props != null && info.has("uvd") && info.get("uvd").getAsInt() > 0) {
                    JsonArray week = new JsonArray();
                    for (int day = 0; day < 7; day++) {
                        JsonObject plan = new JsonObject();
                        plan.addProperty("repeat", day);
                        plan.addProperty("enable", 1);
                        plan.add("list", new JsonArray());
                        week.add(plan);
                    }
                    props.addProperty("338", week.toString());
                }
                // a baby monitor's radar (mrda) reports what it reads now (1040), measuring from
                // radarOn, set the first time its readings are asked for unless the camera reported it
                if (props != null && info.has("mrda") && info.get("mrda").getAsInt() > 0
                        && String.valueOf(body.get("properties")).contains("\"1040\"")) {
                    if (!props.has("radarOn")) {
                        props.addProperty("radarOn", System.currentTimeMillis());
                    }
                    props.addProperty("1040", BabyRadar.reading().toString());
                }
                return null;
            }
            case "getIotProperty": {
                // a feeder that detects leftover food starts with the detection off, at the
                // smaller amount (mode 1)
                JsonObject info = store.deviceInfo(CloudStore.str(body, "snNum"));
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                if (info != null && info.has("rgd") && info.get("rgd").getAsInt() > 0 && !props.has("remainGrainDetect")) {
                    props.addProperty("remainGrainDetect", "{\"enable\":0,\"mode\":1}");
                }
                // a feeder with a desiccant (dsa) counts its days from when it first reports, as
                // the day the desiccant went in, until the app resets it (type 1, yyyy-MM-dd HH:mm:ss)
                if (info != null && info.has("dsa") && info.get("dsa").getAsInt() > 0 && !props.has("desiccantInfo")) {
                    JsonObject put = new JsonObject();
                    put.addProperty("type", 1);
                    put.addProperty("t", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    JsonArray desiccant = new JsonArray();
                    desiccant.add(put);
                    props.addProperty("desiccantInfo", desiccant.toString());
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * A day (yyyyMMdd) of the account's camera with this id or serial, as its radar measured it
     * (none without the radar); the camera measures from its property radarOn, set the first time
     * it is asked for unless the camera reported it.
     */
    private JsonObject radarDay(String token, String deviceId, String date) {
        JsonObject camera = null;
        for (JsonObject d : store.devicesOf(store.accountOf(token))) {
            if (deviceId.equals(CloudStore.str(d, "deviceID")) || deviceId.equals(CloudStore.str(d, "snNum"))) {
                camera = d;
            }
        }
        if (camera == null) {
            throw new CloudStore.Refusal(1007, "unknown device " + deviceId);
        }
        List<JsonObject> mine = mine(babies, token);
        JsonObject baby = mine.isEmpty() ? null : mine.get(0);
        JsonObject props = store.propertiesOf(CloudStore.str(camera, "snNum"));
        if (!camera.has("mrda") || camera.get("mrda").getAsInt() <= 0) {
            JsonObject none = new JsonObject();
            none.addProperty("noBabayTag", baby == null);
            return none;
        }
        if (!props.has("radarOn")) {
            props.addProperty("radarOn", System.currentTimeMillis());
        }
        return BabyRadar.day(date, props.get("radarOn").getAsLong(), baby);
    }

    private synchronized List<JsonObject> mine(Map<Long, List<JsonObject>> all, String token) {
        return all.computeIfAbsent(store.accountOf(token), k -> new ArrayList<>());
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject ok(String name, JsonElement value) {
        JsonObject result = new JsonObject();
        result.add(name, value);
        return CloudStore.envelope(CloudStore.OK, "", result);
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (id.equals(CloudStore.str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    private static void copy(JsonObject body, JsonObject into, String... names) {
        for (String n : names) {
            if (!CloudStore.str(body, n).isEmpty()) {
                into.add(n, body.get(n));
            }
        }
    }

    private synchronized JsonObject savePet(List<JsonObject> list, JsonObject body) {
        String id = CloudStore.str(body, "id");
        JsonObject pet;
        if (id.isEmpty()) {
            pet = new JsonObject();
            pet.addProperty("id", String.valueOf(nextId++));
            pet.add("cases", new JsonArray());
        } else {
            pet = find(list, id);
            if (pet == null) {
                return CloudStore.envelope(1007, "no such pet", null);
            }
        }
        String breedId = CloudStore.str(body, "breedId");
        if (!breedId.isEmpty() || id.isEmpty()) {
            JsonObject breed = null;
            for (JsonObject b : store.catalogEntries("petBreed")) {
                if (breedId.equals(CloudStore.str(b, "id"))) {
                    breed = b;
                }
            }
            if (breed == null) {
                return CloudStore.envelope(1007, "no such breed", null);
            }
            pet.addProperty("breedName", CloudStore.str(breed, "name"));
            pet.addProperty("breedType", CloudStore.str(breed, "type"));
            pet.add("unit", breed.get("unit"));
            pet.add("weightRange_unit", breed.get("unit"));
            pet.add("min", breed.get("min"));
            pet.add("max", breed.get("max"));
        }
        copy(body, pet, "nickName", "gender", "isNeutered", "year", "month", "day", "weight", "avatar");
        if (id.isEmpty()) {
            list.add(pet);
        }
        return CloudStore.envelope(CloudStore.OK, "", pet);
    }

    private synchronized JsonObject removePet(List<JsonObject> list, JsonObject body) {
        String petId = CloudStore.str(body, "petId");
        JsonObject pet = find(list, petId);
        if (pet == null) {
            return CloudStore.envelope(1007, "no such pet", null);
        }
        String caseIds = CloudStore.str(body, "caseIds");
        if (caseIds.isEmpty()) {
            list.remove(pet);
            return CloudStore.envelope(CloudStore.OK, "", null);
        }
        for (JsonElement caseId : JsonParser.parseString(caseIds).getAsJsonArray()) {
            JsonArray cases = pet.getAsJsonArray("cases");
            for (int i = cases.size() - 1; i >= 0; i--) {
                if (caseId.getAsString().equals(CloudStore.str(cases.get(i).getAsJsonObject(), "id"))) {
                    cases.remove(i);
                }
            }
        }
        return CloudStore.envelope(CloudStore.OK, "", null);
    }

    private synchronized JsonObject saveCase(List<JsonObject> list, JsonObject body) {
        JsonObject pet = find(list, CloudStore.str(body, "petId"));
        if (pet == null) {
            return CloudStore.envelope(1007, "no such pet", null);
        }
        JsonArray cases = pet.getAsJsonArray("cases");
        String id = CloudStore.str(body, "id");
        JsonObject one = null;
        for (JsonElement c : cases) {
            if (!id.isEmpty() && id.equals(CloudStore.str(c.getAsJsonObject(), "id"))) {
                one = c.getAsJsonObject();
            }
        }
        if (one == null) {
            if (!id.isEmpty()) {
                return CloudStore.envelope(1007, "no such case", null);
            }
            one = new JsonObject();
            one.addProperty("id", String.valueOf(nextId++));
            cases.add(one);
        }
        copy(body, one, "content", "url", "dateTime");
        return CloudStore.envelope(CloudStore.OK, "", one);
    }

    private synchronized JsonObject saveBaby(List<JsonObject> list, JsonObject body) {
        String id = CloudStore.str(body, "id");
        JsonObject baby = id.isEmpty() ? new JsonObject() : find(list, id);
        if (baby == null) {
            return CloudStore.envelope(1007, "no such baby", null);
        }
        if (id.isEmpty()) {
            baby.addProperty("id", String.valueOf(nextId++));
            baby.add("growthRecords", new JsonArray());
            list.add(baby);
        }
        copy(body, baby, "nickName", "avatar", "gender", "year", "month", "day");
        return CloudStore.envelope(CloudStore.OK, "", baby);
    }

    private synchronized JsonObject saveGrowth(List<JsonObject> list, JsonObject body) {
        JsonObject baby = find(list, CloudStore.str(body, "babyId"));
        if (baby == null) {
            return CloudStore.envelope(1007, "no such baby", null);
        }
        JsonArray records = baby.getAsJsonArray("growthRecords");
        String id = CloudStore.str(body, "id");
        JsonObject one = id.isEmpty() ? null : find(records.asList().stream().map(JsonElement::getAsJsonObject)
                .collect(java.util.stream.Collectors.toList()), id);
        if (one == null) {
            if (!id.isEmpty()) {
                return CloudStore.envelope(1007, "no such record", null);
            }
            one = new JsonObject();
            one.addProperty("id", String.valueOf(nextId++));
            records.add(one);
        }
        copy(body, one, "height", "weight");
        one.addProperty("time", CloudStore.str(body, "timestamp"));
        return CloudStore.envelope(CloudStore.OK, "", one);
    }
}
