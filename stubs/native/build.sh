#!/usr/bin/env bash
# Builds the device stand-in (libmrplayer.so) and one empty library under each other name MrSoLoader loads,
# with the machine's gcc and the JDK's JNI headers. Usage: build.sh OUT_DIR JAVA_HOME
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
out="$1"
jh="$2"
[ -f "$jh/include/jni.h" ] || jh="$(dirname "$jh")"
mkdir -p "$out"
cc=(gcc -shared -fPIC -O2 -Wall -I"$jh/include" -I"$jh/include/linux")
"${cc[@]}" -o "$out/libmrplayer.so" "$here/device.c" -lpthread
for name in hv ppr mrav IOTCAPIs AVAPIs PPCS_API webrtc_apms remix soundtouch ppsaudio gpac faac ppsdk mrble yuv; do
  "${cc[@]}" -o "$out/lib$name.so" "$here/placeholder.c"
done
