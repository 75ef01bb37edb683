/* Stand-in for the device SDK's native player/P2P libraries (libmrplayer and the rest): a device simulated in memory.
 * A connection answers, a stream gives plain picture frames (RGBA, one colour per device, a moving light bar)
 * and silent audio, a command is acknowledged and its value kept, answers come from what was sent.
 * Live streams leave a record on the device's SD card; records can be listed, played back and deleted.
 * Nothing is decoded or decrypted: Mrmr.s gives an empty string, no picture key matches. */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define MAX_DEV 32
#define MAX_CONN 64
#define MAX_KV 256
#define MAX_REC 512
#define MAX_STREAM 8
#define FRAME_W 320
#define FRAME_H 180
#define FRAME_MS 66
#define AUDIO_MAX 8192
#define MAX_TASK 10
#define DP_TIME_LAPSE 318
#define DP_TIME_LAPSE_END 328

typedef struct { int cmd; char *value; } kv_t;
typedef struct { long long start, end; int id; } rec_t;
typedef struct {
    char id[128];
    kv_t kv[MAX_KV];
    int nkv;
    rec_t rec[MAX_REC];
    int nrec, next_rec;
    unsigned int colour;
    char *task[MAX_TASK]; /* time-lapse tasks as the app saved them (JSON objects) */
    int ntask;
} device_t;
typedef struct {
    int kind; /* 0 none, 1 live, 2 playback */
    int channel;
    long long start_ms, end_ms;
    long long frames;
    time_t opened;
} stream_t;
typedef struct { int dev; int used; int purpose; stream_t st[MAX_STREAM]; } conn_t;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static device_t devs[MAX_DEV];
static int ndev;
static conn_t conns[MAX_CONN + 1];
static char *app_info[16];
static int app_info_calls;
static char net_ip[MAX_CONN + 1][64];
static char *net_kv[MAX_CONN + 1][4];

static unsigned int fnv(const char *s) {
    unsigned int h = 2166136261u;
    while (*s) { h ^= (unsigned char) *s++; h *= 16777619u; }
    return h;
}

