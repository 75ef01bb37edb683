// Stand-in for the vendor cloud's pet-feeder reports: made from the feeder's own alarm messages.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The food-delivery and eating reports of a feeder. Food delivered is what its "dispensed" alarms
 * (type 43) report: portions times the device's grams a portion ({@code fow}); eating is the number
 * of its "pet eats" alarms (type 47). A day gives 24 hourly values, a period one value a day, a
 * year one value a month with its daily average ({@code m}); {@code s} is each slot's start
 * (seconds), {@code v} its value.
 */
final class PetReports {

    static final int DISPENSED = 43;
    static final int EATS = 47;

    private final List<JsonObject> alarms;
    private final boolean food;
    private final int gramsAPortion;

    PetReports(List<JsonObject> alarms, JsonObject device, boolean food) {
        this.alarms = alarms;
        this.food = food;
        this.gramsAPortion = device.has("fow") ? device.get("fow").getAsInt() : 0;
    }

    JsonArray day(String day) {
        Calendar c = parse(day);
        JsonArray out = new JsonArray();
        for (int hour = 0; hour < 24; hour++) {
            long from = c.getTimeInMillis();
            c.add(Calendar.HOUR_OF_DAY, 1);
            out.add(slot(from, sum(from, c.getTimeInMillis())));
        }
        return out;
    }

    JsonArray period(String startDay, String endDay) {
        Calendar c = parse(startDay);
        long end = parse(endDay).getTimeInMillis();
        JsonArray out = new JsonArray();
        while (c.getTimeInMillis() <= end) {
            long from = c.getTimeInMillis();
            c.add(Calendar.DATE, 1);
            out.add(slot(from, sum(from, c.getTimeInMillis())));
        }
        return out;
    }

    /** The last 12 months, this one included. */
    JsonArray year() {
        Calendar c = monthStart();
        c.add(Calendar.MONTH, -11);
        JsonArray out = new JsonArray();
        for (int i = 0; i < 12; i++) {
            long from = c.getTimeInMillis();
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            c.add(Calendar.MONTH, 1);
            int v = sum(from, c.getTimeInMillis());
            JsonObject month = slot(from, v);
            month.addProperty("m", String.valueOf(Math.round(v / (float) days)));
            out.add(month);
        }
        return out;
    }

    JsonObject overview() {
        Calendar today = parse(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new java.util.Date()));
        long tomorrow = today.getTimeInMillis() + 86_400_000L;
        JsonObject o = new JsonObject();
        if (food) {
            Calendar week = (Calendar) today.clone();
            week.add(Calendar.DATE, -6);
            Calendar month = (Calendar) today.clone();
            month.add(Calendar.MONTH, -1);
            month.add(Calendar.DATE, 1);
            Calendar year = monthStart();
            year.add(Calendar.MONTH, -11);
            o.addProperty("weekTotal", sum(week.getTimeInMillis(), tomorrow));
            o.addProperty("monthTotal", sum(month.getTimeInMillis(), tomorrow));
            o.addProperty("yearTotal", sum(year.getTimeInMillis(), tomorrow));
        } else {
            o.addProperty("todayTotal", sum(today.getTimeInMillis(), tomorrow));
            o.addProperty("yesterdayTotal", sum(today.getTimeInMillis() - 86_400_000L, today.getTimeInMillis()));
        }
        return o;
    }

    private int sum(long from, long to) {
        int total = 0;
        for (JsonObject m : alarms) {
            long t = m.get("time").getAsLong();
            if (t < from || t >= to) {
                continue;
            }
            int type = m.get("eventType").getAsInt();
            if (food && type == DISPENSED) {
                total += m.get("petFoodOutCnt").getAsInt() * gramsAPortion;
            } else if (!food && type == EATS) {
                total++;
            }
        }
        return total;
    }

    private static JsonObject slot(long from, int v) {
        JsonObject o = new JsonObject();
        o.addProperty("s", from / 1000);
        o.addProperty("v", v);
        return o;
    }

    private static Calendar monthStart() {
        Calendar c = parse(new SimpleDateFormat("yyyyMM", Locale.ROOT).format(new java.util.Date()) + "01");
        return c;
    }

    private static Calendar parse(String day) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).parse(day.replace("-", "")));
        } catch (ParseException e) {
            throw new CloudStore.Refusal(1003, "bad day " + day);
        }
        return c;
    }
}
