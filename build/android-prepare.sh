#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/ into something javac,
# kotlinc, Surefire and Robolectric can use:
#   1. unzip each AAR into its own directory;
#   2. unzip its classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes);
#   3. copy the app's res/ and every AAR's res/ to a work directory and rewrite what Debian's
#      aapt (AAPT1, API 29) cannot read;
#   4. run aapt once over all of them to produce
#      - R.java for the app package and for every AAR package (--extra-packages), same IDs;
#      - a resource APK (binary manifest + resources.arsc + res/ + assets/) for Robolectric's
#        binary resources mode.
# Inputs come from the environment (set by maven-antrun-plugin in pom.xml).
set -euo pipefail

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${FRAMEWORK_API:=29}"   # API level of FRAMEWORK_RES
: "${APP_ASSETS:=}"
: "${MANIFEST:?}" "${APP_RES:?}" "${AAR_DIR:?}" "${AAR_TEST_DIR:?}" "${CLASSES_DIR:?}" \
  "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${APK_OUT:?}" "${WORK_DIR:?}"

rm -rf "$WORK_DIR" "$GEN_DIR"
mkdir -p "$WORK_DIR/aar" "$WORK_DIR/res" "$WORK_DIR/assets" "$GEN_DIR" "$CLASSES_DIR" \
  "$TEST_CLASSES_DIR" "$(dirname "$APK_OUT")"
shopt -s nullglob

# --- 1 + 2: unpack AARs, their classes onto the class path -------------------------------
# $1 = AAR file, $2 = directory that receives its classes
unpack_classes() {
  local dir="$WORK_DIR/aar/$(basename "$1" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  local jar
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # support-library references of AARs still built against it -> AndroidX names (build/jetify.py)
    python3 "$(dirname "$0")/jetify.py" "$jar"
    # exit status 1 is unzip's warning, e.g. "zipfile is empty" (fresco:soloader has an empty classes.jar)
    unzip -q -o "$jar" -d "$2" || [ $? -eq 1 ]
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

for aar in "$AAR_TEST_DIR"/*.aar; do
  unpack_classes "$aar" "$TEST_CLASSES_DIR"
done
aars=("$AAR_DIR"/*.aar)
for aar in "${aars[@]}"; do
  unpack_classes "$aar" "$CLASSES_DIR"
done

# --- 3: collect res/ and assets/ ------------------------------------------------------------
# aapt: with several -S the first one wins, so the app's res comes first.
res_dirs=("$WORK_DIR/res/0-app")
cp -r "$APP_RES" "$WORK_DIR/res/0-app"
packages=()
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir="$WORK_DIR/aar/$name"
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  # Its code reads its own R class whenever its R.txt lists resources.
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$WORK_DIR/res/$name"
    res_dirs+=("$WORK_DIR/res/$name")
  fi
  if [ -d "$dir/assets" ]; then
    cp -r "$dir/assets/." "$WORK_DIR/assets/"
  fi
done
# aapt takes one asset directory: AAR assets first, the app's own last (they win).
if [ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ]; then
  cp -r "$APP_ASSETS/." "$WORK_DIR/assets/"
fi

# Rewrite what AAPT2 accepts and AAPT1 against API-29 framework-res does not.
# a) Resource directories for a newer API (values-v31, color-v31, values-v34, ...) refer to
#    framework resources API 29 lacks (android:lStar, @android:color/system_neutral1_600):
#    drop them; the unqualified variants remain.
for d in "$WORK_DIR"/res/*/*-v*; do
  api=$(basename "$d" | sed -n -E 's/.*-v([0-9]+)$/\1/p')
  if [ -n "$api" ] && [ "$api" -gt "$FRAMEWORK_API" ]; then
    rm -rf "$d"
  fi
done
# b) values:
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/>    -> <attr name="android:x"/> (format on a framework attr)
#  - <attr name="android:lStar"/> (API 31)   -> a local float attr named android_lStar: aapt
#    still emits R.styleable.ColorStateListItem_android_lStar, which androidx.core reads.
#  - <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...>
for f in "$WORK_DIR"/res/*/values*/*.xml; do
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    "$f"
done
# c) layouts etc.: AAPT1 rejects "@id/x" before the "@+id/x" that declares x further down the
#    file; "@+id/x" means the same and always resolves.
for f in "$WORK_DIR"/res/*/*/*.xml; do
  case "$(basename "$(dirname "$f")")" in values*) continue ;; esac
  sed -i -e 's#"@id/#"@+id/#g' "$f"
done
# d) AAPT2 <macro> resources (Material 1.5+): inline every @macro/NAME with the macro's body
#    and drop the <macro> definitions.
macros="$WORK_DIR/macros.tsv"
cat "$WORK_DIR"/res/*/values*/*.xml \
  | sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#\1\t\2#p' > "$macros"
if [ -s "$macros" ]; then
  grep -rlE '<macro |@macro/' "$WORK_DIR/res" | MACROS="$macros" xargs perl -i -e '
    open(my $m, "<", $ENV{MACROS}) or die;
    my %mac;
    while (<$m>) { chomp; my ($k, $v) = split /\t/, $_, 2; $mac{$k} = $v; }
    for my $k (keys %mac) {              # macros may name other macros
      for (1 .. 10) { last unless $mac{$k} =~ s#\@macro/([\w.]+)#$mac{$1} // die "macro $1"#ge; }
    }
    while (<>) {
      next if m#^\s*<macro name="[^"]+">[^<]*</macro>\s*$#;
      s#\@macro/([\w.]+)#$mac{$1} // die "unknown macro $1"#ge;
      print;
    }'
fi

# --- 4: aapt -------------------------------------------------------------------------------
res_args=()
for d in "${res_dirs[@]}"; do
  res_args+=(-S "$d")
done
asset_args=()
if [ -n "$(ls -A "$WORK_DIR/assets")" ]; then
  asset_args=(-A "$WORK_DIR/assets")
fi
# The app's own packages whose R the sources import (APP_PACKAGES, colon-separated) get one too.
IFS=: read -r -a app_packages <<< "${APP_PACKAGES:-}"
extra=$(printf '%s\n' "${packages[@]}" "${app_packages[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

set -x
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_DIR" \
  --extra-packages "$extra" \
  -F "$APK_OUT"