static char *dup_jstring(JNIEnv *env, jstring s) {
    if (!s) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static device_t *device_of(int h) {
    if (h <= 0 || h > MAX_CONN || !conns[h].used) return NULL;
    return &devs[conns[h].dev];
}

static int find_device(const char *id) {
    for (int i = 0; i < ndev; i++) if (!strcmp(devs[i].id, id)) return i;
    if (ndev == MAX_DEV) return -1;
    device_t *d = &devs[ndev];
    memset(d, 0, sizeof(*d));
    snprintf(d->id, sizeof(d->id), "%s", id);
    d->colour = 0xff000000u | (fnv(id) & 0x7f7f7fu) | 0x202020u;
    d->next_rec = 1;
    return ndev++;
}

static kv_t *kv_find(device_t *d, int cmd) {
    for (int i = 0; i < d->nkv; i++) if (d->kv[i].cmd == cmd) return &d->kv[i];
    return NULL;
}

static void add_record(device_t *d, long long start, long long end) {
    if (d->nrec == MAX_REC) { memmove(d->rec, d->rec + 1, sizeof(rec_t) * (MAX_REC - 1)); d->nrec--; }
    rec_t *r = &d->rec[d->nrec++];
    r->start = start;
    r->end = end > start ? end : start + 1;
    r->id = d->next_rec++;
}

/* A play-status record in the log folder the app named, while the app has the report switched on. */
static void play_log(const char *did, const char *what, long long a, long long b) {
    if (!app_info[2] || !app_info[3] || strcmp(app_info[3], "1")) return;
    char path[1024];
    snprintf(path, sizeof(path), "%s/playstatus.log", app_info[2]);
    FILE *f = fopen(path, "a");
    if (!f) return;
    time_t now = time(NULL);
    char at[32];
    strftime(at, sizeof(at), "%Y-%m-%d %H:%M:%S", gmtime(&now));
    fprintf(f, "%s did=%s %s %lld %lld\n", at, did, what, a, b);
    fclose(f);
}

/* The "id" string of a task without its ".mp4"; end (if given) gets where the id's closing quote stands. */
static int json_id(const char *json, char *out, size_t n, const char **end) {
    const char *p = json ? strstr(json, "\"id\"") : NULL;
    if (!p) return 0;
    p += 4;
    while (*p == ' ' || *p == ':') p++;
    if (*p++ != '"') return 0;
    size_t i = 0;
    while (*p && *p != '"' && i + 1 < n) out[i++] = *p++;
    out[i] = 0;
    if (*p != '"' || !i) return 0;
    if (end) *end = p;
    if (i > 4 && !strcmp(out + i - 4, ".mp4")) out[i - 4] = 0;
    return 1;
}

/* dp 318 keeps a time-lapse task, its id naming the video it makes (name.mp4), replacing one of the same name;
 * dp 328 ends the task with that id. */
static int time_lapse(device_t *d, int dp, const char *value) {
    char id[128], other[128];
    const char *end;
    if (!json_id(value, id, sizeof(id), &end)) return -1;
    for (int i = 0; i < d->ntask; i++) {
        if (json_id(d->task[i], other, sizeof(other), NULL) && !strcmp(id, other)) {
            free(d->task[i]);
            memmove(&d->task[i], &d->task[i + 1], sizeof(char *) * (d->ntask - i - 1));
            d->ntask--;
            break;
        }
    }
    if (dp == DP_TIME_LAPSE_END) return 0;
    if (d->ntask == MAX_TASK) return -1;
    size_t head = end - value, n = strlen(value) + 5;
    char *task = malloc(n);
    int named = head >= 4 && !strncmp(end - 4, ".mp4", 4);
    snprintf(task, n, "%.*s%s%s", (int) head, value, named ? "" : ".mp4", end);
    d->task[d->ntask++] = task;
    return 0;
}

/* ---- com.fenrofen.MrNativeApp ---- */
JNIEXPORT jint JNICALL Java_com_fenrofen_MrNativeApp_setAppInfo(JNIEnv *env, jclass c, jint type, jstring value) {
    (void) c;
    if (type < 0 || type >= 16) return -1;
    pthread_mutex_lock(&lock);
    free(app_info[type]);
    app_info[type] = dup_jstring(env, value);
    app_info_calls++;
    pthread_mutex_unlock(&lock);
    return 0;
}

/* ---- com.dormelin.utils.Mrmr: hidden strings stay hidden ---- */
JNIEXPORT jstring JNICALL Java_com_dormelin_utils_Mrmr_s(JNIEnv *env, jclass c, jint i) {
    (void) c; (void) i;
    return (*env)->NewStringUTF(env, "");
}

/* ---- com.dormelin.utils.DeviceNetConfigNet: the device's access point ---- */
JNIEXPORT jint JNICALL Java_com_dormelin_utils_DeviceNetConfigNet_start(JNIEnv *env, jobject o, jstring ip, jint port) {
    (void) o; (void) port;
    pthread_mutex_lock(&lock);
    int h = 0;
    for (int i = 1; i <= MAX_CONN; i++) if (!net_ip[i][0]) { h = i; break; }
    if (h) {
        const char *c = ip ? (*env)->GetStringUTFChars(env, ip, NULL) : NULL;
        snprintf(net_ip[h], sizeof(net_ip[h]), "%s", c && *c ? c : "127.0.0.1");
        if (c) (*env)->ReleaseStringUTFChars(env, ip, c);
    }
    pthread_mutex_unlock(&lock);
    return h;
}

JNIEXPORT jint JNICALL Java_com_dormelin_utils_DeviceNetConfigNet_stop(JNIEnv *env, jobject o, jint h) {
    (void) env; (void) o;
    if (h <= 0 || h > MAX_CONN) return -1;
    pthread_mutex_lock(&lock);
    net_ip[h][0] = 0;
    for (int i = 0; i < 4; i++) { free(net_kv[h][i]); net_kv[h][i] = NULL; }
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_dormelin_utils_DeviceNetConfigNet_nativeCommonRequest(JNIEnv *env, jobject o, jint h,
        jint event, jbyteArray base, jint length, jobject listener) {
    (void) o;
    char answer[2048], *joining = NULL;
    int ok = 1;
    pthread_mutex_lock(&lock);
    if (h <= 0 || h > MAX_CONN || !net_ip[h][0]) {
        ok = 0;
        snprintf(answer, sizeof(answer), "no connect!");
    } else {
        char *payload = NULL;
        if (base && length > 0) {
            payload = calloc(length + 1, 1);
            (*env)->GetByteArrayRegion(env, base, 0, length, (jbyte *) payload);
        }
        switch (event) {
        case 200012: /* nearby Wi-Fi: the one the phone last sent, if any */
            snprintf(answer, sizeof(answer), "{\"code\":0,\"event\":200013,\"list\":[%s]}",
                     net_kv[h][0] ? "{\"ssid\":\"stand-in\"}" : "");
            break;
        case 200014: /* Wi-Fi and bind data: kept, and the device joins with them */
            free(net_kv[h][0]); net_kv[h][0] = payload; payload = NULL;
            joining = strdup(net_kv[h][0] ? net_kv[h][0] : "");
            snprintf(answer, sizeof(answer), "{\"code\":0,\"event\":200015}");
            break;
        case 200016:
            snprintf(answer, sizeof(answer), "{\"code\":0,\"event\":200017,\"error\":0}");
            break;
        case 201000:
            if (net_kv[h][1]) snprintf(answer, sizeof(answer), "{\"code\":0,\"event\":201001,\"info\":%s}", net_kv[h][1]);
            else snprintf(answer, sizeof(answer), "{\"code\":0,\"event\":201001,\"ip\":\"%s\"}", net_ip[h]);
            break;
        case 201002:
            free(net_kv[h][1]); net_kv[h][1] = payload; payload = NULL;
            snprintf(answer, sizeof(answer), "{\"code\":0,\"event\":201003}");
            break;
        default:
            ok = 0;
            snprintf(answer, sizeof(answer), "unknown event %d", event);
        }
        free(payload);
    }
    pthread_mutex_unlock(&lock);
    if (joining) {
        /* the join itself (online with the cloud stand-in, bind with the token): DeviceStandIn.join */
        jclass ds = (*env)->FindClass(env, "com/dormelin/soloader/DeviceStandIn");
        jmethodID j = ds ? (*env)->GetStaticMethodID(env, ds, "join", "(Ljava/lang/String;)V") : NULL;
        if (j) (*env)->CallStaticVoidMethod(env, ds, j, (*env)->NewStringUTF(env, joining));
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        free(joining);
    }
    if (listener) {
        jclass lc = (*env)->GetObjectClass(env, listener);
        jmethodID m = (*env)->GetMethodID(env, lc, ok ? "PPSuccessHandler" : "PPFailureError", "(Ljava/lang/String;)V");
        if (m) (*env)->CallVoidMethod(env, listener, m, (*env)->NewStringUTF(env, answer));
    }
    return ok ? 0 : -1;
}

/* ---- com.dormelin.ppsplayer.CameraPlayer: connections, commands, streams, SD card ---- */
JNIEXPORT jint JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeConnect(JNIEnv *env, jclass c, jstring did, jint purpose) {
    (void) c;
    char *id = dup_jstring(env, did);
    if (id && !strcmp(id, "prtp-ap")) {
        /* a device's own access point: the device whose hotspot the phone is on (DeviceStandIn.hotspot), if any */
        jclass ds = (*env)->FindClass(env, "com/dormelin/soloader/DeviceStandIn");
        jmethodID m = ds ? (*env)->GetStaticMethodID(env, ds, "hotspot", "()Ljava/lang/String;") : NULL;
        jstring sn = m ? (jstring) (*env)->CallStaticObjectMethod(env, ds, m) : NULL;
        if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); sn = NULL; }
        if (sn) { free(id); id = dup_jstring(env, sn); }
    }
    if (!id || !*id) { free(id); return -1; }
    pthread_mutex_lock(&lock);
    int d = find_device(id), h = -2;
    if (d >= 0) {
        for (int i = 1; i <= MAX_CONN; i++) if (!conns[i].used) { h = i; break; }
        if (h > 0) {
            memset(&conns[h], 0, sizeof(conn_t));
            conns[h].used = 1;
            conns[h].dev = d;
            conns[h].purpose = purpose;
            play_log(id, "connected", h, purpose);
        }
    }
    pthread_mutex_unlock(&lock);
    free(id);
    return h;
}

