#!/usr/bin/env bash
# Runs the aapt step alone over the work tree's resources (build/aars must have been built once): prints aapt's errors.
here=$(cd "$(dirname "$0")/.." && pwd)
out=$(mktemp -d)
bash "$here/build/aapt.sh" "$here" "$out" && echo "resources: ok"
rc=$?; rm -rf "$out"; exit $rc
