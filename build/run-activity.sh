#!/usr/bin/env bash
# Starts an Activity of the app under Robolectric from a plain command and prints the visible texts
# of its view tree (optionally writes a PNG of it, drawn with native graphics).
# Usage: build/run-activity.sh [--launcher | fully.qualified.Activity] [--extra key=value]... [--png out.png]
# NO_BUILD=1 skips the Maven step (reuses target/ and target/test-classpath.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
if [ "${NO_BUILD:-0}" != 1 ] || [ ! -f target/test-classpath.txt ]; then
  mvn -q -B -Dstyle.color=never test-compile dependency:build-classpath \
    -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx2g -Djava.library.path=target/native --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.dormelin.tools.ShowActivity "$@"