static void close_stream(conn_t *cn, int s) {
    stream_t *st = &cn->st[s];
    if (st->kind == 1) {
        long long end = (long long) time(NULL);
        add_record(&devs[cn->dev], (long long) st->opened, end);
    }
    play_log(devs[cn->dev].id, st->kind == 1 ? "live stream closed" : "playback closed", st->frames, (long long) time(NULL) - st->opened);
    st->kind = 0;
}

JNIEXPORT jint JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeDisconnect(JNIEnv *env, jclass c, jint h) {
    (void) env; (void) c;
    pthread_mutex_lock(&lock);
    int r = -1;
    if (device_of(h)) {
        for (int s = 0; s < MAX_STREAM; s++) if (conns[h].st[s].kind) close_stream(&conns[h], s);
        play_log(devs[conns[h].dev].id, "disconnected", h, 0);
        conns[h].used = 0;
        r = 0;
    }
    pthread_mutex_unlock(&lock);
    return r;
}

/* A payload is kept under its command and acknowledged; no payload asks for the kept value. */
JNIEXPORT jstring JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeCommand(JNIEnv *env, jclass c, jint h, jint cmd, jstring payload) {
    (void) c;
    char *value = dup_jstring(env, payload);
    char *answer = NULL;
    pthread_mutex_lock(&lock);
    device_t *d = device_of(h);
    if (d && (cmd == DP_TIME_LAPSE || cmd == DP_TIME_LAPSE_END)) {
        int r = value ? time_lapse(d, cmd, value) : 0;
        size_t n = 64;
        for (int i = 0; i < d->ntask; i++) n += strlen(d->task[i]) + 1;
        answer = malloc(n);
        int k = snprintf(answer, n, "{\"cmd\":%d,\"result\":%d,\"value\":[", cmd, r);
        for (int i = 0; i < d->ntask; i++) k += snprintf(answer + k, n - k, "%s%s", i ? "," : "", d->task[i]);
        snprintf(answer + k, n - k, "]}");
    } else if (d) {
        kv_t *e = kv_find(d, cmd);
        if (value) {
            if (!e && d->nkv < MAX_KV) { e = &d->kv[d->nkv++]; e->cmd = cmd; e->value = NULL; }
            if (e) { free(e->value); e->value = value; value = NULL; }
        }
        const char *v = e && e->value ? e->value : "null";
        size_t n = strlen(v) + 64;
        answer = malloc(n);
        snprintf(answer, n, "{\"cmd\":%d,\"result\":%d,\"value\":%s}", cmd, e ? 0 : -1, v);
    }
    pthread_mutex_unlock(&lock);
    free(value);
    jstring r = answer ? (*env)->NewStringUTF(env, answer) : NULL;
    free(answer);
    return r;
}

