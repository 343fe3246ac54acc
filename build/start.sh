#!/usr/bin/env bash
# Starts the app under Robolectric, with the servers' stand-in (stubs/) on a loopback port and
# the app's student.server setting pointed at it, then plays the page's part from standard input
# (see src/test/java/com/valrodor/student/Launcher.java). Argument: the stand-in's content folder.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dstudent.content="${1:-stubs/content}" \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.valrodor.student.Launcher
