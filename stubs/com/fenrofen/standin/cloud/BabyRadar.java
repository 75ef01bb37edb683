// Stand-in for a baby camera's radar (its readings, minute by minute, while it runs, and what it reads now) and for the vendor cloud's day and week summaries of them.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/**
 * A camera with the radar (mrda) measures once a minute from the time it runs (its property
 * radarOn, ms; the time the cloud first serves its readings unless the camera reported an earlier
 * one) up to the clock's now. What it sees is the baby of the stand-in: put down at 19:30 (awake a
 * quarter of an hour, a cry when woken at 06:50), sleeping in hour cycles of 25 minutes light and 35
 * deep, a body move at each light sleep, out of bed 07:00-19:30 (no one seen); heart rate and
 * breathing by sleep state. A day (yyyyMMdd) is the window from 09:00 the day before to 09:00 that
 * day; its summary is computed from the minutes measured in it: sleep by state, the timeline (one
 * character a minute: 1 deep, 2 light, 4 awake, 0 no one or not measured, gzip and base64), the
 * 5-minute averages, minimum, average and maximum of heart rate and breathing, the counts; with a
 * baby entered, its age type and the norm ranges for that age.
 */
final class BabyRadar {

    private static final int PUT_DOWN = 19 * 60 + 30;
    private static final int IN_BED = 24 * 60 - PUT_DOWN + 7 * 60;
    /** Per age type (newborn .. elderly): heart rate, breathing and daily sleep (hours) norms, min and max. */
    private static final int[][] NORMS = {
            {100, 160, 30, 60, 14, 17}, {100, 160, 30, 53, 12, 16}, {90, 150, 22, 37, 11, 14}, {80, 140, 20, 28, 10, 13},
            {70, 120, 18, 25, 9, 12}, {60, 100, 12, 20, 8, 10}, {60, 100, 12, 20, 7, 9}, {60, 100, 12, 20, 7, 8}};

    private BabyRadar() {
    }

    /** The sleep state the radar sees at this minute of the day: '0' no one, '1' deep, '2' light, '4' awake. */
    private static char state(int minuteOfDay) {
        int p = (minuteOfDay - PUT_DOWN + 24 * 60) % (24 * 60);
        if (p >= IN_BED) {
            return '0';
        }
        if (p < 15 || p >= IN_BED - 10) {
            return '4';
        }
        return (p - 15) % 60 < 25 ? '2' : '1';
    }

    /** Heart rate (BPM) and breathing (breaths a minute) by sleep state, at this minute of the day. */
    private static int heart(char state, int minuteOfDay) {
        return (state == '1' ? 105 : state == '2' ? 115 : 130) + minuteOfDay % 7 - 3;
    }

    private static int breathe(char state, int minuteOfDay) {
        return (state == '1' ? 28 : state == '2' ? 33 : 40) + minuteOfDay % 5 - 2;
    }