/* kind 1: live from now; kind 2: playback of the SD record holding startSec. */
JNIEXPORT jint JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeStartStream(JNIEnv *env, jclass c, jint h, jint kind,
        jint channel, jlong startSec) {
    (void) env; (void) c;
    int s = -1;
    pthread_mutex_lock(&lock);
    device_t *d = device_of(h);
    if (d && (kind == 1 || kind == 2)) {
        rec_t *r = NULL;
        if (kind == 2) {
            for (int i = 0; i < d->nrec; i++) if (d->rec[i].end > startSec && d->rec[i].start <= startSec + 1) { r = &d->rec[i]; break; }
            if (!r) for (int i = 0; i < d->nrec; i++) if (d->rec[i].start >= startSec) { r = &d->rec[i]; break; }
        }
        if (kind == 1 || r) {
            for (int i = 0; i < MAX_STREAM; i++) if (!conns[h].st[i].kind) { s = i; break; }
            if (s >= 0) {
                stream_t *st = &conns[h].st[s];
                memset(st, 0, sizeof(*st));
                st->kind = kind;
                st->channel = channel;
                st->opened = time(NULL);
                if (kind == 2) {
                    long long from = startSec > r->start ? startSec : r->start;
                    st->start_ms = from * 1000;
                    st->end_ms = r->end * 1000;
                } else {
                    st->start_ms = (long long) st->opened * 1000;
                }
                play_log(d->id, kind == 1 ? "live stream opened" : "playback opened", channel, st->start_ms / 1000);
                s += 1;
            } else {
                s = -1;
            }
        }
    }
    pthread_mutex_unlock(&lock);
    return s;
}

