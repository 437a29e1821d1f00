#!/usr/bin/env bash
# Starts the program: builds if needed, starts the stub servers and runs the app in its host (Robolectric), from App and
# the launcher activity; prints the screen in front and saves it to target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" | sed -n '/^stub server:/,/^screenshot:/p'
