#!/usr/bin/env bash
# Starts the app under Robolectric, its host here, against the stand-in API server: json-server
# serves stubs/db.json, StartAppExample opens the app and prints the home screen, then the server
# stops. Install steps first: see README.md.
set -euo pipefail
cd "$(dirname "$0")"
port=${STATION_API_PORT:-3000}
(cd stubs && exec node_modules/.bin/json-server --quiet --port "$port" db.json) &
server=$!
trap 'kill $server' EXIT
until curl -sf "http://localhost:$port/appload" >/dev/null; do sleep 0.5; done
mvn -B -ntp -q test -Dtest=StartAppExample -Dstation.api.url="http://localhost:$port/"