JNIEXPORT jint JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeStopStream(JNIEnv *env, jclass c, jint h, jint s) {
    (void) env; (void) c;
    int r = -1;
    pthread_mutex_lock(&lock);
    if (device_of(h) && s > 0 && s <= MAX_STREAM && conns[h].st[s - 1].kind) {
        close_stream(&conns[h], s - 1);
        r = 0;
    }
    pthread_mutex_unlock(&lock);
    return r;
}

/* Fills out with one RGBA frame; info gets width, height, frame number, pts (ms). 0 at the end of a playback. */
JNIEXPORT jint JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeReadVideo(JNIEnv *env, jclass c, jint h, jint s,
        jbyteArray out, jlongArray info) {
    (void) c;
    long long n, pts;
    unsigned int colour;
    pthread_mutex_lock(&lock);
    device_t *d = device_of(h);
    stream_t *st = d && s > 0 && s <= MAX_STREAM ? &conns[h].st[s - 1] : NULL;
    if (!st || !st->kind) { pthread_mutex_unlock(&lock); return -1; }
    n = st->frames;
    pts = st->start_ms + n * FRAME_MS;
    if (st->kind == 2 && pts >= st->end_ms) { pthread_mutex_unlock(&lock); return 0; }
    st->frames++;
    colour = d->colour;
    pthread_mutex_unlock(&lock);

    int size = FRAME_W * FRAME_H * 4;
    if ((*env)->GetArrayLength(env, out) < size) return -2;
    unsigned char *px = malloc(size);
    int bar = (int) (n * 4 % FRAME_W);
    for (int y = 0; y < FRAME_H; y++) {
        for (int x = 0; x < FRAME_W; x++) {
            unsigned char *p = px + (y * FRAME_W + x) * 4;
            int lit = x >= bar && x < bar + 8;
            p[0] = lit ? 0xff : (colour >> 16) & 0xff;
            p[1] = lit ? 0xff : (colour >> 8) & 0xff;
            p[2] = lit ? 0xff : colour & 0xff;
            p[3] = 0xff;
        }
    }
    (*env)->SetByteArrayRegion(env, out, 0, size, (jbyte *) px);
    free(px);
    jlong v[4] = {FRAME_W, FRAME_H, n, pts};
    if (info) (*env)->SetLongArrayRegion(env, info, 0, 4, v);
    return size;
}

/* Silence (16 kHz mono 16-bit PCM), as much as out holds, up to 8 KB. */
JNIEXPORT jint JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeReadAudio(JNIEnv *env, jclass c, jint h, jint s, jbyteArray out) {
    (void) c;
    pthread_mutex_lock(&lock);
    int ok = device_of(h) && s > 0 && s <= MAX_STREAM && conns[h].st[s - 1].kind;
    pthread_mutex_unlock(&lock);
    if (!ok) return -1;
    jbyte zero[AUDIO_MAX];
    memset(zero, 0, sizeof(zero));
    int n = (*env)->GetArrayLength(env, out) < AUDIO_MAX ? (*env)->GetArrayLength(env, out) : AUDIO_MAX;
    (*env)->SetByteArrayRegion(env, out, 0, n, zero);
    return n;
}

