#!/usr/bin/env bash
# Links the sources that the build compiles into one source root ($1):
# every .java/.kt file under src/main/java except those named in left-out.txt, and every one under stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
out="$1"
rm -rf "$out"
mkdir -p "$out"
base="$PWD"
{
  (cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
    | comm -23 - <(sed -e "s#^src/main/java/##" -e "/^#/d" -e "/^$/d" "$base/left-out.txt" | sort) \
    | sed "s#^#$base/src/main/java/\t#")
  [ -d stubs ] && (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
    | sed "s#^#$base/stubs/\t#")
} | while IFS=$'\t' read -r root rel; do
  mkdir -p "$out/$(dirname "$rel")"
  ln -s "$root$rel" "$out/$rel"
done