    /**
     * What the radar reads now (the camera's property 1040): its state (st, as in the timeline), whether
     * someone is seen (dst, 0 no one), heart rate (htb) and breathing (bh), whether the baby is awake and
     * moving (bsd), and the last 3 seconds of the heart and breathing waves (htbw, bhw, 10 samples a second).
     */
    static JsonObject reading() {
        long now = System.currentTimeMillis();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(now);
        int m = at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE);
        char s = state(m);
        int heart = s == '0' ? 0 : heart(s, m);
        int breathe = s == '0' ? 0 : breathe(s, m);
        JsonArray heartWave = new JsonArray();
        JsonArray breatheWave = new JsonArray();
        for (int i = 0; s != '0' && i < 30; i++) {
            double t = (now - 3000 + i * 100L) / 1000.0;
            heartWave.add(Math.sin(2 * Math.PI * heart / 60 * t));
            breatheWave.add(Math.sin(2 * Math.PI * breathe / 60 * t));
        }
        JsonObject o = new JsonObject();
        o.addProperty("st", s - '0');
        o.addProperty("dst", s == '0' ? 0 : 1);
        o.addProperty("htb", heart);
        o.addProperty("bh", breathe);
        o.addProperty("bsd", s == '4' ? 1 : 0);
        o.add("htbw", heartWave);
        o.add("bhw", breatheWave);
        return o;
    }

    private static long windowStart(String day) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).parse(day));
            c.add(Calendar.HOUR_OF_DAY, 9 - 24);
            return c.getTimeInMillis();
        } catch (ParseException e) {
            throw new CloudStore.Refusal(1003, "bad date " + day);
        }
    }

    /** The summary of a day (yyyyMMdd) of a camera measuring since radarOn; baby null when the account entered none. */
    static JsonObject day(String day, long radarOn, JsonObject baby) {
        long start = windowStart(day);
        long now = System.currentTimeMillis();
        StringBuilder timeline = new StringBuilder();
        int[] sums = new int[288 * 3];
        int deep = 0, light = 0, awake = 0, down = 0, moves = 0, cries = 0, measured = 0;
        int heartMin = Integer.MAX_VALUE, heartMax = 0, heartSum = 0, breatheMin = Integer.MAX_VALUE, breatheMax = 0, breatheSum = 0, seen = 0;
        Calendar at = Calendar.getInstance();
        for (int i = 0; i < 24 * 60; i++) {
            long t = start + i * 60_000L;
            if (t < radarOn || t > now) {
                timeline.append('0');
                continue;
            }
            measured++;
            at.setTimeInMillis(t);
            int m = at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE);
            char s = state(m);
            timeline.append(s);
            int p = (m - PUT_DOWN + 24 * 60) % (24 * 60);
            down += p == 0 ? 1 : 0;
            cries += p == IN_BED - 10 ? 1 : 0;
            moves += s == '2' && (p - 15) % 60 == 0 ? 1 : 0;
            if (s == '0') {
                continue;
            }
            deep += s == '1' ? 1 : 0;
            light += s == '2' ? 1 : 0;
            awake += s == '4' ? 1 : 0;
            int heart = heart(s, m);
            int breathe = breathe(s, m);
            heartMin = Math.min(heartMin, heart);
            heartMax = Math.max(heartMax, heart);
            breatheMin = Math.min(breatheMin, breathe);
            breatheMax = Math.max(breatheMax, breathe);
            heartSum += heart;
            breatheSum += breathe;
            seen++;
            sums[i / 5 * 3] += heart;
            sums[i / 5 * 3 + 1] += breathe;
            sums[i / 5 * 3 + 2]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("day", day);
        o.addProperty("noBabayTag", baby == null);
        if (measured == 0) {
            return o;
        }
        o.addProperty("hasRawData", true);
        o.addProperty("deepSleep", String.valueOf(deep));
        o.addProperty("lightSleep", String.valueOf(light));
        o.addProperty("awake", String.valueOf(awake));
        o.addProperty("sleepTotal", deep + light);
        o.addProperty("deepSleepPercent", String.valueOf(deep + light == 0 ? 0 : Math.round(deep * 100f / (deep + light))));
        o.addProperty("lightSleepPercent", String.valueOf(deep + light == 0 ? 0 : 100 - Math.round(deep * 100f / (deep + light))));
        o.addProperty("downSleepCount", down);
        o.addProperty("bodyMoveCount", moves);
        o.addProperty("cryCount", cries);
        o.addProperty("sleepTimeLine", gzip(timeline.toString()));
        if (seen > 0) {
            JsonArray avg = new JsonArray();
            for (int i = 0; i < 288; i++) {
                if (sums[i * 3 + 2] > 0) {
                    JsonObject point = new JsonObject();
                    point.addProperty("index", i);
                    point.addProperty("hav", sums[i * 3] / sums[i * 3 + 2]);
                    point.addProperty("bav", sums[i * 3 + 1] / sums[i * 3 + 2]);
                    avg.add(point);
                }
            }
            o.addProperty("avgDataList", avg.toString());
            o.addProperty("heartMin", String.valueOf(heartMin));
            o.addProperty("heartMax", String.valueOf(heartMax));
            o.addProperty("avgHeartRate", String.valueOf(heartSum / seen));
            o.addProperty("breatheMin", String.valueOf(breatheMin));
            o.addProperty("breatheMax", String.valueOf(breatheMax));
            o.addProperty("avgBreathe", String.valueOf(breatheSum / seen));
        }
        norms(o, baby);
        if (baby != null) {
            // the share of deep sleep against 20-50 %: 0 below, 1 within, 2 above; light the other way
            int percent = Integer.parseInt(o.get("deepSleepPercent").getAsString());
            o.addProperty("deepTag", percent < 20 ? 0 : percent > 50 ? 2 : 1);
            o.addProperty("lightTag", percent > 50 ? 0 : percent < 20 ? 2 : 1);
        }
        return o;
    }

    /** The baby's age type and its norm ranges, on a day's or a week's summary. */
    static void norms(JsonObject o, JsonObject baby) {
        o.addProperty("noBabayTag", baby == null);
        if (baby == null) {
            return;
        }
        Calendar born = Calendar.getInstance();
        born.set(Integer.parseInt(CloudStore.str(baby, "year")), Integer.parseInt(CloudStore.str(baby, "month")) - 1,
                Integer.parseInt(CloudStore.str(baby, "day")));
        long days = (System.currentTimeMillis() - born.getTimeInMillis()) / 86_400_000L;
        int years = (int) (days / 365);
        int type = days < 28 ? 0 : years < 1 ? 1 : years < 3 ? 2 : years < 6 ? 3 : years < 12 ? 4 : years < 18 ? 5 : years < 65 ? 6 : 7;
        int[] n = NORMS[type];
        o.addProperty("ageType", type);
        o.addProperty("heartTagMin", n[0]);
        o.addProperty("heartTagMax", n[1]);
        o.addProperty("breatheTagMin", n[2]);
        o.addProperty("breatheTagMax", n[3]);
        o.addProperty("sleepTagMin", n[4] * 60);
        o.addProperty("sleepTagMax", n[5] * 60);
    }

    private static String gzip(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