/* SD records overlapping [from, to): id, start, end triples. */
JNIEXPORT jlongArray JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeRecords(JNIEnv *env, jclass c, jint h, jlong from, jlong to) {
    (void) c;
    jlong buf[MAX_REC * 3];
    int n = 0;
    pthread_mutex_lock(&lock);
    device_t *d = device_of(h);
    if (!d) { pthread_mutex_unlock(&lock); return NULL; }
    for (int i = 0; i < d->nrec; i++) {
        if (d->rec[i].end > from && d->rec[i].start < to) {
            buf[n++] = d->rec[i].id;
            buf[n++] = d->rec[i].start;
            buf[n++] = d->rec[i].end;
        }
    }
    pthread_mutex_unlock(&lock);
    jlongArray r = (*env)->NewLongArray(env, n);
    (*env)->SetLongArrayRegion(env, r, 0, n, buf);
    return r;
}

/* Deletes the record with this id, or (id <= 0) all records overlapping [from, to). */
JNIEXPORT jint JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_nativeDeleteRecords(JNIEnv *env, jclass c, jint h, jint id,
        jlong from, jlong to) {
    (void) env; (void) c;
    int removed = 0;
    pthread_mutex_lock(&lock);
    device_t *d = device_of(h);
    if (d) {
        int k = 0;
        for (int i = 0; i < d->nrec; i++) {
            rec_t *r = &d->rec[i];
            int hit = id > 0 ? r->id == id : (r->end > from && r->start < to);
            if (hit) removed++; else d->rec[k++] = *r;
        }
        d->nrec = k;
    } else {
        removed = -1;
    }
    pthread_mutex_unlock(&lock);
    return removed;
}

/* Token of the three values (a plain digest, no secret). */
JNIEXPORT jstring JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_getFenrofenIotBleAuthToken(JNIEnv *env, jclass c, jstring sn,
        jstring user, jstring ts) {
    (void) c;
    char *a = dup_jstring(env, sn), *b = dup_jstring(env, user), *t = dup_jstring(env, ts);
    char joined[512], out[32];
    snprintf(joined, sizeof(joined), "%s|%s|%s", a ? a : "", b ? b : "", t ? t : "");
    snprintf(out, sizeof(out), "%08x%08x", fnv(joined), fnv(joined + 1));
    free(a); free(b); free(t);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL Java_com_dormelin_ppsplayer_CameraPlayer_printPlayerStatus(JNIEnv *env, jclass c) {
    (void) c;
    int nc = 0, ns = 0;
    char out[128];
    pthread_mutex_lock(&lock);
    for (int i = 1; i <= MAX_CONN; i++) {
        if (!conns[i].used) continue;
        nc++;
        for (int s = 0; s < MAX_STREAM; s++) if (conns[i].st[s].kind) ns++;
    }
    snprintf(out, sizeof(out), "devices=%d connections=%d streams=%d", ndev, nc, ns);
    pthread_mutex_unlock(&lock);
    return (*env)->NewStringUTF(env, out);
}

/* ---- com.dormelin.utils.FenrofenMediaUtil: nothing is encrypted here, so no key matches ---- */
JNIEXPORT jint JNICALL Java_com_dormelin_utils_FenrofenMediaUtil_decodePic(JNIEnv *env, jclass c, jstring path, jstring key, jbyteArray data) {
    (void) env; (void) c; (void) path; (void) key; (void) data;
    return -1;
}

JNIEXPORT jint JNICALL Java_com_dormelin_utils_FenrofenMediaUtil_checkVideoPwd(JNIEnv *env, jclass c, jstring check, jstring key) {
    (void) env; (void) c; (void) check; (void) key;
    return -1;
}

/* First frame of a video: the stand-in's plain picture as a BMP. */
JNIEXPORT jbyteArray JNICALL Java_com_dormelin_utils_FenrofenMediaUtil_getVideoFirstFrame(JNIEnv *env, jclass c, jbyteArray video, jint length) {
    (void) c; (void) video;
    if (length <= 0) return NULL;
    const int w = 64, h = 36, row = w * 3, size = 54 + row * h;
    unsigned char *b = calloc(size, 1);
    b[0] = 'B'; b[1] = 'M';
    memcpy(b + 2, &size, 4);
    b[10] = 54; b[14] = 40;
    memcpy(b + 18, &w, 4);
    memcpy(b + 22, &h, 4);
    b[26] = 1; b[28] = 24;
    for (int i = 54; i < size; i += 3) { b[i] = 0x60; b[i + 1] = 0x60; b[i + 2] = 0x60; }
    jbyteArray r = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, r, 0, size, (jbyte *) b);
    free(b);
    return r;
}

/* ---- com.dormelin.utils.FenrofenFFmpeg: a task's thread; no FFmpeg task runs here, so an interrupt has nothing to stop ---- */
JNIEXPORT jlong JNICALL Java_com_dormelin_utils_FenrofenFFmpeg_getPthreadt(JNIEnv *env, jclass c) {
    (void) env; (void) c;
    return (jlong) pthread_self();
}

JNIEXPORT jint JNICALL Java_com_dormelin_utils_FenrofenFFmpeg_sendSignalInterrupt(JNIEnv *env, jclass c, jlong t) {
    (void) env; (void) c; (void) t;
    return 0;
}

/* ---- what the stand-in was told (read by tests and the start command) ---- */
JNIEXPORT jstring JNICALL Java_com_dormelin_soloader_DeviceStandIn_appInfo(JNIEnv *env, jclass c, jint type) {
    (void) c;
    pthread_mutex_lock(&lock);
    jstring r = type >= 0 && type < 16 && app_info[type] ? (*env)->NewStringUTF(env, app_info[type]) : NULL;
    pthread_mutex_unlock(&lock);
    return r;
}

/* A setting the cloud passes on to the device (the time-lapse dps 318 and 328): 0 kept, -1 refused. */
JNIEXPORT jint JNICALL Java_com_dormelin_soloader_DeviceStandIn_deliver(JNIEnv *env, jclass c, jstring sn, jint dp, jstring value) {
    (void) c;
    char *id = dup_jstring(env, sn), *v = dup_jstring(env, value);
    int r = -1;
    pthread_mutex_lock(&lock);
    int d = id && *id && (dp == DP_TIME_LAPSE || dp == DP_TIME_LAPSE_END) ? find_device(id) : -1;
    if (d >= 0) r = time_lapse(&devs[d], dp, v);
    pthread_mutex_unlock(&lock);
    free(id);
    free(v);
    return r;
}

/* A value the device keeps under a command (what it reports as it joins); reading the command back answers it. */
JNIEXPORT void JNICALL Java_com_dormelin_soloader_DeviceStandIn_keep(JNIEnv *env, jclass c, jstring sn, jint cmd, jstring value) {
    (void) c;
    char *id = dup_jstring(env, sn), *v = dup_jstring(env, value);
    pthread_mutex_lock(&lock);
    int d = id && *id ? find_device(id) : -1;
    kv_t *e = d >= 0 ? kv_find(&devs[d], cmd) : NULL;
    if (d >= 0 && !e && devs[d].nkv < MAX_KV) { e = &devs[d].kv[devs[d].nkv++]; e->cmd = cmd; e->value = NULL; }
    if (e) { free(e->value); e->value = v; v = NULL; }
    pthread_mutex_unlock(&lock);
    free(id);
    free(v);
}

JNIEXPORT jint JNICALL Java_com_dormelin_soloader_DeviceStandIn_appInfoCalls(JNIEnv *env, jclass c) {
    (void) env; (void) c;
    return app_info_calls;
}
